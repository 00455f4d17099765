/*
 * Implements the image operations with Android graphics APIs, and each method returns a new bitmap
 * without drawing on its input. rotateImage and tagBitmap build their results with
 * Bitmap.createBitmap and Canvas. getFromBase64 decodes with the JDK's basic Base64 decoder and
 * then BitmapFactory.
 */
package de.selmevio.receipt.repository.imageEdit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

import java.util.Base64

class ImageEditRepository : IImageEditRepository {

    /**
     * postRotate turns the bitmap around its origin, and createBitmap sizes the output to the
     * rotated bounds, so a 30-degree turn gives a larger canvas; the final true turns on
     * filtering.
     */
    override fun rotateImage(srcImage: android.graphics.Bitmap, targetRotation: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(targetRotation)
        return Bitmap.createBitmap(
            srcImage, 0, 0, srcImage.getWidth(), srcImage.getHeight(),
            matrix, true
        )
    }

    override fun getFromBase64(src: String): Bitmap {
        // The basic decoder throws IllegalArgumentException on characters outside the standard
        // Base64 alphabet.
        val arr = Base64.getDecoder().decode(src)
        return BitmapFactory.decodeByteArray(arr, 0, arr.size)
    }

    override fun tagBitmap(src: Bitmap, text: String, color: Int, offset: Int): Bitmap {
        // The result is offset pixels taller than the source; the source fills the top and the
        // band fills the bottom offset rows.
        val result =
            Bitmap.createBitmap(src.width, src.height + offset, src.config)
        val canvas = Canvas(result)
        canvas.drawBitmap(src, 0f, 0f, null)

        val rectPaint = Paint()
        rectPaint.color = color
        rectPaint.style = Paint.Style.FILL
        rectPaint.isAntiAlias = true


        canvas.drawRect(
            Rect(
                0,
                src.height,
                canvas.width,
                src.height + offset
            ), rectPaint
        )

        val textPaint = Paint()
        textPaint.color = Color.WHITE
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = 192f
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        // The ascent is negative, so this value puts the baseline so that the text box is centred
        // in the band. With offset 300, ascent -180 and descent 45, it gives (300-45+180)/2 =
        // 217.5, which spans 37.5 to 262.5.
        val center = (offset - textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent) / 2
        canvas.drawText(
            text, src.width / 2f, (src.height + center).toFloat(), textPaint
        )

        return result
    }


}
