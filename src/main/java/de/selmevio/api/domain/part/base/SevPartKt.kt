/*
 * Extension that gives any SevEntity the fixed part object name, under the Java class name
 * SevPartKt.
 */
@file:JvmName("SevPartKt")

package de.selmevio.api.domain.part.base

import de.selmevio.api.domain.SevEntity

fun SevEntity.getPartObjectName(): String = "Part"
