package de.selmevio.receipt.ui.receiptCreate

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * A class that provides a [ViewModelOwner] from the provided [fragment].
 *
 * @param fragment A fragment.
 */
internal class FragmentViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    /**
     * The same fragment is passed as both owner arguments, so the view model is scoped to it.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
