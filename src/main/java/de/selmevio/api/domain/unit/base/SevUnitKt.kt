/*
 * Returns the fixed unit object name "Unity" for any SevEntity receiver.
 */
@file:JvmName("SevUnitKt")

package de.selmevio.api.domain.unit.base

import de.selmevio.api.domain.SevEntity

fun SevEntity.getSevUnitObjectName() = "Unity"
