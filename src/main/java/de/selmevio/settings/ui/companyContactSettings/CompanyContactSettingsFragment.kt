/*
 * Hosts the company contact settings screen. It inflates the data-binding layout, hands it the
 * Koin-provided view model and then reacts to that view model's commands. ClientUpdated shows a
 * success notification in the layout, and NavPop pops the navigation back stack. The observer is
 * tied to the view lifecycle, so it is registered again each time the view is created.
 */
package de.selmevio.settings.ui.companyContactSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.ui.components.SevNotification
import de.selmevio.settings.R
import de.selmevio.settings.databinding.CompanyContactSettingsFragmentBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanyContactSettingsFragment : Fragment(), ISevFragmentSetup<CompanyContactSettingsFragmentBinding> {
    lateinit var binding: CompanyContactSettingsFragmentBinding

    val vm: CompanyContactSettingsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CompanyContactSettingsFragmentBinding.inflate(inflater)
        // Lets the layout's LiveData bindings update only while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(viewLifecycleOwner) {
            when(it) {
                is CompanyContactSettingsCommands.ClientUpdated -> binding.notification.show(getString(R.string.settings_update_success))
                is CompanyContactSettingsCommands.NavPop -> findNavController().popBackStack()
            }
        }
    }

    /**
     * Nothing extra to set up here, because the layout reads its state from vm through data
     * binding.
     */
    override fun setupView(binding: CompanyContactSettingsFragmentBinding) {
    }
}
