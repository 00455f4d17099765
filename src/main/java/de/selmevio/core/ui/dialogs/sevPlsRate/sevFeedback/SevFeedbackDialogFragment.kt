/*
 * Shows the feedback text box as a full-height bottom sheet and turns view model commands into
 * actions. onCreateView inflates the binding and gives it the view model and the view lifecycle.
 * It then runs setupView and the observers before returning the root. setupView keeps the send
 * button disabled until the view model's feedback holds text. onStart stretches the sheet to
 * screen height each time the fragment starts.
 */
package de.selmevio.core.ui.dialogs.sevPlsRate.sevFeedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.selmevio.core.R
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.databinding.SevFeedbackDialogFragmentBinding
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.global.prefs.PreferenceKeys
import org.koin.androidx.viewmodel.ext.android.viewModel

class SevFeedbackDialogFragment : BottomSheetDialogFragment(), ISevFragmentSetup<SevFeedbackDialogFragmentBinding> {

    private lateinit var binding: SevFeedbackDialogFragmentBinding
    private val vm : SevFeedbackDialogViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SevFeedbackDialogFragmentBinding.inflate(inflater).apply {
            // The view lifecycle owner lets the layout's bound LiveData update only while the view
            // exists.
            lifecycleOwner = viewLifecycleOwner
            vm = this@SevFeedbackDialogFragment.vm
        }
        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not register a second one.
        vm.command.observe(viewLifecycleOwner, Observer {
            when(it) {
                is SevFeedbackCommands.DismissDialog -> {
                    dismiss()
                }
                is SevFeedbackCommands.FeedbackHasBeenSent -> {
                    // Only sent feedback marks the user as having reviewed; a plain dismiss leaves
                    // this preference unchanged.
                    PreferencesProvider.set(PreferenceKeys.PREF_HAS_REVIEWED, true)
                    dismiss()
                }
            }
        })
    }

    override fun setupView(binding: SevFeedbackDialogFragmentBinding) {
        binding.sendFeedbackBtn.apply {
            // Starts disabled because the view model's feedback begins as an empty string.
            isEnabled = false
            setBackgroundResource(R.drawable.sev_button_disabled)
        }
        binding.feedbackEdittext.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reads the view model's value rather than s; null and empty both disable the
                // button, and any other text enables it with the primary background.
                if(vm.feedback.value.isNullOrEmpty()) {
                    binding.sendFeedbackBtn.apply {
                        isEnabled = false
                        setBackgroundResource(R.drawable.sev_button_disabled)
                    }
                }
                else {
                    binding.sendFeedbackBtn.apply {
                        isEnabled = true
                        setBackgroundResource(R.drawable.sev_button_primary)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


        })
    }

    override fun onStart() {
        super.onStart()

        // Expand the bottom sheet to the full screen height
        dialog?.run {
            val bottomSheet: View? = dialog?.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // A collapsed peek height equal to the screen height in pixels keeps the sheet at full
            // size instead of half open.
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet!!)
            val displayMetrics = resources.displayMetrics
            behavior.peekHeight = displayMetrics.heightPixels
            // Re-lays out the fragment's view so the new sheet height takes effect.
            view?.requestLayout()
        }
    }
}
