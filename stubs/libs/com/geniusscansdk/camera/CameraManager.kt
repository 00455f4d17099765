// Stand-in for the GeniusScan SDK's camera (no registry serves the SDK; a camera is a device).
// This camera sees the frames handed to ScanFragment.onPreviewFrame, and a picture it takes is
// the last of them, written to the requested file as a JPEG, upright (orientation 0).
package com.geniusscansdk.camera

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

class CameraManager internal constructor(private val callback: Callback) {

    interface Callback {
        fun onCameraReady()
        fun onCameraFailure()
        fun onShutterTriggered()
        /** The picture in [file], to be turned clockwise by [orientation] degrees to stand upright. */
        fun onPictureTaken(orientation: Int, file: File)
    }

    /** What the lens sees */
    internal var frame: Bitmap? = null

    internal fun open() = callback.onCameraReady()

    internal fun takePicture(file: File) {
        val picture = frame ?: return callback.onCameraFailure()
        callback.onShutterTriggered()
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        callback.onPictureTaken(0, file)
    }
}
