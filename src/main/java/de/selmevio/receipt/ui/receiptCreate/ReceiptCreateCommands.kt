/*
 * Lists the fixed set of commands for the receipt-creation screen; because the class is sealed, a
 * when over them can cover every case. Each command is a class, not an object, so every instance
 * is new. Some commands carry data: validation results, document image paths, or the voucher
 * position they act on.
 */
package de.selmevio.receipt.ui.receiptCreate

import de.selmevio.api.domain.receipt.base.SevVoucher.SevVoucherPos
import de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel.ReceiptValidationStates

sealed class ReceiptCreateCommands {
    class ShowReceiptDatePicker : ReceiptCreateCommands()
    class ShowDeliveryDatePicker : ReceiptCreateCommands()
    class NavigateSupplierSearch : ReceiptCreateCommands()
    class NavigateReceiptScan: ReceiptCreateCommands()
    class InputValidated(val errorFields: List<ReceiptValidationStates>) : ReceiptCreateCommands()
    class SaveReceipt: ReceiptCreateCommands()
    class RemoveDocument: ReceiptCreateCommands()
    class ShowDocuments(val imgsPaths: List<String>) : ReceiptCreateCommands()
    /**
     * Unlike ShowDocuments, the image data may be null.
     */
    class ShowExistingDocument(val imgData: List<String>?) : ReceiptCreateCommands()
    class AddPos: ReceiptCreateCommands()
    class EditPos(val pos:SevVoucherPos): ReceiptCreateCommands()
    class DeletePos(val pos:SevVoucherPos): ReceiptCreateCommands()
    class NavPop: ReceiptCreateCommands()
    class DeleteReceipt: ReceiptCreateCommands()
}
