/*
 * Shows one receipt in detail. onCreateView passes the navigation arguments and context-derived
 * resources to the view model, binds it, wires three lists, and then observes the view model's
 * LiveData. The lists are positions, their tax breakdown, and the receipt feed. User actions come
 * back as ReceiptDetailCommands. They become navigation, a suspending confirmation dialog, or
 * payloads delivered through ModulePostBox. Between onResume and onPause the fragment listens on
 * ModuleMessageBroker for payment posted or reset events and reloads the receipt and feed.
 */
package de.selmevio.receipt.ui.receiptDetail

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.domain.receipt.base.getMappedStatus
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.core.ui.components.SevNotification
import de.selmevio.core.ui.dialogs.DocumentPreviewFragment
import de.selmevio.core.util.dpToPx
import de.selmevio.core.util.getReceiptStatusValues
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.global.broker.ModulePostBox
import de.selmevio.receipt.R
import de.selmevio.receipt.databinding.ReceiptDetailFragmentBinding
import de.selmevio.receipt.ui.receiptCreate.adapter.ReceiptPosTaxationItemAdapter
import de.selmevio.receipt.ui.receiptDetail.adapter.ReceiptFeedItemAdapter
import de.selmevio.receipt.ui.receiptDetail.adapter.ReceiptPosItemAdapter
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceiptDetailFragment : Fragment(), ISevFragmentSetup<ReceiptDetailFragmentBinding> {
    /**
     * Assigned in onCreateView. The broker callbacks also read it, and they are only subscribed in
     * onResume, which comes after the view exists.
     */
    lateinit var binding: ReceiptDetailFragmentBinding
    val vm by viewModel<ReceiptDetailViewModel>()

    /**
     * The adapters belong to the fragment instance, not to the view. setupView attaches them to
     * whichever RecyclerViews the current binding created.
     */
    private val voucherPosRecyclerViewAdapter: ReceiptPosItemAdapter = ReceiptPosItemAdapter()
    private val voucherFeedRecyclerViewAdapter = ReceiptFeedItemAdapter()
    private val voucherPosTaxationItemAdapter = ReceiptPosTaxationItemAdapter()

    val navigationArgs: ReceiptDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReceiptDetailFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        // These view model inputs are set before binding.vm is assigned and before any observer is
        // registered.
        vm.paramReceiptId = navigationArgs.receiptId
        // The !! throws if the placeholder drawable cannot be resolved.
        vm.noImgPlaceholder = requireContext().getDrawable(R.drawable.ic_placeholder_company_logo)!!
        // Converts 144 dp to pixels through dpToPx, and toInt drops any fractional part.
        vm.receiptLabelOffset = dpToPx(requireContext(), 144f).toInt()
        vm.statusProps = getReceiptStatusValues(requireContext())

        binding.vm = vm

        // The when has no else branch, so any other receipt type keeps the button text defined in
        // the layout.
        when(navigationArgs.receiptType) {
            SevVoucher.TYPE_EXPENSE -> binding.postPaymentButton.text = requireContext().getString(R.string.post_outgoing_payment)
            SevVoucher.TYPE_INCOME -> binding.postPaymentButton.text = requireContext().getString(R.string.post_incoming_payment)
        }

        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Each emitted command is mapped to exactly one UI reaction. The observer is tied to the
        // view lifecycle, so it stops when the view is destroyed.
        vm.command.observe(viewLifecycleOwner) {
            when (it) {
                is ReceiptDetailCommands.PopNav -> {
                    requireView().findNavController().popBackStack()
                }
                is ReceiptDetailCommands.EnlargeReceiptImage -> {
                    // If there is more than one page, the preview gets the whole page list. With
                    // zero or one page, it gets only the command's imgData.
                    val bundle = if (vm.allPages.size > 1)
                        bundleOf(DocumentPreviewFragment.Parameters.IMG_ARRAY_64 to vm.allPages)
                    else bundleOf(DocumentPreviewFragment.Parameters.IMG_DATA to it.imgData)
                    findNavController().navigateSafe(
                        R.id.action_receiptDetailFragment_to_documentPreviewFragment,
                        bundle
                    )
                }

                is ReceiptDetailCommands.EditReceipt -> {

                    // Launched in the fragment's lifecycleScope because the dialog suspends.
                    // resetReceipt runs only when the user presses the positive button.
                    lifecycleScope.launch {

                        if(showEditConfirmationDialog())
                        vm.resetReceipt()
                    }
                }

                is ReceiptDetailCommands.ShowMoreOptions -> {
                    val dir =
                        ReceiptDetailFragmentDirections.actionReceiptDetailFragmentToReceiptDetailMoreActionsFragment(
                            vm.paramReceiptId
                        )
                    findNavController().navigateSafe(dir)
                }

                is ReceiptDetailCommands.ReceiptHasBeenReset -> {
                    // Leaves this screen first and then delivers the receipt id and its
                    // creditDebit. creditDebit is null if no receipt has been loaded yet.
                    findNavController().popBackStack()

                    ModulePostBox.deliver(
                        ModulePostBox.Opcodes.SEV_EDIT_RECEIPT_AFTER_RESET,
                        Pair(vm.paramReceiptId,vm.receipt.value?.creditDebit)
                    )
                }

                is ReceiptDetailCommands.PostPayment -> {
                    // Delivers the receipt and its contact before navigating to the payment
                    // accounts dialog. Either value may still be null.
                    ModulePostBox.deliver(
                        ModulePostBox.Opcodes.SEV_RECEIPT_FOR_POST,
                        Pair(vm.receipt.value, vm.receiptContact.value)
                    )

                    val dir =
                        ReceiptDetailFragmentDirections.actionReceiptDetailFragmentToPaymentAccountsDialogFragment()
                    findNavController().navigateSafe(dir)
                }
            }
        }

        // On every receipt update, the toolbars are switched by status and the post-payment button
        // is enabled.
        vm.receipt.observe(viewLifecycleOwner) { voucher ->
            setStatusDependentViews(voucher)

            with(binding) {
                postPaymentButton.isEnabled = true
            }

        }

        // The payload is a triple. Its second value is the image background colour, and its third
        // supplies the status label text and tint. The progress bar fades out while the image and
        // label fade in.
        vm.receiptDocument.observe(viewLifecycleOwner) {

            with(binding) {
                loadingDocumentProgressBar.animate().alpha(0f)
                receiptImgImageView.setBackgroundColor(it.second)
                receiptImgImageView.animate().alpha(1f)
                receiptImgStatus.text = it.third.text
                receiptImgStatus.backgroundTintList = ColorStateList.valueOf(it.third.color)
                receiptImgStatus.animate().alpha(1f)
            }
        }

        // One position list feeds two adapters. The position adapter gets a mutable copy, and the
        // taxation adapter gets the list itself.
        vm.receiptPos.observe(viewLifecycleOwner) { voucherPos ->
            voucherPosRecyclerViewAdapter.setData(voucherPos.toMutableList())
            ReceiptPosItemAdapter.updateAndAnimate(binding.sevVoucherPosRecyclerView)

            voucherPosTaxationItemAdapter.setData(voucherPos)
            ReceiptPosTaxationItemAdapter.updateAndAnimate(binding.positionTaxationRecyclerView)

            with(binding) {
                sevVoucherPosRecyclerView.animate().alpha(1f)
                sumLabelTextView.animate().alpha(1f)
                posTotalTextView.animate().alpha(1f)
            }

        }

        vm.receiptFeed.observe(viewLifecycleOwner) {
            voucherFeedRecyclerViewAdapter.setData(it.toMutableList())
            // Refreshes the feed RecyclerView through ReceiptPosItemAdapter's updateAndAnimate
            // helper, the same helper used for the positions.
            ReceiptPosItemAdapter.updateAndAnimate(binding.sevVoucherFeedRecyclerView)

            with(binding) {
                sevVoucherFeedRecyclerView.animate().alpha(1f).start()
            }
        }
    }

    /**
     * Called from onCreateView before the observers, so each RecyclerView has a layout manager and
     * adapter before data arrives.
     */
    override fun setupView(binding: ReceiptDetailFragmentBinding) {
        binding.apply {
            sevVoucherPosRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = voucherPosRecyclerViewAdapter
            }

            sevVoucherFeedRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = voucherFeedRecyclerViewAdapter
            }
            positionTaxationRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = voucherPosTaxationItemAdapter
            }
        }
    }

    /**
     * Held in a property so that onResume and onPause pass the same function instance to subscribe
     * and unsubscribe. It reloads the receipt and feed, then shows a confirmation notification.
     */
    val onPaymentPosted = { _: Any? ->
        vm.loadReceipt()
        vm.loadReceiptFeed()

        binding.notification.show(
            getString(R.string.receipt_detail_payment_posted),
            SevNotification.Type.NOTIFICATION
        )
    }

    private fun setStatusDependentViews(receipt: SevVoucher) {

        // Only the status mapped by getMappedStatus decides the layout, not the raw field.
        val state = receipt.getMappedStatus()

        when (state) {
            // A paid receipt hides the bottom toolbar and shows the right toolbar item. Every
            // other status does the reverse.
            SevVoucher.STATUS_PAID -> {
                with(binding) {
                    bottomToolbar.visibility = View.GONE
                    toolbarRightitem.visibility = View.VISIBLE
                }
            }
            else -> {
                with(binding) {
                    bottomToolbar.visibility = View.VISIBLE
                    toolbarRightitem.visibility = View.GONE
                }
            }
        }
    }

    // Suspends until the user either confirms (true) or cancels (false) the edit.
    suspend fun showEditConfirmationDialog(): Boolean = suspendCoroutine { cont ->
        MaterialAlertDialogBuilder(this@ReceiptDetailFragment.requireContext())
            .setCancelable(false)
            .setMessage(this.getResources().getString(R.string.receipt_detail_edit_confirmation))
            .setNegativeButton(this@ReceiptDetailFragment.getResources().getString(R.string.general_cancel)) { _,_ ->
                cont.resume(false)
            }
            .setPositiveButton(this@ReceiptDetailFragment.getResources().getString(R.string.general_edit)) { _,_ ->
                cont.resume(true)
            }
            .show()
    }

    /**
     * Reloads the same data as onPaymentPosted but shows no notification.
     */
    val onPaymentReset: (Any?) -> Unit = { _: Any? ->
        vm.loadReceipt()
        vm.loadReceiptFeed()
    }

    override fun onResume() {
        super.onResume()
        // Subscribing here and unsubscribing in onPause means payment events only trigger reloads
        // while this fragment is resumed.
        ModuleMessageBroker.subscribe(ModuleMessageBroker.Opcodes.SEV_PAYMENT_POSTED, onPaymentPosted)
        ModuleMessageBroker.subscribe(ModuleMessageBroker.Opcodes.SEV_PAYMENT_RESET, onPaymentReset)
    }

    override fun onPause() {
        super.onPause()
        // Unsubscribes by the stored function reference, so it must be the same property instance
        // that onResume subscribed.
        ModuleMessageBroker.unsubscribe(onPaymentPosted)
        ModuleMessageBroker.unsubscribe(onPaymentReset)
    }
}
