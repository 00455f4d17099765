/*
 * Extension returning the constant SevClient for any SevEntity receiver; the receiver itself is
 * ignored.
 */
@file:JvmName("SevClientKt")

package de.selmevio.api.domain.sevclient.base

import de.selmevio.api.domain.SevEntity

fun SevEntity.getSevClientObjectName() = "SevClient"
