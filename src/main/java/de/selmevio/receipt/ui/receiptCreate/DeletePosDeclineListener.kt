/*
 * Resumes the given continuation with false when its dialog button is clicked, so the pos is kept.
 */
package de.selmevio.receipt.ui.receiptCreate

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DeletePosDeclineListener(val continuation: Continuation<Boolean>) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, i: Int) {
    continuation.resume(false)
  }
}
