/*
 * Builds a NavDirections object for each navigation action that leaves ReceiptCreateFragment. The
 * four fragment actions take no arguments, so each wraps a navigation action id in
 * ActionOnlyNavDirections. The accounting-type selection action is passed through to
 * ReceiptNavGraphDirections.
 */
package de.selmevio.receipt.ui.receiptCreate

import de.selmevio.receipt.R
import de.selmevio.receipt.ReceiptNavGraphDirections

/**
 * The private constructor means this class is only used through its companion functions.
 */
class ReceiptCreateFragmentDirections private constructor() {
    companion object {
        fun actionReceiptCreateFragmentToSevSupplierSearchFragment(): androidx.navigation.NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_receiptCreateFragment_to_sevSupplierSearchFragment)

        fun actionReceiptCreateFragmentToReceiptScanFragment(): androidx.navigation.NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_receiptCreateFragment_to_receiptScanFragment)

        fun actionReceiptCreateFragmentToDocumentPreviewFragment():
                androidx.navigation.NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_receiptCreateFragment_to_documentPreviewFragment)

        fun actionReceiptCreateFragmentToSevNumericEntryFragment():
                androidx.navigation.NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_receiptCreateFragment_to_sevNumericEntryFragment)

        /**
         * This returns whatever the graph-level direction builds, so its action id and arguments
         * come from ReceiptNavGraphDirections.
         */
        fun accoutingTypeSelectionAction(): androidx.navigation.NavDirections =
            ReceiptNavGraphDirections.accoutingTypeSelectionAction()
    }
}
