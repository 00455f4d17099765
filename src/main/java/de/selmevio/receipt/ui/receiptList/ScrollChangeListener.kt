package de.selmevio.receipt.ui.receiptList

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Loads the next page once a filled list cannot scroll further down and no load is running.
 */
class ScrollChangeListener(
    private val recyclerView: RecyclerView,
    private val fragment: ReceiptListFragment
) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if ((recyclerView.adapter?.itemCount ?: 0) > 0 && !recyclerView.canScrollVertically(1)
            && !fragment.binding.refreshLayout.isRefreshing && fragment.vm.reachedEnd.value != true
        ) {
            fragment.vm.loadNextPage()
        }
    }
}
