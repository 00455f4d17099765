package de.selmevio.core.contracts

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * [setupView]
 * Sets up the fragment's view with the given binding.
 *
 * [setupViewModelObservers]
 * Sets up all observables for the view model on the given view.
 */
interface ISevFragmentSetup<T: ViewDataBinding> {
    fun setupView(binding: T)
    /**
     * Observers take the plain View, so they need no typed binding.
     */
    fun setupViewModelObservers(view: View)
}
