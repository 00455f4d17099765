/*
 * Commands the view model sends to the dialog; dismissal is the only one.
 */
package de.selmevio.settings.ui.companyAddressSettings.chooseBusinessType

sealed class ChooseBusinessTypeCommands {
    class DismissDialog(): ChooseBusinessTypeCommands()
}
