/*
 * Holds mutable state shared across the receipt module: a stack of scanned images, the chosen
 * accounting type, the list tab, and a processing dialog with its active flag.
 */
package de.selmevio.receipt.repository.moduleData

import android.app.Dialog

import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.receipt.helper.OrientedBitmap

import java.util.Stack

interface IReceiptModuleData {
    var scannedReceipts: Stack<OrientedBitmap>
    var currentAccountingTypeSelection: SevAccountingType?

    var receiptListCurrentTab: Int

    var processingDialog: Dialog
    var processingDialogActive: Boolean
}
