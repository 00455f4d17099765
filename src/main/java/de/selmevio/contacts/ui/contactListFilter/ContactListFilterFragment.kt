/*
 * Shows the contact filter as a full-height bottom sheet bound to ContactListFilterViewModel and
 * seeded with the filter settings from the navigation arguments. onCreateView inflates the
 * binding, hands those settings to the view model, then wires the views and observers, so both run
 * after vm.filterSettings is set. The tag list fills the tag selector's suggestions and preselects
 * tags that were already chosen. Commands from the view model close the sheet, and search or reset
 * first broadcasts SEV_FILTER_APPLIED with settings. onStart keeps the sheet pinned open.
 */
package de.selmevio.contacts.ui.contactListFilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter

import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import de.selmevio.api.domain.tag.base.SevTag
import de.selmevio.contacts.databinding.ContactListFilterFragmentBinding
import de.selmevio.contacts.ui.contactListFilter.data.ContactFilterSettings
import de.selmevio.core.R
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.global.broker.ModuleMessageBroker

import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactListFilterFragment() : BottomSheetDialogFragment(),
    ISevFragmentSetup<ContactListFilterFragmentBinding> {

    lateinit var binding: ContactListFilterFragmentBinding
    val vm: ContactListFilterViewModel by viewModel()
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    val navigationArgs: ContactListFilterFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContactListFilterFragmentBinding.inflate(inflater)

        // Adjust-resize lets the soft keyboard shrink the window rather than cover the tag input.
        this.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.lifecycleOwner = viewLifecycleOwner
        // Must run before setupView, which reads vm.selectedOrder only when settings were passed
        // in, and before DoSearch writes tags into vm.filterSettings.
        vm.filterSettings = navigationArgs.filterSettings
        binding.vm = vm
        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        vm.getCommand().observe(viewLifecycleOwner, object : Observer<ContactListFilterCommands> {
            override fun onChanged(commands: ContactListFilterCommands) {

                if (commands is ContactListFilterCommands.NavPop) {
                    dismiss()
                } else if (commands is ContactListFilterCommands.DoSearch) {

                    // Each chip's text is matched to a loaded tag by name, and a miss becomes an
                    // empty id. For example, chips "VIP" and "Lead" with only VIP loaded as id "7"
                    // give ["7", ""].
                    vm.filterSettings?.tags = binding.tagSelector.allChips
                        .map { vm.allContactTags.value?.find { it1 -> it1.name == it.text }?.sevId ?: "" }
                        .toMutableList()

                    ModuleMessageBroker.broadcast(
                        ModuleMessageBroker.Opcodes.SEV_FILTER_APPLIED,
                        vm.filterSettings
                    )

                    dismiss()
                } else if (commands is ContactListFilterCommands.ResetFilter) {

                    // Reset broadcasts a default-constructed ContactFilterSettings, not the view
                    // model's object, so the receiver gets fresh defaults.
                    ModuleMessageBroker.broadcast(
                        ModuleMessageBroker.Opcodes.SEV_FILTER_APPLIED,
                        ContactFilterSettings()
                    )

                    dismiss()
                }
            }
        })

        vm.allContactTags.observe(viewLifecycleOwner, object : Observer<List<SevTag>> {
            override fun onChanged(list: List<SevTag>) {

                // An empty tag list leaves the selector without an adapter and skips the
                // preselection.
                if (list.size > 0) {

                    val adapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        list.map { it.name }.toList()
                    )

                    binding.tagSelector.setAdapter(adapter)
                    binding.tagSelector.threshold = 1

                    //Preselect already set filter
                    navigationArgs.filterSettings?.tags?.also {
                        // The preselection turns stored tag ids back into names; an id with no
                        // loaded tag maps to null.
                        binding.tagSelector.setText(
                            it.map {
                                vm.allContactTags.value?.find { tag -> tag.sevId == it }?.name
                            }
                        )
                    }
                }
            }
        })
    }

    override fun setupView(binding: ContactListFilterFragmentBinding) {
        // Each change of the radio group stores the checked view id as the selected order.
        binding.filterOrderRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            vm.selectedOrder = checkedId
        }

        if (navigationArgs.filterSettings != null) binding.filterOrderRadioGroup.check(vm.selectedOrder)

    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        if (dialog != null) {
            // The non-null assertion throws if the dialog has no view with this id.
            val bottomSheet = dialog.findViewById(R.id.design_bottom_sheet) as View?
            bottomSheet!!.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

            val behavior = BottomSheetBehavior.from(bottomSheet)
            // A peek height of the full screen height makes even the collapsed state show the
            // whole sheet, and isHideable false stops a drag from dismissing it.
            behavior.peekHeight = resources.displayMetrics.heightPixels
            behavior.isHideable = false

            // Callback
            sheetCallback?.let { behavior.removeBottomSheetCallback(it) }
            // Removing the earlier callback first keeps repeated onStart calls from stacking
            // callbacks, and sheetCallback always holds the one currently added.
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Any slide sets the state back to expanded, so the sheet cannot be dragged
                    // down.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }.also { sheetCallback = it })
            view?.requestLayout()
        }
    }
}
