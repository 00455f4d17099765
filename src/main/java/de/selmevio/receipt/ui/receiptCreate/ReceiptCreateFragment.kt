/*
 * Screen for creating or editing a receipt (voucher): its positions, contact, expense or income
 * mode, tax strategy and attached document. onCreateView picks edit or create mode from the
 * navigation argument, unless the view is being rebuilt after a document scan. It then binds the
 * view model, builds the two list adapters, wires the controls and registers LiveData observers.
 * While resumed, it listens on ModuleMessageBroker for a chosen contact, an entered amount and an
 * accounting type, and takes a scanned receipt from ModulePostBox; onPause removes those
 * listeners. A position is added in two steps: the amount is held in the view model, then the
 * accounting type selection completes it. The dialog helpers suspend the calling coroutine until a
 * button is pressed.
 */
package de.selmevio.receipt.ui.receiptCreate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.core.contracts.IOnBackPressed
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.taxStrategy.TaxStrategy
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.global.broker.ModulePostBox
import de.selmevio.receipt.R
import de.selmevio.receipt.databinding.ReceiptCreateFragmentBinding
import de.selmevio.receipt.ui.receiptCreate.adapter.ReceiptCreatePosItemAdapter
import de.selmevio.receipt.ui.receiptCreate.adapter.ReceiptCreatePosTaxationItemAdapter
import de.selmevio.receipt.ui.receiptScan.ReceiptScanViewModel
import kotlin.coroutines.suspendCoroutine
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceiptCreateFragment : Fragment(), ISevFragmentSetup<ReceiptCreateFragmentBinding>, IOnBackPressed{

    /**
     * Assigned in onCreateView; reading it before the first inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ReceiptCreateFragmentBinding

    private lateinit var receiptCreatePosItemAdapter : ReceiptCreatePosItemAdapter
    private lateinit var receiptCreatePosTaxationItemAdapter : ReceiptCreatePosTaxationItemAdapter

    val vm: ReceiptCreateViewModel by viewModel()

    val navigationArgs: ReceiptCreateFragmentArgs by navArgs()

    /**
     * When true at the next onCreateView, edit or create setup is skipped so the view model keeps
     * its current receipt; onCreateView sets it back to false right after the check.
     */
    internal var suspendedForDocumentScan = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ReceiptCreateFragmentBinding.inflate(inflater)
        // With the view lifecycle as owner, LiveData bound in the layout updates only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        if(!suspendedForDocumentScan){

            // The argument "-1" means create mode; any other id is loaded for editing.
            if(navigationArgs.receiptId != "-1"){

                /* We are in edit mode */

                vm.receiptId = navigationArgs.receiptId

                /* alter title */
                binding.toolbarHeadTextView.text = requireContext().getString(R.string.receipt_create_title_edit)

                // Loads the receipt, its positions and its document; the observers below render
                // each one as it arrives.
                vm.loadReceiptForEdit()
                vm.loadReceiptPosForEdit()

                vm.loadReceiptDocument()
            }else{

                /* We are in create mode */
                vm.setReceiptMode(ReceiptScanViewModel.ReceiptModes.EXPENSE)
            }
        }

        binding.vm = vm

        // Reset so a later view creation without a new scan runs the edit or create setup again.
        suspendedForDocumentScan = false

        //initialize form adapters
        receiptCreatePosItemAdapter = ReceiptCreatePosItemAdapter(vm)
        // Both adapters must exist before setupView, which installs them, and before the
        // observers, which fill them.
        receiptCreatePosTaxationItemAdapter = ReceiptCreatePosTaxationItemAdapter()

        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so broker events reach this screen only while it
        // is resumed.
        ModuleMessageBroker.subscribe(ModuleMessageBroker.Opcodes.SEV_CONTACT_SELECTED, onContactSelected) //handle contact selection
        ModuleMessageBroker.subscribe(ModuleMessageBroker.Opcodes.SEV_NUMERIC_ENTRY_COMPLETED, onAmountProvided) //handle provided amount
        ModuleMessageBroker.subscribe(ModuleMessageBroker.Opcodes.SEV_ACCOUNTING_TYPE_SELECTED, onAccountingTypeSelected) //handle accounting type selection

        //fetch result such as SevVoucher and List<SevVoucherPos> and remove it from the postbox
        val postBox = ModulePostBox
        val receiptSelectedKey = ModulePostBox.Opcodes.SEV_RECEIPT_SELECTED
        // The entry is read and then removed, so a scanned receipt is applied only once; a later
        // onResume finds the key gone and does nothing.
        val postItem = if (postBox.postbox.containsKey(receiptSelectedKey)) {
            val item = postBox.postbox[receiptSelectedKey] as Triple<SevVoucher, List<SevVoucher.SevVoucherPos>, String>?
            postBox.postbox.remove(receiptSelectedKey)
            item
        } else {
            null
        }
        postItem?.let {
            onReceiptSelected(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Same handler references as in onResume, so unsubscribe removes exactly those listeners.
        ModuleMessageBroker.unsubscribe(onContactSelected)
        ModuleMessageBroker.unsubscribe(onAmountProvided)
        ModuleMessageBroker.unsubscribe(onAccountingTypeSelected)
    }

    private val onContactSelected: (contact: SevContact) -> Unit = {contact ->

        contact?.let {
            // Updating the contact fires the contact observer in setupViewModelObservers.
            vm.setContact(it)
        }

    }

    private val onAmountProvided: (amount: Triple<Float, String, Float>) -> Unit = {amount ->

        amount?.let {

            // The amount triple is only held in the view model at this point.
            vm.setNewPosAmount(it)

            // The new position is not added yet; it is added only once an accounting type comes
            // back through onAccountingTypeSelected.
            // Posted, so the keypad dialog's own pop runs first and does not pop the sheet.
            view?.post { findNavController().navigate(R.id.accouting_type_selection_action) }
        }
    }

    /**
     * Even when the type is null, the current accounting type is reset afterwards, so the next
     * position starts with no type.
     */
    private val onAccountingTypeSelected: (type: SevAccountingType?) -> Unit = { type ->

        type?.let {
            //now we have everything to add position to receipt
            vm.setAccountingType(it)
            // Must follow setAccountingType, because the new position is built from the amount and
            // the type now held in the view model.
            vm.addNewPosToReceipt()
        }

        vm.resetCurrentAccountingType()

    }

    /**
     * Receipt, positions and file path come from the postbox triple in that order; the document
     * view is then shown.
     */
    private val onReceiptSelected: (receiptData: Triple<SevVoucher, List<SevVoucher.SevVoucherPos>, String>) -> Unit = {receiptData ->

        receiptData?.let {
            vm.setReceipt(it.first)
            vm.setReceiptPos(it.second.toMutableList())

            vm.receiptFilePath = it.third

            //show document view
            toggleDocumentView(true)
        }

    }

    override fun setupViewModelObservers(view: View) {

        // Commands emitted by the view model are handled by ReceiptCreateObservers, which gets
        // this fragment and the root view.
        vm.command.observe(viewLifecycleOwner, ReceiptCreateObservers(this@ReceiptCreateFragment, view))

        // A contact with a non-empty display name shows the contact area; null or a blank name
        // hides it.
        vm.getReceiptContact().observe(viewLifecycleOwner, Observer{
            if(it != null && !it.displayName.isNullOrEmpty()){
                toggleContactView(true)

                /* update receipt if one exist */
                vm.getReceipt().value?.supplierName = it.displayName

            }else{
                toggleContactView(false)
            }
        })

        // Redraws the toolbar option item, contact and mode buttons whenever the receipt changes.
        vm.getReceipt().observe(viewLifecycleOwner, Observer {
            it?.let {

                /* turn on option menu if the receipt is in draft state and has an ID */
                val isDraftWithId: Boolean = (it.status == SevVoucher.STATUS_DRAFT && it.sevId != null)
                if(isDraftWithId){
                    // Only ever made visible here, never hidden again by this observer.
                    binding.toolbarRightitem.visibility = View.VISIBLE
                }

                /* automatically set contact from the supplier name if no contact is set yet */
                val hasName: Boolean = !it.supplierName.isNullOrEmpty()
                // Only fills an empty contact, so a contact the user already chose is not
                // overwritten by the supplier name.
                if(hasName && vm.getReceiptContact().value == null){
                    vm.setContact(
                        SevContact(name = it.supplierName)
                    )
                }

                // A creditDebit value other than expense or income leaves both buttons as they
                // are.
                when(it.creditDebit){
                    (SevVoucher.TYPE_EXPENSE) -> {
                        binding.createExpenseImageButton.isSelected = true
                        binding.createIncomeImageButton.isSelected = false
                    }
                    (SevVoucher.TYPE_INCOME) -> {
                        binding.createExpenseImageButton.isSelected = false
                        binding.createIncomeImageButton.isSelected = true
                    }
                }



            }
        })

        // Positions flagged forDelete are hidden; with three positions and one flagged, both lists
        // show two rows.
        vm.getReceiptPos().observe(viewLifecycleOwner, Observer {

            val data = ArrayList<SevVoucher.SevVoucherPos>()
            it?.forEach { pos: SevVoucher.SevVoucherPos ->
                if(!pos.forDelete)data.add(pos)
            }

            receiptCreatePosItemAdapter.setData(data)
            ReceiptCreatePosItemAdapter.updateAndAnimate(binding.sevVoucherCreatePosRecyclerView)

            receiptCreatePosTaxationItemAdapter.setData(data)
            ReceiptCreatePosTaxationItemAdapter.updateAndAnimate(binding.positionTaxationRecyclerView)

        })

        // first is the current strategy, second the choices; an empty list leaves the selector
        // unchanged.
        vm.getTaxStrategies().observe(viewLifecycleOwner, Observer {

            if(it.second.isNotEmpty()){
                val arrayAdapter = ArrayAdapter(
                    requireContext(),
                    R.layout.sev_string_list_item,
                    it.second
                )

                (binding.vatTypeTextfield.editText as? AutoCompleteTextView)?.setAdapter(arrayAdapter)
                // Passing false stops the AutoCompleteTextView from filtering its dropdown to the
                // text just set.
                binding.vatTypeSelector.setText(it.first.toString(), false)
            }


        })

        vm.getReceiptDocument().observe(viewLifecycleOwner, Observer {

            // Shows the document view for a non-empty document list; nothing here hides it again.
            if(it != null &&  it.size > 0){
                //show document view
                toggleDocumentView(true)
            }

        })
    }


    override fun setupView(binding: ReceiptCreateFragmentBinding) {

        /* setup RecyclerView for receiptPos list */
        with(binding.sevVoucherCreatePosRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // The cast lets one RecyclerView property accept each adapter type.
            adapter = receiptCreatePosItemAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        }

        with(binding.positionTaxationRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = receiptCreatePosTaxationItemAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        }

        /* setup switch between expense and income */
        binding.createExpenseImageButton.setOnTouchListener {
            v, event ->

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {

                        binding.createExpenseImageButton.isSelected = true
                        binding.createIncomeImageButton.isSelected = false

                        vm.setReceiptMode(ReceiptScanViewModel.ReceiptModes.EXPENSE)

                    v.performClick()
                    }
                }

                false
        }

        // Mirror of the expense button: selects income and clears the expense button.
        binding.createIncomeImageButton.setOnTouchListener {
                v, event ->

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {

                    binding.createIncomeImageButton.isSelected = true
                    binding.createExpenseImageButton.isSelected = false

                    vm.setReceiptMode(ReceiptScanViewModel.ReceiptModes.INCOME)

                    v.performClick()
                }
            }

            false
        }

        // The dropdown items come from getTaxStrategies().second, so the selected item is cast
        // back to TaxStrategy.
        binding.vatTypeSelector.setOnItemClickListener{
            adapterView, _, position, _ ->
                vm.setTaxStrategy(adapterView.adapter.getItem(position) as TaxStrategy)
        }




    }

    /**
     * Runs after 100 ms; if the view has already been destroyed, view is null and nothing is
     * posted.
     */
    private fun toggleContactView(state: Boolean){

        if(state){
            view?.postDelayed(ShowContactViewRunnable(this@ReceiptCreateFragment), 100)
        }else{
            view?.postDelayed(HideContactViewRunnable(this@ReceiptCreateFragment), 100)
        }

    }

    /**
     * Same 100 ms delay as toggleContactView; it is internal so code outside this class can toggle
     * the document view.
     */
    internal fun toggleDocumentView(state: Boolean){

        if(state){
            view?.postDelayed(ShowDocumentViewRunnable(this@ReceiptCreateFragment), 100)
        }else{
            view?.postDelayed(HideDocumentViewRunnable(this@ReceiptCreateFragment), 100)
        }

    }

    /**
     * The coroutine resumes only through one of the two button listeners; setCancelable(false)
     * blocks dismissing the dialog, which would leave it suspended. The Boolean is whatever the
     * pressed button's listener passes on.
     */
    internal suspend fun showSaveDraftOrEditDialog(): Boolean = suspendCoroutine { cont ->

        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setMessage(resources.getString(R.string.receipt_create_not_all_data_provided))
            .setNegativeButton(resources.getString(R.string.receipt_create_not_all_data_provided_action_edit), SaveDraftDeclineListener(cont))
            .setPositiveButton(resources.getString(R.string.receipt_create_not_all_data_provided_action_draft), SaveDraftConfirmListener(cont))
            .show()


    }

    /**
     * Same suspend pattern as showSaveDraftOrEditDialog, with cancel and delete buttons for the
     * whole receipt.
     */
    internal suspend fun showDeleteConfirmationDialog(): Boolean = suspendCoroutine { cont ->

        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setMessage(resources.getString(R.string.receipt_create_delete))
            .setNegativeButton(resources.getString(R.string.general_cancel), DeleteConfirmationDeclineListener(cont))
            .setPositiveButton(resources.getString(R.string.general_delete), DeleteConfirmationConfirmListener(cont))
            .show()

    }

    /**
     * Same pattern again, asking before a single position is deleted.
     */
    internal suspend fun showDeletePosConfirmationDialog(): Boolean = suspendCoroutine { cont ->

        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setMessage(resources.getString(R.string.receipt_create_delete_pos))
            .setNegativeButton(resources.getString(R.string.general_cancel), DeletePosDeclineListener(cont))
            .setPositiveButton(resources.getString(R.string.general_delete), DeletePosConfirmListener(cont))
            .show()

    }

    /**
     * Clears the view model's receipt image stack and always returns true to the caller of the
     * back-press contract.
     */
    override fun onBackPressed(): Boolean{
        // Handle the back button event
        vm.clearReceiptImageStack()

        return true
    }

}
