/*
 * Removes the document add button from layout after ShowDocumentViewRunnable's fade-out of it
 * ends.
 */
package de.selmevio.receipt.ui.receiptCreate

import android.view.View

class HideDocumentAddButtonRunnable(
  val showRunnable: ShowDocumentViewRunnable
): Runnable {

  override fun run() {
    showRunnable.fragment.binding.documentAddButton.visibility  = View.GONE
  }
}
