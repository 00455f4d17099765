/*
 * Helpers that read a MutableLiveData value as non-null and re-emit its current value.
 */
package de.selmevio.core.extensions

import androidx.lifecycle.MutableLiveData
import de.selmevio.core.log.CR_EXC
import java.io.InvalidObjectException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun <T> MutableLiveData<T>.requireValue(): T {
    try {
        return value!!
    } catch (e: Exception) {
        // A null value is thrown twice: inside a coroutine launched with CR_EXC, and to the
        // caller.
        GlobalScope.launch(CR_EXC) {
            throw InvalidObjectException("requireValue can not return null!")
        }
        throw InvalidObjectException("requireValue can not return null!")
    }
}

fun <T> MutableLiveData<T>.refresh() {
    // Assigning the same value notifies observers again.
    this.value = value
}
