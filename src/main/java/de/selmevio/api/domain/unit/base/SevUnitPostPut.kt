/*
 * Open unit base with nullable, mutable name and unitySystem, tagged "Unity" through a throwaway
 * SevEntity().
 */
package de.selmevio.api.domain.unit.base

import de.selmevio.api.domain.SevEntity

open class SevUnitPostPut(
    var name: String?,
    var unitySystem: String?
) : SevEntity(objectName = SevEntity().getSevUnitObjectName())
