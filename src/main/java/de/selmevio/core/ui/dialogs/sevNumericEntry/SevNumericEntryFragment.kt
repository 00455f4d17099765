/*
 * Hosts a bottom sheet where the user enters an amount and, in some modes, picks a VAT rate.
 * onCreateView inflates the binding, then wires the spinner and the command observer. onResume
 * sets the entry mode from the number of arguments and seeds the view model with the starting
 * amount, tax and amount type. The view model reports the outcome back through its command stream.
 * onStart stretches the sheet to the full screen height.
 */
package de.selmevio.core.ui.dialogs.sevNumericEntry

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.selmevio.api.domain.staticCountry.base.SevStaticCountry
import de.selmevio.core.R
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.databinding.SevNumericEntryFragmentBinding
import de.selmevio.global.broker.ModuleMessageBroker
import java.text.DecimalFormat
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *  Bottom sheet dialog for entering a numeric amount.
 *
 *  When a value is confirmed, the dialog is dismissed and the value, its amount type and tax
 *      are broadcast through ModuleMessageBroker with the SEV_NUMERIC_ENTRY_COMPLETED opcode.
 */

class SevNumericEntryFragment : BottomSheetDialogFragment(), ISevFragmentSetup<SevNumericEntryFragmentBinding> {

    /**
     * Argument keys read in onResume; the number of arguments present, not which keys they are,
     * decides the entry mode.
     */
    object Params {
        val INITIAL_VALUE = "INITIAL_VALUE"
        val INITIAL_TAX = "INITIAL_TAX"
        val INITIAL_NET = "INITIAL_NET"
    }

    private val vm by viewModel<SevNumericEntryViewModel>()
    private lateinit var binding: SevNumericEntryFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding a lifecycle owner and the view model lets layout expressions follow
        // view model LiveData while the view exists.
        this@SevNumericEntryFragment.binding =
            SevNumericEntryFragmentBinding.inflate(inflater).apply {
                lifecycleOwner = viewLifecycleOwner
                this.vm = this@SevNumericEntryFragment.vm
            }
        this@SevNumericEntryFragment.setupView(binding)
        this@SevNumericEntryFragment.setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Observing with the view's lifecycle owner ties the observer to the inflated view, so it
        // is dropped when the view is destroyed.
        vm.command.observe(viewLifecycleOwner, Observer {
            when (it) {
                is SevNumericEntryCommands.DismissDialog -> {
                    dismiss()
                }
                is SevNumericEntryCommands.CloseWithValue -> {
                    // Subscribers receive a Triple in the order value, amount type, tax rate.
                    dismiss()
                    ModuleMessageBroker.broadcast(
                        ModuleMessageBroker.Opcodes.SEV_NUMERIC_ENTRY_COMPLETED,
                        Triple(it.value, it.type, it.amountTax)
                    )
                }
            }
        })
    }

    override fun setupView(binding: SevNumericEntryFragmentBinding) {
        // The client's country picks the rate list: DE with smallSettlement "1" uses the
        // small-settlement list, other DE clients use the standard list, CH uses its own list, and
        // any other country falls back to the AT list. Because selections are looked up in
        // localizedTaxMap by spinner position, the order of the chosen array must match that map's
        // keys.
        val commodityFilter = if (vm.sevClient.addressCountry.code == SevStaticCountry.CODE_DE) {
            if (vm.sevClient.smallSettlement == "1") R.array.vat_types_small_settlement else R.array.vat_types_array
        } else if (vm.sevClient.addressCountry.code == SevStaticCountry.CODE_CH) {
            R.array.vat_types_ch_array
        } else {
            R.array.vat_types_at_array
        }

        ArrayAdapter.createFromResource(
            requireContext(),
            commodityFilter,
            android.R.layout.simple_spinner_item
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }.also { adapter ->
            binding.selectVatSpinner.adapter = adapter
        }

        /** update vm on selection changed */
        binding.selectVatSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A position with no entry in localizedTaxMap sets both type and tax to null.
                vm.amountType = vm.localizedTaxMap.get(position)?.second
                vm.amountTax = vm.localizedTaxMap.get(position)?.first
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onResume() {
        super.onResume()

        when {
            // With no arguments only the spinner is shown and the view model keeps its defaults.
            arguments == null -> {
                binding.selectVatSpinner.visibility = View.VISIBLE
            }
            // Three arguments mean receipt mode. Example: INITIAL_TAX 19.0 with INITIAL_NET "1"
            // gives SEV_EXCL_TAX, and the spinner moves to the map key holding (19f,
            // SEV_EXCL_TAX).
            requireArguments().size() == 3 -> {
                vm.numericEntryMode = SevNumericEntryViewModel.NumericEntryMode.RECEIPT_AMOUNT_WITH_TAX

                binding.selectVatSpinner.visibility = View.VISIBLE

                binding.amountOpenTextview.visibility = View.GONE

                val bundle = requireArguments()
                val initialValue = bundle.getDouble(Params.INITIAL_VALUE)
                val initialTax = bundle.getDouble(Params.INITIAL_TAX)
                val initialIsNet = bundle.getString(Params.INITIAL_NET)

                vm.setInitialValue(initialValue.toFloat())

                vm.amountType =
                    if (initialIsNet == "1") SevNumericEntryViewModel.SevAmountType.SEV_EXCL_TAX else SevNumericEntryViewModel.SevAmountType.SEV_INCL_TAX

                vm.amountTax = initialTax.toFloat()

                // A zero rate overrides the net flag, so (0f, SEV_NO_TAX) is the pair looked up
                // below.
                if (vm.amountTax == 0f) {
                    vm.amountType = SevNumericEntryViewModel.SevAmountType.SEV_NO_TAX
                }

                // If no map entry holds both the rate and the type, position 0 is chosen. If
                // several do, the first key returned by the filter is taken.
                val result =
                    if (vm.localizedTaxMap.values.contains(Pair(initialTax.toFloat(), vm.amountType))) {
                        vm.localizedTaxMap
                            .filter {
                                it.value.first == initialTax.toFloat() && it.value.second == vm.amountType
                            }.keys.first()
                    } else {
                        0
                    }

                // Small-settlement clients always start at position 0, whatever match was found.
                if (vm.sevClient.smallSettlement == "1") {
                    binding.selectVatSpinner.setSelection(0)
                } else {
                    binding.selectVatSpinner.setSelection(result)
                }
            }
            // One argument means payment mode: the rate spinner is hidden and only the open amount
            // is shown. Any other argument count leaves the view unchanged.
            requireArguments().size() == 1 -> {
                vm.numericEntryMode = SevNumericEntryViewModel.NumericEntryMode.PAYMENT_POST_AMOUNT
                binding.selectVatSpinner.visibility = View.GONE
                binding.amountOpenTextview.visibility = View.VISIBLE

                val bundle = requireArguments()
                val initialValue = bundle.getDouble(Params.INITIAL_VALUE)
                vm.setInitialValue(initialValue.toFloat())

                // Uses a locale-dependent format with exactly two fraction digits. In a US locale,
                // for example, 1234.5 becomes "1,234.50", and the client's default currency is
                // appended.
                val df = DecimalFormat.getInstance() as DecimalFormat
                df.isDecimalSeparatorAlwaysShown = true
                df.minimumFractionDigits = 2
                df.maximumFractionDigits = 2

                binding.amountOpenTextview.text = getString(
                    R.string.payments_map_numeric_entry_sub,
                    "${df.format(initialValue)} ${vm.sevClient.defaultCurrency}"
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (null != dialog) {
            // design_bottom_sheet is the Material container for the sheet content. Making it
            // MATCH_PARENT lets the sheet fill the screen.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            val height = resources.displayMetrics.heightPixels
            if (null != bottomSheet?.layoutParams) {
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // A peek height equal to the display height makes the sheet open fully expanded rather
            // than partly collapsed.
            behavior.peekHeight = height
            view?.requestLayout()
        }
    }
}
