/*
 * Defines the commands the add-contact-price view model sends to its screen: navigate back,
 * request a save, report validation failures with the failing fields, report the save outcome, and
 * remove the part.
 */
package de.selmevio.contacts.ui.contactDetail.addContactPrice

sealed class AddContactPriceCommands {
    class NavPop : AddContactPriceCommands()
    class SavePartContactPrice : AddContactPriceCommands()
    class PartContactPriceValidationError(val errorFields: List<AddContactPriceViewModel.PartContactPriceValidationStates>) :
        AddContactPriceCommands()

    class PartContactPriceSaved : AddContactPriceCommands()
    class PartContactPriceSaveError : AddContactPriceCommands()
    class DeleteContactPart : AddContactPriceCommands()
}
