/*
 * Shows the client's units in a list and lets the user pick a unit system from a dropdown.
 * onCreateView inflates the binding, binds the view model, and then calls setupView followed by
 * setupViewModelObservers. View model commands drive back navigation and an input dialog that
 * either creates a unit or renames one. The dropdown shows labels from unit_system_array, while
 * the view model reads and stores keys from unit_system_keys_array. The two arrays are matched by
 * position.
 */
package de.selmevio.settings.ui.unitSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.ui.dialogs.SimpleInputDialog
import de.selmevio.settings.R
import de.selmevio.settings.databinding.UnitSettingsFragmentBinding
import de.selmevio.settings.ui.unitSettings.adapter.UnitItemAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnitSettingsFragment : Fragment(), ISevFragmentSetup<UnitSettingsFragmentBinding> {

    val vm: UnitSettingsViewModel by viewModel()
    private val recyclerViewAdapter = UnitItemAdapter()
    lateinit var binding: UnitSettingsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned first because setupView and the observers both read binding.
        binding = UnitSettingsFragmentBinding.inflate(inflater)
        binding.apply {
            // Lets LiveData bound in the layout update with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            vm = this@UnitSettingsFragment.vm
            setupView(this)
            setupViewModelObservers(root)
        }
        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        vm.units.observe(viewLifecycleOwner, {
            // Updates go through the adapter's companion helper on the recycler view, not through
            // the recyclerViewAdapter field.
            UnitItemAdapter.updateAndAnimate(binding.unitsRecyclerView, it)
        })
        vm.command.observe(viewLifecycleOwner, {
            when (it) {
                is UnitSettingsCommands.NavPop -> findNavController().popBackStack()
                is UnitSettingsCommands.NavAddEditUnit -> {
                    // The dialog runs inside a coroutine, and a null result skips the let block,
                    // so nothing is saved.
                    lifecycleScope.launch {
                        SimpleInputDialog.show(
                            requireContext(),
                            resources.getString(
                                if (it.unit?.name == null) de.selmevio.core.R.string.settings_system_unit_add else de.selmevio.core.R.string.settings_system_unit_edit
                            ),
                            it.unit?.name,
                            getString(R.string.receipt_create_pos_category)
                        )?.let { input ->
                            if (it.unit == null)
                                vm.createNewUnit(input)
                            else {
                                // Renames the existing unit object in place before handing it to
                                // editUnit.
                                it.unit.name = input
                                vm.editUnit(it.unit);
                            }
                        }
                    }
                }
            }
        })
        vm.currentClient.observe(viewLifecycleOwner, { client ->
            // Map the client's unit system key to its display label
            val keyArray =
                resources.getStringArray(R.array.unit_system_keys_array)
            // A missing config or unknown key gives -1, and getOrNull(-1) is null, so the field
            // shows "".
            val keyIndex = keyArray.indexOf(client.config?.unitySystem)
            val value = resources.getStringArray(R.array.unit_system_array).getOrNull(keyIndex) ?: ""
            // Passing false sets the text without filtering the dropdown list.
            binding.unitSystemDropdownSelector.setText(value, false)
        })
    }

    override fun setupView(binding: UnitSettingsFragmentBinding) {
        binding.unitsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The view model is given to the adapter before the adapter is attached.
            recyclerViewAdapter.parentViewModel = vm
            adapter = recyclerViewAdapter
        }

        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.unit_system_array,
            R.layout.sev_string_list_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.unitSystemTextfield.editText?.let {
            (it as? AutoCompleteTextView)?.setAdapter(adapter)
        }
        binding.unitSystemDropdownSelector.setOnItemClickListener { adapterView, view, i, l ->
            val keyArray =
                resources.getStringArray(R.array.unit_system_keys_array)[i]
            vm.setUnitSystem(keyArray)
        }
    }
}
