package de.selmevio.receipt.ui.receiptCreate

/**
 * Handles a request to delete the receipt.
 *
 * @property observers
 */
internal class ReceiptCreateDeleteHandler(private val observers: ReceiptCreateObservers) {

    /**
     * Asks for confirmation and deletes the receipt if confirmed.
     */
    suspend fun handle(){
        observers.fragment.apply {
            // Suspends until the dialog is answered; nothing is deleted when the user declines.
            val doDelete = showDeleteConfirmationDialog()
            if(doDelete) {
                vm.doDeleteReceipt()
            }
        }
    }
}
