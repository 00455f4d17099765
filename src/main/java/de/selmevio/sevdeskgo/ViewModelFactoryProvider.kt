/*
 * Function object that returns the activity's default ViewModelProvider.Factory, read on each call
 * rather than captured when the object is built.
 */
package de.selmevio.sevdeskgo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider.Factory

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> Factory {
    override fun invoke(): Factory
    {
        return activity.defaultViewModelProviderFactory
    }
}
