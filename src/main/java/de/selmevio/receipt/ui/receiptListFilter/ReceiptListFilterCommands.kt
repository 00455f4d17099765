/*
 * Defines the fixed set of one-off commands for the receipt list filter screen; only TagSelected
 * carries data.
 */
package de.selmevio.receipt.ui.receiptListFilter

import de.selmevio.api.domain.tag.base.SevTag

sealed class ReceiptListFilterCommands {
    class ShowDatePicker : ReceiptListFilterCommands()
    class ShowPayDatePicker : ReceiptListFilterCommands()
    class DoSearch : ReceiptListFilterCommands()
    class ResetFilter : ReceiptListFilterCommands()
    class PopNav : ReceiptListFilterCommands()
    /**
     * Carries the tag the user picked to the filter screen.
     */
    class TagSelected(val tag: SevTag) : ReceiptListFilterCommands()
}
