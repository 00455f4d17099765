/*
 * One-shot commands the contact-create view model emits to its fragment, where
 * ContactCreateCommandsObserver turns each one into navigation, a notification or a UI update.
 */
package de.selmevio.contacts.ui.contactCreate

import de.selmevio.api.domain.contact.base.SevContactAddress

sealed class ContactCreateCommands {
    class NavPop : ContactCreateCommands()
    class ContactSaved : ContactCreateCommands()
    class ContactSaveError : ContactCreateCommands()
    /**
     * Holds every failed check; an empty list means the input passed and all field errors get
     * cleared.
     */
    class InputValidated(val errorFields: List<ContactCreateViewModel.ContactValidationStates>) : ContactCreateCommands()
    /**
     * Only a true value changes the UI; false leaves the current mode untouched.
     */
    class SetContactPersonOrOrganizationOnLoaded(val isOrganization: Boolean) : ContactCreateCommands()
    class AddAddress() : ContactCreateCommands()
    class EditAddress(val address: SevContactAddress) : ContactCreateCommands()
    class RefreshAddresses() : ContactCreateCommands()
    class EditPaymentData() : ContactCreateCommands()
    class DeletePaymentData() : ContactCreateCommands()
    class EditPaymentConditions() : ContactCreateCommands()
    class DeletePaymentConditions() : ContactCreateCommands()
    class EditMoreContactData() : ContactCreateCommands()
    class ParentSearch() : ContactCreateCommands()
    class DeleteParent() : ContactCreateCommands()
}
