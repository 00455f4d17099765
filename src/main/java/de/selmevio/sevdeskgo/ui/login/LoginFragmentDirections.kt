/*
 * Builds the NavDirections for the actions leaving the login fragment. Most are action-only, while
 * the TFA action also carries the entered email and password as Bundle arguments. The global
 * update-dialog action is delegated to LoginNavGraphDirections.
 */
package de.selmevio.sevdeskgo.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.selmevio.sevdeskgo.LoginNavGraphDirections
import de.selmevio.sevdeskgo.R

/**
 * The private constructor prevents instances, so only the companion factories are used.
 */
class LoginFragmentDirections private constructor() {
    private data class ActionLoginFragmentToTfaTokenDialog(
        val loginEmail: String?,
        val loginPassword: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_loginFragment_to_tfaTokenDialog

        /**
         * Both keys are always written, even with null values, so the TFA destination receives
         * loginEmail and loginPassword entries.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("loginEmail", this.loginEmail)
            result.putString("loginPassword", this.loginPassword)
            return result
        }
    }

    companion object {
        fun actionLoginFragmentToSplashFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_splashFragment)

        fun actionLoginFragmentToTfaTokenDialog(loginEmail: String?, loginPassword: String?):
                NavDirections = ActionLoginFragmentToTfaTokenDialog(loginEmail, loginPassword)

        fun actionLoginFragmentToMainNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_main_nav_graph)

        fun actionLoginFragmentToQrLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_qrLoginFragment)

        fun actionGlobalSevPlsUpdateDialogPreAuth(): NavDirections =
            LoginNavGraphDirections.actionGlobalSevPlsUpdateDialogPreAuth()
    }
}
