/*
 * Points this dialog's accounting-type-selection navigation at the receipt graph's shared action,
 * offered only through the companion.
 */
package de.selmevio.core.ui.dialogs.sevNumericEntry

import androidx.navigation.NavDirections
import de.selmevio.receipt.ReceiptNavGraphDirections

class SevNumericEntryFragmentDirections private constructor() {
    companion object {
        fun accoutingTypeSelectionAction(): NavDirections =
            ReceiptNavGraphDirections.accoutingTypeSelectionAction()
    }
}
