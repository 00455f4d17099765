/*
 * Turns the system settings screen's button calls into navigation commands for the fragment. Each
 * method sets a new command object on command. The fragment observes it and maps it to a back step
 * or a sub-screen.
 */
package de.selmevio.settings.ui.systemSettings

import androidx.lifecycle.ViewModel
import de.selmevio.core.mvvm.SingleLiveEvent

class SystemSettingsViewModel: ViewModel() {

    val command = SingleLiveEvent<SystemSettingsCommands>()

    fun navPop() {
        command.value = SystemSettingsCommands.NavPop()
    }

    fun navCategories() {
        command.value = SystemSettingsCommands.NavCategorySettings()
    }

    fun navUnits() {
        command.value = SystemSettingsCommands.NavUnitSettings()
    }

    fun navBusinessObjects() {
        command.value = SystemSettingsCommands.NavBusinessObjectsSettings()
    }
}
