/*
 * Shows a Material alert dialog, which cannot be cancelled, with the feature-not-in-subscription
 * layout. Back presses and outside taps do not close it. The OK button dismisses it and then calls
 * onDismissed, so the callback runs only after that button is pressed.
 */
package de.selmevio.core.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.selmevio.core.R

object SevFeatureNotInSubscription {

    fun show(
        c: Context,
        onDismissed: () -> Unit
    ) {
        MaterialAlertDialogBuilder(c)
            .setCancelable(false)
            .setView(R.layout.feature_not_in_subscription_dialog_view)
            .setPositiveButton(c.resources.getString(R.string.general_ok)) { d: DialogInterface, _ ->
                d.dismiss()
                onDismissed()
            }
            .show()
    }
}
