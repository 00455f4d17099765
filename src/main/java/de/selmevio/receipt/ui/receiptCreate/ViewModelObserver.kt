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

/**
 * Maps each ReceiptCreateCommands value to one UI action on the fragment: pickers, navigation,
 * validation feedback or confirmation dialogs.
 */
class ViewModelObserver<T>(private val fragment: ReceiptCreateFragment, private val view: View) : Observer<ReceiptCreateCommands> {

  override fun onChanged(it: ReceiptCreateCommands?) {
    if (it is ReceiptCreateCommands.ShowReceiptDatePicker) {
      // datepicker
      val builder = MaterialDatePicker.Builder.datePicker().setTitleText(R.string.receipt_create_rcdate)
      // Preselect the voucher date, today otherwise
      val date: Date = fragment.vm.receipt.value?.voucherDate ?: Date()
      // MaterialDatePicker selections are epoch milliseconds, hence date.time rather than the Date
      // itself.
      val picker = builder.setSelection(date.time).build()
      picker.addOnPositiveButtonClickListener(ReceiptDateSelectedListener(this))
      picker.show(fragment.childFragmentManager, "RCDATE")
    } else if (it is ReceiptCreateCommands.ShowDeliveryDatePicker) {
      // datepicker
      val builder = MaterialDatePicker.Builder.datePicker().setTitleText(R.string.receipt_create_delivery_date)
      // Preselect the delivery date, today otherwise
      val date: Date = fragment.vm.receipt.value?.deliveryDate ?: Date()
      val picker = builder.setSelection(date.time).build()
      picker.addOnPositiveButtonClickListener(DeliveryDateSelectedListener(this))
      picker.show(fragment.childFragmentManager, "DELIVERYDATE")
    } else if (it is ReceiptCreateCommands.NavigateSupplierSearch) {
      val action =
        de.selmevio.receipt.ui.receiptCreate.ReceiptCreateFragmentDirections.actionReceiptCreateFragmentToSevSupplierSearchFragment()
      fragment.findNavController().navigateSafe(action)
    } else if (it is ReceiptCreateCommands.NavigateReceiptScan) {
      // Set before navigating away, so the flag is already true when the scan screen takes over.
      fragment.suspendedForDocumentScan = true
      val action =
        de.selmevio.receipt.ui.receiptCreate.ReceiptCreateFragmentDirections.actionReceiptCreateFragmentToReceiptScanFragment()

      // post the receipt-for-create flag to the broker
      ModulePostBox.deliver(ModulePostBox.Opcodes.SEV_RECEIPT_FOR_CREATE, true)

      // creditDebit is null when no receipt is loaded, so lockReceiptTypeTo is then passed as
      // null.
      fragment.findNavController()
        .navigate(
          R.id.action_receipt_nav_graph,
          bundleOf(Pair("lockReceiptTypeTo", fragment.vm.receipt.value?.creditDebit))
        )
    } else if (it is ReceiptCreateCommands.SaveReceipt) {
      fragment.vm.doSaveReceipt()
    } else if (it is ReceiptCreateCommands.InputValidated) {
      // Focus moves to the save button on every validation result, with or without errors.
      fragment.binding.saveReceiptButton.requestFocus()
      // Without errors only the receipt-number and supplier feedback is cleared; the sum error
      // view is left unchanged.
      if (it.errorFields.isEmpty()) {
        fragment.binding.receiptNoTextfield.error = null
        fragment.binding.supplierErrorTextview.visibility = View.GONE
        return
      }
      // Earlier feedback is cleared before the current errors are shown.
      fragment.binding.receiptNoTextfield.error = null
      fragment.binding.supplierErrorTextview.visibility = View.GONE
      fragment.binding.sumErrorTextview.visibility = View.GONE

      fragment.binding.sumErrorTextview.visibility = View.GONE

      // re-enable the controls and show the validation feedback
      fragment.lifecycleScope.launch {
        fragment.enableControlsDelayed()
        // The flag is used up here: only the first result after it is set shows field errors;
        // later results only re-enable the controls.
        if (fragment.vm.allowBlockForFeedback) {
          fragment.vm.allowBlockForFeedback = false
          if (it.errorFields.find { it.fieldId == R.id.tv_receipt_create_supplier_name } != null) {
            fragment.binding.supplierErrorTextview.text = fragment.getString(R.string.validation_error_supplier_required)
            fragment.binding.supplierErrorTextview.visibility = View.VISIBLE
          }
          if (it.errorFields.find { it.fieldId == R.id.et_receipt_create_rcno } != null) {
            // A missing receipt number as the only error goes on its own field and takes focus;
            // with other errors it goes into the shared sum error text.
            if(it.errorFields.size == 1) {
              fragment.binding.receiptNoTextfield.error = fragment.getString(R.string.validation_error_voucherno_required)
              fragment.binding.receiptNoTextfield.requestFocus()
              // Focus is requested again once the view is resumed, for the case that it is not
              // resumed yet.
              fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                fragment.binding.receiptNoTextfield.requestFocus()
              }
            }
            else {
              fragment.binding.sumErrorTextview.text = fragment.getString(R.string.validation_error_voucherno_required)
              fragment.binding.sumErrorTextview.visibility = View.VISIBLE
            }
          }
          // A missing sum as the only error opens its entry by clicking the field.
          if (it.errorFields.find { it.fieldId == R.id.tv_receipt_create_sum } != null) {
            if(it.errorFields.size == 1) {
              fragment.binding.tvReceiptCreateSum.requestFocus()
              fragment.binding.tvReceiptCreateSum.performClick()
            }
            else {
              fragment.binding.sumErrorTextview.text = fragment.getString(R.string.validation_error_netsales_required)
              fragment.binding.sumErrorTextview.visibility = View.VISIBLE
            }
          }
          // sumErrorTextview is shared, so the last matching check wins: a missing tax rate and
          // description show only the description message.
          if (it.errorFields.find { it.fieldId == R.id.tv_receipt_create_tax_rate } != null) {
            fragment.binding.sumErrorTextview.text = fragment.getString(R.string.validation_error_taxrate_required)
            fragment.binding.sumErrorTextview.visibility = View.VISIBLE
          }
          if (it.errorFields.find { it.fieldId == R.id.tv_receipt_create_description } != null) {
            fragment.binding.sumErrorTextview.text = fragment.getString(R.string.validation_error_description_required)
            fragment.binding.sumErrorTextview.visibility = View.VISIBLE
          }
        }
      }
    } else if (it is ReceiptCreateCommands.RemoveDocument) {
      fragment.toggleDocumentView(false)
    } else if (it is ReceiptCreateCommands.ShowDocuments) {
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
      // showNet "1" opens the editor with sumNet; any other value opens it with sumGross.
      val sum: Double = if(it.pos.showNet == "1") it.pos.sumNet else it.pos.sumGross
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
      // The dialog suspends until answered; deletion runs only on confirm.
      fragment.lifecycleScope.launch {
        if (fragment.showDeleteConfirmationDialog()) {
          fragment.vm.deleteReceipt()
        }
      }
    } else if (it is ReceiptCreateCommands.DeletePos) {
      // Deletes the position only when the dialog returns true.
      fragment.lifecycleScope.launch {
        if (fragment.showDeletePosConfirmationDialog()) {
          fragment.vm.deletePos(it.pos)
        }
      }
    } else if (it is ReceiptCreateCommands.ShowExistingDocument) {
      // Existing documents go as image data under IMG_ARRAY_64, unlike ShowDocuments, which passes
      // paths under IMG_ARRAY.
      val bundle = bundleOf(DocumentPreviewFragment.Parameters.IMG_ARRAY_64 to it.imgData)
      fragment.findNavController().navigate(R.id.action_receiptCreateFragment_to_documentPreviewFragment, bundle)
    }
  }
}
