package de.selmevio.receipt.ui.receiptCreate

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A class that provides access to lazily invoked arguments.
 *
 * @param fragment A fragment.
 */
internal class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Called on each access; throws IllegalStateException when the fragment has no arguments
     * bundle.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST", "IMPLICIT_CAST_TO_ANY")
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
