/*
 * Shows the business-object settings screen. It inflates the binding, presets three switches from
 * the view model's current client, and passes each switch change to a view model setter. The view
 * model's command LiveData triggers back navigation or a success notification. onCreateView must
 * assign binding before setupView and the observer run, because both read it.
 */
package de.selmevio.settings.ui.businessObjects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.ui.components.SevNotification
import de.selmevio.settings.R
import de.selmevio.settings.databinding.BusinessObjectsSettingsFragmentBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class BusinessObjectsSettingsFragment : Fragment(), ISevFragmentSetup<BusinessObjectsSettingsFragmentBinding>
{
    lateinit var binding: BusinessObjectsSettingsFragmentBinding
    val vm: BusinessObjectsSettingsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = BusinessObjectsSettingsFragmentBinding.inflate(inflater)
        // Lets binding expressions observe LiveData only while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        setupView(binding)
        setupViewModelObservers(binding.root)
        return binding.root
    }

    override fun setupViewModelObservers(view: View)
    {
        // Tied to viewLifecycleOwner, so the notification is only shown while the binding's views
        // are alive.
        vm.command.observe(viewLifecycleOwner) { commands ->
            when (commands)
            {
                is BusinessObjectsCommands.NavPop -> findNavController().popBackStack()
                is BusinessObjectsCommands.ClientUpdated -> binding.notification.show(getString(R.string.settings_update_success))
            }
        }
    }

    override fun setupView(binding: BusinessObjectsSettingsFragmentBinding)
    {
        // Client flags are strings where "1" means on. With smallSettlement "1", the net price
        // switch and its title are hidden and its checked state is left at its default.
        if (vm.currentClient.value?.smallSettlement == "1")
        {
            binding.showNetPriceSwitch.visibility = View.GONE
            binding.pricesTitleTextview.visibility = View.GONE
        }
        else
        {
            // If the client is null or showNet is anything other than "1", the switch starts
            // unchecked; the two switches below behave the same way when the client or config is
            // null.
            binding.showNetPriceSwitch.isChecked = vm.currentClient.value?.showNet == "1"
        }

        binding.showPaymentTargetSwitch.isChecked =
            vm.currentClient.value?.config?.printTimeToPayText == "1"
        binding.autoEnshrineSwitch.isChecked =
            vm.currentClient.value?.config?.autoEnshrinedInvoiceOnSend == "1"

        // Listeners are attached only after the initial isChecked values are set, so presetting
        // the switches does not call the view model setters.
        binding.showPaymentTargetSwitch.setOnCheckedChangeListener { _, isChecked ->
            vm.setShowPaymentTarget(isChecked)
        }
        binding.autoEnshrineSwitch.setOnCheckedChangeListener { _, isChecked ->
            vm.setAutoEnshrine(isChecked)
        }
        binding.showNetPriceSwitch.setOnCheckedChangeListener { _, isChecked ->
            vm.setShowNet(isChecked)
        }
    }
}
