/*
 * Drives the scan flow in Robolectric with native graphics, so drawn and compressed bitmaps hold
 * real pixels. Tests grant the camera permission, open the scan screen and hand the ScanFragment
 * camera a drawn photo through onPreviewFrame. From there they follow the result pager, the page
 * editor, the rating dialog and the create screen. Robolectric only records service starts, so
 * runService takes the recorded start request, checks its class and runs the service. The stub
 * server's Voucher table and documents are checked afterwards. A shared PDF enters through
 * ModulePostBox before the scan screen opens.
 */
package de.selmevio.receipt

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.geniusscansdk.camera.ScanFragment
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.core.ui.dialogs.DocumentPreviewFragment
import de.selmevio.core.ui.dialogs.sevPlsRate.SevPlsRateDialogFragment
import de.selmevio.core.ui.dialogs.sevPlsRate.SevPlsRateDialogViewModel
import de.selmevio.core.ui.dialogs.sevPlsRate.sevFeedback.SevFeedbackDialogFragment
import de.selmevio.global.broker.ModulePostBox
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.receipt.services.ReceiptPdfUploadService
import de.selmevio.receipt.services.ReceiptUploadService
import de.selmevio.receipt.ui.receiptCreate.ReceiptCreateFragment
import de.selmevio.receipt.ui.receiptFromPdf.ReceiptFromPdfFragment
import de.selmevio.receipt.ui.receiptResult.ReceiptResultFragment
import de.selmevio.receipt.ui.receiptResultPager.ReceiptResultPagerFragment
import de.selmevio.receipt.ui.receiptResultPager.adapter.ReceiptResultPagerAdapter
import de.selmevio.receipt.ui.receiptScan.ReceiptScanFragment
import de.selmevio.stubs.server.Pdf
import de.selmevio.stubs.server.s
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The scan screen as the FAB opens it, the pages pager, the uploads and a shared PDF. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReceiptScanTest : ReceiptScreens() {

    private fun openScan() {
        // The scan screen's camera needs this permission, so it is granted before the FAB is
        // clicked.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.binding.actionReceiptScanTextView.performClick()
    }

    /** A white sheet with dark lines on a grey table, as the camera would see a receipt. */
    private fun photo(): Bitmap {
        // The photo is a 600×800 dark grey image with a white rectangle from (100,100) to
        // (500,700). Inside it are 13 black 6-px lines at y = 150, 190, … 610, between x 130 and
        // 470.
        val bmp = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.DKGRAY)
        c.drawRect(100f, 100f, 500f, 700f, Paint().apply { color = Color.WHITE })
        val ink = Paint().apply { color = Color.BLACK; strokeWidth = 6f }
        for (y in 150 until 650 step 40) c.drawLine(130f, y.toFloat(), 470f, y.toFloat(), ink)
        return bmp
    }

    /** Runs the service the app started last, as the system would. */
    private fun <T : android.app.Service> runService(type: Class<T>, before: (Intent) -> Unit = {}): T {
        // Takes the next start request Robolectric recorded and fails unless it targets the given
        // service class.
        val intent = shadowOf(activity.application).nextStartedService
        assertEquals(type.name, intent.component!!.className)
        // The hook can change the intent or delete files before the service runs.
        before(intent)
        // Creates the service and delivers one onStartCommand with flags 0 and start id 1, then
        // returns the instance for checks.
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get()
    }

    @Test
    fun aShotBecomesAPageAndItsUploadANewVoucherWithPdf() {
        openScan()
        val scan = screen<ReceiptScanFragment>()
        // The camera is the scan fragment's first child fragment. One frame is given before the
        // shutter FAB is clicked.
        val camera = FragmentManager.findFragment<ReceiptScanFragment>(scan.binding.root).childFragmentManager.fragments[0] as ScanFragment
        camera.onPreviewFrame(photo())
        scan.binding.takePhotoFab.performClick()
        val pager = screen<ReceiptResultPagerFragment>()
        waitFor("the page") { pager.binding.receiptImagePager.adapter?.itemCount == 1 }

        val before = vouchers().size
        // The pager's center action hands the page off and returns to the scan screen. The upload
        // runs only when runService starts it below.
        pager.binding.bottomToolbarCenteritem.performClick()
        settle()
        screen<ReceiptScanFragment>()
        runService(ReceiptUploadService::class.java)
        waitFor("the uploaded voucher") { vouchers().size == before + 1 }
        // The stub store keys documents as "Voucher/" plus the voucher id, and last() is the
        // voucher just added.
        waitFor("its document") { server.store.documents.keys.any { it == "Voucher/" + vouchers().last().get("id").asString } }
    }

    /** Holds [photo] before the camera of the scan screen until it shoots by itself. */
    /** Shares a one-page PDF at [pdf] with the app and opens the scan screen, which previews it */
    private fun openSharedPdf(pdf: File): ReceiptFromPdfFragment {
        // The photo is compressed to a JPEG at quality 90 and wrapped by the stub's Pdf helper
        // into a one-page PDF written to the given file.
        val jpeg = java.io.ByteArrayOutputStream().also { photo().compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        pdf.writeBytes(Pdf.fromJpegs(listOf(jpeg)))
        // The post box must hold the file's Uri before the scan screen opens, since that screen is
        // then expected to show ReceiptFromPdfFragment.
        ModulePostBox.deliver(ModulePostBox.Opcodes.SEV_RESOLVE_SHARED_RECEIPT, Uri.fromFile(pdf))
        openScan()
        return screen<ReceiptFromPdfFragment>()
    }

    private fun shoot(): ReceiptResultPagerFragment {
        val scan = screen<ReceiptScanFragment>()
        val camera = FragmentManager.findFragment<ReceiptScanFragment>(scan.binding.root).childFragmentManager.fragments[0] as ScanFragment
        // Feeds three frames without a shutter click and relies on the camera shooting by itself.
        repeat(3) { camera.onPreviewFrame(photo()) }
        return screen<ReceiptResultPagerFragment>()
    }

    @Test
    fun theTypeStaysOverNewPageAndPagesAndAPageIsDraggedAwayByItsHandle() {
        openScan()
        // Income is chosen before the first shot, and the uploaded voucher must still carry it
        // after two pages.
        screen<ReceiptScanFragment>().binding.incomeRadioButton.performClick()
        // The pager's left action goes back to scan another page, so two pages are shot.
        shoot().binding.bottomToolbarLeftitem.performClick()
        shoot().binding.bottomToolbarLeftitem.performClick()
        // The scan screen's right toolbar item returns to the pager holding the pages shot so far.
        screen<ReceiptScanFragment>().binding.toolbarRightitem.performClick()
        val before = vouchers().size
        screen<ReceiptResultPagerFragment>().binding.bottomToolbarCenteritem.performClick()
        settle()
        runService(ReceiptUploadService::class.java)
        waitFor("the uploaded voucher") { vouchers().size == before + 1 }
        val income = vouchers().last()
        assertEquals(SevVoucher.TYPE_INCOME, income.s("creditDebit"))
        waitFor("its document") { server.store.documents.containsKey("Voucher/" + income.s("id")) }
        // The uploaded document must be one PDF with both pages.
        assertEquals(2, Pdf.pageCount(server.store.documents["Voucher/" + income.s("id")]!!.last().bytes))

        shoot().binding.bottomToolbarLeftitem.performClick()
        screen<ReceiptScanFragment>().binding.toolbarRightitem.performClick()
        val pager = screen<ReceiptResultPagerFragment>()
        // After that upload, the next batch's pager reports expense again.
        assertEquals(SevVoucher.TYPE_EXPENSE, (pager.binding.receiptImagePager.adapter as ReceiptResultPagerAdapter).parentViewModel.receiptType)
        // The ViewPager2's inner RecyclerView holds the current page as its first child, and that
        // page's delete_ImageView is the drag handle.
        val handle = (pager.binding.receiptImagePager.getChildAt(0) as RecyclerView).getChildAt(0).findViewById<View>(R.id.delete_ImageView)
        // Takes the handle's window position and shifts each coordinate by half its width.
        val at = IntArray(2).also { handle.getLocationInWindow(it) }.map { it + handle.width / 2f }
        // Down on the handle, then move and up 400 px higher, sent through the activity. Dragging
        // the only page away must lead back to the scan screen.
        for ((action, dy) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -400f, MotionEvent.ACTION_UP to -400f))
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0], at[1] + dy, 0))
        screen<ReceiptScanFragment>()
    }

    @Test
    fun theFifthScanAsksForARatingAndADislikeForFeedback() {
        // Presets the stored scan count to 5 before the shot, so this scan is the one that asks
        // for a rating.
        PreferencesProvider.set(PreferenceKeys.PREF_RECEIPT_SCAN_COUNT, 5)
        openScan()
        val scan = screen<ReceiptScanFragment>()
        (FragmentManager.findFragment<ReceiptScanFragment>(scan.binding.root).childFragmentManager.fragments[0] as ScanFragment).onPreviewFrame(photo())
        scan.binding.takePhotoFab.performClick()
        val rate = screen<SevPlsRateDialogFragment>()
        // Calls unpleased on the dialog's own view model, which must lead on to the feedback
        // dialog.
        ViewModelProvider(rate)[SevPlsRateDialogViewModel::class.java].unpleased()
        screen<SevFeedbackDialogFragment>()
    }

    @Test
    fun pagesAreAddedEditedAndDeleted() {
        openScan()
        shoot().binding.bottomToolbarLeftitem.performClick()
        val pager = shoot()
        waitFor("two pages") { pager.binding.receiptImagePager.adapter?.itemCount == 2 }

        // The right action opens the editor for the current page.
        pager.binding.bottomToolbarRightitem.performClick()
        val editor = screen<ReceiptResultFragment>()
        val pages = (pager.binding.receiptImagePager.adapter as ReceiptResultPagerAdapter).parentViewModel
        // Finds the page the editor works on by the path passed in its navigation args.
        val page = pages.moduleData.scannedReceipts.first { it.imgPath == editor.navigationArgs.scannedReceiptPath }
        val before = page.img
        // scannedImagePath is read under runCatching until it no longer throws, which shows the
        // editor has loaded its page.
        waitFor("the page image") { runCatching { editor.vm.scannedImagePath }.isSuccess }
        editor.binding.bottomToolbarLeftitem.performClick()
        settle()
        editor.binding.bottomToolbarCenteritem.performClick()
        val back = screen<ReceiptResultPagerFragment>()
        // The editor's left and center actions must replace the page's bitmap object. This is
        // checked by identity, not content.
        assertNotSame(before, page.img)

        // Deletes through the pager's view model, and the adapter must drop to one page.
        pages.deleteImage(page)
        waitFor("one page") { back.binding.receiptImagePager.adapter?.itemCount == 1 }
    }

    @Test
    fun aDocumentScannedFromTheCreateScreenReturnsThereAndIsSavedWithTheReceipt() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.binding.actionReceiptCreateTextView.performClick()
        val create = screen<ReceiptCreateFragment>()
        // The create screen's document button opens the scan screen. After the shot, the pager's
        // center action must return to create rather than to scan.
        create.binding.documentAddButton.performClick()
        val scan = screen<ReceiptScanFragment>()
        (FragmentManager.findFragment<ReceiptScanFragment>(scan.binding.root).childFragmentManager.fragments[0] as ScanFragment).onPreviewFrame(photo())
        scan.binding.takePhotoFab.performClick()
        screen<ReceiptResultPagerFragment>().binding.bottomToolbarCenteritem.performClick()

        val back = screen<ReceiptCreateFragment>()
        // The file path and the visible document label together show that the scanned document
        // arrived on the create screen.
        waitFor("the document") { back.vm.receiptFilePath != null && back.binding.documentTextView.visibility == View.VISIBLE }
        back.binding.documentTextView.performClick()
        screen<DocumentPreviewFragment>().dismiss()
        screen<ReceiptCreateFragment>()
        back.binding.receiptNoTextfield.editText!!.setText("RC-scan")
        back.binding.saveReceiptButton.performClick()
        // Saving asks for confirmation, and the saved voucher must have a document in the stub
        // store.
        confirm()
        waitFor("the draft") { vouchers().any { it.s("description") == "RC-scan" } }
        val id = vouchers().first { it.s("description") == "RC-scan" }.s("id")
        assertTrue(server.store.documents.containsKey("Voucher/$id"))
    }

    @Test
    fun aSharedPdfIsPreviewedAndUploaded() {
        val pdf = File(activity.cacheDir, "shared.pdf")
        val preview = openSharedPdf(pdf)
        val before = vouchers().size
        preview.binding.bottomToolbarCenteritem.performClick()
        settle()
        runService(ReceiptPdfUploadService::class.java)
        waitFor("the uploaded voucher") { vouchers().size == before + 1 }
    }

    @Test
    fun aSharedPdfGoneBeforeItsUploadEndsTheJobAndItsNotification() {
        val pdf = File(activity.cacheDir, "shared.pdf")
        val preview = openSharedPdf(pdf)
        // The PDF is deleted after the preview opened but before the upload service runs.
        pdf.delete()
        preview.binding.bottomToolbarCenteritem.performClick()
        settle()
        val service = runService(ReceiptPdfUploadService::class.java)
        // The service must stop itself and leave no notification behind.
        waitFor("the job's end") { shadowOf(service).isStoppedBySelf }
        assertTrue(shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun anUploadJobWhosePageFileIsGoneEnds() {
        openScan()
        shoot().binding.bottomToolbarCenteritem.performClick()
        settle()
        // The hook deletes "receipt-0" in the directory named by the intent's "path" extra, so the
        // service finds its first page missing.
        val service = runService(ReceiptUploadService::class.java) { File(it.getStringExtra("path"), "receipt-0").delete() }
        waitFor("the job's end") { shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun theGalleryAsksForStorageAgainAfterADenial() {
        openScan()
        val scan = screen<ReceiptScanFragment>()
        // With a rationale flagged for the storage permission, the gallery click must still issue
        // a new storage permission request.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true)
        scan.binding.galleryTextView.performClick()
        waitFor("the storage permission request") {
            shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.READ_EXTERNAL_STORAGE) == true
        }
    }
}
