/*
 * Exposes splash navigation as commands: each call sets a new command object on the event that the
 * fragment observes.
 */
package de.selmevio.sevdeskgo.ui.splash

import androidx.lifecycle.ViewModel
import de.selmevio.core.mvvm.SingleLiveEvent

class SplashViewModel: ViewModel() {
    val command = SingleLiveEvent<SplashCommands>()

    fun navigateLogin() {
        command.value = SplashCommands.NavigateLogin()
    }

    fun navigateRegister() {
        command.value = SplashCommands.NavigateRegister()
    }
}
