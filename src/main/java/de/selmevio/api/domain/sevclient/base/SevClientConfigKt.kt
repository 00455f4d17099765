/*
 * Extension returning the constant SevClientConfig for any SevEntity receiver; the receiver itself
 * is ignored.
 */
@file:JvmName("SevClientConfigKt")

package de.selmevio.api.domain.sevclient.base

import de.selmevio.api.domain.SevEntity

fun SevEntity.getSevClientConfigObjectName() = "SevClientConfig"
