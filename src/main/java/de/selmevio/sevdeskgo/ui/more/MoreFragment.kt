/*
 * Inflates the more tab and wires each of its three text entries to a global navigation call on
 * the host activity. The host must implement ISevActivity, or the cast in onCreateView throws
 * ClassCastException.
 */
package de.selmevio.sevdeskgo.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.selmevio.core.contracts.ISevActivity
import de.selmevio.sevdeskgo.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The "more" tab of the bottom bar: entries for the modules that have no tab of their own.
 */
class MoreFragment : Fragment() {
    val vm: MoreViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.more_fragment, container, false)
        // Cast once here, and captured by all three click listeners below.
        val activity = requireActivity() as ISevActivity
        view.findViewById<View>(R.id.more_contacts_TextView).setOnClickListener { activity.navContactsGlobal() }
        view.findViewById<View>(R.id.more_payments_TextView).setOnClickListener { activity.navPaymentsGlobal() }
        view.findViewById<View>(R.id.more_settings_TextView).setOnClickListener { activity.navSettingsGlobal() }
        return view
    }
}
