/*
 * Shows a full-height bottom sheet where the user picks an accounting type from a list supplied by
 * the view model. Creating the view binds the view model to the layout, wires the list, tab,
 * refresh and search listeners, and then observes the view model's accounting types and commands.
 * Tab changes, pull-to-refresh and search edits all call getAccountingTypes, and the resulting
 * list comes back through the accountingTypes observer, which stops the spinner and animates the
 * list. onStart stretches the sheet to full height and keeps it expanded, and cancelling the
 * dialog resets the module's accounting type in the view model.
 */
package de.selmevio.receipt.ui.accountingTypeSelection

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.receipt.R
import de.selmevio.receipt.databinding.AccountingTypeSelectionFragmentBinding
import de.selmevio.receipt.ui.accountingTypeSelection.adapter.AccountingTypeItemAdapter
import de.selmevio.receipt.ui.accountingTypeSelection.adapter.AccountingTypeItemAdapter.Companion.updateAndAnimate
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountingTypeSelectionFragment : BottomSheetDialogFragment(), ISevFragmentSetup<AccountingTypeSelectionFragmentBinding> {

    /**
     * Resolved lazily through Koin; the same instance is given to the layout binding and to the
     * list adapter.
     */
    private val vm: AccountingTypeSelectionViewModel by viewModel()
    /**
     * Created with the fragment, not the view; setupView hands it the view model before attaching
     * it to the list.
     */
    private val recyclerViewAdapter = AccountingTypeItemAdapter()

    private lateinit var binding: AccountingTypeSelectionFragmentBinding
    /**
     * Kept so that a later onStart can remove the old callback before adding a new one, leaving at
     * most one registered.
     */
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        // setupView runs before the observers, so the spinner is switched on before an
        // already-held list can switch it off again.
        binding = AccountingTypeSelectionFragmentBinding.inflate(inflater).apply {
            // Binding expressions follow the view's lifecycle rather than the fragment's.
            this.lifecycleOwner = this@AccountingTypeSelectionFragment.viewLifecycleOwner
            this.vm = this@AccountingTypeSelectionFragment.vm
            this@AccountingTypeSelectionFragment.setupView(this)
            this@AccountingTypeSelectionFragment.setupViewModelObservers(this.root)
        }
        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Every new list ends the refresh in progress, whether setupView or pull-to-refresh
        // started it.
        vm.accountingTypes.observe(this.viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
            updateAndAnimate(binding.accountingTypesRecyclerView, it)
        }

        vm.command.observe(this.viewLifecycleOwner) {
            // New command subclasses need their own branch here to have any effect.
            when(it){
                is AccountingTypeCommands.DismissDialog -> dismiss()
            }
        }
    }

    override fun setupView(binding: AccountingTypeSelectionFragmentBinding) {
        // Stays on until the first accountingTypes update arrives.
        binding.refreshLayout.isRefreshing = true
        binding.accountingTypesRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            // The adapter gets the view model before it is attached to the list.
            this@AccountingTypeSelectionFragment.recyclerViewAdapter.parentViewModel = this@AccountingTypeSelectionFragment.vm
            this.adapter = this@AccountingTypeSelectionFragment.recyclerViewAdapter
        }

        // Type of accounting
        binding.taxtypeTabLaout.addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {

                // The visible tab label is compared against localized strings, so labels must
                // equal these resources exactly; a null or unmatched label keeps the current
                // category but still reloads.
                when(tab?.text){
                    this@AccountingTypeSelectionFragment.getString(R.string.accounting_type_all) -> vm.currentAccountingTypeCategory = SevAccountingType.TYPE_ALL
                    this@AccountingTypeSelectionFragment.getString(R.string.accounting_type_cost) -> vm.currentAccountingTypeCategory = SevAccountingType.TYPE_COST
                    this@AccountingTypeSelectionFragment.getString(R.string.accounting_type_tax) -> vm.currentAccountingTypeCategory = SevAccountingType.TYPE_TAX
                    this@AccountingTypeSelectionFragment.getString(R.string.accounting_type_earning) -> vm.currentAccountingTypeCategory = SevAccountingType.TYPE_EARNING
                    this@AccountingTypeSelectionFragment.getString(R.string.accounting_type_private) -> vm.currentAccountingTypeCategory = SevAccountingType.TYPE_PRIVATE
                }
                vm.getAccountingTypes()
            }

            // Reselecting the current tab does not reload.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // Refresh
        binding.refreshLayout.setOnRefreshListener {
            vm.getAccountingTypes()
        }

        // Search
        binding.searchEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Reloads only for an empty query or one of at least three characters: typing "a"
                // or "ab" does nothing, "abc" reloads, and clearing the field reloads too.
                if((s?.length ?: 0) > 2 || (s?.length ?: 0) == 0){
                    vm.getAccountingTypes()
                }
            }

        })

    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Show the bottom sheet full height and keep it expanded
            val bottomSheet = dialog?.findViewById<View>(de.selmevio.core.R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from<View>(bottomSheet!!)
            // A peek height equal to the screen height makes even the collapsed state show the
            // whole sheet.
            behavior.peekHeight = resources.displayMetrics.heightPixels
            // The sheet cannot be dragged down to hide it.
            behavior.isHideable = false
            sheetCallback?.let { behavior.removeBottomSheetCallback(it) }
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Any drag snaps the sheet straight back to expanded.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {}
            }.also { sheetCallback = it })
            // Lays out the content again for the new height.
            view?.requestLayout()
        }
    }

    /**
     * Runs on back press or outside tap, but not when DismissDialog calls dismiss, so only a
     * cancel resets the module's accounting type.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        vm.resetModuleDataAccountingType()
    }

}
