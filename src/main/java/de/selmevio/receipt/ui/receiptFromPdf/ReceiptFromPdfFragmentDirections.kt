/*
 * Builds the navigation action from the PDF receipt fragment to the scan fragment. It packs
 * uploadSuccess and an optional lockReceiptTypeTo string into the arguments bundle.
 */
package de.selmevio.receipt.ui.receiptFromPdf

import android.os.Bundle
import androidx.navigation.NavDirections
import de.selmevio.receipt.R

/**
 * The private constructor means it is used only through the companion factory.
 */
class ReceiptFromPdfFragmentDirections private constructor() {
  private data class ActionReceiptFromPdfFragmentToReceiptScanFragment(
    val uploadSuccess: Boolean = false,
    val lockReceiptTypeTo: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_receiptFromPdfFragment_to_receiptScanFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("uploadSuccess", this.uploadSuccess)
      // A null lockReceiptTypeTo is still written, so the key is always present in the bundle.
      result.putString("lockReceiptTypeTo", this.lockReceiptTypeTo)
      return result
    }
  }

  companion object {
    fun actionReceiptFromPdfFragmentToReceiptScanFragment(uploadSuccess: Boolean = false,
        lockReceiptTypeTo: String? = null): NavDirections =
        ActionReceiptFromPdfFragmentToReceiptScanFragment(uploadSuccess, lockReceiptTypeTo)
  }
}
