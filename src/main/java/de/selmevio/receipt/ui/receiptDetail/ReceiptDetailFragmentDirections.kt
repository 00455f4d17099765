/*
 * Builds the NavDirections the receipt detail screen navigates with: three actions defined from
 * this screen plus one action that is taken from ReceiptNavGraphDirections. Only the more-actions
 * route carries arguments, packed into a Bundle under receiptId and receiptType. Two routes use
 * ActionOnlyNavDirections with no arguments.
 */
package de.selmevio.receipt.ui.receiptDetail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.selmevio.receipt.R
import de.selmevio.receipt.ReceiptNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to get directions.
 */
class ReceiptDetailFragmentDirections private constructor() {
    /**
     * As a data class it gets equality over receiptId and receiptType. Its defaults "-1" and "C"
     * mirror those in ReceiptDetailFragmentArgs.
     */
    private data class ActionReceiptDetailFragmentToReceiptDetailMoreActionsFragment(val receiptId: String = "-1", val receiptType: String = "C") : NavDirections {
        override fun getActionId(): Int {
            return R.id.action_receiptDetailFragment_to_receiptDetailMoreActionsFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("receiptId", this.receiptId)
            result.putString("receiptType", this.receiptType)
            return result
        }
    }

    companion object {
        fun actionReceiptDetailFragmentToDocumentPreviewFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_receiptDetailFragment_to_documentPreviewFragment)
        }

        fun actionReceiptDetailFragmentToReceiptDetailMoreActionsFragment(receiptId: String = "-1", receiptType: String = "C"): NavDirections {
            return ActionReceiptDetailFragmentToReceiptDetailMoreActionsFragment(receiptId, receiptType)
        }

        fun actionReceiptDetailFragmentToPaymentAccountsDialogFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_receiptDetailFragment_to_paymentAccountsDialogFragment)
        }

        fun accoutingTypeSelectionAction(): NavDirections {
            return ReceiptNavGraphDirections.accoutingTypeSelectionAction()
        }
    }
}
