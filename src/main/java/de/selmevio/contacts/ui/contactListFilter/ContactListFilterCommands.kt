/*
 * Commands that the filter view model sends to the filter fragment, which tells them apart by
 * subclass.
 */
package de.selmevio.contacts.ui.contactListFilter

import de.selmevio.api.domain.tag.base.SevTag

sealed class ContactListFilterCommands() {
    class NavPop : ContactListFilterCommands()
    class TagSelected(tag: SevTag) : ContactListFilterCommands()
    class DoSearch() : ContactListFilterCommands()
    class ResetFilter() : ContactListFilterCommands()
}
