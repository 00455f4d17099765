/*
 * Shows the categories of one type in a list and lets the user add or rename them. onCreateView
 * inflates the binding, wires up the RecyclerView and the tab listener, and then subscribes to the
 * view model's category list and command stream. Selecting a tab sets the view model's category
 * type and reloads the list, and each new list is pushed to the RecyclerView. A command either
 * pops the navigation stack or opens a text dialog, whose answer becomes a create or edit call on
 * the view model.
 */
package de.selmevio.settings.ui.categorySettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import de.selmevio.api.domain.category.base.SevCategory
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.ui.dialogs.SimpleInputDialog
import de.selmevio.settings.R
import de.selmevio.settings.databinding.CategorySettingsFragmentBinding
import de.selmevio.settings.ui.categorySettings.adapter.CategoryItemAdapter

import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.koin.androidx.viewmodel.ext.android.viewModel

class CategorySettingsFragment
    : Fragment(), ISevFragmentSetup<CategorySettingsFragmentBinding> {

    // Assigned in onCreateView; reading it before then throws.
    lateinit var binding: CategorySettingsFragmentBinding
    val vm: CategorySettingsViewModel by viewModel()
    // Created once per fragment instance, so it is reused if the view is recreated.
    private val recyclerViewAdapter = CategoryItemAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CategorySettingsFragmentBinding.inflate(inflater)
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        // Runs before the observers are registered, so the RecyclerView already has its layout
        // manager and adapter when a category list arrives.
        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        vm.categories.observe(viewLifecycleOwner) {
            CategoryItemAdapter.updateAndAnimate(binding.categoriesRecyclerView, it)
        }
        vm.command.observe(viewLifecycleOwner) {
            when (it) {

                is CategorySettingsCommands.NavPop -> {
                    findNavController().popBackStack()
                }
                is CategorySettingsCommands.NavAddEditCategory -> {
                    // Runs in lifecycleScope so the dialog call can wait for input, and the wait
                    // is cancelled along with the fragment's lifecycle.
                    lifecycleScope.launch {
                        val text = SimpleInputDialog.show(
                            requireContext(),
                                resources.getString(
                                    if (it.category?.name != null) de.selmevio.core.R.string.settings_system_category_edit
                                    else de.selmevio.core.R.string.settings_system_category_add
                                ),
                            it.category?.name,
                            getString(R.string.receipt_create_pos_category)
                        )
                        // A null result skips both branches, so nothing is created or changed.
                        text?.let { value ->
                            if(it.category==null){
                                vm.createNewCategory(value)
                            } else{
                                // The name is written onto the same category object the command
                                // carried before that object is passed to the view model.
                                it.category.name = value
                                vm.editCategory(it.category)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setupView(binding: CategorySettingsFragmentBinding) {
        val recyclerview = binding.categoriesRecyclerView

        recyclerview.layoutManager = LinearLayoutManager(requireContext())
        // The adapter shares this fragment's view model.
        recyclerViewAdapter.parentViewModel = vm
        recyclerview.adapter = recyclerViewAdapter
        binding.categoriesTabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    //Not used
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    //Not used
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Matches the tab's visible label against localized strings, so a tab whose
                    // text equals none of the three leaves the previous category type in place.
                    when (tab?.text) {
                        getString(R.string.settings_system_category_articles) -> {
                            vm.currentCategoryType = SevCategory.CATEGORY_TYPE_PART
                        }
                        getString(R.string.settings_system_category_contacts) -> {
                            vm.currentCategoryType = SevCategory.CATEGORY_TYPE_CONTACT
                        }
                        getString(R.string.settings_system_category_tasks) -> {
                            vm.currentCategoryType = SevCategory.CATEGORY_TYPE_TASK
                        }
                    }
                    // Reloads on every selection, including one that did not change the type.
                    vm.loadCategories()
                }

            }
        )
    }

    private suspend fun showAddEditCategoryDialog(category: SevCategory?) : String? {
        // Suspends until one of the two buttons resumes the continuation exactly once: Cancel
        // resumes with null, OK with the field's text.
        return suspendCoroutine { continuation ->
            val textInputLayout = TextInputLayout(requireContext())
            val textInput = TextInputEditText(requireContext())
            category?.let {
                textInput.setText(category.name)
            }
            textInputLayout.addView(textInput)

            val dialog  = MaterialAlertDialogBuilder(requireContext())
            val layout = LinearLayout(requireContext())
            layout.orientation = LinearLayout.VERTICAL
            layout.addView(textInputLayout)
            // The same default margin is applied on all four sides of the wrapper layout.
            val padding = layout.resources.getDimensionPixelSize(R.dimen.sev_margin_default)
            layout.setPadding(padding, padding, padding, padding)
            dialog.setView(layout)

            dialog
                .setCancelable(false)
                .setTitle(
                    resources.getString(
                        if (category != null) R.string.settings_system_category_edit
                        else R.string.settings_system_category_add
                    )
                )
                .setNegativeButton(resources.getString(R.string.general_cancel)) { _, _ ->
                    continuation.resume(null)
                }
                .setPositiveButton(resources.getString(R.string.general_ok)) { _, _ ->
                    continuation.resume(textInputLayout.editText?.text.toString())
                }
                .show()
        }
    }
}
