/*
 * Keeps the receipt module's shared state in memory, starting with no scans, no selection and no
 * dialog shown.
 */
package de.selmevio.receipt.repository.moduleData

import android.app.Dialog

import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.receipt.helper.OrientedBitmap

import java.util.Stack

class ReceiptModuleData : IReceiptModuleData {

    override var currentAccountingTypeSelection: SevAccountingType? = null

    /**
     * Reading this before something assigns a dialog throws UninitializedPropertyAccessException.
     */
    override lateinit var processingDialog: Dialog
    override var processingDialogActive: Boolean = false

    override var scannedReceipts: Stack<OrientedBitmap> = Stack()

    /**
     * Starts at -1, below any zero-based tab index.
     */
    override var receiptListCurrentTab: Int = -1

}
