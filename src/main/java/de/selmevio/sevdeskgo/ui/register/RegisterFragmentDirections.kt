/*
 * Builds the navigation actions that lead out of the register step. A private data class carries
 * the email to the company-name destination as a Bundle string under the key "email". The
 * companion exposes the factory functions, one of which forwards to the login graph's global
 * update-dialog action.
 */
package de.selmevio.sevdeskgo.ui.register

import android.os.Bundle

import androidx.navigation.NavDirections

import de.selmevio.sevdeskgo.LoginNavGraphDirections
import de.selmevio.sevdeskgo.R

class RegisterFragmentDirections private constructor() {
  private data class ActionRegisterFragmentToRegisterCompanyNameFragment(
    val email: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_registerFragment_to_registerCompanyNameFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    fun actionRegisterFragmentToRegisterCompanyNameFragment(email: String): NavDirections =
        ActionRegisterFragmentToRegisterCompanyNameFragment(email)

    fun actionGlobalSevPlsUpdateDialogPreAuth(): NavDirections =
        LoginNavGraphDirections.actionGlobalSevPlsUpdateDialogPreAuth()
  }
}
