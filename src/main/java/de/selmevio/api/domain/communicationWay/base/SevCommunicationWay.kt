/*
 * Models a contact's communication way and tags it with the CommunicationWay object name. Its
 * mutable, nullable fields default to null, so an instance can start empty and be filled in.
 */
package de.selmevio.api.domain.communicationWay.base

import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.contact.base.SevContact

data class SevCommunicationWay(
        var type: String? = null,
        var value: String? = null,
        var main: String? = null,
        var contact: SevContact? = null,
        var key: SevCommunicationWayKey? = null
) : SevEntity(objectName = SevEntity().getCommunicationWayObjectName()) {
        /**
         * These are the known values for the type field.
         */
        companion object {
                val TYPE_PHONE = "PHONE"
                val TYPE_EMAIL = "EMAIL"
                val TYPE_WEB = "WEB"
        }
}
