/*
 * Supplies the fixed CommunicationWay object name through an extension that ignores its receiver.
 */
@file:JvmName("SevCommunicationWayKt")

package de.selmevio.api.domain.communicationWay.base

import de.selmevio.api.domain.SevEntity

fun SevEntity.getCommunicationWayObjectName() = "CommunicationWay"
