/*
 * Tests the receipt detail as a tap on a list row opens it. Each test puts one receipt on the
 * server, opens it through openDetail(), and then checks the shown values, the screen that opens
 * or the store's changes. The list and position RecyclerViews are measured and laid out by hand,
 * so that their rows exist and can be read or clicked.
 */
package de.selmevio.receipt

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.selmevio.api.domain.feed.base.SevFeedType
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.core.ui.dialogs.DocumentPreviewFragment
import de.selmevio.payments.ui.paymentAccounts.dialog.PaymentAccountsDialogFragment
import de.selmevio.receipt.ui.receiptCreate.ReceiptCreateFragment
import de.selmevio.receipt.ui.receiptDetail.ReceiptDetailFragment
import de.selmevio.receipt.ui.receiptDetailMoreActions.ReceiptDetailMoreActionsFragment
import de.selmevio.receipt.ui.receiptList.ReceiptListFragment
import de.selmevio.stubs.server.Pdf
import de.selmevio.stubs.server.Store
import de.selmevio.stubs.server.s
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The receipt detail as a tap on a list row opens it. */
@RunWith(RobolectricTestRunner::class)
class ReceiptDetailTest : ReceiptScreens() {

    /** Lays out the list and taps the row of the only receipt. */
    private fun openDetail(): ReceiptDetailFragment {
        activity.binding.navReceiptTextView.performClick()
        val list = screen<ReceiptListFragment>()
        val rv = list.binding.sevVouchersRecyclerView
        // openDetail() expects exactly one receipt in the list, so each test creates only one.
        waitFor("the receipt row") { rv.adapter!!.itemCount == 1 }
        layout(rv)
        // Clicks the row's main layout, the view that opens the detail.
        rv.getChildAt(0).findViewById<View>(R.id.main_ConstraintLayout).performClick()
        val detail = screen<ReceiptDetailFragment>()
        // The detail counts as open only once its view model holds the receipt.
        waitFor("the receipt") { detail.vm.receipt.value != null }
        return detail
    }

    private fun layout(rv: RecyclerView) {
        // The width is exactly 1080 px and the height at most 5000 px; the views are then laid out
        // 2000 px tall, so the first rows exist as children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 2000)
    }

    @Test
    fun detailShowsHeaderAndPositions() {
        receipt("R-100", gross = 238.0)
        val detail = openDetail()
        waitFor("the position") { detail.binding.sevVoucherPosRecyclerView.adapter!!.itemCount == 1 }
        // The toolbar shows the receipt's number, and the only position shows the description the
        // test expects for "R-100".
        assertEquals("R-100", detail.binding.toolbarHeadTextView.text.toString())
        layout(detail.binding.sevVoucherPosRecyclerView)
        assertEquals("pos of R-100", detail.binding.sevVoucherPosRecyclerView.getChildAt(0)
            .findViewById<TextView>(R.id.pos_description_TextView).text.toString())
    }

    @Test
    fun theDocumentImageIsShownAndEnlarged() {
        val id = receipt("R-doc")
        // A white 200×300 page, compressed as a JPEG at quality 90 and wrapped in a one-page PDF,
        // is stored as the voucher's document.
        val page = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val jpeg = ByteArrayOutputStream().also { page.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        server.store.documents["Voucher/$id"] = mutableListOf(Store.Upload("R-doc.pdf", "application/pdf", Pdf.fromJpegs(listOf(jpeg))))
        val detail = openDetail()
        // Waits for one entry in allPages and for receiptDocument to carry 0 as its second value
        // before the image is tapped.
        waitFor("the document page") { detail.vm.allPages.size == 1 && detail.vm.receiptDocument.value?.second == 0 }
        detail.binding.receiptImgImageView.performClick()
        screen<DocumentPreviewFragment>()
    }

    @Test
    fun editingABookedReceiptResetsItToDraftAndOpensTheEditor() {
        val id = receipt("R-edit")
        val detail = openDetail()
        detail.binding.editReceiptButton.performClick()
        // Editing a booked receipt asks first; after confirm() the server status must go back to
        // draft.
        confirm()
        waitFor("the reset on the server") { vouchers().first { it.s("id") == id }.s("status") == SevVoucher.STATUS_DRAFT }
        val editor = screen<ReceiptCreateFragment>()
        // The editor must open the same receipt by id, not a new one.
        assertEquals(id, editor.vm.receiptId)
    }

    @Test
    fun paidReceiptIsMarkedOpenFromMoreActions() {
        val id = receipt("R-paid", SevVoucher.STATUS_PAID)
        // paid in full, as a booked payment leaves it
        vouchers().first { it.s("id") == id }.addProperty("paidAmount", 119.0)
        val detail = openDetail()
        val due = detail.binding.receiptAmountDueContentTextView
        // A fully paid receipt must show nothing due before its status is reset.
        waitFor("nothing due") { due.text.toString() == "0.00 EUR" }
        // The more-actions item must be visible for a paid receipt before it is tapped.
        assertEquals(View.VISIBLE, detail.binding.toolbarRightitem.visibility)
        detail.binding.toolbarRightitem.performClick()
        val sheet = screen<ReceiptDetailMoreActionsFragment>()
        sheet.requireView().findViewById<View>(R.id.sev_action_reset_receipt).performClick()
        // Only requires that the status is no longer paid; the test does not fix the exact status.
        waitFor("the open status") { vouchers().first { it.s("id") == id }.s("status") != SevVoucher.STATUS_PAID }
        assertNotEquals(SevVoucher.STATUS_PAID, vouchers().first { it.s("id") == id }.s("status"))
        // the detail reloads: the full amount is due again and the feed tells of the reset
        waitFor("the full amount due") { due.text.toString() == "119.00 EUR" }
        // Waits for a feed entry whose type id is the expense-reset id.
        waitFor("the reset in the feed") { detail.vm.receiptFeed.value?.any { it.type.sevId == SevFeedType.EXPENSE_RESET.id } == true }
    }

    @Test
    fun postPaymentHandsTheReceiptToPayments() {
        receipt("R-pay")
        val detail = openDetail()
        // The button is only tapped once the detail has enabled it.
        waitFor("the enabled button") { detail.binding.postPaymentButton.isEnabled }
        detail.binding.postPaymentButton.performClick()
        // Posting a payment must bring up the payment accounts dialog.
        screen<PaymentAccountsDialogFragment>()
    }
}
