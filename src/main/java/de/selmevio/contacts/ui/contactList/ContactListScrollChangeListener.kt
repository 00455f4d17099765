package de.selmevio.contacts.ui.contactList

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Loads the next page once a filled list cannot scroll further down and no load is running.
 */
class ContactListScrollChangeListener(
    private val recyclerView: RecyclerView,
    private val fragment: ContactListFragment
) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if ((recyclerView.adapter?.itemCount ?: 0) > 0 && !recyclerView.canScrollVertically(1)
            && !fragment.binding.refreshLayout.isRefreshing && fragment.vm.reachedEnd.value != true
        ) {
            fragment.vm.loadNextPage()
        }
    }
}
