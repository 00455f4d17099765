/*
 * Shows a scanned receipt with an animated quarter-turn rotation and offers a manual crop mode
 * over the original photo. onResume decodes both bitmaps from the navigation argument paths on the
 * IO dispatcher, passes them to the view model, then on the main thread wires observers, prepares
 * the crop view and starts the first animation. The view model's command stream drives navigation,
 * rotation, crop toggling and re-cropping, and every new bitmap in imgData replays the rotation.
 * The current angle and crop flag live in the view model, so they are shared across calls.
 */
package de.selmevio.receipt.ui.receiptResult

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.core.graphics.rotationMatrix
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.geniusscansdk.core.DocumentDetector
import com.geniusscansdk.core.ScanProcessor
import com.geniusscansdk.ui.MagnifierBorderDetectionListener
import de.selmevio.core.contracts.IOnBackPressed
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.receipt.R
import de.selmevio.receipt.databinding.ReceiptResultFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceiptResultFragment : Fragment(), ISevFragmentSetup<ReceiptResultFragmentBinding>,
    IOnBackPressed {

    /**
     * Holds the shared state this fragment reads and writes: the current bitmaps, the stored
     * rotation angle and the crop-mode flag.
     */
    val vm: ReceiptResultViewModel by viewModel()
    val navigationArgs by navArgs<ReceiptResultFragmentArgs>()
    lateinit var binding: ReceiptResultFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData expressions in the layout update, and the binding's
        // vm variable is what those expressions bind to.
        binding = ReceiptResultFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            this.vm = this@ReceiptResultFragment.vm
        }
        // Falls back to an empty string when no external cache directory is available.
        vm.imageCachePath = requireContext().externalCacheDir?.absolutePath ?: ""

        return binding.root
    }

    /**
     * Runs on every resume, so decoding, observer setup, border detection and the intro animation
     * all repeat each time the fragment comes back.
     */
    override fun onResume() {
        super.onResume()

        navigationArgs.let {
            lifecycleScope.launch(Dispatchers.IO) {
                // BitmapFactory.decodeFile returns null when a path cannot be decoded, and that
                // null is passed on unchanged.
                val imgData = BitmapFactory.decodeFile(it.scannedReceiptPath)
                val origImgData = BitmapFactory.decodeFile(it.originalReceiptPath)

                // View, binding and view model access below needs the main thread, so the work
                // leaves the IO dispatcher here.
                withContext(Dispatchers.Main) {
                    vm.setReceiptImage(imgData)
                    vm.origReceipt = origImgData

                    vm.scannedImagePath = it.scannedReceiptPath

                    // Setup Fragment
                    setupViewModelObservers(binding.root)
                    setupView(binding)

                    // animate scanResultImageView in from a rotation of 90 degrees
                    binding.scanResultImageView.post(Runnable {
                        // With the stored angle at 90, the animation computes start 90 and end 0,
                        // so the image turns into its upright position.
                        vm.scanResultImageViewRotation = 90
                        animateScanResultImageView()
                    })
                }
            }
        }
    }

    override fun setupViewModelObservers(view: View) {
        // Earlier observers are removed first because onResume calls this again on every resume,
        // which would otherwise stack duplicate handlers.
        vm.command.removeObservers(viewLifecycleOwner)
        vm.imgData.removeObservers(viewLifecycleOwner)
        vm.command.observe(viewLifecycleOwner) {
            when (it) {
                is ReceiptResultCommands.PopNav -> {
                    val action =
                        ReceiptResultFragmentDirections.actionReceiptResultFragmentToReceiptResultPagerFragment(
                            null,
                            null,
                            navigationArgs.receiptType
                        )
                    navigateSafe(
                        requireView().findNavController(),
                        action
                    )
                }
                is ReceiptResultCommands.RotateImage -> {
                    animateScanResultImageView()
                }
                is ReceiptResultCommands.ManualCrop -> {
                    toggleManualCropMode()
                }
                is ReceiptResultCommands.PerformCrop -> {
                    // Re-processes the command's bitmap using the corners the user dragged in the
                    // crop view, with perspective fixed by that quadrangle and automatic curvature
                    // correction and enhancement; the work runs synchronously inside the observer.
                    val processor = ScanProcessor(requireContext())
                    val perspectiveCorrection =
                        ScanProcessor.PerspectiveCorrection.withQuadrangle(binding.imageView.quad)
                    val curvatureCorrection = ScanProcessor.CurvatureCorrection.automatic()
                    val enhancement = ScanProcessor.Enhancement.automatic()
                    val configuration =
                        ScanProcessor.Configuration(perspectiveCorrection, curvatureCorrection, enhancement)

                    val result = processor.process(it.bitmap, configuration)

                    // The double-bang throws if processing returns no result; the new bitmap flows
                    // back through imgData and its observer.
                    vm.setReceiptImage(result?.bitmap!!)
                    toggleManualCropMode()
                }
            }
        }

        vm.imgData.observe(viewLifecycleOwner) {
            binding.scanResultImageView.setImageBitmap(it)
            // Passing true makes the animation end on the angle already stored, so a new bitmap
            // replays the last quarter turn instead of turning further.
            animateScanResultImageView(true)
        }
    }

    /**
     * Loads the original bitmap into the corner-editing view, links the magnifier to border drags
     * and seeds the quad with a detected document outline; since this runs on each resume, any
     * manual quad edits are replaced.
     */
    override fun setupView(binding: ReceiptResultFragmentBinding) {
        binding.imageView.apply {
            setOverlayColorResource(R.color.sev_fill_color_scan)
            setListener(MagnifierBorderDetectionListener(binding.magnifierView))
            setImageBitmap(vm.origReceipt)
            binding.magnifierView.setBitmap(vm.origReceipt)
            val detector = DocumentDetector.create(requireContext())
            val quad = detector.detectDocument(vm.origReceipt)
            binding.imageView.quad = quad
            invalidate()
        }
    }

    /**
     * Animates a quarter turn counter-clockwise while resizing the view to fit the rotated bitmap,
     * storing the resulting angle in the view model.
     */
    private fun animateScanResultImageView(fromBackStack: Boolean = false) {
        val iv = binding.scanResultImageView
        // Throws if imgData holds no bitmap yet.
        val drawableWidth = vm.imgData.value!!.width.toFloat()
        val drawableHeight = vm.imgData.value!!.height.toFloat()
        val startWidth = iv.measuredWidth.toFloat()
        val startHeight = iv.measuredHeight.toFloat()
        // Kotlin's % keeps the sign, so stored angles stay negative after repeated turns: 0, -90,
        // -180, -270, then -360 becomes 0 again, which is why the cases below list negative
        // values.
        var startRotation = vm.scanResultImageViewRotation % 360
        var endRotation = startRotation - 90
        if (fromBackStack) {
            // Adding 90 first makes the end angle equal the stored one, e.g. stored -90 gives
            // start 0 and end -90.
            startRotation = (vm.scanResultImageViewRotation + 90) % 360
            endRotation = startRotation - 90
        }
        // Stored right away rather than when the animation finishes, so the next call starts from
        // this target.
        vm.scanResultImageViewRotation = endRotation

        // Evaluate the scale and height if image is rotated
        var newWidth = 0
        var newHeight = 0
        var endScale = 0f
        var startScale = 0f
        when (startRotation) {
            // Starting upright or upside down ends sideways, so the target width uses the bitmap
            // height. Example: 1000x2000 bitmap and 1048 px available gives scale 0.524, newWidth
            // 1048, newHeight 524.
            0, -180 -> {
                endScale = (binding.root.width.toFloat() - requireContext().resources.getDimension(R.dimen.sev_margin_default)) / drawableHeight
                startScale = endScale
                newHeight = (drawableWidth * endScale).toInt()
                newWidth = (drawableHeight * endScale).toInt()

                // get new endScale if drawables exceed the bounds of the screen
                if (newWidth > binding.root.width.toFloat() - requireContext().resources.getDimension(R.dimen.sev_margin_default)) {
                    val newEndScale =
                        (binding.root.width.toFloat() - requireContext().resources.getDimension(R.dimen.sev_margin_default)) / newWidth
                    newHeight = (newHeight * newEndScale).toInt()
                    newWidth = (binding.root.width.toFloat() - requireContext().resources.getDimension(R.dimen.sev_margin_default)).toInt()
                    endScale = newEndScale
                    startScale = newEndScale
                }
            }

            // Starting sideways ends upright. Same example: scale 0.524, newHeight 1048, newWidth
            // 524, which fits, so the shrink branch is skipped.
            90, -90, -270 -> {
                endScale = (binding.root.width.toFloat() - requireContext().resources.getDimension(R.dimen.sev_margin_default)) / drawableHeight
                startScale = endScale
                newHeight = (drawableHeight * endScale).toInt()
                newWidth = (drawableWidth * endScale).toInt()

                // get new endScale if drawables exceed the bounds of the screen
                if (newWidth > binding.root.width.toFloat() - requireContext().resources.getDimension(R.dimen.sev_margin_default)) {
                    val newEndScale =
                        (binding.root.width.toFloat() - requireContext().resources.getDimension(R.dimen.sev_margin_default)) / newWidth
                    newHeight = (newHeight * newEndScale).toInt()
                    newWidth = (binding.root.width.toFloat() - requireContext().resources.getDimension(R.dimen.sev_margin_default)).toInt()
                    endScale *= newEndScale
                    startScale = endScale
                }
            }

            else -> throw UnsupportedOperationException("rotation can 0, 90, 180 or 270. $startRotation is unsupported")
        }

        // OvershootInterpolator with tension 1 lets the value briefly pass 1, so size, angle and
        // scale overshoot slightly before settling.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.interpolator = OvershootInterpolator(1f)
        animator.duration =
            iv.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

        animator.addUpdateListener { // Let animatedValue go from 0 to 1
            val animatedValue = it.animatedValue as Float

            // Set layout params to match the new height and the width
            iv.layoutParams.height =
                (startHeight * (1 - animatedValue) + newHeight * animatedValue).toInt()
            // Both dimensions blend linearly from the measured start size to the computed target.
            iv.layoutParams.width =
                (startWidth * (1 - animatedValue) + newWidth * animatedValue).toInt()

            // create a matrix and set the scale to interpolated newView.width and rotate it as well
            val matrix = rotationMatrix(
                animatedValue.toFloat() * endRotation + (1 - animatedValue.toFloat()) * startRotation,
                drawableWidth / 2,
                drawableHeight / 2
            )
            // Rotation and scale both pivot on the bitmap centre so the image turns in place.
            matrix.postScale(
                animatedValue.toFloat() * endScale + (1 - animatedValue.toFloat()) * startScale,
                animatedValue.toFloat() * endScale + (1 - animatedValue.toFloat()) * startScale,
                drawableWidth / 2,
                drawableHeight / 2
            )

            // set the margin to look correctly
            matrix.postTranslate(
                -(drawableWidth - iv.measuredWidth.toFloat()) / 2,
                -(drawableHeight - iv.measuredHeight.toFloat()) / 2
            )
            // The matrix is applied on every frame, and requestLayout makes the changed layout
            // params take effect.
            iv.imageMatrix = matrix

            iv.requestLayout()
        }

        animator.start()
    }

    private fun toggleManualCropMode() {
        // The flag is flipped first, so the branch below describes the mode being entered.
        vm.isCroppingMode = !vm.isCroppingMode
        if (vm.isCroppingMode) {

            // fade in
            binding.cropWrapperRelativeLayout.visibility = View.VISIBLE
            // Visibility must be VISIBLE before fading in, and clearing the listener stops a
            // leftover fade-out listener from setting GONE when this fade-in ends.
            binding.cropWrapperRelativeLayout.animate().alpha(1f).setListener(null).start()

            // fade out toolbar
            binding.toolbarLeftitem.animate().alpha(0f)
            // Hidden toolbar items are made unclickable so invisible buttons cannot be tapped
            // during cropping.
            binding.toolbarLeftitem.isClickable = false
            binding.bottomToolbarLeftitem.animate().alpha(0f)
            binding.bottomToolbarLeftitem.isClickable = false
            binding.bottomToolbarRightitem.animate().alpha(0f)
            binding.bottomToolbarRightitem.isClickable = false

        } else {

            // fade out
            val animator = binding.cropWrapperRelativeLayout.animate()
            animator.alpha(0f).start()
            animator.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // GONE is set only after the fade finishes, so the layer stays visible while
                    // fading out.
                    binding.cropWrapperRelativeLayout.visibility = View.GONE
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })

            // fade in toolbar
            binding.toolbarLeftitem.animate().alpha(1f)
            binding.toolbarLeftitem.isClickable = true
            binding.bottomToolbarLeftitem.animate().alpha(1f)
            binding.bottomToolbarLeftitem.isClickable = true
            binding.bottomToolbarRightitem.animate().alpha(1f)
            binding.bottomToolbarRightitem.isClickable = true
        }
    }

    override fun onBackPressed(): Boolean {
        // While cropping, back only leaves crop mode and does not navigate.
        if (vm.isCroppingMode) {
            toggleManualCropMode()
            return false
        }

        vm.popNav()
        return false
    }
}
