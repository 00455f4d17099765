/*
 * Hides the document text view of hideRunnable's fragment and stops it taking clicks, undoing what
 * ShowDocumentViewRunnable turns on.
 */
package de.selmevio.receipt.ui.receiptCreate

import android.view.View

class HideDocumentTextRunnable(
  val hideRunnable: HideDocumentViewRunnable
): Runnable {

  override fun run() {
    hideRunnable.fragment.binding.documentTextView.visibility =  View.INVISIBLE
    hideRunnable.fragment.binding.documentTextView.isClickable = false
  }
}
