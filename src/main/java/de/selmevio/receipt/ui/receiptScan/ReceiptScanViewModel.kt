/*
 * Keeps the receipt scan screen's state and turns user actions into one-shot commands on command,
 * which the view observes. navigateScanResult writes both bitmaps as PNG files under
 * imageCachePath on the IO dispatcher, then posts the navigation command on the main thread, so
 * imageCachePath must be set first. Dialog state and the scanned receipt stack live in the
 * injected module data.
 */
package de.selmevio.receipt.ui.receiptScan

import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.selmevio.core.events.IEventManager
import de.selmevio.core.events.types.VoucherEvent
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.receipt.repository.moduleData.IReceiptModuleData

import java.io.FileOutputStream
import java.util.Stack

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReceiptScanViewModel constructor(
        /** Injects */
        private val _eventManager:   IEventManager,
        val _receiptModuleData: IReceiptModuleData,
        val _moduleData: IReceiptModuleData
) : ViewModel() {


    enum class ReceiptModes {
        EXPENSE,
        INCOME
    }


    /** Properties */
    private val _receiptMode = MutableLiveData(ReceiptModes.EXPENSE)
    val  receiptMode: LiveData<ReceiptModes>
            get() = _receiptMode

    fun setReceiptMode(mode: ReceiptModes) {
        // postValue delivers the change later on the main thread, so reading receiptMode right
        // after this call can still return the old mode.
        _receiptMode.postValue(mode)
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var imageCachePath: String

    var flash: Boolean = false
    var dialogActive: Boolean = false

    // Stores the processing dialog in the module data and marks it as active
    var dialog: Dialog
        get() = _receiptModuleData.processingDialog
        set(dlg) {
            this._receiptModuleData.processingDialogActive = true
            this._receiptModuleData.processingDialog = dlg
        }

    /**
     * Reads the module data flag that the dialog setter raises, not the local dialogActive field.
     */
    fun isDialogActive() : Boolean {
        return this._receiptModuleData.processingDialogActive
    }

    /** View Interactions */
    val command = SingleLiveEvent<ReceiptScanCommands>()

    fun toggleFlash() {
        // The flag flips before the command is posted, so an observer reading flash gets the new
        // state.
        flash = !flash
        command.value = ReceiptScanCommands.ToggleFlash()
    }

    fun clearReceiptImageStack() {
        // Assigns a fresh stack instead of clearing the old one, so any holder of the old stack
        // keeps its contents.
        this._moduleData.scannedReceipts = Stack()
    }

    // saves both bitmaps to the image cache and navigates to the scan result with their paths
    fun navigateScanResult(imgData: Bitmap, origImgData: Bitmap) = viewModelScope.launch(Dispatchers.IO) {
        _eventManager.track(VoucherEvent.VOUCHER_SCANNED)

        // Both suffixes are drawn independently from 0 until Int.MAX_VALUE; a repeated name
        // replaces the earlier file's contents.
        val imgFileName = "receipt-enh" + Random.nextInt(0, Int.MAX_VALUE)
        val origImgFileName = "receipt-org" + Random.nextInt(0, Int.MAX_VALUE)

        // Save the enhanced version of the receipt
        imgData.let { bmp ->
            FileOutputStream("$imageCachePath/${imgFileName}").use { out ->
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
                // use closes the stream even if compress throws; PNG is lossless, so the quality
                // value 100 is ignored.
                out.flush()
            }
        }

        // Save the original version of the receipt
        origImgData.let { bmp ->
            FileOutputStream("$imageCachePath/${origImgFileName}").use { out ->
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
        }

        // The command is set only after both files are written, so the receiver never gets a path
        // to a partly written file.
        withContext(Dispatchers.Main)
        {
            // The mode is read at this moment, so a value still pending from postValue is missed,
            // and a null value yields D.
            val mode = if (_receiptMode.value == ReceiptModes.EXPENSE) "C" else "D" // C for expense, D for income
            command.value = ReceiptScanCommands.NavigateScanResult(
                "$imageCachePath/$imgFileName",
                "$imageCachePath/$origImgFileName",
                mode
            )
        }
    }

    /** Call back functions */
    fun pickFromGallery() {
        command.value = ReceiptScanCommands.PickFromGallery()
    }

    fun takePictureManually() {
        command.value = ReceiptScanCommands.TakePictureManually()
    }

    fun doLogout() {
        command.value = ReceiptScanCommands.Logout()
    }

    fun navigatePdfPreview(uri: Uri) {
        command.value = ReceiptScanCommands.NavigatePdfPreview(uri)
    }

    fun navPop() {
        command.value = ReceiptScanCommands.NavPop()
    }

    fun navResults() {
        command.value = ReceiptScanCommands.NavResults()
    }
}
