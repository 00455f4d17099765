package de.selmevio.contacts.ui.contactList

import de.selmevio.api.domain.contact.base.SevContact

/**
 * List of commands, send from ViewModel to Fragments/Activities.
 */
sealed class ContactListCommands {

    /**
     * Sended when search field should be seen.
     */
    class ToggleSearch : ContactListCommands()

    /**
     * Sends a delete confirmation back for an dialog.
     */
    class DeleteContact(val contact: SevContact) : ContactListCommands()

    /**
     * Sended if contact deletion failed, because of existing refs.
     */
    class NoDeleteExistingRefs(val contact: SevContact) : ContactListCommands()

    /**
     * Command for opening the detail page of a contact.
     */
    class NavDetail(val contact: SevContact) : ContactListCommands()

    /**
     * Sended when contact filter should be shown.
     */
    class ToggleFilter() : ContactListCommands()
}
