/*
 * Shows and edits a company's legal form, employee count and business type. It binds a layout to
 * the view model and turns the view model's commands into navigation or a success notice. Each
 * dropdown shows strings from a display array, while the view model stores the entry at the same
 * position in a parallel key array, so both arrays must keep one order. A business type arrives
 * from the message broker while the fragment is resumed, and it is also replayed from the client
 * whenever currentClient emits. Each time, its label comes from a string resource named after the
 * subcategory.
 */
package de.selmevio.settings.ui.companyAddressSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.core.util.ResourceTool
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.settings.R
import de.selmevio.settings.databinding.CompanyAddressSettingsFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanyAddressSettingsFragment : Fragment(),
    ISevFragmentSetup<CompanyAddressSettingsFragmentBinding> {

    lateinit var binding: CompanyAddressSettingsFragmentBinding

    val vm: CompanyAddressSettingsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The field is assigned only after also returns. This is fine because LiveData delivers to
        // these observers only once the view lifecycle starts, which is after onCreateView.
        this.binding = CompanyAddressSettingsFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = this@CompanyAddressSettingsFragment.vm
            setupView(this)
        }.also {
            setupViewModelObservers(it.root)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause. The handler is a single val, so the same reference is unsubscribed
        // and no subscription outlives the resumed state.
        ModuleMessageBroker.subscribe(ModuleMessageBroker.Opcodes.SEV_BUSINESS_TYPE_SELECTED, onBusinessTypeSelected)
    }

    override fun onPause() {
        super.onPause()
        ModuleMessageBroker.unsubscribe(onBusinessTypeSelected)
    }

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(viewLifecycleOwner) {
            when (it) {
                is CompanyAddressSettingsCommands.ChooseBusinessType -> findNavController().navigateSafe(
                    CompanyAddressSettingsFragmentDirections.actionCompanyAddressSettingsFragmentToChooseBusinessTypeDialogFragment()
                )
                is CompanyAddressSettingsCommands.ClientUpdated -> binding.notification.show(
                    getString(R.string.settings_update_success)
                )
                is CompanyAddressSettingsCommands.NavPop -> findNavController().popBackStack()
            }
        }
        vm.currentClient.observe(viewLifecycleOwner) {
            if (it.formOfCompany != null) {
                val keys = resources.getStringArray(R.array.legal_forms_keys_array)
                val values = resources.getStringArray(R.array.legal_forms_array)
                // Passing false to setText skips filtering, so no suggestion list pops up. An
                // unknown key gives indexOf -1 and getOrNull(-1) null, so the raw key is shown
                // instead.
                binding.companyLegalDropdownSelector.setText(
                    values.getOrNull(keys.indexOf(it.formOfCompany)) ?: it.formOfCompany, false
                )
            }
            // A size of "-", a null size and any key missing from the key array all show "---".
            if (it.companySize == "-") {
                binding.employeesDropdownSelector.setText("---", false)
            } else {
                val keys = resources.getStringArray(R.array.company_sizes_keys_array)
                val values = resources.getStringArray(R.array.company_sizes_array)
                binding.employeesDropdownSelector.setText(
                    values.getOrNull(keys.indexOf(it.companySize)) ?: "---", false
                )
            }
            // Reuses the broker handler to refresh the label. setBusinessType mutates the client
            // in place and posts only the display text, so this observer does not fire again.
            if (it.propertyBusinessCategory != null && it.propertyBusinessSubCategory != null) {
                onBusinessTypeSelected.invoke(
                    Pair(
                        it.propertyBusinessCategory?.toInt() ?: 1,
                        it.propertyBusinessSubCategory?.toInt() ?: 1999
                    )
                )
            }
        }
    }

    override fun setupView(binding: CompanyAddressSettingsFragmentBinding) {
        val legalFormAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.legal_forms_array,
            R.layout.sev_string_list_item
        )
        legalFormAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        (binding.companyLegalDropdown.editText as? AutoCompleteTextView)?.setAdapter(
            legalFormAdapter
        )
        // Position i from the display-array adapter indexes the key array, so the view model
        // receives the key: the third form shown stores the third key.
        binding.companyLegalDropdownSelector.setOnItemClickListener { adapterView, view, i, l ->
            val keys = resources.getStringArray(R.array.legal_forms_keys_array)
            vm.setLegalForm(keys[i])
        }

        val employeeSizesAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.company_sizes_array,
            R.layout.sev_string_list_item
        )
        employeeSizesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        (binding.employeesTextfield.editText as? AutoCompleteTextView)?.setAdapter(
            employeeSizesAdapter
        )

        binding.employeesDropdownSelector.setOnItemClickListener { adapterView, view, i, l ->
            val sizes = resources.getStringArray(R.array.company_sizes_keys_array)
            vm.setCompanySize(sizes[i])
        }
    }

    /**
     * Ignores null. Otherwise it looks up the string resource named business_category_ plus the
     * subcategory, so (1, 1999) reads business_category_1999, then passes the pair and that text
     * on.
     */
    private val onBusinessTypeSelected: (Pair<Int, Int>?) -> Unit = {
        if (it != null) {
            val businessTypeDisplayValueId = ResourceTool.getIdByName(
                "business_category_${it.second}", R.string::class.java
            )
            vm.setBusinessType(
                it,
                requireContext().getText(businessTypeDisplayValueId).toString()
            )
        }
    }
}
