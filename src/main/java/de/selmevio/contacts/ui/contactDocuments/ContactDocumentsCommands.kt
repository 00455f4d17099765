/*
 * Commands the documents view model sends to its fragment; NavPop closes the screen.
 */
package de.selmevio.contacts.ui.contactDocuments

sealed class ContactDocumentsCommands {
    class NavPop : ContactDocumentsCommands()
}
