/*
 * Shows a blocking loading dialog with a transparent window background, so only the inflated
 * layout's own drawing is visible.
 */
package de.selmevio.core.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import de.selmevio.core.R

class SevLoadingDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps cannot close it, so the caller must dismiss it.
        isCancelable = false
        return inflater.inflate(R.layout.fragment_sev_loading_dialog, container, false)
    }
}
