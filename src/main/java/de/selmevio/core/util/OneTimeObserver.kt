/*
 * Acts as its own lifecycle owner: it starts RESUMED so LiveData delivers to it at once, and after
 * the first value it moves to DESTROYED, which makes LiveData drop it.
 */
package de.selmevio.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer

class OneTimeObserver<T>(private val handler: (T) -> Unit) : Observer<T>, LifecycleOwner {

  override val lifecycle = LifecycleRegistry(this)

  init {
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
  }

  override fun onChanged(t: T) {
    handler(t)
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  }
}
