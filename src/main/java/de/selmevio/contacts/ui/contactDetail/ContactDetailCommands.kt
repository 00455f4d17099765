/*
 * Closed set of command objects; only NavContactFeed carries a value, a contactId string.
 */
package de.selmevio.contacts.ui.contactDetail

sealed class ContactDetailCommands {
    class NavPop : ContactDetailCommands()
    class NavReceiptDocs : ContactDetailCommands()
    class NavContactFeed(val contactId: String) : ContactDetailCommands()
    class NavMore : ContactDetailCommands()
}
