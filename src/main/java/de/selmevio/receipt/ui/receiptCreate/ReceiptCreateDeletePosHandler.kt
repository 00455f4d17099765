/*
 * Asks the user to confirm deleting a receipt position, then either has the view model delete it
 * or closes that row's reveal again.
 */
package de.selmevio.receipt.ui.receiptCreate

import de.selmevio.receipt.ui.receiptCreate.adapter.ReceiptCreatePosItemAdapter

internal class ReceiptCreateDeletePosHandler (private val observers: ReceiptCreateObservers, val commands: ReceiptCreateCommands) {

    suspend fun handle(){
        observers.fragment.apply {
            val doDelete = showDeletePosConfirmationDialog()
            // The command must be a DeletePos, or the cast throws ClassCastException.
            if (doDelete)  vm.doDeleteReceiptPos((commands as ReceiptCreateCommands.DeletePos).pos)
            else {
                val adapter = binding.sevVoucherCreatePosRecyclerView.adapter
                // Only a ReceiptCreatePosItemAdapter can close the reveal; any other adapter, or
                // none, leaves the row as it is.
                if(adapter is ReceiptCreatePosItemAdapter) adapter.closeReveal((commands as ReceiptCreateCommands.DeletePos).pos)
            }
        }
    }
}
