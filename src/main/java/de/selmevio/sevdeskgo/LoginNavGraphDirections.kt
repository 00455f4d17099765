/*
 * Builds argument-free navigation directions for the global pre-auth update dialog action; the
 * private constructor leaves only the companion factory.
 */
package de.selmevio.sevdeskgo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LoginNavGraphDirections private constructor() {
    companion object {
        fun actionGlobalSevPlsUpdateDialogPreAuth(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_global_sevPlsUpdateDialogPreAuth)
        }
    }
}
