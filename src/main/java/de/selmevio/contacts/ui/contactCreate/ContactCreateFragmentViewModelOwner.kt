/*
 * Lazily yields a Koin ViewModelOwner using the fragment as both its store owner and saved-state
 * registry owner.
 */
package de.selmevio.contacts.ui.contactCreate

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ContactCreateFragmentViewModelOwner (private val fragment: Fragment): () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
