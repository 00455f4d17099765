/*
 * Lets the user edit a client's default tax rate and small-settlement flag. onCreateView inflates
 * the binding, binds the view model, wires the widgets in setupView and only then registers the
 * observers. The dropdown shows entries from a display array, while the view model stores the
 * matching entry from a parallel key array at the same position. Edits change the client object
 * held by the view model. Commands coming back from the view model either pop the back stack or
 * show a success notification.
 */
package de.selmevio.settings.ui.companyTaxSettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.settings.R
import de.selmevio.settings.databinding.CompanyTaxSettingsFragmentBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanyTaxSettingsFragment : Fragment(),
    ISevFragmentSetup<CompanyTaxSettingsFragmentBinding> {

    lateinit var binding: CompanyTaxSettingsFragmentBinding
    val vm: CompanyTaxSettingsViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CompanyTaxSettingsFragmentBinding.inflate(inflater)
        binding.apply {
            // Lets binding expressions in the layout follow LiveData values for the lifetime of
            // the fragment's view.
            lifecycleOwner = viewLifecycleOwner
            vm = this@CompanyTaxSettingsFragment.vm
            setupView(this)
        }
        setupViewModelObservers(binding.root)
        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Commands arrive through a SingleLiveEvent, so each command is handled once, by its type.
        vm.command.observe(viewLifecycleOwner, Observer { commands ->
            when (commands) {
                is CompanyTaxSettingsCommands.ClientUpdated -> {
                    binding.notification.show(
                        getString(R.string.settings_update_success)
                    )
                }
                is CompanyTaxSettingsCommands.NavPop -> {
                    findNavController().popBackStack()
                }
            }
        })

        vm.currentClient.observe(viewLifecycleOwner, Observer { client ->
            val arrays = vm.getLocalizedTaxRate()
            // Finds the client's stored key in the key array. An unknown key gives -1, which falls
            // back to index 0, so the first display entry is shown.
            val index = resources.getStringArray(arrays.first).indexOf(client.defaultTaxRate)
                .takeIf { it != -1 } ?: 0
            // The same index is used on the display array, so the key and display arrays must stay
            // in the same order.
            val defaultValue = resources.getStringArray(arrays.second)[index]

            // Passing false stops the AutoCompleteTextView from filtering its list and popping it
            // open when the text is set.
            binding.taxRateDropdownSelector.setText(defaultValue, false)
            // The switch is only ever turned on here. Turning it on fires the checked listener
            // from setupView, which also forces the tax rate to "0".
            if (client.smallSettlement == "1") {
                binding.smallSettlementSwitch.isChecked = true
            }
        })
    }

    override fun setupView(binding: CompanyTaxSettingsFragmentBinding) {

        // The array pair is chosen once, from the client's country at the time of setup.
        val arrays = vm.getLocalizedTaxRate()

        val taxRateAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            arrays.second,
            R.layout.sev_string_list_item
        )
        taxRateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        (binding.taxRateDropdown.editText as? AutoCompleteTextView)?.setAdapter(taxRateAdapter)

        // The clicked position in the display list picks the key at the same position, and the
        // view model stores that key rather than the label.
        binding.taxRateDropdownSelector.setOnItemClickListener { _, _, position, _ ->
            val newRate = resources.getStringArray(arrays.first)[position]
            vm.setTaxRate(newRate)
        }

        binding.smallSettlementSwitch.setOnCheckedChangeListener { _, checked ->
            vm.setSmallSettlement(checked)

            // Small settlement implies a tax rate of 0
            if (checked) {
                val taxRate = "0"

                // Requires "0" to be an entry in the selected key array. Otherwise indexOf returns
                // -1 and the display lookup throws.
                val index = resources.getStringArray(arrays.first).indexOf(taxRate)
                val defaultValue = resources.getStringArray(arrays.second)[index]

                // Shows the zero-rate label without filtering, then stores the key "0".
                binding.taxRateDropdownSelector.setText(defaultValue, false)
                vm.setTaxRate(taxRate)
            }
        }

        // Hides the soft keyboard when the switch or the dropdown gains focus.
        binding.smallSettlementSwitch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                hideKeyboard(v)
            }
        }
        binding.taxRateDropdownSelector.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                hideKeyboard(v)
            }
        }
    }

    private fun hideKeyboard(referenceView: View){
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token of the given view. A flag value of 0 hides the keyboard without
        // extra conditions.
        imm.hideSoftInputFromWindow(referenceView.windowToken, 0)
    }
}
