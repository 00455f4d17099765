/*
 * Reacts to each command from the contact-create view model by driving the fragment: it navigates
 * to sub-screens through the fragment's nav controller, shows notifications, marks or clears input
 * errors and refreshes the address list. It reads the fragment's binding, view model and address
 * adapter, and uses the view only to schedule delayed work. The one piece of state kept across
 * calls is the pending error-clear task, so repeated validation failures share a single scheduled
 * clear.
 */
package de.selmevio.contacts.ui.contactCreate

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.contacts.R
import de.selmevio.contacts.ui.contactCreate.ContactCreateViewModel.ContactValidationStates.MISSING_CONTACT_NO
import de.selmevio.contacts.ui.contactCreate.ContactCreateViewModel.ContactValidationStates.MISSING_FIRSTNAME
import de.selmevio.contacts.ui.contactCreate.ContactCreateViewModel.ContactValidationStates.MISSING_LASTNAME
import de.selmevio.contacts.ui.contactCreate.ContactCreateViewModel.ContactValidationStates.MISSING_NAME
import de.selmevio.contacts.ui.contactCreate.adapter.ContactAddressItemAdapter
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.core.ui.components.SevNotification

class ContactCreateCommandsObserver(private val fragment: ContactCreateFragment, private val view: View) : Observer<ContactCreateCommands> {

    /**
     * Last scheduled error-clear task, kept so a later failure can remove it before posting its
     * own; null until the first failed validation.
     */
    private var pendingErrorClear: Runnable? = null

    override fun onChanged(t: ContactCreateCommands) {
        when (t) {
            is ContactCreateCommands.NavPop -> {
                fragment.findNavController().popBackStack()
            }
            is ContactCreateCommands.ContactSaved -> {
                fragment.binding.notification.show(fragment.requireContext().getString(R.string.contact_create_save_success))

                // Waits 500 ms so the success notification is visible before the screen closes.
                view.postDelayed({
                    fragment.findNavController().popBackStack()
                }, 500)
            }
            is ContactCreateCommands.EditPaymentData -> {
                // Hands the view model's current contact value to the payment-data screen as a
                // navigation argument.
                val action = ContactCreateFragmentDirections.actionContactCreateFragmentToEditPaymentDataFragment(fragment.vm.contact.value)
                fragment.findNavController().navigateSafe(action)
            }
            is ContactCreateCommands.InputValidated -> {
                // An empty list means validation passed, so all four fields lose their error text
                // together.
                if (t.errorFields.isEmpty()) {
                    fragment.binding.contactNoTextfield.error = null
                    fragment.binding.contactFirstnameTextfield.error = null
                    fragment.binding.contactLastnameTextfield.error = null
                    fragment.binding.contactNameTextfield.error = null

                } else {
                    // Only listed fields get an error; others keep whatever they show until the
                    // clear task runs. For example, [MISSING_FIRSTNAME, MISSING_LASTNAME] marks
                    // both name fields with the same missing-name text.
                    t.errorFields.forEach { item ->
                        when (item) {
                            MISSING_CONTACT_NO -> {
                                fragment.binding.contactNoTextfield.error = fragment.getString(R.string.contact_create_missing_no)
                            }
                            MISSING_FIRSTNAME -> {
                                fragment.binding.contactFirstnameTextfield.error = fragment.getString(R.string.contact_create_missing_name)
                            }
                            MISSING_LASTNAME -> {
                                fragment.binding.contactLastnameTextfield.error = fragment.getString(R.string.contact_create_missing_name)
                            }
                            MISSING_NAME -> {
                                fragment.binding.contactNameTextfield.error = fragment.getString(R.string.contact_create_missing_name)
                            }
                            else -> {
                            }
                        }
                    }
                    // Clear the error hints again after a while
                    pendingErrorClear?.let { view.removeCallbacks(it) }
                    val clearErrors = Runnable {
                        // Each failed validation replaces the pending clear from an earlier
                        // failure, so newer errors stay for their full 4000 ms.
                        fragment.binding.contactNoTextfield.error = null
                        fragment.binding.contactFirstnameTextfield.error = null
                        fragment.binding.contactLastnameTextfield.error = null
                        fragment.binding.contactNameTextfield.error = null
                    }
                    // Stored before posting so the next failure can find and remove exactly this
                    // runnable.
                    pendingErrorClear = clearErrors
                    // Example: failures at 0 ms and at 3000 ms leave one clear at 7000 ms instead
                    // of one at 4000 ms.
                    view.postDelayed(clearErrors, 4000)
                }
            }
            is ContactCreateCommands.SetContactPersonOrOrganizationOnLoaded -> {
                // Only the organization case is handled; for a person nothing is changed here.
                if (t.isOrganization) {
                    fragment.apply {
                        binding.createPersonImageButton.isSelected = false
                        binding.createOrganizationImageButton.isSelected = true
                        // Both the view model and the form layout switch to ORGANIZATION, so the
                        // stored type and the shown fields stay in step with the selected button.
                        this.vm.setPersonOrOrganisation(SevContact.ORGANIZATION)
                        setUiMode(SevContact.ORGANIZATION)
                    }
                }
            }
            is ContactCreateCommands.AddAddress -> {
                // Opens the address screen with only the contact id; EditAddress below uses the
                // same action but also passes the chosen address.
                val action = ContactCreateFragmentDirections.actionContactCreateFragmentToAddAddressFragment(fragment.vm.paramContactId)
                fragment.findNavController().navigateSafe(action)
            }
            is ContactCreateCommands.EditAddress -> {
                val action = ContactCreateFragmentDirections.actionContactCreateFragmentToAddAddressFragment(fragment.vm.paramContactId, t.address)
                fragment.findNavController().navigateSafe(action)
            }
            is ContactCreateCommands.RefreshAddresses -> {
                // A null contact or null address list becomes an empty list, so the adapter is
                // emptied rather than left with old rows; a null adapter skips only this call.
                fragment.contactAddressItemAdapter?.setData(fragment.vm.contact.value?.addresses ?: listOf())
                ContactAddressItemAdapter.updateAndAnimate(fragment.binding.addressesRecyclerView)
            }
            is ContactCreateCommands.DeletePaymentData -> {
                // Unlike DeleteParent, no view model call is made here; only the fragment's
                // payment-data section is hidden.
                fragment.hideContactPaymentData()
            }
            is ContactCreateCommands.EditPaymentConditions -> {
                val action = ContactCreateFragmentDirections.actionContactCreateFragmentToPaymentConditionsFragment(fragment.vm.contact.value)
                fragment.findNavController().navigateSafe(action)
            }
            is ContactCreateCommands.DeletePaymentConditions -> {
                fragment.hideContactPaymentConditions()
            }
            is ContactCreateCommands.EditMoreContactData -> {
                val action = ContactCreateFragmentDirections.actionContactCreateFragmentToContactMoreFragment(fragment.vm.contact.value)
                fragment.findNavController().navigateSafe(action)
            }
            is ContactCreateCommands.ParentSearch -> {
                // Opens the supplier search with the organization-search string and false as its
                // second argument.
                val action = ContactCreateFragmentDirections.actionContactCreateFragmentToSevSupplierSearchFragment(fragment.getString(R.string.contact_create_org_search),false)
                fragment.findNavController().navigateSafe(action)
            }
            is ContactCreateCommands.DeleteParent -> {
                // The view model drops the parent before the fragment hides its parent section, so
                // data and UI match.
                fragment.vm.doDeleteParent()
                fragment.hideParentData()
            }
            is ContactCreateCommands.ContactSaveError -> {
                // Shown as an error-type notification with no navigation, so the screen stays open
                // for the input to be corrected.
                fragment.binding.notification.show(fragment.getString(R.string.contact_create_save_error), SevNotification.Type.ERROR)
            }
        }
    }
}
