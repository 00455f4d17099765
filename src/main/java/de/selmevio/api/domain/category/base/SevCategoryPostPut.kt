/*
 * Holds name, description and type; objectName defaults to a new SevEntity's categoryObjectName.
 */
package de.selmevio.api.domain.category.base

import de.selmevio.api.domain.SevEntity

open class SevCategoryPostPut(
    var name: String?,
    var description: String?,
    var type: String?,
    objectName: String? = SevEntity().categoryObjectName
) : SevEntity(objectName = objectName)
