package de.selmevio.receipt.ui.receiptScan

import androidx.lifecycle.lifecycleScope
import com.geniusscansdk.camera.CameraManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hands a picture the camera has taken on to the scan screen's processing.
 */
class CameraCallback(private val fragment: ReceiptScanFragment) : CameraManager.Callback {

    override fun onCameraReady() {}

    override fun onCameraFailure() {}

    override fun onShutterTriggered() {}

    override fun onPictureTaken(orientation: Int, file: File) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.onBitmapReceived(file, orientation)
        }
    }
}
