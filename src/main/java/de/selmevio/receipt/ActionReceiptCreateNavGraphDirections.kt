/*
 * Provides a navigation action with no arguments to accouting_type_selection_action; the class
 * cannot be instantiated.
 */
package de.selmevio.receipt

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ActionReceiptCreateNavGraphDirections private constructor() {
  companion object {
    fun accoutingTypeSelectionAction(): NavDirections = ActionOnlyNavDirections(R.id.accouting_type_selection_action)
  }
}
