/*
 * Shows a back-camera preview, scans its frames for QR or Data Matrix codes, parses the first code
 * found as JSON login data and hands it to the view model. onCreateView binds the view model,
 * starts the camera either at once or after the permission result, and maps view model commands to
 * navigation or snackbars. Analysis runs on its own single-thread executor and is gated by the
 * shared vm.isAnalyzing flag. The flag is cleared after a login attempt and set again after an
 * invalid code or an expired-code command. releaseAnalysis disposes of the executor and detector
 * before each rebind and in onDestroyView.
 */
package de.selmevio.sevdeskgo.ui.qrLogin

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.internal.utils.ImageUtil
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import de.selmevio.api.domain.auth.QrLoginData
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.showSnackbar
import de.selmevio.core.log.SevLog
import de.selmevio.sevdeskgo.R
import de.selmevio.sevdeskgo.contracts.ILoginActivityNotifier
import de.selmevio.sevdeskgo.databinding.QrLoginFragmentBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrLoginFragment : Fragment(), ISevFragmentSetup<QrLoginFragmentBinding> {

    /**
     * Set in onCreateView; startCamera also receives it as a parameter and uses it for the preview
     * surface and for posting snackbars.
     */
    private lateinit var binding: QrLoginFragmentBinding

    val vm: QrLoginViewModel by viewModel()

    /**
     * The executor and detector in use by the bound analyzer, stored together only once binding is
     * reached and cleared together by releaseAnalysis.
     */
    private var analysisExecutor: ExecutorService? = null

    private var barcodeDetector: BarcodeDetector? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        this.binding = QrLoginFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm // set vm so binding can run methods
        setupPermissions()
        val view = binding.root
        setupViewModelObservers(view)
        return binding.root
    }

    /**
     * NavigateReceiptScan deliberately maps to no action; the other three commands become
     * navigation, a login callback or a snackbar.
     */
    override fun setupViewModelObservers(view: View) {
        vm.command.observe(viewLifecycleOwner) {
            when (it) {
                is QrLoginCommands.PopNav -> {
                    view.findNavController().popBackStack()
                }
                is QrLoginCommands.NavigateReceiptScan -> {
                    // nothing to do
                }
                is QrLoginCommands.NavigateDashboard -> {
                    (requireActivity() as ILoginActivityNotifier).onLoginSuccess("", "")
                }
                is QrLoginCommands.ShowExpiredQrCodeSnackbar -> {
                    requireView().showSnackbar(getString(R.string.qr_login_expired_code), 0)
                    // Turns scanning back on so the next frame is examined again after the expired
                    // code was rejected.
                    vm.isAnalyzing = true
                }
            }
        }
    }

    /**
     * When permission is already granted the camera starts now; otherwise a request is made only
     * if no rationale is due, and in the rationale case the camera is not started at all.
     */
    private fun setupPermissions() {
        // camera
        if (requireContext().checkSelfPermission(Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            // use the camera
            startCamera(binding)
        } else if (!this.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            this.requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    PermissionResultCodes.SEVP_CAMERA
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the camera request code is handled; an empty grantResults, as for a cancelled
        // request, leaves the camera off.
        when (requestCode) {
            PermissionResultCodes.SEVP_CAMERA -> {
                if ((grantResults.isNotEmpty()
                                && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // use the camera
                    startCamera(binding)
                }
            }
        }
    }

    private fun startCamera(binding: QrLoginFragmentBinding) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The listener runs on the main executor, so binding and field assignment below happen on
        // the main thread.
        cameraProviderFuture.addListener({
            // Camera provider is now guaranteed to be available
            val cameraProvider = cameraProviderFuture.get()

            // Set up the view finder use case to display camera preview
            val preview = Preview.Builder().build()

            // Select the back camera
            val builder = CameraSelector.Builder()
            builder.requireLensFacing(CameraSelector.LENS_FACING_BACK)
            val cameraSelector = builder.build()

            // Set up the image analysis use case which will process frames in real time
            val imageAnalysisBuilder = ImageAnalysis.Builder()

            // With KEEP_ONLY_LATEST, frames arriving while the analyzer is busy are dropped and
            // only the newest waits, so slow JPEG conversion and detection never build a queue.
            val imageAnalysis = imageAnalysisBuilder
                    .setTargetResolution(Size(1280, 720))
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()

            // A fresh executor and detector are made on every call; they reach the fields only in
            // the try block below, after the previous pair is released.
            val executor = Executors.newSingleThreadExecutor()
            val detector = BarcodeDetector
                .Builder(requireContext())
                .setBarcodeFormats(Barcode.QR_CODE or Barcode.DATA_MATRIX)
                .build()
            // Runs on the executor thread once per frame; the frame is closed at the end in every
            // branch, since CameraX delivers no further frame until it is.
            imageAnalysis.setAnalyzer(executor) { image: ImageProxy ->
                detector.let {
                    it.isOperational
                    when {
                        // make sure image exists and camera is in the state to be looking for a code
                        image.image != null && vm.isAnalyzing -> {
                            try {
                                // The YUV frame is turned into a JPEG at quality 100 with no crop,
                                // then decoded to a Bitmap, because the vision Frame below is
                                // built from a bitmap.
                                val imageArray = ImageUtil.yuvImageToJpegByteArray(image, null, 100, 0)!!
                                val bitmap = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.size)
                                val qrFrame = Frame.Builder().setBitmap(bitmap).build()
                                // can detect multiple qr codes
                                val code = it.detect(qrFrame)
                                if (code.size() > 0) {
                                    Log.d(SevLog.SEVLOG_HARDWARE, "Barcode detected!")
                                    // the first detected code is used
                                    val qrBarcode = code.get(code.keyAt(0))
                                    val gson = Gson()
                                    // Gson throws JsonSyntaxException when the code's text is not
                                    // valid JSON, which leads to the invalid-code snackbar in the
                                    // catch block.
                                    val qrLoginData: QrLoginData = gson.fromJson(
                                        qrBarcode.rawValue,
                                        QrLoginData::class.java
                                    )
                                    vm.doLogin(qrLoginData)
                                    // Stops further scanning until the view model's outcome, for
                                    // example the expired-code command, sets the flag again.
                                    vm.isAnalyzing = false
                                }
                            } catch (e: Exception) {
                                // Exceptions other than JsonSyntaxException are only logged; the
                                // flag stays true, so the next frame is tried again.
                                Log.e(SevLog.SEVLOG_HARDWARE, "ImageAnalyzer QR [$e]")
                                // check for source of error as a snackbar
                                if (e is JsonSyntaxException) {
                                    // The snackbar is posted to the UI thread because this runs on
                                    // the analysis thread; view? tolerates a view already
                                    // destroyed.
                                    binding.root.post {
                                        view?.showSnackbar(getString(R.string.qr_login_invalid_code), 0)
                                    }
                                    vm.isAnalyzing = true
                                }
                            }
                        }
                        else -> Unit
                    }
                    // don't forget to reset the resources
                    image.close()
                }
            }

            // Apply declared configs to CameraX using the same lifecycle owner
            try {
                // Unbind any use cases before rebinding
                cameraProvider.unbindAll()
                // Disposes of the executor and detector from an earlier startCamera call before
                // the new pair is stored.
                releaseAnalysis()
                analysisExecutor = executor
                barcodeDetector = detector
                preview.setSurfaceProvider(binding.cameraPreviewView.surfaceProvider)

                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                        viewLifecycleOwner, cameraSelector, imageAnalysis, preview
                )
            } catch (exc: Exception) {
                // If binding fails, the new executor and detector are still held in the fields and
                // get released in onDestroyView.
                Log.e(SevLog.SEVLOG_HARDWARE, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun setupView(binding: QrLoginFragmentBinding) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseAnalysis()
    }

    private fun releaseAnalysis() {
        // Returns early when nothing is held, so repeated calls from rebinding and onDestroyView
        // are harmless.
        val executor = analysisExecutor ?: return
        // Release is queued on the analysis thread so it runs after any detection already in
        // progress; shutdown still runs queued tasks but refuses new ones.
        barcodeDetector?.let { detector -> executor.execute { detector.release() } }
        executor.shutdown()
        analysisExecutor = null
        barcodeDetector = null
    }

    // calling codes that are used for apps internal interactions with permissions
    private object PermissionResultCodes {
        /**
         * Matched against requestCode in onRequestPermissionsResult.
         */
        val SEVP_CAMERA = 1
    }
}
