/*
 * Fades out the document file name and its delete icon on the given ReceiptCreateFragment while
 * fading in the add button, each over 200 ms. The name's fade hands off to
 * HideDocumentTextRunnable when it ends.
 */
package de.selmevio.receipt.ui.receiptCreate

import android.view.View

class HideDocumentViewRunnable(
    val fragment: ReceiptCreateFragment
): Runnable {
    override fun run() {
        // hide file name
        fragment.binding.documentTextView.animate().apply {
            alpha(0.0f)
            duration = 200L
            withEndAction(
                HideDocumentTextRunnable(
                    this@HideDocumentViewRunnable
                )
            )
        }.start()

        // hide file "delete" icon
        fragment.binding.documentDeleteIconImageView.animate().apply {

            // The icon stays clickable during the fade and is only hidden and disabled in the end
            // action below.
            alpha(0.0f)
            duration = 200L
            withEndAction {
                fragment.binding.documentDeleteIconImageView.visibility = View.INVISIBLE
                fragment.binding.documentDeleteIconImageView.isClickable = false
            }
        }.start()

        // show file "add" button
        fragment.binding.documentAddButton.visibility = View.VISIBLE
        fragment.binding.documentAddButton.animate().apply {
            alpha(1.0f)
            duration = 200L
        }.start()
    }
}
