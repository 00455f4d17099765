/*
 * Wraps a GET response whose objects field holds one communication way.
 */
package de.selmevio.api.domain.communicationWay

import de.selmevio.api.domain.communicationWay.base.SevCommunicationWay

data class SevCommunicationWaySingleForGet(
        val objects: SevCommunicationWay
)
