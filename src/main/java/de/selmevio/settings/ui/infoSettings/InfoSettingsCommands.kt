/*
 * Commands the info settings view model emits for the fragment to turn into navigation.
 */
package de.selmevio.settings.ui.infoSettings

sealed class InfoSettingsCommands {
    class NavTermsOfUse: InfoSettingsCommands()
    class NavPrivacy: InfoSettingsCommands()
    class NavImprint: InfoSettingsCommands()
    class NavVersion: InfoSettingsCommands()
    class NavPop: InfoSettingsCommands()

}
