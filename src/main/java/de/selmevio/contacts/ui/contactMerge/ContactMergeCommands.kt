/*
 * One-shot events from the contact merge screen's logic to its view, told apart by their class.
 */
package de.selmevio.contacts.ui.contactMerge

sealed class ContactMergeCommands {
    class NavPop : ContactMergeCommands()
    class MergeContactsSuccess : ContactMergeCommands()
    class ChooseSlave : ContactMergeCommands()
    class SlaveValidationError : ContactMergeCommands()
    class MergeFailed : ContactMergeCommands()
}
