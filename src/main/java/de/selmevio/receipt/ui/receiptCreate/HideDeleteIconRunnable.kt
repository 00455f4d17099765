/*
 * Runs after the supplier delete icon fades out; INVISIBLE keeps the icon's layout space, unlike
 * GONE.
 */
package de.selmevio.receipt.ui.receiptCreate

import android.view.View

class HideDeleteIconRunnable(
  val hideRunnable: HideContactViewRunnable
): Runnable {

  override fun run() {
    hideRunnable.fragment.binding.supplierDeleteIconImageView.visibility =  View.INVISIBLE
  }
}
