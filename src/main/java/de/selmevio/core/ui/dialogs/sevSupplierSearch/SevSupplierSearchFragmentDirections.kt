/*
 * Exposes one navigation action by delegating to ReceiptNavGraphDirections; the private
 * constructor means it cannot be instantiated.
 */
package de.selmevio.core.ui.dialogs.sevSupplierSearch

import androidx.navigation.NavDirections

import de.selmevio.receipt.ReceiptNavGraphDirections

class SevSupplierSearchFragmentDirections private constructor() {
    companion object {
        fun accoutingTypeSelectionAction(): NavDirections = ReceiptNavGraphDirections.accoutingTypeSelectionAction()
    }
}
