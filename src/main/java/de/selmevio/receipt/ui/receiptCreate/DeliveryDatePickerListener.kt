/*
 * Passes a confirmed date picker selection to the fragment's view model as the delivery date.
 */
package de.selmevio.receipt.ui.receiptCreate

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.util.Date

internal class DeliveryDatePickerListener<S>(private val observers: ReceiptCreateObservers) : MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long) {
        // The selection is read as milliseconds since the epoch.
        val localDate = Date(selection)
        observers.fragment.vm.setDeliveryDate(localDate)
    }
}
