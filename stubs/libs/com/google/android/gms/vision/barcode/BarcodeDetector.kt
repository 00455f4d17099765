// Stand-in for Mobile Vision's barcode detector (needs Play services, not served here). It hands
// the picture to ZXing (com.google.zxing:core), which decodes the codes of the chosen formats.
package com.google.android.gms.vision.barcode

import android.content.Context
import android.util.SparseArray
import com.google.android.gms.vision.Frame
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

class BarcodeDetector private constructor(private val formats: Int) {

    class Builder(context: Context) {
        private var formats = Barcode.QR_CODE or Barcode.DATA_MATRIX

        fun setBarcodeFormats(formats: Int) = apply { this.formats = formats }

        fun build() = BarcodeDetector(formats)
    }

    /** ZXing is on the class path: the detector can always work. */
    val isOperational = true

    /** The codes found in the frame's picture, by index */
    fun detect(frame: Frame): SparseArray<Barcode> {
        val found = SparseArray<Barcode>()
        val bitmap = frame.bitmap ?: return found
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val picture = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        val zxingFormats = ZXING_FORMATS.filterKeys { formats and it != 0 }
        val reader = MultiFormatReader().apply {
            setHints(mapOf(
                DecodeHintType.POSSIBLE_FORMATS to zxingFormats.values.toList(),
                DecodeHintType.TRY_HARDER to true
            ))
        }
        try {
            val result = reader.decodeWithState(picture)
            zxingFormats.entries.firstOrNull { it.value == result.barcodeFormat }
                ?.let { found.put(0, Barcode(result.text, it.key)) }
        } catch (e: NotFoundException) {
            // no code in the picture
        }
        return found
    }

    /** ZXing holds nothing to free. */
    fun release() {}

    private companion object {
        val ZXING_FORMATS = mapOf(
            Barcode.QR_CODE to BarcodeFormat.QR_CODE,
            Barcode.DATA_MATRIX to BarcodeFormat.DATA_MATRIX
        )
    }
}
