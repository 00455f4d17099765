/*
 * One-shot actions the view model sends its fragment to carry out.
 */
package de.selmevio.settings.ui.companyAddressSettings

sealed class CompanyAddressSettingsCommands{
    class NavPop:CompanyAddressSettingsCommands()
    class ChooseBusinessType:CompanyAddressSettingsCommands()
    class ClientUpdated:CompanyAddressSettingsCommands()
}
