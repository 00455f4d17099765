/*
 * Two one-off commands the payment settings view model sends its fragment.
 */
package de.selmevio.settings.ui.companyPaymentSettings

sealed class CompanyPaymentSettingsCommands {
    class NavPop(): CompanyPaymentSettingsCommands()
    class ClientUpdated(): CompanyPaymentSettingsCommands()

}
