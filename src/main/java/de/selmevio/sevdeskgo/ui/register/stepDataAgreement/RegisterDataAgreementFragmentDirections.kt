/*
 * Lets this screen reach the login graph's global pre-auth update dialog action by delegating to
 * LoginNavGraphDirections. The class itself can't be instantiated.
 */
package de.selmevio.sevdeskgo.ui.register.stepDataAgreement

import androidx.navigation.NavDirections

import de.selmevio.sevdeskgo.LoginNavGraphDirections

class RegisterDataAgreementFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSevPlsUpdateDialogPreAuth(): NavDirections =
            LoginNavGraphDirections.actionGlobalSevPlsUpdateDialogPreAuth()
    }
}
