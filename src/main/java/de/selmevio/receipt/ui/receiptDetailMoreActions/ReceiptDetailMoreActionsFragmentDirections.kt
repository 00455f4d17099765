/*
 * Builds the navigation actions that leave the more-actions sheet. One returns to the receipt
 * detail screen, carrying receiptId, receiptType and success in a Bundle. The other delegates to
 * the graph-wide accoutingTypeSelectionAction. The private constructor leaves the companion
 * functions as the only entry points.
 */
package de.selmevio.receipt.ui.receiptDetailMoreActions

import android.os.Bundle
import androidx.navigation.NavDirections
import de.selmevio.receipt.R
import de.selmevio.receipt.ReceiptNavGraphDirections

class ReceiptDetailMoreActionsFragmentDirections private constructor() {
    private data class ActionReceiptDetailMoreActionsFragmentToReceiptDetailFragment(
        val receiptId: String = "-1",
        val receiptType: String = "C",
        val success: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_receiptDetailMoreActionsFragment_to_receiptDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("receiptId", this.receiptId)
            result.putString("receiptType", this.receiptType)
            // success is stored as a boolean under "success". With all defaults, the bundle holds
            // "-1", "C" and false.
            result.putBoolean("success", this.success)
            return result
        }
    }

    companion object {
        fun actionReceiptDetailMoreActionsFragmentToReceiptDetailFragment(
            receiptId: String = "-1",
            receiptType: String = "C",
            success: Boolean = false
        ): NavDirections =
                ActionReceiptDetailMoreActionsFragmentToReceiptDetailFragment(receiptId, receiptType,
                success)

        fun accoutingTypeSelectionAction(): NavDirections =
                ReceiptNavGraphDirections.accoutingTypeSelectionAction()
    }
}
