/*
 * Exposes the receipt navigation graph's accoutingTypeSelectionAction as a direction from this
 * fragment by delegating to ReceiptNavGraphDirections.
 */
package de.selmevio.core.ui.dialogs

import androidx.navigation.NavDirections
import de.selmevio.receipt.ReceiptNavGraphDirections

class DocumentPreviewFragmentDirections private constructor() {
  companion object {
    fun accoutingTypeSelectionAction(): NavDirections =
            ReceiptNavGraphDirections.accoutingTypeSelectionAction()
  }
}
