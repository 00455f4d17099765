/*
 * Holds the state of one scanned receipt's result screen and turns user actions into commands
 * emitted on command for the view to carry out. setReceiptImage feeds the displayed bitmap.
 * performEditAction either writes the rotation into the stored receipt and its file, or, in
 * cropping mode, asks the view to crop origReceipt. scannedImagePath and origReceipt are lateinit,
 * so they must be set before performEditAction or manualCrop run.
 */
package de.selmevio.receipt.ui.receiptResult

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.selmevio.core.extensions.requireValue
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.receipt.helper.OrientedBitmap
import de.selmevio.receipt.repository.imageEdit.IImageEditRepository
import de.selmevio.receipt.repository.moduleData.IReceiptModuleData
import java.io.FileOutputStream

class ReceiptResultViewModel(
    private val _imageEdit : IImageEditRepository,
    private val receiptModuleData : IReceiptModuleData
): ViewModel() {

    val command = SingleLiveEvent<ReceiptResultCommands>()
    lateinit var scannedImagePath : String
    lateinit var origReceipt : Bitmap
    private val _imgData = MutableLiveData<Bitmap>()
    val imgData : LiveData<Bitmap>
        get() = _imgData
    /**
     * Rotation in degrees that performEditAction applies to the current bitmap, converted to Float
     * for the repository call.
     */
    var scanResultImageViewRotation : Int = 0
    /**
     * Chooses the branch in performEditAction: false saves the rotation and leaves the screen,
     * true only requests a crop of origReceipt.
     */
    var isCroppingMode : Boolean = false
    lateinit var imageCachePath : String

    fun setReceiptImage(imgData: Bitmap){
        _imgData.value = imgData
    }

    fun popNav(){
        command.value = ReceiptResultCommands.PopNav()
    }

    fun rotateImage(){
        command.value = ReceiptResultCommands.RotateImage()
    }

    fun manualCrop(){
        command.postValue(ReceiptResultCommands.ManualCrop(origReceipt))
    }

    fun performEditAction(){
        if(!isCroppingMode) {
            // Finds the receipt in the shared module data by its file path; if no receipt matches,
            // !! throws a NullPointerException before any file is written.
            val receipt = receiptModuleData.scannedReceipts.find { x -> x.imgPath == scannedImagePath }!!
            val transformedImage = _imageEdit.rotateImage(_imgData.requireValue(), scanResultImageViewRotation.toFloat())
            receipt.img = transformedImage
            // Overwrite the scanned image file with the rotated bitmap
            FileOutputStream(scannedImagePath).use { imgStorage ->
                receipt.img.compress(Bitmap.CompressFormat.PNG, 100, imgStorage)
                imgStorage.flush()
            }
            command.postValue(ReceiptResultCommands.PopNav())
        }else {
            command.postValue(ReceiptResultCommands.PerformCrop(origReceipt))
        }
    }

}
