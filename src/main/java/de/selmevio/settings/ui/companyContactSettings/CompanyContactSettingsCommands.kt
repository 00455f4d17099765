/*
 * One-shot commands that the contact settings view model sends to its fragment.
 */
package de.selmevio.settings.ui.companyContactSettings

sealed class CompanyContactSettingsCommands {
    class NavPop: CompanyContactSettingsCommands()
    class ClientUpdated: CompanyContactSettingsCommands()
}
