/*
 * One-shot events that tell the screen to go back or report a saved client.
 */
package de.selmevio.settings.ui.companyTaxSettings

sealed class CompanyTaxSettingsCommands {
    class NavPop : CompanyTaxSettingsCommands()

    class ClientUpdated : CompanyTaxSettingsCommands()
}
