/*
 * Shows the system settings menu and carries out its view model's navigation commands: popping
 * back, or moving to category, unit or business object settings. onCreateView inflates the binding
 * and gives it the view lifecycle owner and the view model. It then runs setupView and registers
 * the observer, so commands are handled only while a view exists.
 */
package de.selmevio.settings.ui.systemSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.settings.databinding.SystemSettingsFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SystemSettingsFragment : Fragment(), ISevFragmentSetup<SystemSettingsFragmentBinding> {

    val vm by viewModel<SystemSettingsViewModel>()

    lateinit var binding: SystemSettingsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = SystemSettingsFragmentBinding.inflate(inflater)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = this@SystemSettingsFragment.vm

            setupView(this)
            setupViewModelObservers(root)
        }

        return binding.root
    }

    override fun setupViewModelObservers(view: View){

        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed. It is added again each time onCreateView runs.
        vm.command.observe(viewLifecycleOwner, Observer { command ->

            when(command){
                is SystemSettingsCommands.NavPop -> {
                    // Its Boolean result is ignored, so nothing happens here when the back stack
                    // has nothing to pop.
                    findNavController().popBackStack()
                }
                is SystemSettingsCommands.NavCategorySettings -> {
                    // Forward moves go through navigateSafe with argument-free directions. Going
                    // back uses popBackStack directly.
                    findNavController().navigateSafe(SystemSettingsFragmentDirections.actionSystemSettingsFragmentToCategorySettingsFragment())
                }
                is SystemSettingsCommands.NavUnitSettings -> {
                    findNavController().navigateSafe(SystemSettingsFragmentDirections.actionSystemSettingsFragmentToUnitSettingsFragment())
                }
                is SystemSettingsCommands.NavBusinessObjectsSettings -> {
                    findNavController().navigateSafe(SystemSettingsFragmentDirections.actionSystemSettingsFragmentToBusinessObjectsSettingsFragment())
                }
            }
        })
    }

    override fun setupView(binding: SystemSettingsFragmentBinding) {
    }
}
