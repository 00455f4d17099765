/*
 * Declares the image operations used for receipts: decode Base64 into a bitmap, rotate it, and add
 * a coloured text band.
 */
package de.selmevio.receipt.repository.imageEdit

import android.graphics.Bitmap

interface IImageEditRepository {
    fun getFromBase64(src:String): Bitmap
    fun rotateImage(srcImage: Bitmap, targetRotation: Float): Bitmap
    fun tagBitmap(src: Bitmap, text: String, color: Int, offset:Int): Bitmap
}
