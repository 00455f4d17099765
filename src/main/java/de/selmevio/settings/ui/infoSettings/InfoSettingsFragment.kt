/*
 * Inflates the info settings screen, binds it to its view model and turns the view model's command
 * events into navigation. The binding receives the view lifecycle owner and the view model, then
 * setupView runs before the command observer is attached. Terms of use, privacy and imprint
 * commands navigate forward, and the pop command leaves the screen.
 */
package de.selmevio.settings.ui.infoSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.settings.databinding.InfoSettingsFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class InfoSettingsFragment : Fragment(), ISevFragmentSetup<InfoSettingsFragmentBinding> {

    /**
     * Koin supplies a view model scoped to this fragment, so it outlives configuration changes
     * while the view is rebuilt.
     */
    val vm: InfoSettingsViewModel by viewModel()

    lateinit var binding: InfoSettingsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InfoSettingsFragmentBinding.inflate(inflater)
        with(binding) {
            // Uses the view's lifecycle rather than the fragment's, so LiveData bound in the
            // layout stops updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // The qualified this is needed because inside with(binding) a plain vm would refer to
            // the binding's own vm property.
            vm = this@InfoSettingsFragment.vm

            setupView(this).also {
                setupViewModelObservers(root)
            }
        }
        return binding.root
    }

    override fun setupView(binding: InfoSettingsFragmentBinding) {

    }

    override fun setupViewModelObservers(view: View) {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not end up with two observers.
        vm.command.observe(
            viewLifecycleOwner,
            Observer { command ->
                when(command) {
                    is InfoSettingsCommands.NavTermsOfUse -> {
                        findNavController().navigateSafe(InfoSettingsFragmentDirections.actionInfoSettingsFragmentToInfoTermsOfUseFragment())
                    }
                    is InfoSettingsCommands.NavPrivacy -> {
                        findNavController().navigateSafe(InfoSettingsFragmentDirections.actionInfoSettingsFragmentToInfoPrivacyFragment())
                    }
                    is InfoSettingsCommands.NavImprint -> {
                        findNavController().navigateSafe(InfoSettingsFragmentDirections.actionInfoSettingsFragmentToInfoImprintFragment())
                    }
                    is InfoSettingsCommands.NavPop -> {
                        // Returns to the previous screen instead of navigating to a fixed
                        // destination.
                        findNavController().popBackStack()
                    }
                    else -> {}
                }
            }
        )
    }
}
