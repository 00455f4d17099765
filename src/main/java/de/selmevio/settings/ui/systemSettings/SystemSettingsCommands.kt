/*
 * Navigation commands from the system settings view model: go back, or open one of three settings
 * sub-screens.
 */
package de.selmevio.settings.ui.systemSettings

sealed class SystemSettingsCommands {
    class NavPop: SystemSettingsCommands()
    class NavCategorySettings: SystemSettingsCommands()
    class NavUnitSettings: SystemSettingsCommands()
    class NavBusinessObjectsSettings: SystemSettingsCommands()
}
