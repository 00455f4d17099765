/*
 * Builds the navigation directions that leave the company-name registration step. A private data
 * class pairs an action ID with the four strings, packed into a Bundle under fixed keys. The
 * companion object's factories are the only way to create those directions. The global
 * update-dialog direction is delegated to LoginNavGraphDirections.
 */
package de.selmevio.sevdeskgo.ui.register.stepCompanyName

import android.os.Bundle
import androidx.navigation.NavDirections
import de.selmevio.sevdeskgo.LoginNavGraphDirections
import de.selmevio.sevdeskgo.R

class RegisterCompanyNameFragmentDirections private constructor() {
  private data class ActionRegisterCompanyNameFragmentToRegisterDataAgreementFragment(
    val email: String,
    val companyName: String,
    val firstName: String,
    val lastName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_registerCompanyNameFragment_to_registerDataAgreementFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // These key strings must match the destination's argument names, since navArgs looks up
        // the values by these strings.
        result.putString("email", this.email)
        result.putString("companyName", this.companyName)
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        return result
      }
  }

  companion object {
    fun actionRegisterCompanyNameFragmentToRegisterDataAgreementFragment(
      email: String,
      companyName: String,
      firstName: String,
      lastName: String
    ): NavDirections =
        ActionRegisterCompanyNameFragmentToRegisterDataAgreementFragment(email, companyName,
        firstName, lastName)

    fun actionGlobalSevPlsUpdateDialogPreAuth(): NavDirections =
        LoginNavGraphDirections.actionGlobalSevPlsUpdateDialogPreAuth()
  }
}
