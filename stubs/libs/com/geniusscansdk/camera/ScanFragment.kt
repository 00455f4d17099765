// Stand-in for the GeniusScan SDK's camera screen (no registry serves the SDK; a camera is a
// device). It has no camera: whoever plays the camera hands its frames to onPreviewFrame. While
// the preview runs, the frame is shown and is what a picture will hold; with real-time detection
// on, the document in it is looked for and the result goes to the border detector listener.
// Pictures go to the CameraManager.Callback of the parent fragment (or activity), which is a
// ScanFragment.CameraCallbackProvider. The stand-in draws no overlay, focus ring or animation.
package com.geniusscansdk.camera

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.geniusscansdk.camera.realtime.BorderDetector
import java.io.File

class ScanFragment : Fragment() {

    interface CameraCallbackProvider {
        fun getCameraManagerCallback(): CameraManager.Callback
    }

    private lateinit var cameraManager: CameraManager
    private lateinit var borderDetector: BorderDetector
    private var borderDetectorListener: BorderDetector.BorderDetectorListener? = null
    private var previewEnabled = false
    private var realTimeDetectionEnabled = false
    private var aspectFill = false
    private var preview: ImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).also {
            preview = it
            setPreviewAspectFill(aspectFill)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        preview = null
    }

    fun initializeCamera() {
        val provider = (parentFragment ?: activity) as CameraCallbackProvider
        borderDetector = BorderDetector(requireContext())
        cameraManager = CameraManager(provider.getCameraManagerCallback())
        cameraManager.open()
    }

    fun setPreviewEnabled(enabled: Boolean) {
        previewEnabled = enabled
    }

    fun setRealTimeDetectionEnabled(enabled: Boolean) {
        realTimeDetectionEnabled = enabled
    }

    fun setPreviewAspectFill(fill: Boolean) {
        aspectFill = fill
        preview?.scaleType = if (fill) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
    }

    fun setOverlayColorResource(colorRes: Int) {}

    fun setFocusIndicator(focusIndicator: FocusIndicator) {}

    fun setAutoTriggerAnimationEnabled(enabled: Boolean) {}

    fun setBorderDetectorListener(listener: BorderDetector.BorderDetectorListener) {
        borderDetectorListener = listener
    }

    /** Writes the picture the camera sees to [file] and hands it to the camera callback. */
    fun takePicture(file: File, animateShutter: Boolean) {
        cameraManager.takePicture(file)
    }

    /** A frame of the camera preview. Ignored while the preview is off. */
    fun onPreviewFrame(frame: Bitmap) {
        if (!previewEnabled) return
        cameraManager.frame = frame
        preview?.setImageBitmap(frame)
        val listener = borderDetectorListener ?: return
        if (!realTimeDetectionEnabled) return
        val result = try {
            borderDetector.analyze(frame)
        } catch (e: Exception) {
            return listener.onBorderDetectionFailure(e)
        }
        listener.onBorderDetectionResult(result)
    }
}
