/*
 * Builds the navigation directions that leave the receipt result pager screen, each tied to an
 * action id from R. The two dialog actions take no arguments and use ActionOnlyNavDirections. The
 * scan and result actions wrap their arguments in private data classes whose getArguments packs
 * them into a Bundle. The private constructor leaves the companion functions as the only way to
 * get directions.
 */
package de.selmevio.receipt.ui.receiptResultPager

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.selmevio.receipt.R

class ReceiptResultPagerFragmentDirections private constructor() {
    companion object {
        fun actionReceiptResultPagerFragmentToSevPlsRateDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_receiptResultPagerFragment_to_sevPlsRateDialogFragment)

        fun actionReceiptResultPagerFragmentToSevFeedbackDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_receiptResultPagerFragment_to_sevFeedbackDialogFragment)

        fun actionReceiptResultPagerFragmentToReceiptScanFragment(
            uploadSuccess: Boolean = false,
            lockReceiptTypeTo: String? = null
        ): NavDirections = ActionReceiptResultPagerFragmentToReceiptScanFragment(uploadSuccess,
                lockReceiptTypeTo)

        /**
         * receiptType falls back to "D" when the caller omits it; the Bundle keys written for this
         * action are the same strings that ReceiptResultPagerFragmentArgs reads.
         */
        fun actionReceiptResultPagerFragmentToReceiptResultFragment(
            scannedReceiptPath: String,
            originalReceiptPath: String,
            receiptType: String = "D"
        ): NavDirections = ActionReceiptResultPagerFragmentToReceiptResultFragment(scannedReceiptPath,
                originalReceiptPath, receiptType)
    }

    /**
     * As a data class it has value equality, so two directions with equal arguments compare equal.
     */
    private data class ActionReceiptResultPagerFragmentToReceiptScanFragment(
        val uploadSuccess: Boolean = false,
        val lockReceiptTypeTo: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_receiptResultPagerFragment_to_receiptScanFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // uploadSuccess is always written, so a defaulted call still delivers false under
                // its key; lockReceiptTypeTo is written even when it is null.
                result.putBoolean("uploadSuccess", this.uploadSuccess)
                result.putString("lockReceiptTypeTo", this.lockReceiptTypeTo)
                return result
            }
    }

    private data class ActionReceiptResultPagerFragmentToReceiptResultFragment(
        val scannedReceiptPath: String,
        val originalReceiptPath: String,
        val receiptType: String = "D"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_receiptResultPagerFragment_to_receiptResultFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("scannedReceiptPath", this.scannedReceiptPath)
                result.putString("originalReceiptPath", this.originalReceiptPath)
                result.putString("receiptType", this.receiptType)
                return result
            }
    }
}
