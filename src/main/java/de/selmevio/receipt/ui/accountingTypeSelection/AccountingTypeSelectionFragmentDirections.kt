/*
 * Exposes the accounting type selection action by delegating to the receipt navigation graph's
 * directions; the class itself cannot be instantiated.
 */
package de.selmevio.receipt.ui.accountingTypeSelection

import androidx.navigation.NavDirections
import de.selmevio.receipt.ReceiptNavGraphDirections

class AccountingTypeSelectionFragmentDirections private constructor() {
  companion object {
    fun accoutingTypeSelectionAction(): NavDirections =
        ReceiptNavGraphDirections.accoutingTypeSelectionAction()
  }
}
