/*
 * Swaps the supplier row back to its empty state over 200 ms: the text and delete icon fade out
 * and the add button fades in.
 */
package de.selmevio.receipt.ui.receiptCreate

import android.view.View

class HideContactViewRunnable(
  val fragment : ReceiptCreateFragment
): Runnable {
  override fun run() {
    // contact textview
    fragment.binding.supplierTextView.animate().alpha(0f)
      .setDuration(200)
      .start()
    // contact delete button
    fragment.binding.supplierDeleteIconImageView.animate().alpha(0f)
      .setDuration(200)
      .withEndAction(HideDeleteIconRunnable(this))
      .start()
    // add button
    fragment.binding.supplierAddButton.visibility =  View.VISIBLE
    // The button is made visible before it fades in; the icon only becomes invisible after its own
    // fade ends, through HideDeleteIconRunnable.
    fragment.binding.supplierAddButton.animate().alpha(1f)
      .setDuration(200)
      .start()
  }
}
