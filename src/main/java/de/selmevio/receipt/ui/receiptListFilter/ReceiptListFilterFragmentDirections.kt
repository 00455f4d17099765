/*
 * Exposes the navigation actions reachable from the receipt filter screen; each one hands back the
 * nav graph's own action.
 */
package de.selmevio.receipt.ui.receiptListFilter

import androidx.navigation.NavDirections
import de.selmevio.receipt.ReceiptNavGraphDirections

class ReceiptListFilterFragmentDirections private constructor() {
    companion object {
        fun accoutingTypeSelectionAction(): NavDirections =
            ReceiptNavGraphDirections.accoutingTypeSelectionAction()
    }
}
