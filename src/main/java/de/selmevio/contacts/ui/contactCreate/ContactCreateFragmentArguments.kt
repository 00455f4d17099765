/*
 * Supplies a fragment's arguments on demand, throwing IllegalStateException when the fragment has
 * none.
 */
package de.selmevio.contacts.ui.contactCreate

import android.os.Bundle
import androidx.fragment.app.Fragment

class ContactCreateFragmentArguments (private val fragment: Fragment): () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
