/*
 * Holds the navigation actions that leave the splash screen. The private constructor leaves only
 * the companion functions, and each returns directions that carry an action id and no arguments.
 */
package de.selmevio.sevdeskgo.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.selmevio.sevdeskgo.LoginNavGraphDirections
import de.selmevio.sevdeskgo.R

class SplashFragmentDirections private constructor() {
    companion object {
        public fun actionSplashFragmentToLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)
        public fun actionSplashFragmentToRegisterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_registerFragment)
        /**
         * Delegates to the login graph's global action rather than a splash-specific id.
         */
        public fun actionGlobalSevPlsUpdateDialogPreAuth(): NavDirections = LoginNavGraphDirections.actionGlobalSevPlsUpdateDialogPreAuth()
    }
}
