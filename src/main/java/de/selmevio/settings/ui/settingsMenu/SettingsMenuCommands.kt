/*
 * Defines the closed set of one-shot commands the settings menu emits: seven ask to open a
 * settings or support screen, and one asks for logout.
 */
package de.selmevio.settings.ui.settingsMenu

sealed class SettingsMenuCommands {
    class NavUserSettings : SettingsMenuCommands()
    class NavCompanySettings : SettingsMenuCommands()
    class NavSystemSettings : SettingsMenuCommands()
    class NavCameraSettings : SettingsMenuCommands()
    class NavSupportContact : SettingsMenuCommands()
    class NavInfoSettings : SettingsMenuCommands()
    class NavSecuritySettings : SettingsMenuCommands()
    class DoLogout : SettingsMenuCommands()
}
