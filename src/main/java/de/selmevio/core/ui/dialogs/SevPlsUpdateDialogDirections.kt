/*
 * Exposes the global action to the pre-auth update dialog by delegating to the login navigation
 * graph's generated directions.
 */
package de.selmevio.core.ui.dialogs

import androidx.navigation.NavDirections
import de.selmevio.sevdeskgo.LoginNavGraphDirections

class SevPlsUpdateDialogDirections private constructor() {
  companion object {
    fun actionGlobalSevPlsUpdateDialogPreAuth(): NavDirections =
      LoginNavGraphDirections.actionGlobalSevPlsUpdateDialogPreAuth()
  }
}
