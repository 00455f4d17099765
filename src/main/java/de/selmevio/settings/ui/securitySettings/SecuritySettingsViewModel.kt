/*
 * navPop posts a NavPop command that the fragment observes and answers by popping the back stack.
 */
package de.selmevio.settings.ui.securitySettings

import androidx.lifecycle.ViewModel
import de.selmevio.core.mvvm.SingleLiveEvent

class SecuritySettingsViewModel : ViewModel() {

    val command = SingleLiveEvent<SecuritySettingsCommands>()

    fun navPop() {
        command.value = SecuritySettingsCommands.NavPop()
    }
}
