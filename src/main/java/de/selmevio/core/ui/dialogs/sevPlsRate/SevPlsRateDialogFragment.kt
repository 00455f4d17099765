/*
 * Shows a rating prompt as a full-height bottom sheet whose layout is data-bound to
 * SevPlsRateDialogViewModel. The view model's command stream decides what happens next.
 * DismissDialog just closes the sheet. Pleased runs the Play in-app review flow and marks the
 * review preference. Unpleased closes the sheet and broadcasts a false feedback result to other
 * modules. onCreateView wires the binding and then registers the observer, and onStart resizes the
 * dialog window once it exists.
 */
package de.selmevio.core.ui.dialogs.sevPlsRate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.play.core.review.ReviewManagerFactory

import de.selmevio.core.R
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.databinding.SevPlsRateDialogFragmentBinding
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.global.prefs.PreferenceKeys

import org.koin.androidx.viewmodel.ext.android.viewModel

class SevPlsRateDialogFragment : BottomSheetDialogFragment(), ISevFragmentSetup<SevPlsRateDialogFragmentBinding> {
    /**
     * Assigned in onCreateView; touching it before then throws.
     */
    private lateinit var binding: SevPlsRateDialogFragmentBinding
    /**
     * Resolved lazily by Koin and scoped to this fragment.
     */
    private val vm by viewModel<SevPlsRateDialogViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SevPlsRateDialogFragmentBinding.inflate(inflater)
        // Lets binding expressions observe the view model's LiveData only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        binding.apply {
            setupView(binding)
            setupViewModelObservers(binding.root)
        }

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and no
        // command reaches a dead view.
        vm.command.observe(this.viewLifecycleOwner, Observer {
            when (it) {
                is SevPlsRateCommands.DismissDialog -> {
                    dismiss()
                }
                is SevPlsRateCommands.Pleased -> {
                    val reviewManager = ReviewManagerFactory.create(requireContext())
                    // Fetching review info is asynchronous; the fragment may be detached by the
                    // time the listener runs, hence the isAdded check before requireActivity.
                    reviewManager.requestReviewFlow()
                            .addOnCompleteListener { task ->
                                if (!isAdded) return@addOnCompleteListener
                                if (task.isSuccessful) {
                                    // The Play review API does not report whether the user
                                    // actually rated, so completion of the launch is treated as a
                                    // review and the preference is set regardless.
                                    reviewManager.launchReviewFlow(requireActivity(), task.result)
                                            .addOnCompleteListener { _ ->
                                                PreferencesProvider.set(PreferenceKeys.PREF_HAS_REVIEWED, true)
                                                // Checked again because the review UI may outlast
                                                // this fragment.
                                                if (isAdded) dismiss()
                                            }
                                } else {
                                    // On failure the sheet just closes and PREF_HAS_REVIEWED stays
                                    // unset.
                                    dismiss()
                                }
                            }
                }
                is SevPlsRateCommands.Unpleased -> {
                    // Unlike Pleased, no preference is written here; the result goes out only
                    // through the broker.
                    dismiss()
                    ModuleMessageBroker.broadcast(ModuleMessageBroker.Opcodes.SEV_FEEDBACK_RESULT, false)
                }
            }
        })
    }

    /**
     * Nothing extra is set up here; the view is driven by data binding against vm.
     */
    override fun setupView(binding: SevPlsRateDialogFragmentBinding) {
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window and views exist only from onStart on, so resizing happens here
        // rather than in onCreateView.
        if (dialog != null) {
            // Stretch the bottom sheet to the full screen height
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

            // Throws if the Material container is not found.
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            // Peek height equal to the screen height makes the sheet open fully expanded instead
            // of half-collapsed.
            bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels

            val bgView = view
            // Forces a layout pass so the new height takes effect.
            bgView?.requestLayout()
        }
    }
}
