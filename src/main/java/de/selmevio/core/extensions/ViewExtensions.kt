/*
 * Shows a snackbar unless one started by this function is still visible.
 */
package de.selmevio.core.extensions

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * This flag is shared by all views. It is cleared when a snackbar is shown and set again in the
 * dismiss callback, so any calls in between are dropped.
 */
private var canOpenNewSnackbar = true

fun View.showSnackbar(snackbarText: String, timeLength: Int) {
    if (canOpenNewSnackbar) {
        canOpenNewSnackbar = false
        Snackbar.make(this, snackbarText, timeLength).apply {
            addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    canOpenNewSnackbar = true
                }
            })
        }.show()
    }
}
