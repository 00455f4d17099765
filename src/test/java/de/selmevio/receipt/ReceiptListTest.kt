/*
 * Drives the receipt list screen of a Robolectric-built MainActivity against the stub server. Each
 * test seeds vouchers through the inherited receipt helper and opens the list from the bottom bar.
 * It then works the status tabs, the search field, the filter sheet, the row adapter or the list
 * view model. Every check polls with waitFor until the view model's LiveData, the RecyclerView or
 * the server's Voucher table holds the expected state, because the list loads asynchronously and
 * pages on through its scroll listener.
 */
package de.selmevio.receipt

import android.view.View
import android.widget.TextView
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.core.list.StateList
import de.selmevio.receipt.ui.receiptDetail.ReceiptDetailFragment
import de.selmevio.receipt.ui.receiptList.ReceiptListFragment
import de.selmevio.receipt.ui.receiptList.adapter.ReceiptListItemAdapter
import de.selmevio.receipt.ui.receiptListFilter.ReceiptListFilterFragment
import de.selmevio.stubs.server.Store
import de.selmevio.stubs.server.s
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The receipt list as the bottom bar opens it, the tab it keeps and the enshrined badge. */
@RunWith(RobolectricTestRunner::class)
class ReceiptListTest : ReceiptScreens() {

    /**
     * Clicks the bottom bar's receipt entry and returns the list once screen sees a
     * ReceiptListFragment with a created view on top.
     */
    private fun openList(): ReceiptListFragment {
        activity.binding.navReceiptTextView.performClick()
        return screen<ReceiptListFragment>()
    }

    /**
     * Returns the descriptions the view model holds, sorted so a check does not depend on the
     * server's order. The two !! throw while the LiveData has no value or a receipt has no
     * description. Order checks read vm.receipts directly instead.
     */
    private fun ReceiptListFragment.shown() = vm.receipts.value!!.data.map { it.description!! }.sorted()

    /**
     * Picks the tab whose label equals the given string resource. first() throws
     * NoSuchElementException when no tab carries that text.
     */
    private fun ReceiptListFragment.tab(text: Int) {
        // loads still running for the last tab (the scroll listener pages on) finish first
        settle()
        val tabs = binding.statusfilterTabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == requireContext().getString(text) }.select()
    }

    @Test
    fun statusTabsSplitPendingAndDueAndSearchNarrows() {
        // There is one receipt per status tab. The pending and due ones get a payment deadline ten
        // days ahead and ten days back, where 86_400_000 ms is one day.
        receipt("R-draft", SevVoucher.STATUS_DRAFT)
        receipt("R-pending", deadline = Date(System.currentTimeMillis() + 86_400_000L * 10))
        receipt("R-due", deadline = Date(System.currentTimeMillis() - 86_400_000L * 10))
        receipt("R-paid", SevVoucher.STATUS_PAID)
        val list = openList()
        // Waits on the adapter's item count, not only the view model, so the rows have reached the
        // RecyclerView before tabs are switched.
        waitFor("all receipts") { list.binding.sevVouchersRecyclerView.adapter!!.itemCount == 4 }

        list.tab(R.string.sevtag_pending)
        waitFor("the pending receipt") { list.shown() == listOf("R-pending") }
        list.tab(R.string.sevtag_due)
        waitFor("the due receipt") { list.shown() == listOf("R-due") }
        list.tab(R.string.sevtag_draft)
        waitFor("the draft") { list.shown() == listOf("R-draft") }
        list.tab(R.string.sevtag_all)
        // The all tab must bring back every status, so only the count is compared.
        waitFor("all again") { list.shown().size == 4 }

        // The search field appears only after the toolbar's search icon is clicked. settle lets
        // that show before its visibility is asserted.
        list.binding.toolbarRightitemSearchImageView.performClick()
        settle()
        assertEquals(View.VISIBLE, list.binding.searchEditText.visibility)
        // Of the four descriptions and their "Supplier …" names, only R-paid's contain "paid".
        list.binding.searchEditText.setText("paid")
        waitFor("the search hit") { list.shown() == listOf("R-paid") }
    }

    @Test
    fun theFilterSheetReloadsTheListWithTheChosenType() {
        // The first receipt takes the helper's default type, expense, and the second is income.
        receipt("R-cost")
        receipt("R-income", type = SevVoucher.TYPE_INCOME)
        val list = openList()
        waitFor("both receipts") { list.shown().size == 2 }

        list.binding.toolbarRightitemFilter.performClick()
        val sheet = screen<ReceiptListFilterFragment>()
        // The wait lets the sheet finish loading the tags from the server before the type is
        // chosen, so that load cannot overwrite the choice.
        waitFor("the server's tags") { sheet.vm.allReceiptTags.value?.isNotEmpty() == true }
        sheet.binding.typeIncomeRadioButton.performClick()
        sheet.binding.triggerSearchButton.performClick()
        // Searching closes the sheet. The check below reads the view model of the list fragment
        // captured before the sheet opened.
        screen<ReceiptListFragment>()
        waitFor("the income receipt") { list.shown() == listOf("R-income") }
    }

    @Test
    fun theFilterSheetSortsByReceiptNumberAndByOpenAmount() {
        // Gross amounts are 50, 200 and 119. With paidAmount 180 set on R-c in the server row,
        // gross minus paidAmount gives R-c 20, R-b 50 and R-a 119, which matches the expected
        // open-amount order R-c, R-b, R-a.
        receipt("R-b", gross = 50.0)
        val partlyPaid = receipt("R-c", gross = 200.0)
        receipt("R-a", gross = 119.0)
        vouchers().first { it.s("id") == partlyPaid }.addProperty("paidAmount", 180.0)
        val list = openList()
        waitFor("all receipts") { list.shown().size == 3 }

        // Each entry pairs a sort radio button with the expected description order. The sheet is
        // reopened for each, since the search button returns to the list.
        mapOf(R.id.receiptno_RadioButton to listOf("R-a", "R-b", "R-c"), R.id.amountopen_RadioButton to listOf("R-c", "R-b", "R-a"))
            .forEach { (order, expected) ->
                list.binding.toolbarRightitemFilter.performClick()
                val sheet = screen<ReceiptListFilterFragment>()
                sheet.binding.filterOrderRadioGroup.check(order)
                sheet.binding.triggerSearchButton.performClick()
                screen<ReceiptListFragment>()
                // Compares unsorted descriptions, because shown() would sort the order being
                // checked away.
                waitFor("the order $expected") { list.vm.receipts.value!!.data.map { it.description } == expected }
            }
    }

    @Test
    fun theDueTabIsStillChosenAfterAReceiptsDetail() {
        receipt("R-pending", deadline = Date(System.currentTimeMillis() + 86_400_000L * 10))
        receipt("R-due", deadline = Date(System.currentTimeMillis() - 86_400_000L * 10))
        val list = openList()
        waitFor("both receipts") { list.shown().size == 2 }
        list.tab(R.string.sevtag_due)
        waitFor("the due receipt") { list.shown() == listOf("R-due") }

        // Opens the detail through the view model with the single receipt the due tab shows, not
        // through a row click.
        list.vm.navigateReceiptDetail(list.vm.receipts.value!!.data.single())
        screen<ReceiptDetailFragment>()
        activity.onBackPressed()
        val back = screen<ReceiptListFragment>()
        val tabs = back.binding.statusfilterTabLayout
        // After back navigation the selected tab's label must still be the due tab's, and the next
        // wait checks the list is still filtered.
        assertEquals(activity.getString(R.string.sevtag_due), tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        waitFor("the due receipt again") { back.shown() == listOf("R-due") }
    }

    @Test
    fun onlyAnEnshrinedReceiptShowsTheBadgeOnARecycledRow() {
        val id = receipt("R-enshrined")
        // Only the first receipt gets an "enshrined" value, written straight into its server row.
        vouchers().first { it.s("id") == id }.addProperty("enshrined", Store.now())
        receipt("R-open")
        val list = openList()
        waitFor("both receipts") { list.shown().size == 2 }
        val adapter = list.binding.sevVouchersRecyclerView.adapter as ReceiptListItemAdapter
        // One holder is bound to both receipts in turn. The second bind shows whether a recycled
        // row hides the badge again instead of keeping it from the enshrined receipt.
        val row = adapter.onCreateViewHolder(list.binding.sevVouchersRecyclerView, 0)
        fun badgeOf(description: String): List<Int> {
            adapter.onBindViewHolder(row, list.vm.receipts.value!!.data.indexOfFirst { it.description == description })
            // Returns the visibility of the badge's text and icon inside the holder's
            // receiptBaseView.
            return listOf(R.id.enshrined_TextView, R.id.enshrined_ImageView).map { row.receiptBaseView.findViewById<View>(it).visibility }
        }

        assertEquals(listOf(View.VISIBLE, View.VISIBLE), badgeOf("R-enshrined"))
        assertEquals(listOf(View.GONE, View.GONE), badgeOf("R-open"))
    }

    @Test
    fun swipedDraftIsDeletedOnTheServer() {
        val id = receipt("R-gone", SevVoucher.STATUS_DRAFT)
        val list = openList()
        waitFor("the draft") { list.shown() == listOf("R-gone") }

        // Calls the view model's delete as a swipe would. confirm then presses the positive button
        // of the dialog it shows.
        list.vm.deleteReceipt(list.vm.receipts.value!!.data.first())
        confirm()
        // The row must be gone from the stub server's Voucher table, not only from the list.
        waitFor("the deletion") { vouchers().none { it.s("id") == id } }
        assertNull(vouchers().firstOrNull { it.s("id") == id })
    }

    @Test
    fun aRowShowsTheGrossSumForAClientThatShowsGross() {
        receipt("R-gross", gross = 119.0)
        val list = openList()
        waitFor("the receipt") { list.shown() == listOf("R-gross") }
        // Reads the gross text of the first laid-out row. It stays null until the RecyclerView has
        // a child with that view.
        val sum = { list.binding.sevVouchersRecyclerView.getChildAt(0)?.findViewById<TextView>(R.id.sumGross_TextView)?.text?.toString() }
        waitFor("the row") { sum() != null }
        // Only the leading "119" is checked, so the formatting after it does not matter. The
        // message shows the actual text on failure.
        assertTrue(sum()!!, sum()!!.startsWith("119"))
    }

    @Test
    fun erasingTheSearchTextShowsAllReceiptsAgain() {
        receipt("R-paid", SevVoucher.STATUS_PAID)
        receipt("R-open")
        val list = openList()
        // each wait includes the end of the paging the list's scroll listener goes on with
        waitFor("both receipts") { list.shown().size == 2 && list.vm.reachedEnd.value == true }
        list.binding.toolbarRightitemSearchImageView.performClick()
        settle()
        list.binding.searchEditText.setText("paid")
        waitFor("the search hit") { list.shown() == listOf("R-paid") && list.vm.reachedEnd.value == true }
        list.binding.searchEditText.setText("")
        // Clearing the text must bring back the unfiltered list with both receipts.
        waitFor("both receipts again") { list.shown().size == 2 }
    }

    @Test
    fun aFailedListRequestEndsTheLoadingState() {
        receipt("R-kept")
        val list = openList()
        waitFor("the receipt") { list.shown() == listOf("R-kept") }
        // With the stub server's sessions cleared, the reload that the draft tab starts is
        // expected to fail.
        server.store.sessions.clear()
        list.tab(R.string.sevtag_draft)
        waitFor("the failed load to end") {
            // The failed load must put the list in the Error state and also stop the swipe-refresh
            // spinner.
            list.vm.receipts.value!!.state is StateList.DataState.Error && !list.binding.refreshLayout.isRefreshing
        }
    }
}
