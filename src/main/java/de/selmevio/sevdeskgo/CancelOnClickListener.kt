package de.selmevio.sevdeskgo

import android.content.DialogInterface

/**
 * Implementation of an OnClickListener for a dialog. It only cancels the dialog, when the button was clicked
 */
internal object CancelOnClickListener : DialogInterface.OnClickListener {
    /**
     * The button index is ignored, so every button cancels the dialog.
     */
    override fun onClick(di: DialogInterface, i: Int)
    {
        // cancel() also runs any cancel listener set on the dialog, which plain dismissal would
        // not.
        di.cancel()
    }
}
