package de.selmevio.contacts.ui.contactList

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Loads the next page once the list cannot scroll further down and the page asked for last has
 * arrived in full, so a page is never asked for twice.
 */
class ContactListScrollChangeListener(
    private val recyclerView: RecyclerView,
    private val fragment: ContactListFragment
) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val count = recyclerView.adapter?.itemCount ?: 0
        if (count > 0 && count >= fragment.vm.currentOffset + fragment.vm.pageLimit && !recyclerView.canScrollVertically(1)) {
            fragment.vm.loadNextPage()
        }
    }
}
