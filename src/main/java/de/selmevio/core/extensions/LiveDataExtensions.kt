/*
 * Test helper that blocks the calling thread until a LiveData emits once, then returns that value.
 */
package de.selmevio.core.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Please use it only for unit tests or functional tests.
 */
fun <T> LiveData<T>.getOrAwaitValue(
    time: Long = 2,
    timeUnit: TimeUnit = TimeUnit.SECONDS
): T {
    var data: T? = null

    val latch = CountDownLatch(1)
    val observer = object : Observer<T> {
        override fun onChanged(t: T) {
            data = t
            latch.countDown()
            // Removing the observer after the first value keeps later emissions from overwriting
            // data.
            this@getOrAwaitValue.removeObserver(this)
        }
    }

    this.observeForever(observer)

    // await returns false when the time runs out before any value arrives, and that case becomes a
    // TimeoutException.
    if (!latch.await(time, timeUnit)) {
        throw TimeoutException("LiveData value was never set.")
    }

    @Suppress("UNCHECKED_CAST")
    return data as T
}
