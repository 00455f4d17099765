/*
 * Sealed set of commands for the security settings screen, such as NavPop.
 */
package de.selmevio.settings.ui.securitySettings

sealed class SecuritySettingsCommands {
    class NavPop : SecuritySettingsCommands()
}
