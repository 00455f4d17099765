/*
 * Navigation, birthday-picker and save commands that the fragment's command observer acts on.
 */
package de.selmevio.contacts.ui.contactCreate.more

sealed class ContactMoreCommands {
    class NavPop : ContactMoreCommands()
    class ShowBirthdayPicker : ContactMoreCommands()
    class SaveContactMoreData : ContactMoreCommands()
}
