/*
 * Turns each command from the scan view model into an action on ReceiptScanFragment: navigating to
 * the result pager, the PDF preview or back, checking the read storage permission before a gallery
 * pick, or taking a picture by hand. A manual picture is written to the original image path of a
 * fresh ScanPage, and the processing dialog opens alongside it. Commands without a branch reach
 * else and are ignored.
 */
package de.selmevio.receipt.ui.receiptScan

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.receipt.helper.ScanPage
import java.io.File

/**
 * Carries out the commands of the scan view model on its fragment.
 */
class CommandObserver(private val fragment: ReceiptScanFragment) : Observer<ReceiptScanCommands> {

    override fun onChanged(value: ReceiptScanCommands) {
        // NavResults sends no image paths, and receipt type "C" in expense mode but "D" in any
        // other mode, including a null mode.
        when (value) {
            is ReceiptScanCommands.NavigateScanResult -> fragment.findNavController().navigateSafe(
                ReceiptScanFragmentDirections.actionReceiptScanFragmentToReceiptResultPagerFragment(
                    value.imgDataPath, value.origImgDataPath, value.receiptType
                )
            )
            is ReceiptScanCommands.PickFromGallery -> fragment.setupReadExtStoragePermission()
            is ReceiptScanCommands.TakePictureManually -> {
                val scan = ScanPage()
                fragment.scanFragment.takePicture(File(scan.originalImage?.getAbsolutePath(fragment.requireContext())), true)
                // The dialog lives on the view model, and this check keeps a second trigger from
                // opening another one.
                if (!fragment.vm.isDialogActive()) {
                    fragment.vm.dialog = fragment.showProcessingDialog()
                    fragment.vm.dialog.show()
                }
            }
            is ReceiptScanCommands.NavResults -> fragment.findNavController().navigateSafe(
                ReceiptScanFragmentDirections.actionReceiptScanFragmentToReceiptResultPagerFragment(
                    null, null, if (fragment.vm.receiptMode.value == ReceiptScanViewModel.ReceiptModes.EXPENSE) "C" else "D"
                )
            )
            is ReceiptScanCommands.NavigatePdfPreview -> fragment.findNavController().navigateSafe(
                ReceiptScanFragmentDirections.actionReceiptScanFragmentToReceiptFromPdfFragment(value.uri)
            )
            is ReceiptScanCommands.NavPop -> fragment.onBackPressed()
            else -> {}
        }
    }
}
