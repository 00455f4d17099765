/*
 * Hosts the company payment settings screen: it inflates the data-bound layout, gives the layout
 * the view model that Koin provides, and reacts to that view model's commands. The layout binds to
 * the view model directly. The command stream handles one-off effects: showing a success
 * notification or popping the back stack.
 */
package de.selmevio.settings.ui.companyPaymentSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.settings.R
import de.selmevio.settings.databinding.CompanyPaymentSettingsFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanyPaymentSettingsFragment: Fragment(), ISevFragmentSetup<CompanyPaymentSettingsFragmentBinding>  {

    val vm by viewModel<CompanyPaymentSettingsViewModel>()

    lateinit var binding: CompanyPaymentSettingsFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = CompanyPaymentSettingsFragmentBinding.inflate(inflater)
        // Ties the binding's LiveData updates to the view's lifecycle rather than the fragment's,
        // so they stop when the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.vm = vm

        setupView(binding)
        // This must come after the binding is assigned, because the observer reads the lateinit
        // binding.
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupView(binding: CompanyPaymentSettingsFragmentBinding) { }

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(viewLifecycleOwner, Observer {
            when (it) {
                is CompanyPaymentSettingsCommands.ClientUpdated -> {
                    binding.notification.show(getString(R.string.settings_update_success))
                }
                is CompanyPaymentSettingsCommands.NavPop -> {
                    findNavController().popBackStack()
                }
            }
        })
    }
}
