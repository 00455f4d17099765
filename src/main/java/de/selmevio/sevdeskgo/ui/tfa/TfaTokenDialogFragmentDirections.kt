/*
 * Builds the navigation actions that leave the two-factor token dialog: one to the main navigation
 * graph, one reusing the login graph's global update-dialog action.
 */
package de.selmevio.sevdeskgo.ui.tfa

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.selmevio.sevdeskgo.LoginNavGraphDirections
import de.selmevio.sevdeskgo.R

class TfaTokenDialogFragmentDirections private constructor() {
  companion object {
    fun actionTfaTokenDialogToMainNavGraph(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_tfaTokenDialog_to_main_nav_graph)

    fun actionGlobalSevPlsUpdateDialogPreAuth(): NavDirections =
      LoginNavGraphDirections.actionGlobalSevPlsUpdateDialogPreAuth()
  }
}
