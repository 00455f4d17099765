/*
 * Removes the supplier add button from layout once the fade-out that ShowContactViewRunnable
 * starts has ended.
 */
package de.selmevio.receipt.ui.receiptCreate

import android.view.View

class HideAddButtonRunnable(
  val showRunnable: ShowContactViewRunnable
): Runnable {

  override fun run() {
    showRunnable.fragment.binding.supplierAddButton.visibility  = View.GONE
  }
}
