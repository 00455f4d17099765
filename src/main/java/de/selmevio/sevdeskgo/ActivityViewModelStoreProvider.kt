/*
 * Wraps a ComponentActivity as a function that, each time it is invoked, returns that activity's
 * current ViewModelStore.
 */
package de.selmevio.sevdeskgo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
