/*
 * Dispatches each command to the fragment: search visibility flips from the field's current state,
 * the filter and detail screens open through navigateSafe with the current filter settings or the
 * contact's sevId, and deletion waits in the fragment's lifecycle scope for the confirmation
 * dialog.
 */
package de.selmevio.contacts.ui.contactList

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import de.selmevio.core.extensions.navigateSafe
import kotlinx.coroutines.launch

/**
 * Turns the list view model's commands into search toggling, navigation and the delete dialogs.
 */
class ContactListCommandsObserver(private val fragment: ContactListFragment) : Observer<ContactListCommands> {

    override fun onChanged(value: ContactListCommands) {
        when (value) {
            is ContactListCommands.ToggleSearch -> {
                // The field's visibility is the only state read, so two toggles in a row bring it
                // back to where it was.
                if (fragment.binding.searchEditText.visibility == View.VISIBLE) fragment.hideSearchEditText()
                else fragment.showSearchEditText()
            }
            is ContactListCommands.ToggleFilter -> fragment.findNavController().navigateSafe(
                ContactListFragmentDirections.actionContactListFragmentToContactListFilterFragment(fragment.vm.currentAdvancedFilterSettings)
            )
            is ContactListCommands.NavDetail -> fragment.findNavController().navigateSafe(
                ContactListFragmentDirections.actionContactListFragmentToContactDetailFragment(value.contact.sevId)
            )
            is ContactListCommands.DeleteContact -> fragment.lifecycleScope.launch {
                // Inside lifecycleScope the work ends with the fragment's lifecycle; a declined
                // dialog closes the contact's reveal instead of deleting.
                if (fragment.showDeleteConfirmationDialog()) fragment.vm.doDeleteContact(value.contact)
                else fragment.contactsAdapter.closeReveal(value.contact)
            }
            is ContactListCommands.NoDeleteExistingRefs -> {
                // Closes the contact's reveal first, then shows the existing-refs dialog.
                fragment.contactsAdapter.closeReveal(value.contact)
                fragment.showExistingContactRefsDialog()
            }
        }
    }
}
