package de.selmevio.core.util

import androidx.lifecycle.LiveData

/**
 * Observes [LiveData] and ensures the Observer runs only once.
 *
 * Also takes care of clean up.
 */
fun <T> LiveData<T>.observeOnce(onChangeHandler: (T) -> Unit) {
    // The observer is its own lifecycle owner, so its removal does not depend on any screen
    // lifecycle.
    val observer = OneTimeObserver(handler = onChangeHandler)
    observe(observer, observer)
}
