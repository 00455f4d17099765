/*
 * Switches the document row to its filled state over 200 ms: the text and delete icon become
 * visible, clickable and fade in, while the add button fades out and is then removed through
 * HideDocumentAddButtonRunnable.
 */
package de.selmevio.receipt.ui.receiptCreate

import android.view.View

class ShowDocumentViewRunnable(
  val fragment : ReceiptCreateFragment
  ) : Runnable {

  override fun run() {
    // document textview
    fragment.binding.documentTextView.visibility =  View.VISIBLE
    fragment.binding.documentTextView.animate().alpha(1f)
      .setDuration(200)
      .start()
    // Clickable again, undoing HideDocumentTextRunnable, so tapping the text can open the document
    // after it has been hidden once before.
    fragment.binding.documentTextView.isClickable = true
    // document delete button
    fragment.binding.documentDeleteIconImageView.visibility =  View.VISIBLE
    fragment.binding.documentDeleteIconImageView.isClickable = true
    fragment.binding.documentDeleteIconImageView.animate().alpha(1f)
      .setDuration(200)
      .start()
    // add button
    fragment.binding.documentAddButton.animate().alpha(0f)
      .setDuration(200)
      .withEndAction(HideDocumentAddButtonRunnable(this))
      .start()
  }
}
