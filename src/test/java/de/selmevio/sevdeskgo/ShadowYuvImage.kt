package de.selmevio.sevdeskgo

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.YuvImage
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The host's JPEG encoder behind YuvImage.compressToJpeg, which Robolectric lacks: the luma of the
 * NV21 picture becomes a grey bitmap, which Bitmap.compress encodes.
 */
@Implements(YuvImage::class)
class ShadowYuvImage {
    @RealObject
    private lateinit var real: YuvImage

    @Implementation
    fun compressToJpeg(rectangle: Rect, quality: Int, stream: OutputStream): Boolean {
        val luma = real.yuvData
        val w = rectangle.width()
        val pixels = IntArray(w * rectangle.height()) { i ->
            val y = luma[(rectangle.top + i / w) * real.strides[0] + rectangle.left + i % w].toInt() and 0xff
            Color.rgb(y, y, y)
        }
        return Bitmap.createBitmap(pixels, w, rectangle.height(), Bitmap.Config.ARGB_8888)
            .compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}
