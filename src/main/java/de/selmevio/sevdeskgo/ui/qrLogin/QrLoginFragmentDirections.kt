/*
 * Supplies NavDirections for leaving the QR login screen: a local action into the main navigation
 * graph and a global update-dialog action taken from LoginNavGraphDirections.
 */
package de.selmevio.sevdeskgo.ui.qrLogin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.selmevio.sevdeskgo.LoginNavGraphDirections
import de.selmevio.sevdeskgo.R

class QrLoginFragmentDirections private constructor() {
    companion object {
        fun actionQrLoginFragmentToMainNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_qrLoginFragment_to_main_nav_graph)

        fun actionGlobalSevPlsUpdateDialogPreAuth(): NavDirections =
            LoginNavGraphDirections.actionGlobalSevPlsUpdateDialogPreAuth()
    }
}
