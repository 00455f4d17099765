/*
 * Shows a bottom-sheet dialog where the user edits receipt list filters, starting from the
 * settings passed as a navigation argument and copied into the view model. onCreateView inflates
 * and binds the layout, then wires the radio groups and the LiveData observers. Radio-group
 * changes write straight into view-model fields. Commands from the view model open date-range
 * pickers, or broadcast a ReceiptFilterSettings under SEV_FILTER_APPLIED through
 * ModuleMessageBroker and then dismiss. onStart forces the sheet to full height and keeps it
 * expanded.
 */
package de.selmevio.receipt.ui.receiptListFilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.receipt.R
import de.selmevio.receipt.databinding.ReceiptListFilterFragmentBinding
import de.selmevio.receipt.ui.receiptListFilter.data.ReceiptFilterSettings
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class ReceiptListFilterFragment : BottomSheetDialogFragment(),
    ISevFragmentSetup<ReceiptListFilterFragmentBinding> {

    lateinit var binding: ReceiptListFilterFragmentBinding

    val vm: ReceiptListFilterViewModel by viewModel()
    val navigationArgs: ReceiptListFilterFragmentArgs by navArgs()

    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReceiptListFilterFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        // Assigned before setupView and the observers run, because both read view-model state that
        // comes from these settings.
        vm.filterSettings = navigationArgs.initialFilterSettings

        binding.vm = vm

        setupView(binding)

        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {

        vm.command.observe(viewLifecycleOwner) {
            when (it) {
                is ReceiptListFilterCommands.ShowDatePicker ->
                    showDateRangePicker(false)
                is ReceiptListFilterCommands.ShowPayDatePicker ->
                    showDateRangePicker(true)
                is ReceiptListFilterCommands.DoSearch -> {

                    // Each chip's text is looked up by tag name to get its sevId. A chip that
                    // matches no loaded tag, or any chip while tags are still null, becomes an
                    // empty string, so the list always has one entry per chip.
                    vm.filterSettings?.tags = binding.tagSelector.allChips.map { chip ->
                        vm.allReceiptTags.value?.firstOrNull { it.name == chip.text }?.sevId ?: ""
                    }

                    // Sends the view model's own settings object; if filterSettings is null, the
                    // broadcast carries null.
                    ModuleMessageBroker.broadcast(
                        ModuleMessageBroker.Opcodes.SEV_FILTER_APPLIED,
                        vm.filterSettings
                    )
                    dismiss()
                }
                is ReceiptListFilterCommands.ResetFilter -> {
                    // Reset broadcasts a freshly constructed default ReceiptFilterSettings instead
                    // of clearing the fields in the view model.
                    ModuleMessageBroker.broadcast(
                        ModuleMessageBroker.Opcodes.SEV_FILTER_APPLIED,
                        ReceiptFilterSettings()
                    )
                    dismiss()

                }
                is ReceiptListFilterCommands.PopNav -> {
                    dismiss()
                }
                else -> {}
            }
        }

        // The comma becomes a dot so "12,50" parses as 12.5; blank or unparsable text yields null,
        // which removes that bound.
        vm.amountStartBindable.observe(viewLifecycleOwner) { s ->
            vm.amountStart = s?.replace(',', '.')?.toDoubleOrNull()
        }

        vm.amountEndBindable.observe(viewLifecycleOwner) { s ->
            vm.amountEnd = s?.replace(',', '.')?.toDoubleOrNull()
        }

        // The adapter is replaced only when the list is non-empty. The preselection below runs
        // again on every non-empty emission.
        vm.allReceiptTags.observe(viewLifecycleOwner) { tags ->
            if (tags.size > 0) {

                val adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    tags.map { it.name }
                )
                binding.tagSelector.setAdapter(adapter)
                // A threshold of 1 makes suggestions appear after one typed character.
                binding.tagSelector.threshold = 1

                // The initial tag ids are mapped back to names; an id with no matching tag yields
                // a null entry in the list given to setText.
                navigationArgs.initialFilterSettings?.tags?.let { tagIds ->
                    binding.tagSelector.setText(tagIds.map { tagId ->
                        vm.allReceiptTags.value?.firstOrNull { it.sevId == tagId }?.name
                    })
                }

            }
        }

    }

    override fun setupView(binding: ReceiptListFilterFragmentBinding) {

        binding.filterOrderRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            vm.selectedOrder = checkedId
        }
        // Null means no document filter. Any id other than the "all" and "has document" buttons
        // maps to false.
        binding.filterReceiptDocumentRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            vm.hasDocuments = when (checkedId) {
                binding.alldocumentsRadioButton.id -> null
                binding.hasdocumentRadioButton.id -> true
                else -> false
            }
        }
        // Any checked id other than "all" or "expense" falls through to income.
        binding.filterReceiptTypeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            vm.selectedType = when (checkedId) {
                binding.typeAllRadioButton.id -> SevVoucher.TYPE_UNDEFINED
                binding.typeExpenseRadioButton.id -> SevVoucher.TYPE_EXPENSE
                else -> SevVoucher.TYPE_INCOME
            }
        }

        // The listeners are attached before this block, so each check() call also fires them and
        // writes the resolved values back into the view model.
        if (navigationArgs.initialFilterSettings != null) {

            binding.filterOrderRadioGroup.check(vm.selectedOrder)

            binding.filterReceiptDocumentRadioGroup.check(
                when (vm.hasDocuments) {
                    true -> binding.hasdocumentRadioButton.id
                    false -> binding.hasnodocumentRadioButton.id
                    else -> binding.alldocumentsRadioButton.id
                }
            )

            binding.filterReceiptTypeRadioGroup.check(
                when (vm.selectedType) {
                    SevVoucher.TYPE_EXPENSE -> binding.typeExpenseRadioButton.id
                    SevVoucher.TYPE_INCOME -> binding.typeIncomeRadioButton.id
                    else -> binding.typeAllRadioButton.id
                }
            )
        }

        // When showNet is "1", both the gross and the net radio buttons are hidden.
        val isNetMode = vm.sevClient.showNet == "1"
        binding.amountgrossRadioButton.visibility =
            if (isNetMode) View.GONE else View.VISIBLE
        binding.amountnetRadioButton.visibility =
            if (isNetMode) View.GONE else View.VISIBLE

    }

    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            val bottomSheet =
                dialog?.findViewById(de.selmevio.core.R.id.design_bottom_sheet) as View
            bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Setting the peek height to the whole screen height makes even the collapsed state
            // show the full sheet.
            behavior.peekHeight = this.resources.displayMetrics.heightPixels
            behavior.isHideable = false
            // onStart can run several times, so the previous callback is removed to stop callbacks
            // piling up.
            sheetCallback?.let { behavior.removeBottomSheetCallback(it) }
            val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                // Any drag snaps the sheet straight back to expanded; together with isHideable =
                // false, this stops the user from swiping it away.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            sheetCallback = callback
            behavior.addBottomSheetCallback(callback)
            view?.requestLayout()
        }
    }

    fun showDateRangePicker(payDate: Boolean) {
        val builder = MaterialDatePicker.Builder.dateRangePicker()

        if (payDate) {
            builder.setTitleText(R.string.filter_receipt_paydate_dialog)
            // A missing end of the stored range defaults to the current time, so an empty range
            // opens on today.
            builder.setSelection(
                androidx.core.util.Pair(
                    vm.payDateRange.value?.first?.time ?: Date().time,
                    vm.payDateRange.value?.second?.time ?: Date().time,
                )
            )
        } else {
            builder.setTitleText(R.string.filter_receipt_date_dialog)
            builder.setSelection(
                androidx.core.util.Pair(
                    vm.dateRange.value?.first?.time ?: Date().time,
                    vm.dateRange.value?.second?.time ?: Date().time,
                )
            )
        }

        val picker = builder.build()

        picker.addOnPositiveButtonClickListener {

            // The range is applied only when both ends are picked. The Kotlin Pair here differs
            // from the androidx Pair used for the selection.
            if (it.first != null && it.second != null) {
                val range = Pair(Date(it.first ?: 0), Date(it.second ?: 0))

                if (payDate) {
                    vm.setPayDateRange(range)
                } else {
                    vm.setDateRange(range)

                }
            }
        }

        // The picker is attached to the child fragment manager, which ties its lifetime to this
        // sheet.
        picker.show(childFragmentManager, "FILTERDATE")
    }

}
