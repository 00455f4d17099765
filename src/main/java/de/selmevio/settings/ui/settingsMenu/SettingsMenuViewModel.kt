/*
 * Exposes one method per menu entry, and each posts a new command object to the single stream that
 * the fragment observes and acts on.
 */
package de.selmevio.settings.ui.settingsMenu

import androidx.lifecycle.ViewModel
import de.selmevio.core.mvvm.SingleLiveEvent

class SettingsMenuViewModel : ViewModel() {

    /**
     * Writes go through the value setter, so callers must be on the main thread. Each method
     * creates a new instance, so repeated taps produce distinct events.
     */
    val command = SingleLiveEvent<SettingsMenuCommands>()

    fun navUserSettings() {
        command.value = SettingsMenuCommands.NavUserSettings()
    }

    fun navCompanySettings() {
        command.value = SettingsMenuCommands.NavCompanySettings()
    }

    fun navSystemSettings() {
        command.value = SettingsMenuCommands.NavSystemSettings()
    }

    fun navCameraSettings() {
        command.value = SettingsMenuCommands.NavCameraSettings()
    }

    fun navSupportContact() {
        command.value = SettingsMenuCommands.NavSupportContact()
    }

    fun navInfoSettings() {
        command.value = SettingsMenuCommands.NavInfoSettings()
    }

    fun navSecuritySettings() {
        command.value = SettingsMenuCommands.NavSecuritySettings()
    }

    fun doLogout() {
        command.value = SettingsMenuCommands.DoLogout()
    }
}
