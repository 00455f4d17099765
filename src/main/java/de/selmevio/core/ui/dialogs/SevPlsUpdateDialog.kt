/*
 * Shows an update prompt that cannot be cancelled and whose text view opens the app's store
 * listing. onCreateView inflates the layout and hands it to setupView to attach the click handler.
 * navigateNewAppPlayStore tries a store-app intent first and falls back to a web URL.
 */
package de.selmevio.core.ui.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import de.selmevio.core.R

class SevPlsUpdateDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close this prompt.
        isCancelable = false

        val view = inflater.inflate(R.layout.fragment_sev_pls_update_dialog, container, false)
        setupView(view)

        return view
    }

    /**
     * Expects the view inflated from fragment_sev_pls_update_dialog, since it looks up
     * navigate_playstore_textview in that view.
     */
    fun setupView(view: View) {
        view.findViewById<TextView>(R.id.navigate_playstore_textview).setOnClickListener {
            navigateNewAppPlayStore()
        }
    }

    fun navigateNewAppPlayStore() {
        // A market: URI can only be handled by an installed store app. Without one, startActivity
        // throws ActivityNotFoundException, and the catch opens the https listing page instead.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + "de.selmevio.sevdeskgo")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // No Play Store app installed, fall back to the web page
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + "de.selmevio.sevdeskgo")
                )
            )
        }
    }
}
