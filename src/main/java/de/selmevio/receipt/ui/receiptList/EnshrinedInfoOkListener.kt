/*
 * Dismisses the dialog it is attached to, whatever button index arrives in which.
 */
package de.selmevio.receipt.ui.receiptList

import android.content.DialogInterface

/**
 * Closes the enshrined info dialog.
 */
object EnshrinedInfoOkListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
