package de.selmevio.receipt.ui.receiptResultPager

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.ViewModel

import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.receipt.helper.OrientedBitmap
import de.selmevio.receipt.repository.imageEdit.IImageEditRepository
import de.selmevio.receipt.repository.moduleData.IReceiptModuleData
import de.selmevio.receipt.repository.receiptResult.IReceiptResultRepository
import de.selmevio.receipt.ui.receiptScan.ReceiptScanViewModel

import java.io.File
import java.io.FileOutputStream
import java.util.Stack

class ReceiptResultPagerViewModel(
    val moduleData: IReceiptModuleData,
    private val _imageEdit: IImageEditRepository,
    private val _receiptResult: IReceiptResultRepository
) : ViewModel() {
    lateinit var imageCachePath: String
    val command = SingleLiveEvent<ReceiptResultPagerCommands>()
    var isUploadForManualReceiptCreate = false
    var uploadTriggered = false
    var receiptType = "D"
    var canDeleteImage = true

    fun addReceiptToStack(img: String, origImg: String, orientation: Int) {
        moduleData.scannedReceipts.add(
            OrientedBitmap(
                BitmapFactory.decodeFile(img),
                BitmapFactory.decodeFile(origImg),
                img,
                origImg,
                orientation
            )
        )
    }

    fun setReceiptMode(mode: ReceiptScanViewModel.ReceiptModes) {
        // Only EXPENSE maps to "C". Every other mode uses the default "D".
        receiptType = if (mode == ReceiptScanViewModel.ReceiptModes.EXPENSE)
            "C"
        else
            "D"
    }

    // region upload

    /**
     * Dismisses the processing dialog if it is currently active.
     *
     */
    fun dismissProcessingDialog() {
        if (moduleData.processingDialogActive) {
            moduleData.processingDialogActive = false
            moduleData.processingDialog.dismiss()
        }
    }

    /**
     * Navigate back to the receipt scanner.
     *
     * @param uploadSuccess True if the images were handed over for upload, false otherwise
     * @param newPage True if the user canceled the view in order to create a new page, false otherwise
     */
    fun popNav(uploadSuccess: Boolean = false, newPage: Boolean = false) {
        // Scanned pages are discarded only on a plain cancel. They are kept when uploading or when
        // adding a new page.
        if (!uploadSuccess && !newPage) {
            moduleData.scannedReceipts.clear()
        }
        command.value = ReceiptResultPagerCommands.PopNav(uploadSuccess, newPage)
    }

    /**
     * Iterates over the current state of [moduleData.scannedReceipts], applies the stored rotation
     * and then saves the modified images to files, navigates back and requests the upload.
     *
     */
    fun uploadImages() {
        // The manual create path writes no files here. doUploadForManualCreate rotates the images
        // and sends them instead.
        if (isUploadForManualReceiptCreate) {
            command.value = ReceiptResultPagerCommands.UploadForManualCreate()
            return
        }

        uploadTriggered = true
        moduleData.scannedReceipts.map {
            _imageEdit.rotateImage(it.img, it.orientation.toFloat())
        }.forEachIndexed { i, rotatedBitmap ->
            FileOutputStream("$imageCachePath/receipt-$i").use { out ->
                rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
        }

        val receiptImageCount = moduleData.scannedReceipts.size
        // The count is read before the stack is replaced, so the Upload command carries the number
        // of files just written.
        moduleData.scannedReceipts = Stack()

        popNav(uploadSuccess = true, newPage = false)
        command.value = ReceiptResultPagerCommands.Upload(imageCachePath, receiptImageCount)
    }

    suspend fun doUploadForManualCreate(): Triple<SevVoucher, List<SevVoucher.SevVoucherPos>?, String>? {
        uploadTriggered = true
        // Unlike uploadImages, this leaves scannedReceipts in place.
        return moduleData.scannedReceipts.map {
            _imageEdit.rotateImage(it.img, it.orientation.toFloat())
        }.let {
            _receiptResult.runDisdar(it, receiptType)
        }
    }

    /**
     * Requests a new page.
     *
     */
    fun newPage() {
        command.value = ReceiptResultPagerCommands.NewPage()
    }

    // endregion

    // region img editor

    /**
     * Requests navigation to the image editor.
     *
     */
    fun navImageEditor() {
        command.value = ReceiptResultPagerCommands.NavigateReceiptResultEditor()
    }

    // endregion

    // region delete img

    /**
     * Deletes an image from the stack of added receipts.
     *
     * @param item Image to be deleted
     */
    fun deleteImage(item: OrientedBitmap) {
        // The index is read before removal, because removing shifts the later entries down.
        var currentIndex = moduleData.scannedReceipts.indexOf(item)
        (moduleData.scannedReceipts.firstOrNull { it.imgPath == item.imgPath })
            ?.let { i ->
                File(i.imgPath).delete()
                File(i.origImgPath).delete()
                moduleData.scannedReceipts.remove(i)
            }

        // After removal the index is clamped to a valid page. With three images, deleting the last
        // (index 2) leaves size 2, so the index moves to 1. Deleting index 0 of three keeps 0. Any
        // other case, including an item not found (-1), falls back to 0.
        if (currentIndex == moduleData.scannedReceipts.size && moduleData.scannedReceipts.size > 1) {
            currentIndex = moduleData.scannedReceipts.size - 1
        } else if (currentIndex == 0 && moduleData.scannedReceipts.size > 1 || (currentIndex > 0 && currentIndex < moduleData.scannedReceipts.size)) {
            // Do nothing, index stays the same
        } else {
            currentIndex = 0
        }

        // -1 tells the pager that no images are left.
        val pagerIndex = if (moduleData.scannedReceipts.size == 0) -1 else currentIndex

        command.value = ReceiptResultPagerCommands.UpdateDataSet(pagerIndex)
    }

    // endregion
}
