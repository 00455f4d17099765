package de.selmevio.core.contracts

/**
 * Implemented by screens that may consume a back press themselves.
 */
interface IOnBackPressed {
    /**
     * Returns true if the back press was handled here.
     */
    fun onBackPressed(): Boolean
}
