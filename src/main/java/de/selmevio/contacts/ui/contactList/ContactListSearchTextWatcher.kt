package de.selmevio.contacts.ui.contactList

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
class ContactListSearchTextWatcher(private val fragment: ContactListFragment) : TextWatcher {

    private val timer by lazy { Timer("contact_search_tmr", true) }

    /** The filter before the change: the binding writes the new text into it before afterTextChanged */
    private var filterBeforeChange: String? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        filterBeforeChange = fragment.vm.currentTextFilter.value
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.searchResetTimer?.cancel()
        // A field emptied by erasing the search text reloads at once. When hideSearchEditText
        // has cleared the filter first (it reloads itself), or a restored field is empty, nothing
        // is loaded here.
        if (s.isNullOrEmpty() && filterBeforeChange.isNullOrEmpty()) return
        val delay = if (s.isNullOrEmpty()) 0L else 300L
        val task = object : TimerTask() {
            override fun run() {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.vm.resetPage()
                    fragment.vm.loadNextPage()
                }
            }
        }
        timer.schedule(task, delay)
        fragment.searchResetTimer = task
    }
}
