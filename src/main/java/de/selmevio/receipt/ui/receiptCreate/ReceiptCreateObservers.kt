/*
 * Turns each ReceiptCreateCommands value observed by the fragment into a UI action: date pickers,
 * navigation, saving, validation feedback and confirmation dialogs. It holds the fragment and
 * reaches through to its vm, binding, childFragmentManager, lifecycleScope and navigation
 * controller, so it should only receive commands while the fragment's view exists. Flows that wait
 * on the user are launched in the fragment's lifecycleScope and handed to handler classes that
 * receive this observer. Commands that match none of the branches are ignored.
 */
package de.selmevio.receipt.ui.receiptCreate

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.core.ui.dialogs.DocumentPreviewFragment
import de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryFragment
import de.selmevio.global.broker.ModulePostBox
import de.selmevio.receipt.R
import kotlinx.coroutines.launch
import java.util.Date

class ReceiptCreateObservers(val fragment: ReceiptCreateFragment, val view: View) : Observer<ReceiptCreateCommands> {

  override fun onChanged(it: ReceiptCreateCommands) {
    if (it is ReceiptCreateCommands.ShowReceiptDatePicker) {
      // datepicker
      val builder = MaterialDatePicker.Builder.datePicker().setTitleText(R.string.receipt_create_rcdate)
      // Preselect the voucher date, today otherwise
      val date: Date = fragment.vm.getReceipt().value?.voucherDate ?: Date()
      // MaterialDatePicker takes its selection as epoch milliseconds, hence date.time;
      // ReceiptDatePickerListener gets this observer so it can reach the fragment.
      val picker = builder.setSelection(date.time).build()
      picker.addOnPositiveButtonClickListener(ReceiptDatePickerListener<Long>(this))
      // The tag identifies the picker inside the child fragment manager; the delivery picker below
      // uses its own tag.
      picker.show(fragment.childFragmentManager, "RCDATE")
    } else if (it is ReceiptCreateCommands.ShowDeliveryDatePicker) {
      // datepicker
      val builder = MaterialDatePicker.Builder.datePicker().setTitleText(R.string.receipt_create_delivery_date)
      // Preselect the delivery date, today otherwise
      val date: Date = fragment.vm.getReceipt().value?.deliveryDate ?: Date()
      val picker = builder.setSelection(date.time).build()
      picker.addOnPositiveButtonClickListener(DeliveryDatePickerListener<Long>(this))
      picker.show(fragment.childFragmentManager, "DELIVERYDATE")
    } else if (it is ReceiptCreateCommands.NavigateSupplierSearch) {
      val action =
        de.selmevio.receipt.ui.receiptCreate.ReceiptCreateFragmentDirections.actionReceiptCreateFragmentToSevSupplierSearchFragment()
      fragment.findNavController().navigateSafe(action)
    } else if (it is ReceiptCreateCommands.NavigateReceiptScan) {
      // Set on the fragment before it is left, so the flag is already in place during the scan.
      fragment.suspendedForDocumentScan = true
      val action =
        de.selmevio.receipt.ui.receiptCreate.ReceiptCreateFragmentDirections.actionReceiptCreateFragmentToReceiptScanFragment()

      // post the receipt-for-create flag to the broker
      ModulePostBox.deliver(ModulePostBox.Opcodes.SEV_RECEIPT_FOR_CREATE, true)

      // Passes the current receipt's creditDebit as lockReceiptTypeTo; the value is null when no
      // receipt is loaded.
      fragment.findNavController()
        .navigate(
          R.id.action_receipt_nav_graph,
          bundleOf(Pair("lockReceiptTypeTo", fragment.vm.getReceipt().value?.creditDebit))
        )
    } else if (it is ReceiptCreateCommands.SaveReceipt) {
      fragment.vm.doSaveReceipt()
    } else if (it is ReceiptCreateCommands.InputValidated) {
      // Done first, so focus moves to the save button on both the error-free path and the error
      // path.
      fragment.binding.saveReceiptButton.requestFocus()
      // With no error fields, any earlier receipt number error and supplier error are cleared, and
      // no dialog is shown.
      if (it.errorFields.isEmpty()) {
        fragment.binding.receiptNoTextfield.error = null
        fragment.binding.supplierErrorTextview.visibility = View.GONE
        return
      }
      // Asks "edit or save as draft" and marks the invalid fields on edit.
      fragment.lifecycleScope.launch {
        // Running in lifecycleScope means the coroutine is cancelled once the fragment's lifecycle
        // is destroyed.
        ReceiptCreateInputValidatedHandler(this@ReceiptCreateObservers, it).handle()
      }
    } else if (it is ReceiptCreateCommands.RemoveDocument) {
      fragment.toggleDocumentView(false)
    } else if (it is ReceiptCreateCommands.ShowDocuments) {
      // The preview gets file paths under IMG_ARRAY, while ShowExistingDocument below sends image
      // data under IMG_ARRAY_64.
      fragment.findNavController().navigate(
        R.id.action_receiptCreateFragment_to_documentPreviewFragment,
        bundleOf(DocumentPreviewFragment.Parameters.IMG_ARRAY to it.imgsPaths)
      )
    } else if (it is ReceiptCreateCommands.AddPos) {
      //add pos
      fragment.findNavController().navigate(
        R.id.action_receiptCreateFragment_to_sevNumericEntryFragment
      )
    } else if (it is ReceiptCreateCommands.EditPos) {
      //edit pos
      fragment.vm.setCurrentAccountingType()
      // The entry screen opens with the amount that matches the pos mode: showNet "1" means net,
      // and any other value means gross. For example, showNet "0" with sumGross 11.9 opens with
      // 11.9.
      val sum: Double = if(it.pos.showNet == "1") it.pos.sumNet else it.pos.sumGross
      // The raw showNet string goes along with the sum and tax rate, so the entry screen knows
      // which kind of amount it starts from.
      fragment.findNavController().navigate(
        R.id.action_receiptCreateFragment_to_sevNumericEntryFragment,
        bundleOf(
          Pair(SevNumericEntryFragment.Params.INITIAL_VALUE, sum),
          Pair(SevNumericEntryFragment.Params.INITIAL_TAX, it.pos.taxRate),
          Pair(SevNumericEntryFragment.Params.INITIAL_NET, it.pos.showNet)
        )
      )
    } else if (it is ReceiptCreateCommands.NavPop) {
      fragment.findNavController().popBackStack()
    } else if (it is ReceiptCreateCommands.DeleteReceipt) {
      // The handler gets only this observer; the receipt to delete is read through it, not through
      // the command.
      fragment.lifecycleScope.launch {
        ReceiptCreateDeleteHandler(this@ReceiptCreateObservers).handle()
      }
    } else if (it is ReceiptCreateCommands.DeletePos) {
      fragment.lifecycleScope.launch {
        // Unlike the receipt delete handler, this handler also gets the command, which carries the
        // data for the pos.
        ReceiptCreateDeletePosHandler(this@ReceiptCreateObservers, it).handle()
      }
    } else if (it is ReceiptCreateCommands.ShowExistingDocument) {
      val bundle = bundleOf(DocumentPreviewFragment.Parameters.IMG_ARRAY_64 to it.imgData)
      fragment.findNavController().navigate(R.id.action_receiptCreateFragment_to_documentPreviewFragment, bundle)
    }
  }
}
