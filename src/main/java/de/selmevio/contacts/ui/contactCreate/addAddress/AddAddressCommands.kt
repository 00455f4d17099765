/*
 * Commands that the fragment reacts to: leave the sheet, save the address, refresh the city, set
 * the country.
 */
package de.selmevio.contacts.ui.contactCreate.addAddress

/** commands for the fragment */
sealed class AddAddressCommands {
    class NavPop : AddAddressCommands()
    class SaveAddress : AddAddressCommands()
    class RefreshCity : AddAddressCommands()
    class InitializeCountry : AddAddressCommands()
}
