package de.selmevio.receipt.ui.receiptList

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reloads the list from the first page 300 ms after the last change of the search text.
 */
class SearchTextWatcher(private val fragment: ReceiptListFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.searchResetTimer?.cancel()
        // Clearing the field is handled by hideSearchEditText, which reloads at once.
        if (s.isNullOrEmpty()) return
        val task = object : TimerTask() {
            override fun run() {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.vm.resetPage()
                    fragment.vm.loadNextPage()
                }
            }
        }
        Timer("receipt_search_tmr", false).schedule(task, 300L)
        fragment.searchResetTimer = task
    }
}
