/*
 * Models a communication way's key by a nullable name and tags it with the CommunicationWayKey
 * object name; CW_WORK is a constant value for that name.
 */
package de.selmevio.api.domain.communicationWay.base

import de.selmevio.api.domain.SevEntity

data class SevCommunicationWayKey(
        // 2: Arbeit
        var name: String? = null
) : SevEntity(objectName = SevEntity().getCommunicationWayKeyObjectName()) {
        companion object {
                val CW_WORK = "2"
        }
}
