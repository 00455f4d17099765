/*
 * Events UserSettingsFragment acts on: pop navigation or show an update notice.
 */
package de.selmevio.settings.ui.userSettings

sealed class UserSettingsCommands {
    class NavPop() : UserSettingsCommands()
    class UserUpdated() : UserSettingsCommands()
}
