/*
 * Lists the one-shot commands the company settings view model sends to its fragment: four
 * sub-screen navigations, going back, and picking a logo.
 */
package de.selmevio.settings.ui.companySettings

sealed class CompanySettingsCommands {
    class NavPop : CompanySettingsCommands()
    class NavAddressSettings : CompanySettingsCommands()
    class NavTaxSettings : CompanySettingsCommands()
    class NavContactSettings : CompanySettingsCommands()
    class NavPaymentSettings : CompanySettingsCommands()
    class ChooseCompanyLogo : CompanySettingsCommands()
}
