package de.selmevio.receipt.ui.receiptFromPdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.receipt.repository.receiptResult.IReceiptResultRepository
import de.selmevio.receipt.ui.receiptScan.ReceiptScanViewModel

class ReceiptFromPdfViewModel constructor(
        private val _receiptResult: IReceiptResultRepository
) : ViewModel() {

    /**
     * Command events that are passed to the Fragment as {@link ReceiptFromPdfCommands}.
     * **/
    val command: SingleLiveEvent<ReceiptFromPdfCommands> = SingleLiveEvent()

    /**
     * Starts in EXPENSE mode, so observers receive EXPENSE until setReceiptMode is called.
     */
    private val _receiptMode: MutableLiveData<ReceiptScanViewModel.ReceiptModes> =
        MutableLiveData(ReceiptScanViewModel.ReceiptModes.EXPENSE)

    /**
     * Sends the command to upload the pdf file.
     * **/
    fun uploadPdf() {
        command.value = ReceiptFromPdfCommands.UploadPdf()
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var pdfBytes : ByteArray

    /**
     * Sends the command to pop the upload from the fragment stack.
     * **/
    fun popNav(success:Boolean) {
        command.value = ReceiptFromPdfCommands.PopNav(success)
    }

    /**
     *  Defines the current receipt mode.
     *  **/
    val receiptMode: LiveData<ReceiptScanViewModel.ReceiptModes>
        get() = _receiptMode

    fun setReceiptMode(mode: ReceiptScanViewModel.ReceiptModes) {
        // postValue is applied later on the main thread. Reading receiptMode right after this may
        // still give the old mode, and of several quick posts only the last is delivered.
        _receiptMode.postValue(mode)
    }

}
