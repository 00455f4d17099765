/*
 * Shows the settings menu and turns commands from its view model into navigation or logout.
 * onCreateView inflates the data-binding layout, gives it the view model, and then subscribes to
 * the command stream. Each navigation command is mapped to a matching action from
 * SettingsMenuFragmentDirections and passed to navigateSafe on the fragment's NavController. The
 * logout command is handed to the hosting activity.
 */
package de.selmevio.settings.ui.settingsMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import de.selmevio.core.contracts.ISevActivity
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.settings.databinding.SettingsMenuFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsMenuFragment : Fragment(), ISevFragmentSetup<SettingsMenuFragmentBinding> {

    lateinit var binding : SettingsMenuFragmentBinding
    /**
     * Koin's viewModel delegate resolves this lazily, so the instance is scoped to this fragment
     * and outlives configuration changes.
     */
    val vm : SettingsMenuViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingsMenuFragmentBinding.inflate(inflater)
        // LiveData expressions in the layout then update only while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // The observer is bound to viewLifecycleOwner rather than the fragment. It is therefore
        // removed when the view is destroyed, and the next onCreateView registers a fresh one
        // without doubling the handlers.
        vm.command.observe(viewLifecycleOwner, Observer {
            // Logout is not a navigation action: the hosting activity must implement ISevActivity,
            // or the cast in that branch throws ClassCastException.
            when (it) {
                is SettingsMenuCommands.NavUserSettings -> {
                    // Each branch builds a new action that takes no arguments, and the navigation
                    // graph entry behind its action id decides the target destination.
                    val action = SettingsMenuFragmentDirections.actionSettingsMenuFragmentToUserSettingsFragment()
                    findNavController().navigateSafe(action)
                }
                is SettingsMenuCommands.NavCompanySettings -> {
                    val action = SettingsMenuFragmentDirections.actionSettingsMenuFragmentToCompanySettingsFragment()
                    findNavController().navigateSafe(action)

                }
                is SettingsMenuCommands.NavSystemSettings -> {
                    val action = SettingsMenuFragmentDirections.actionSettingsMenuFragmentToSystemSettingsFragment()
                    findNavController().navigateSafe(action)
                }
                is SettingsMenuCommands.NavCameraSettings -> {
                    val action = SettingsMenuFragmentDirections.actionSettingsMenuFragmentToCameraSettingsFragment()
                    findNavController().navigateSafe(action)

                }
                is SettingsMenuCommands.NavSupportContact -> {
                    val action = SettingsMenuFragmentDirections.actionSettingsMenuFragmentToSupportContactFragment()
                    findNavController().navigateSafe(action)

                }
                is SettingsMenuCommands.NavInfoSettings -> {
                    val action = SettingsMenuFragmentDirections.actionSettingsMenuFragmentToInfoSettingsFragment()
                    findNavController().navigateSafe(action)

                }
                is SettingsMenuCommands.NavSecuritySettings -> {
                    val action = SettingsMenuFragmentDirections.actionSettingsMenuFragmentToSecuritySettingsFragment()
                    findNavController().navigateSafe(action)
                }
                is SettingsMenuCommands.DoLogout -> {
                    (requireActivity() as ISevActivity).doLogout()
                }
            }
        })
    }

    override fun setupView(binding: SettingsMenuFragmentBinding) {

    }
}
