/*
 * Reverses HideContactViewRunnable: over 200 ms the supplier text and delete icon fade in, while
 * the add button fades out and is then removed by HideAddButtonRunnable.
 */
package de.selmevio.receipt.ui.receiptCreate

import android.view.View

class ShowContactViewRunnable(
  val fragment : ReceiptCreateFragment
  ) : Runnable {

  override fun run() {
    // contact textview
    fragment.binding.supplierTextView.visibility =  View.VISIBLE
    fragment.binding.supplierTextView.animate().alpha(1f)
      .setDuration(200)
      .start()
    // contact delete button
    fragment.binding.supplierDeleteIconImageView.visibility =  View.VISIBLE
    fragment.binding.supplierDeleteIconImageView.animate().alpha(1f)
      .setDuration(200)
      .start()
    // add button
    fragment.binding.supplierAddButton.animate().alpha(0f)
      .setDuration(200)
      .withEndAction(HideAddButtonRunnable(this))
      .start()
  }
}
