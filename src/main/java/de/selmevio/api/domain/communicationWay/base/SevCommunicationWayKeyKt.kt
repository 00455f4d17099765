/*
 * Supplies the fixed CommunicationWayKey object name through an extension that ignores its
 * receiver.
 */
@file:JvmName("SevCommunicationWayKeyKt")

package de.selmevio.api.domain.communicationWay.base

import de.selmevio.api.domain.SevEntity

fun SevEntity.getCommunicationWayKeyObjectName() = "CommunicationWayKey"
