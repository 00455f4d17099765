package de.selmevio.receipt.ui.receiptScan

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.geniusscansdk.camera.CameraManager
import com.geniusscansdk.camera.ScanFragment
import com.geniusscansdk.camera.realtime.BorderDetector
import com.geniusscansdk.core.DocumentDetector
import com.geniusscansdk.core.FilterType
import com.geniusscansdk.core.GeniusScanSDK
import com.geniusscansdk.core.QuadStreamAnalyzer
import com.geniusscansdk.core.RotationAngle
import com.geniusscansdk.core.ScanProcessor
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.core.contracts.IOnBackPressed
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.scaleToPerfectSize
import de.selmevio.core.log.SevLog
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.core.util.UriMimeResolver
import de.selmevio.global.broker.ModulePostBox
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.receipt.R
import de.selmevio.receipt.databinding.ReceiptScanFragmentBinding
import de.selmevio.receipt.helper.ScanPage
import de.selmevio.receipt.ui.receiptCreate.DeleteConfirmationConfirmListener
import de.selmevio.receipt.ui.receiptCreate.DeleteConfirmationDeclineListener
import java.io.File
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A simple [Fragment] subclass.
 */
class ReceiptScanFragment : Fragment(), ISevFragmentSetup<ReceiptScanFragmentBinding>,
    IOnBackPressed, ScanFragment.CameraCallbackProvider {

    lateinit var binding: ReceiptScanFragmentBinding
    val vm: ReceiptScanViewModel by viewModel()
    val navigationArgs: ReceiptScanFragmentArgs by navArgs()

    lateinit var scanFragment: ScanFragment
    var target = ScanPage()

    var scanInProgressVisible = false

    /**
     * Lifecycle callbacks
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before the observers and view setup below, since both read from
        // it.
        binding = ReceiptScanFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, not
        // when the fragment is.
        setupViewModelObservers(binding.root)
        setupView(binding)

        vm.imageCachePath = requireContext().externalCacheDir?.absolutePath ?: ""

        if (navigationArgs.uploadSuccess)
            binding.notification.show(
                getString(R.string.scan_background_upload_pending)
            )
        // An empty lock value counts as no lock, and both buttons stay available.
        navigationArgs.lockReceiptTypeTo?.takeIf { it.isNotEmpty() }?.also { lockTo ->
            // Lock to expense or income ?
            if (lockTo == SevVoucher.TYPE_EXPENSE) {
                vm.setReceiptMode(ReceiptScanViewModel.ReceiptModes.EXPENSE)
                // The margins are cleared on the remaining button because the other one is hidden.
                binding.expenseRadioButton.layoutParams = RadioGroup.LayoutParams(
                    binding.expenseRadioButton.layoutParams
                ).apply {
                    setMargins(0, 0, 0, 0)
                }
                binding.incomeRadioButton.visibility = View.GONE
            } else if (lockTo == SevVoucher.TYPE_INCOME) {
                vm.setReceiptMode(ReceiptScanViewModel.ReceiptModes.INCOME)
                binding.incomeRadioButton.layoutParams = RadioGroup.LayoutParams(
                    binding.expenseRadioButton.layoutParams
                ).apply {
                    setMargins(0, 0, 0, 0)
                }
                binding.expenseRadioButton.visibility = View.GONE
            }

            // Disable radio selector
            binding.expenseRadioButton.isEnabled = false
            binding.incomeRadioButton.isEnabled = false
            // Disabling the group alone does not stop clicks on its children, so the buttons are
            // disabled as well.
            binding.expenseIncomeRadioGroup.isEnabled = false
        }


        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the permission is checked again each time the screen
        // becomes visible. A permission granted meanwhile in settings sets up the camera then.
        setupCameraPermission()
    }

    override fun onPause() {
        super.onPause()

        // scanFragment is only assigned in setupCamera, which runs after the camera permission is
        // granted. Without this guard, pausing before that would throw.
        if (::scanFragment.isInitialized) {
            scanFragment.setPreviewEnabled(false)
            scanFragment.setRealTimeDetectionEnabled(false)
        }
    }

    override fun onResume() {
        super.onResume()

        // Take a shared receipt uri out of the post box, if there is one
        val opcode = ModulePostBox.Opcodes.SEV_RESOLVE_SHARED_RECEIPT
        // The entry is removed as soon as it is read, so a later onResume does not process the
        // same shared receipt twice.
        val sharedResolveUri = if (ModulePostBox.postbox.containsKey(opcode)) {
            val uri = ModulePostBox.postbox[opcode] as Uri?
            ModulePostBox.postbox.remove(opcode)
            uri
        } else {
            null
        }
        if (sharedResolveUri != null) {
            // Determine the uri type (image or pdf)
            val contentType =
                UriMimeResolver.resolve(requireContext(), sharedResolveUri)

            // Check whether it's an image or a pdf
            if (contentType.startsWith("image/")) {
                // Simply extract the Bitmap received, no processing required
                val bitmap =
                    requireContext().contentResolver.openInputStream(
                        sharedResolveUri
                    ).use { BitmapFactory.decodeStream(it) }

                // Show dialog
                if (!vm.isDialogActive()) {
                    vm.dialog = showProcessingDialog()
                    vm.dialog.show()
                }

                // Detection and enhancement run off the main thread. onBitmapReceived switches
                // back to Main for every UI change.
                lifecycleScope.launch(Dispatchers.IO) {
                    onBitmapReceived(bitmap)
                }
            } else if (UriMimeResolver.resolve(requireContext(), sharedResolveUri) == "application/pdf") {
                vm.navigatePdfPreview(sharedResolveUri)
            }
        }
    }

    /**
     * Scales a bitmap result properly, optionally rotates it, detects the document and enhances it.
     *
     * Process order:
     * 1. Receive bitmap result
     * 2. Scale bitmap to valid size range ([scaleToPerfectSize]) and optionally rotate
     * 3. Detect quad from the image and apply the [FilterType.MONOCHROME] enhancement
     * 4. Send the enhanced and the rotated bitmap through to scan result preview
     *
     * On failure the user is informed with an error notification.
     *
     * @param doPostRotate rotates the scaled bitmap by 90 degrees clockwise before processing.
     */
    private suspend fun onBitmapReceived(img: Bitmap, doPostRotate: Boolean = false) {
        // There are three levels of fallback. If navigation throws, the error notification is
        // tried. If that throws, or anything before it does, the final block below shows the error
        // again.
        try {
            // Hardware bitmaps cannot be processed, inform the user instead
            if(img.config == Bitmap.Config.HARDWARE) {
                withContext(Dispatchers.Main) {
                    binding.notification.show(requireContext().getString(R.string.scan_error))
                    vm.dialog.dismiss()
                }
                return
            }

            // Resolve perfect scale dimensions
            var perfectSizeBitmap = img.scaleToPerfectSize(1620, 2880)

            // Post rotation, if necessary
            if (doPostRotate)
                // The rotation happens before detection, so the quad is found on the same bitmap
                // that gets processed.
                perfectSizeBitmap = GeniusScanSDK.rotateImage(perfectSizeBitmap, RotationAngle.ROTATION_90_CW)

            // Detect the leading quad from the image of the model
            val detector = DocumentDetector.create(requireContext())
            val processor = ScanProcessor(requireContext())

            // The quad's coordinates refer to perfectSizeBitmap. Processing must use this exact bitmap,
            // not img.
            val quad = detector.detectDocument(perfectSizeBitmap)
            val configuration = ScanProcessor.Configuration(
                ScanProcessor.PerspectiveCorrection.withQuadrangle(quad),
                ScanProcessor.CurvatureCorrection.automatic(),
                ScanProcessor.Enhancement.withFilter(FilterType.MONOCHROME, true)
            )

            // Process the actual image using the configurated options
            val processed = processor.process(perfectSizeBitmap, configuration)

            // If possible, navigate scan result
            try {
                withContext(Dispatchers.Main) {
                    processed?.bitmap?.also {
                        // Both bitmaps go through: the enhanced one and the scaled, possibly
                        // rotated, one without the filter.
                        vm.navigateScanResult(it, perfectSizeBitmap)
                    }
                }
                return
            } catch (ex: Exception) { }

            // Navigation failed, inform the user on MAIN
            try {
                withContext(Dispatchers.Main) {
                    binding.notification.show(requireContext().getString(R.string.scan_error))
                    vm.dialog.dismiss()
                }
                return
            } catch (ex: Exception) {
            }
        } catch (ex: Exception) { }

        // Processing failed, inform the user
        withContext(Dispatchers.Main) {
            binding.notification.show(requireContext().getString(R.string.scan_error))
            vm.dialog.dismiss()
        }
    }

    /**
     * This is called if we need to bitmap decode an image file, rotate it in the geniusscan library and
     * then hand the bitmap on for processing. The file is deleted after decoding.
     */
    internal suspend fun onBitmapReceived(img: File, orientation: Int) {
        // Rotate
        val file = img.absolutePath
        // The source and destination are the same path, so the file is rotated in place before it
        // is decoded.
        GeniusScanSDK.rotateImage(file, file, RotationAngle.fromDegrees(orientation))

        // Create bitmap
        val options = BitmapFactory.Options().apply {
            // A sample size of 1 decodes at full resolution. Downscaling is left to
            // scaleToPerfectSize.
            this.inSampleSize = 1
        }
        val bitmap = BitmapFactory.decodeFile(file, options)

        // Delete file
        File(file).delete()

        // Navigate
        onBitmapReceived(bitmap, false)
    }

    /**
     * Setup all UI relevant observers
     */
    override fun setupViewModelObservers(view: View) {
        // Setup command observer
        vm.command.observe(
            viewLifecycleOwner,
            CommandObserver(this)
        )

        // RadioGroup.check returns early when the id is already checked. This stops the observer
        // and the checked-change listener below from calling each other forever.
        vm.receiptMode.observe(viewLifecycleOwner, object: Observer<ReceiptScanViewModel.ReceiptModes> {
            override fun onChanged(t: ReceiptScanViewModel.ReceiptModes) {
                // Update radio group to the selected mode
                t?.also {
                    when(it) {
                        ReceiptScanViewModel.ReceiptModes.INCOME -> {
                            binding.expenseIncomeRadioGroup.check(R.id.income_RadioButton)
                        }
                        ReceiptScanViewModel.ReceiptModes.EXPENSE -> {
                            binding.expenseIncomeRadioGroup.check(R.id.expense_RadioButton)
                        }
                    }
                }
            }

        })

        binding.expenseIncomeRadioGroup.setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
                when(p1) {
                    R.id.income_RadioButton -> {
                        vm.setReceiptMode(ReceiptScanViewModel.ReceiptModes.INCOME)
                    }
                    R.id.expense_RadioButton -> {
                        vm.setReceiptMode(ReceiptScanViewModel.ReceiptModes.EXPENSE)
                    }
                }
            }
        })
    }

    /**
     * Further setup view's by their states.
     */
    override fun setupView(binding: ReceiptScanFragmentBinding) {
        // Display Save receipts when at least one valid scan result has been pushed
        binding.toolbarRightitem.visibility =
            if (vm._moduleData.scannedReceipts?.size!! > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Content assets
     *
     * Encapsulate result codes
     */
    private object ActivityResultCodes {
        /**
         * This is an activity request code. It lives apart from the permission codes, so sharing
         * the value 1 with SEVP_CAMERA does not clash.
         */
        val SEVAR_PICK_GALLERY = 1
    }

    private object PermissionResultCodes {
        val SEVP_CAMERA = 1
        val SEVP_PICK_GALLERY = 2
    }

    /**
     * Allows the user to pick an existing photo
     * from the phones library as a receipt instead of scanning.
     */
    @Suppress("Deprecation")
    fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"

        // The result arrives in onActivityResult under SEVAR_PICK_GALLERY.
        startActivityForResult(
            intent,
            ActivityResultCodes.SEVAR_PICK_GALLERY
        )
    }

    fun setupCamera() {
        // Log where the camera setup was triggered from
        Log.d(SevLog.SEVLOG_CRITICAL, Throwable().stackTraceToString())

        // Determine autoshutter setting
        val autoShutter =
            PreferencesProvider.getNoInlineNoReified(
                PreferenceKeys.PREF_CAMERA_AUTOSHUTTER,
                Boolean::class
            ) as Boolean

        // Setup camera
        val container = FragmentManager.findFragment<Fragment>(binding.root)
        // findFragment on binding.root resolves to this fragment. Its first child fragment must be
        // the ScanFragment.
        scanFragment =
            container.childFragmentManager.fragments[0] as ScanFragment
        scanFragment.setOverlayColorResource(R.color.sev_fill_color_scan)
        scanFragment.setPreviewAspectFill(true)
        scanFragment.setRealTimeDetectionEnabled(true)
        scanFragment.setFocusIndicator(binding.focusIndicator)
        scanFragment.setAutoTriggerAnimationEnabled(
            autoShutter == true
        )

        scanFragment.setBorderDetectorListener(object : BorderDetector.BorderDetectorListener {

            override fun onBorderDetectionResult(result: QuadStreamAnalyzer.Result?) {
                // The scanInProgressVisible flag makes the progress ring animate in only once per
                // detection run. Without it, the animation would restart on every SEARCHING frame.
                if (result?.status == QuadStreamAnalyzer.Status.SEARCHING && !scanInProgressVisible && autoShutter == true) {
                    binding.takePhotoFabProgress.animate().apply {
                        scaleX(1f)
                        scaleY(1f)
                        duration = 700
                        start()
                    }

                    scanInProgressVisible = true
                } else if (result?.status == QuadStreamAnalyzer.Status.ABOUT_TO_TRIGGER) {
                    Thread.sleep(100)

                    // Auto shutter enabled or disabled?
                    if (autoShutter == true) {
                        binding.takePhotoFabProgress.animate().apply {
                            scaleX(0f)
                            scaleY(0f)
                            duration = 700
                            start()
                        }

                        // A little vibration feedback
                        (requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.also {
                            // Vibrate for 30 milliseconds
                            it.vibrate(
                                VibrationEffect.createOneShot(
                                    30,
                                    VibrationEffect.DEFAULT_AMPLITUDE
                                )
                            )
                        }

                        // Each capture gets a fresh ScanPage, and the picture is written to that
                        // page's original image path.
                        val scan = ScanPage()
                        scanFragment.takePicture(File(scan.originalImage?.getAbsolutePath(requireContext())), true)

                        // The dialog is only created when none is active, so repeated triggers do
                        // not stack dialogs.
                        if (!vm.isDialogActive()) {
                            vm.dialog = showProcessingDialog()
                            vm.dialog.show()
                        }
                    } else {
                        // Without auto shutter, the button pulses to 0.9 and back, 100 ms each
                        // way, which is 200 ms in total.
                        binding.takePhotoFab.animate().apply {
                            scaleX(0.9f)
                            scaleY(0.9f)
                            duration = 100
                            withEndAction {
                                // Scale back to the original size
                                this.scaleX(1.0f)
                                this.scaleY(1.0f)
                                this.setDuration(100)
                                this.start()
                            }
                            start()
                        }
                    }
                } else if ((result?.status ?: null) == QuadStreamAnalyzer.Status.NOT_FOUND && scanInProgressVisible) {
                    binding.takePhotoFabProgress.animate().apply {
                        scaleX(0f)
                        scaleY(0f)
                        duration = 700
                        start()
                    }

                    scanInProgressVisible = false
                }
            }

            override fun onBorderDetectionFailure(e: Exception) {
                scanFragment.setPreviewEnabled(false)
            }
        })
        // The listener is set before initialization, so the first detection results reach it.
        scanFragment.initializeCamera()

        scanFragment.setPreviewEnabled(true)
        scanFragment.setRealTimeDetectionEnabled(true)
    }

    /**
     * Checks wether onBackPressed scan result images should be discarded
     * and suspends calling coroutine UNTIL user interaction has been made
     * to the dialog.
     */
    private suspend fun showNavBackConfirmationDialog() = suspendCoroutine<Boolean> { cont ->
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setTitle(resources.getString(R.string.scan_back_losing_images_title))
            .setMessage(resources.getString(R.string.scan_back_losing_images_body))
            .setNegativeButton(
                resources.getString(R.string.general_cancel),
                DeleteConfirmationDeclineListener(cont)
            )
            .setPositiveButton(
                resources.getString(R.string.general_ok),
                DeleteConfirmationConfirmListener(cont)
            )
            .show()
    }

    /**
     * RuntimePermissions: CAMERA
     */
    private fun showFeatureUnavailableDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.scan_perm_feature_unavailable_head)
            .setCancelable(false)
            .setMessage(R.string.scan_perm_feature_unavailable)
            .setPositiveButton(
                R.string.general_ok
            ) { dialog, _ ->
                dialog.dismiss()
                // The popBackStack leaves the screen, because it cannot work without the camera.
                findNavController().popBackStack() // Fragment cannot work without camera -> Go back
            }
            .show()
    }

    private fun showCameraPermissionRequestExt() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.scan_hey_i_need_camera_title)
            .setCancelable(false)
            .setMessage(R.string.scan_hey_i_need_camera_body)
            .setPositiveButton(
                R.string.scan_hey_i_need_camera_action
            ) { dialog, _ ->
                dialog.dismiss()
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    PermissionResultCodes.SEVP_CAMERA
                )
            }
            .show()
    }

    /**
     * Both branches end in setupCamera once the permission is granted, either here or in
     * onRequestPermissionsResult.
     */
    private fun setupCameraPermission() {
        // Check for CAMERA permission. If not granted, ask for it
        if (requireContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            setupCamera()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                PermissionResultCodes.SEVP_CAMERA
            )
        }
    }

    /**
     * RuntimePermissions: READ_EXTERNAL_STORAGE
     */
    internal fun setupReadExtStoragePermission() {
        // Check for STORAGE read permission. If not granted, ask for it
        if (requireContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            pickFromGallery()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                PermissionResultCodes.SEVP_PICK_GALLERY
            )
        }
    }

    /**
     * Lifecycle callbacks
     */
    @Suppress("Deprecation")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // If request is cancelled, the result arrays are empty.
            PermissionResultCodes.SEVP_CAMERA -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    setupCamera() // Permission granted, call any calls requiring it at this point
                } else {
                    // A rationale means the user denied the permission but may be asked again.
                    // Otherwise the screen is left through showFeatureUnavailableDialog.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) { // Permission not granted, ask again if needed
                        showCameraPermissionRequestExt()
                    } else {
                        showFeatureUnavailableDialog()
                    }
                }
            }
            PermissionResultCodes.SEVP_PICK_GALLERY -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    pickFromGallery()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK, such as a cancelled pick, is ignored.
        if (resultCode != Activity.RESULT_OK)
            return

        // Check code combinations and apply processings
        when (requestCode) {
            ActivityResultCodes.SEVAR_PICK_GALLERY -> {
                val photo: Bitmap? = data?.data?.let { selectedImageUri ->
                    if (android.os.Build.VERSION.SDK_INT < 28) {
                        MediaStore.Images.Media.getBitmap(
                            requireContext().contentResolver,
                            selectedImageUri
                        )
                    } else {
                        // Using old method is not recommended and android studio will complain about it, so use the new
                        // performant way when avaiable
                        val source = ImageDecoder.createSource(
                            requireContext().contentResolver,
                            selectedImageUri
                        )
                        // ImageDecoder may return a HARDWARE bitmap by default, and
                        // onBitmapReceived rejects those.
                        ImageDecoder.decodeBitmap(source, BitmapHeaderListener)
                    }
                }

                // Hand through to scan result preview
                if (!vm.isDialogActive()) {
                    vm.dialog = showProcessingDialog()
                    vm.dialog.show()
                }

                lifecycleScope.launch(Dispatchers.IO) {
                    onBitmapReceived(photo!!, false)
                }
            }
        }
    }

    internal fun showProcessingDialog(): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(
            layoutInflater.inflate(
                R.layout.image_processing_dialog_layout,
                null
            )
        )
        // The dialog cannot be cancelled, so it stays up until processing dismisses it.
        builder.setCancelable(false)

        return builder.create()
    }

    override fun onBackPressed(): Boolean {
        // Check if there are scan images which are not saved (ScannedReceipts)
        // In that case, the user might confirm to discard the items
        if (vm._moduleData.scannedReceipts?.size!! > 0) {
            // Start coroutine for dialog processing
            lifecycleScope.launch {
                // Suspended :)
                val dialogResult = showNavBackConfirmationDialog()

                // Resume after user interaction. If denied, fragment has to stay on scan result image
                // and quit
                if (dialogResult) {
                    // Clear and navigate back
                    vm.clearReceiptImageStack()
                    // This pop only happens after confirmation, so declining keeps the scanned
                    // images and stays on this screen.
                    findNavController().popBackStack()
                }
            }
        } else {
            // Clear and navigate back
            vm.clearReceiptImageStack()
            findNavController().popBackStack()
        }

        // This always returns false. The pop happens above, either right away or after the dialog.
        return false
    }

    override fun getCameraManagerCallback(): CameraManager.Callback {
        // A new callback is created on every call.
        return CameraCallback(this)
    }
}
