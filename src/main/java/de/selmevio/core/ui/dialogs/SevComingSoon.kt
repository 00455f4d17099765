/*
 * Shows a Material alert dialog with the coming-soon layout. Because the dialog is not cancelable,
 * back presses and outside taps do not close it, and only the OK button dismisses it.
 */
package de.selmevio.core.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.selmevio.core.R

object SevComingSoon {

    fun show(c: Context) {
        MaterialAlertDialogBuilder(c)
            .setCancelable(false)
            .setView(R.layout.coming_soon_dialog_view)
            .setPositiveButton(c.resources.getString(R.string.general_ok)) { d: DialogInterface, _ ->
                d.dismiss()
            }
            .show()
    }
}
