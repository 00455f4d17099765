/*
 * Fills the contact type dropdown from each new category list and sends the id of the picked
 * category to the fragment's view model, replacing the adapter and click listener every time the
 * list changes.
 */
package de.selmevio.contacts.ui.contactCreate

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.Observer
import de.selmevio.api.domain.category.base.SevCategory
import de.selmevio.contacts.R

class ContactCreateCategoryObserver(private val fragment: ContactCreateFragment) : Observer<List<SevCategory>> {
    override fun onChanged(t: List<SevCategory>) {
        // Get the strings to display
        val ctypes = t.map { it.name }
        // Kept in the same order as ctypes, so a clicked position maps back to the right category:
        // a click at position 1 sends the second category's sevId.
        val ctypesIds = t.map { it.sevId }

        val adapter = ArrayAdapter(fragment.requireContext(), R.layout.sev_string_list_item, ctypes)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        (fragment.binding.contactTypeDropdown.editText as? AutoCompleteTextView)?.setAdapter(adapter)

        fragment.binding.contactTypeDropdownSelector.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            // Set the selected category
            fragment.vm.setType(ctypesIds[position])
        }
    }
}
