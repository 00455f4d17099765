/*
 * Builds the navigation action from the receipt result screen to its pager screen, writing the two
 * paths and the type into a Bundle under the same keys ReceiptResultFragmentArgs uses.
 */
package de.selmevio.receipt.ui.receiptResult

import android.os.Bundle

import androidx.navigation.NavDirections

import de.selmevio.receipt.R

class ReceiptResultFragmentDirections private constructor() {
    private data class ActionReceiptResultFragmentToReceiptResultPagerFragment(
        val scannedReceiptPath: String?,
        val originalReceiptPath: String?,
        val receiptType: String?
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_receiptResultFragment_to_receiptResultPagerFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("scannedReceiptPath", this.scannedReceiptPath)
            result.putString("originalReceiptPath", this.originalReceiptPath)
            result.putString("receiptType", this.receiptType)
            return result
        }
    }

    companion object {
        /**
         * Unlike the args class, all three parameters accept null, and a null is written into the
         * bundle as is; ReceiptResultFragmentArgs.fromBundle throws on any present key whose value
         * is null.
         */
        fun actionReceiptResultFragmentToReceiptResultPagerFragment(
            scannedReceiptPath: String?,
            originalReceiptPath: String?,
            receiptType: String?
        ): NavDirections = ActionReceiptResultFragmentToReceiptResultPagerFragment(scannedReceiptPath, originalReceiptPath, receiptType)
    }
}
