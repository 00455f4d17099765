// Stand-in for the GeniusScan SDK's entry point (no registry serves the SDK). init is the SDK's
// licence check: no licence key is valid here, so it always refuses, throwing as the SDK does
// for a key it does not accept. The rotations do their plain work on the picture.
package com.geniusscansdk.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.FileOutputStream
import java.io.IOException

object GeniusScanSDK {

    @JvmStatic
    fun init(context: Context, licenseKey: String) {
        throw IllegalStateException("The licence key was refused")
    }

    @JvmStatic
    fun rotateImage(bitmap: Bitmap, angle: RotationAngle): Bitmap {
        if (angle == RotationAngle.ROTATION_0) return bitmap
        val w = bitmap.width
        val h = bitmap.height
        val input = IntArray(w * h)
        bitmap.getPixels(input, 0, w, 0, 0, w, h)
        val turned = angle == RotationAngle.ROTATION_90_CW || angle == RotationAngle.ROTATION_90_CCW
        val outW = if (turned) h else w
        val outH = if (turned) w else h
        val output = IntArray(w * h)
        for (y in 0 until h) {
            for (x in 0 until w) {
                val target = when (angle) {
                    RotationAngle.ROTATION_90_CW -> x * outW + (h - 1 - y)
                    RotationAngle.ROTATION_180 -> (h - 1 - y) * outW + (w - 1 - x)
                    else -> (w - 1 - x) * outW + y
                }
                output[target] = input[y * w + x]
            }
        }
        return Bitmap.createBitmap(output, outW, outH, Bitmap.Config.ARGB_8888)
    }

    /** Rotates the picture in the file [source] and writes it to [destination] (may be the same file). */
    @JvmStatic
    fun rotateImage(source: String, destination: String, angle: RotationAngle) {
        val bitmap = BitmapFactory.decodeFile(source) ?: throw IOException("Not a picture: $source")
        val format = if (destination.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        FileOutputStream(destination).use { rotateImage(bitmap, angle).compress(format, 95, it) }
    }
}
