/*
 * Exercises the contact list screen: its empty state, paging in pages of 50, type tabs, toolbar
 * search, the filter sheet, and swipe-to-delete with confirmation dialogs. Two tests clear the
 * stub server's sessions so that requests are refused. Counts are read from the RecyclerView
 * adapter and names from the view model's data. swipeOpen fakes a horizontal drag on a row, and
 * confirm waits for an AlertDialog with a given message and taps one of its buttons.
 */
package de.selmevio.contacts

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chauthai.swipereveallayout.SwipeRevealLayout
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.contacts.ui.contactList.ContactListFragment
import de.selmevio.contacts.ui.contactListFilter.ContactListFilterFragment
import de.selmevio.core.list.StateList
import de.selmevio.stubs.server.s
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** The contact list as the app opens it from the main graph. */
@RunWith(RobolectricTestRunner::class)
class ContactListTest : ContactsScreens() {

    private fun openList(): ContactListFragment {
        activity.navContactsGlobal()
        return screen<ContactListFragment>()
    }

    /**
     * Reads the row count from the adapter; the !! fails if no adapter has been set yet.
     */
    private fun ContactListFragment.count() = binding.sevContactsRecyclerView.adapter!!.itemCount

    /**
     * Names are trimmed and sorted, so assertions depend neither on surrounding whitespace nor on
     * the order the server returns.
     */
    private fun ContactListFragment.names() = vm.contacts.value!!.data.map { it.displayName!!.trim() }.sorted()

    @Test
    fun browsingShowsTheEmptyStateThenPagesOfFifty() {
        val list = openList()
        // Before any contact exists, the head text must be the plain no-data string rather than
        // the search variant.
        waitFor("the empty state") { list.binding.nodataHeadTextview.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.contacts_no_data_head), list.binding.nodataHeadTextview.text.toString())

        // Fifty-five contacts make one full page of 50 plus a second page of 5.
        repeat(55) { contact(surename = "P", familyname = "Person$it") }
        // The refresh listener is read by reflection from SwipeRefreshLayout's private mListener
        // field and called directly, just as a pull gesture would. A library version that renames
        // that field breaks this line.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(list.binding.refreshLayout, "mListener").onRefresh()
        waitFor("the first page") { list.count() == 50 }
        // The empty state becomes INVISIBLE, not GONE, once rows arrive.
        assertEquals(View.INVISIBLE, list.binding.nodataHeadTextview.visibility)

        rows(list.binding.sevContactsRecyclerView)
        // rows() lays the list out first so that scrolling has children. Scrolling to index 49,
        // the last row of the first page, triggers the next page load, which brings the count to
        // 50 + 5 = 55.
        list.binding.sevContactsRecyclerView.scrollToPosition(49)
        waitFor("the second page") { list.count() == 55 }
    }

    @Test
    fun aTypeTabShowsOnlyThatType() {
        contact(name = "Supply GmbH", type = SevContact.TYPE_SUPPLIER)
        contact(surename = "Carla", familyname = "Customer", type = SevContact.TYPE_CUSTOMER)
        val list = openList()
        waitFor("both contacts") { list.count() == 2 }

        val tabs = list.binding.typefilterTabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == activity.getString(R.string.contact_type_supplier) }.select()
        waitFor("the suppliers") { list.count() == 1 }
        assertEquals(listOf("Supply GmbH"), list.names())
    }

    @Test
    fun searchFromTheToolbarNarrowsTheList() {
        contact(surename = "Anna", familyname = "Meyer")
        contact(surename = "Bert", familyname = "Schulz")
        val list = openList()
        waitFor("both contacts") { list.count() == 2 }

        list.binding.toolbarRightitemSearchImageView.performClick()
        waitFor("the search field") { list.binding.searchEditText.visibility == View.VISIBLE }
        // The lowercase query matches "Meyer", so the search is expected to ignore case. A second
        // tap on the search icon closes the field and brings back the full list.
        list.binding.searchEditText.setText("meyer")
        waitFor("the search result") { list.count() == 1 }
        assertEquals(listOf("Anna Meyer"), list.names())

        list.binding.toolbarRightitemSearchImageView.performClick()
        waitFor("the whole list again") { list.count() == 2 }
    }

    @Test
    fun theFilterSheetReloadsTheListWithItsSettings() {
        contact(surename = "Anna", familyname = "Meyer")
        // "Meyerhoff" also contains "meyer", so the filter is expected to match substrings and
        // keep two of the three contacts.
        contact(surename = "Bert", familyname = "Meyerhoff")
        contact(surename = "Carl", familyname = "Schulz")
        val list = openList()
        waitFor("all contacts") { list.count() == 3 }

        list.binding.toolbarRightitemFilter.performClick()
        val filter = screen<ContactListFilterFragment>()
        filter.binding.filterTextTextInputLayout.editText!!.setText("meyer")
        // Choosing the customer id option must set orderByCustomerId to "asc" in the filter
        // settings the view model keeps.
        filter.binding.customerIdRadioButton.performClick()
        filter.binding.triggerSearchButton.performClick()
        waitFor("the filtered list") { list.count() == 2 }
        assertEquals(listOf("Anna Meyer", "Bert Meyerhoff"), list.names())
        assertEquals("asc", list.vm.currentAdvancedFilterSettings!!.orderByCustomerId)
    }

    @Test
    fun aSwipedContactIsDeletedAfterConfirmingUnlessItIsReferenced() {
        val gone = contact(name = "Gone GmbH")
        val list = openList()
        waitFor("the contact") { list.count() == 1 }
        // A swipe opens the delete action. Confirming with the positive button must remove the
        // contact from the server store and then from the list.
        swipeOpen(list, 0)
        confirm(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.contact_list_delete))
        waitFor("the deletion") { contacts().none { it.s("id") == gone.sevId } }
        waitFor("the emptied list") { list.count() == 0 }

        // a contact that another contact points at stays, and the app says why
        val parent = contact(name = "Parent AG")
        contact(surename = "Child", familyname = "Person").let { child ->
            stored(child.sevId).add("parent", de.selmevio.stubs.server.Store.ref("Contact", parent.sevId))
        }
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(list.binding.refreshLayout, "mListener").onRefresh()
        waitFor("both contacts") { list.count() == 2 }
        // The parent's position comes from the view model, because its row need not be first.
        swipeOpen(list, list.vm.contacts.value!!.data.indexOfFirst { it.sevId == parent.sevId })
        confirm(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.contact_list_delete))
        // A contact that is still referenced leads to a second dialog. Dismissing it with the
        // negative button must keep the contact on the server and both rows in the list.
        confirm(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.contact_list_delete_existing_refs))
        assertTrue(contacts().any { it.s("id") == parent.sevId })
        assertEquals(2, list.count())
    }

    @Test
    fun closingTheSearchMakesTheFilterUsableAgain() {
        val list = openList()
        list.binding.toolbarRightitemSearchImageView.performClick()
        waitFor("the search field") { list.binding.searchEditText.visibility == View.VISIBLE }
        // The filter icon is not clickable while the search field is open, and it becomes
        // clickable again only after the field is GONE.
        assertFalse(list.binding.toolbarRightitemFilter.isClickable)
        list.binding.toolbarRightitemSearchImageView.performClick()
        waitFor("the closed search field") { list.binding.searchEditText.visibility == View.GONE }
        assertTrue(list.binding.toolbarRightitemFilter.isClickable)
    }

    @Test
    fun aFailedDeleteKeepsTheContactInTheList() {
        val kept = contact(name = "Kept GmbH")
        val list = openList()
        waitFor("the contact") { list.count() == 1 }
        // the session has ended on the server: the delete request is refused
        server.store.sessions.clear()
        // The delete is started on the view model directly and joined. Idling the main looper then
        // delivers any LiveData updates before the count is read.
        runBlocking { list.vm.doDeleteContact(list.vm.contacts.value!!.data.single()).join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.count())
        assertTrue(contacts().any { it.s("id") == kept.sevId })
    }

    @Test
    fun aFailedNextPageStopsTheSpinnerAndKeepsTheRows() {
        // Fifty-one contacts leave exactly one row for the refused second page.
        repeat(51) { contact(surename = "P", familyname = "Person$it") }
        val list = openList()
        waitFor("the first page") { list.count() == 50 }
        // the session has ended on the server: the next page is refused
        server.store.sessions.clear()
        rows(list.binding.sevContactsRecyclerView)
        // Scrolling to the last row of the first page triggers the page request, which fails
        // because the session was cleared. The list must switch to the Error state, stop the
        // refresh spinner and keep its 50 rows.
        list.binding.sevContactsRecyclerView.scrollToPosition(49)
        waitFor("the failed page") { list.vm.contacts.value?.state is StateList.DataState.Error }
        assertFalse(list.binding.refreshLayout.isRefreshing)
        assertEquals(50, list.count())
    }

    private fun swipeOpen(list: ContactListFragment, position: Int) {
        // The cast fails unless each row's root view is a SwipeRevealLayout.
        val row = rows(list.binding.sevContactsRecyclerView)[position] as SwipeRevealLayout
        val t = SystemClock.uptimeMillis()
        // Every event shares the same down and event time t, at y = 20.
        fun ev(action: Int, x: Float) = MotionEvent.obtain(t, t, action, x, 20f, 0)
        row.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 1000f))
        // The drag runs leftwards from x = 1000 to 100 in four move steps and is released at 100.
        listOf(950f, 700f, 400f, 100f).forEach { row.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, it)) }
        row.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 100f))
        settle()
    }

    private fun confirm(button: Int, message: String) {
        // Returns the latest dialog only if it is an AppCompat AlertDialog that is showing and has
        // exactly the given message. Otherwise it returns null, so an older dialog is never tapped
        // by mistake.
        fun open() = (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf {
            it.isShowing && it.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() == message
        }
        waitFor("the dialog \"$message\"") { open() != null }
        val dialog = open()!!
        dialog.getButton(button).performClick()
        settle()
        // Each tapped button must close its dialog, which the test checks after settling.
        assertFalse(dialog.isShowing)
    }
}
