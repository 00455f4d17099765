/*
 * Runs after the receipt input was validated. A dialog asks whether to save. If the user declines,
 * each reported validation error is marked on its field, a notification is shown, and the markers
 * are cleared after four seconds. All UI work goes through the fragment held by the observers, and
 * the command must be an InputValidated.
 */
package de.selmevio.receipt.ui.receiptCreate

import android.view.View
import de.selmevio.receipt.R

/**
 * Handles a validated input: saves the receipt if confirmed, otherwise shows the validation errors.
 *
 * @property observers
 * @property commands
 */
internal class ReceiptCreateInputValidatedHandler(private val observers: ReceiptCreateObservers, private val commands: ReceiptCreateCommands) {

    /**
     * Asks whether to save and either saves the receipt or marks the invalid fields for a few seconds.
     */
    suspend fun handle() {
        observers.fragment.apply {
            val save = showSaveDraftOrEditDialog()
            if(save) vm.saveReceipt()
            else {
                (commands as ReceiptCreateCommands.InputValidated).errorFields.forEach {
                    when(it) {
                        ReceiptCreateViewModel.ReceiptValidationStates.MISSING_RECEIPT_NO -> binding.receiptNoTextfield.error = getString(R.string.receipt_create_missing_no)
                        ReceiptCreateViewModel.ReceiptValidationStates.MISSING_SUPPLIER -> binding.supplierErrorTextview.visibility = View.VISIBLE
                        ReceiptCreateViewModel.ReceiptValidationStates.MISSING_ACCOUNTING_TYPES -> {
                            binding.sumErrorTextview.text = requireContext().getString(R.string.receipt_create_missing_accounting_types)
                            binding.sumErrorTextview.visibility = View.VISIBLE
                        }
                        ReceiptCreateViewModel.ReceiptValidationStates.MISSING_AMOUNT -> {
                            binding.sumErrorTextview.text = requireContext().getString(R.string.receipt_create_missing_amount)
                            binding.sumErrorTextview.visibility = View.VISIBLE
                        }
                        else -> {}
                    }
                }
                // A negative sum gets its own message. Any other error list gets the general
                // invalid-state message.
                if(commands.errorFields.contains(ReceiptCreateViewModel.ReceiptValidationStates.SUM_NEGATIVE)) {
                    binding.notification.show(requireContext().getString(R.string.receipt_create_sum_negative))
                } else {
                    binding.notification.show(requireContext().getString(R.string.general_invalid_state))
                }

                // The reset is posted on the fragment's view and runs 4000 ms later, so the
                // markers disappear without any further user action.
                observers.view.postDelayed({
                    binding.receiptNoTextfield.error = null
                    binding.supplierErrorTextview.visibility = View.GONE
                    binding.sumErrorTextview.visibility = View.GONE
                    binding.sumErrorTextview.visibility = View.GONE
                }, 4000)
            }
        }
    }
}
