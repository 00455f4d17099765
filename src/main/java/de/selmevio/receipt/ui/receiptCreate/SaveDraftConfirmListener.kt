/*
 * Resumes the given continuation with true when its dialog button is clicked, meaning the receipt
 * is saved as a draft.
 */
package de.selmevio.receipt.ui.receiptCreate

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SaveDraftConfirmListener(val continuation: Continuation<Boolean>) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, i: Int) {
    continuation.resume(true)
  }
}
