/*
 * Suspends the caller until the user answers a text input dialog. It resumes with the entered text
 * on OK or with null on Cancel. Because the dialog cannot be cancelled, only these two buttons
 * resume the coroutine.
 */
package de.selmevio.core.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.selmevio.core.R
import de.selmevio.core.databinding.SimpleInputDialogBinding
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object SimpleInputDialog {

  suspend fun show(
    ctx: Context,
    header: String,
    preFillText: String? = null,
    hint: String? = null
  ): String? =
    suspendCoroutine {
      val binding = SimpleInputDialogBinding.inflate(LayoutInflater.from(ctx))
      // The pre-fill text and the hint are only applied when they are non-null; otherwise the
      // layout's defaults stay.
      preFillText?.let { binding.inputEdittext.setText(it) }
      hint?.let { binding.inputTextfield.hint = it }
      val materialAlertDialogBuilder = MaterialAlertDialogBuilder(ctx)
      materialAlertDialogBuilder.setView(binding.root)
      // show() runs inside the suspendCoroutine block on the caller's thread, so callers must be
      // on the main thread. OK resumes even with empty text, so an empty string is distinct from
      // Cancel's null.
      materialAlertDialogBuilder
        .setCancelable(false)
        .setTitle(header)
        .setNegativeButton(ctx.resources.getString(R.string.general_cancel)) { _, _ ->
          it.resume(null)
        }
        .setPositiveButton(
          ctx.resources.getString(R.string.general_ok)
        ) { _, _ ->
          it.resume(binding.inputEdittext.text.toString())
        }
        .show()
    }
}
