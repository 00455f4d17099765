/*
 * Commands the feed fragment reacts to; NavPop pops the back stack.
 */
package de.selmevio.contacts.ui.contactFeed

sealed class ContactFeedCommands {
    class NavPop : ContactFeedCommands()
}
