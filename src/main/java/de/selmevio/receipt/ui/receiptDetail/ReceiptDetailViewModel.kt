/*
 * A view model for a receipt detail screen that loads a voucher, its positions, its feed, its
 * document image and its supplier contact from the repository on the IO dispatcher and exposes
 * them as LiveData. Each public LiveData starts its loader when it becomes active, then forwards
 * the private MutableLiveData that the loader posts into. The document is loaded through switchMap
 * on the receipt, because its status is derived from the current voucher. The loaders read
 * paramReceiptId, statusProps and noImgPlaceholder, so set these before anything observes. UI
 * actions leave as one-shot commands.
 */
package de.selmevio.receipt.ui.receiptDetail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.feed.base.SevFeed
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.domain.receipt.base.getMappedStatus
import de.selmevio.api.http.RequestResult
import de.selmevio.core.extensions.requireValue
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.receipt.repository.imageEdit.IImageEditRepository
import de.selmevio.receipt.repository.receiptDetail.IReceiptDetailRepository
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReceiptDetailViewModel(
    val _receiptDetailRepository: IReceiptDetailRepository,
    val _imageEditRepository: IImageEditRepository
) : ViewModel() {

    /**
     * Keyed by getMappedStatus of the voucher; each pair becomes a Status, and a null second value
     * becomes 0.
     */
    lateinit var statusProps: Map<String, Pair<String, Int?>>
    var hasNoImage = false
    var paramReceiptId: String = ""
    private val placeholderBackgroundColor = Color.parseColor("#ffffff")
    lateinit var noImgPlaceholder: Drawable;
    private var noImagePlaceholderBmp: Bitmap? = null;
    var receiptLabelOffset: Int = 0;
    var allPages: List<String> = emptyList();

    /**
     * Renders the placeholder drawable at its intrinsic size into a new ARGB_8888 bitmap, so the
     * placeholder can travel the same Bitmap path as a real receipt image.
     */
    private fun createNoImagePlaceholderBitmap(): Bitmap {

        var bitmap = Bitmap.createBitmap(
            noImgPlaceholder.intrinsicWidth,
            noImgPlaceholder.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        var canvas = Canvas(bitmap)

        // Set bounds of our no image placeholder
        noImgPlaceholder.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        noImgPlaceholder.draw(canvas)
        return bitmap
    }

    private val _receiptFeed = MutableLiveData<List<SevFeed.Voucher>>()
    /**
     * The loader launches its own coroutine and returns at once, so the value arrives later, when
     * that coroutine posts to the backing field.
     */
    val receiptFeed = liveData { loadReceiptFeed(); emitSource(_receiptFeed) }

    private val _receiptPos = MutableLiveData<List<SevVoucher.SevVoucherPos>>()
    val receiptPos = liveData { loadReceiptPositions(); emitSource(_receiptPos) }

    private val _receipt = MutableLiveData<SevVoucher>()
    val receipt = liveData { loadReceipt(); emitSource(_receipt) }

    private val _receiptDocument = MutableLiveData<Triple<Bitmap, Int, Status>>()
    /**
     * Each voucher posted to _receipt starts a fresh document load, which guarantees that
     * requireValue inside loadReceiptDocument finds a voucher.
     */
    val receiptDocument = _receipt.switchMap { liveData { loadReceiptDocument(); emitSource(_receiptDocument) } }

    /**
     * Holds empty strings until loadReceipt posts. A null value means neither a linked supplier
     * nor any stored name exists.
     */
    private val _receiptContact: MutableLiveData<SevContact?> = MutableLiveData(SevContact("", "", ""))
    val receiptContact: LiveData<SevContact?> = _receiptContact

    private var originalImage: Bitmap? = null;

    val command = SingleLiveEvent<ReceiptDetailCommands>()
    /**
     * On a failed request nothing is posted, so receipt and contact keep their previous values.
     */
    fun loadReceipt() = viewModelScope.launch(Dispatchers.IO) {

        val result = _receiptDetailRepository.loadReceipt(paramReceiptId)
        if (result is RequestResult.Success) {
            val voucher = result.data
            _receipt.postValue(voucher)

            if(voucher.supplier != null) {
                _receiptContact.postValue(voucher.supplier)
            } else {
                // Without a linked supplier, build a contact from the stored supplier name
                val supplierName: String? = when {
                    voucher.supplierNameAtSave?.isNotEmpty() == true -> voucher.supplierNameAtSave.orEmpty()
                    voucher.supplierName?.isNotEmpty() == true -> voucher.supplierName.orEmpty()
                    else -> null
                }

                if (supplierName == null) {
                    _receiptContact.postValue(null)
                } else {
                    _receiptContact.postValue(SevContact(surename = supplierName))
                }
            }
        }
    }

    fun loadReceiptDocument() = viewModelScope.launch(Dispatchers.IO) {
        val result = _receiptDetailRepository.loadReceiptDocument(paramReceiptId)
        if (result is RequestResult.Success) {
            // A status key missing from statusProps falls back to Status("Unkown", 0).
            val status = statusProps[getMappedStatus(_receipt.requireValue())]?.let { Status(it.first, it.second ?: 0) } ?: Status("Unkown", 0)
            val byteArrayString = result.data.objects?.content
            if(byteArrayString != null) {
                // All pages are kept, but only the first is decoded and shown.
                allPages = byteArrayString
                val imgBytes = _imageEditRepository.getFromBase64(byteArrayString.first())
                // The full-size image stays in originalImage for enlargeReceiptImage; only the
                // scaled copy is posted.
                originalImage = Bitmap.createBitmap(imgBytes)
                // Halves each side with filtering, e.g. 2000x1000 becomes 1000x500.
                val scaledBitmap = Bitmap.createScaledBitmap(originalImage!!, (originalImage!!.width/2), (originalImage!!.height/2), true)
                // The second value is 0 for a real image and the placeholder background colour
                // otherwise.
                _receiptDocument.postValue(Triple(scaledBitmap, 0, status))
            } else {
                hasNoImage = true
                noImagePlaceholderBmp = createNoImagePlaceholderBitmap()
                _receiptDocument.postValue(Triple(noImagePlaceholderBmp!!, placeholderBackgroundColor, status))
            }
        } else {
            // A failed request skips the statusProps lookup and reports the unknown status
            // directly.
            hasNoImage = true;
            noImagePlaceholderBmp = createNoImagePlaceholderBitmap()
            _receiptDocument.postValue(Triple(noImagePlaceholderBmp!!, placeholderBackgroundColor, Status("Unkown", 0)))
        }
    }

    fun loadReceiptPositions() = viewModelScope.launch(Dispatchers.IO) {
        val result = _receiptDetailRepository.loadReceiptPositions(paramReceiptId)
        if (result is RequestResult.Success) {
            _receiptPos.postValue(result.data)
        }
    }

    fun loadReceiptFeed() = viewModelScope.launch(Dispatchers.IO) {
        val result = _receiptDetailRepository.loadReceiptFeed(paramReceiptId)
        if (result is RequestResult.Success) {
            _receiptFeed.postValue(result.data)
        }
    }

    /**
     * Sets the voucher back to draft; the view is only told when the repository reports success.
     */
    fun resetReceipt() = viewModelScope.launch(Dispatchers.IO) {
        val result = _receiptDetailRepository.resetStatus(
            paramReceiptId,
            SevVoucher.STATUS_DRAFT
        )
        if (result is RequestResult.Success) {
            command.postValue(ReceiptDetailCommands.ReceiptHasBeenReset())
        }
    }

    fun popNav() {
        // Setting value directly needs the main thread, unlike the postValue calls made from IO
        // coroutines.
        command.value = ReceiptDetailCommands.PopNav()
    }

    fun enlargeReceiptImage() {
        // Does nothing for placeholders or before the first document has decoded.
        if(!hasNoImage && originalImage != null) {
            val stream = ByteArrayOutputStream()
            // Halves the original again, this time without filtering, and compresses it to JPEG at
            // quality 30 so the bytes can be passed inside the command.
            val scaledImg = Bitmap.createScaledBitmap(originalImage!!, (originalImage!!.width/2), (originalImage!!.height/2), false)
            scaledImg.compress(Bitmap.CompressFormat.JPEG, 30, stream)
            command.value = ReceiptDetailCommands.EnlargeReceiptImage(stream.toByteArray())
        }
    }

    fun showMoreOptions() {
        command.value = ReceiptDetailCommands.ShowMoreOptions()
    }

    fun editReceipt() {
        command.value = ReceiptDetailCommands.EditReceipt()
    }

    fun postPayment() {
        command.value = ReceiptDetailCommands.PostPayment()
    }
}
