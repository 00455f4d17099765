/*
 * Shows a full-height bottom sheet for editing extra contact data. The contact from the navigation
 * arguments goes into ContactMoreViewModel, which the data-bound layout reads and edits. The
 * fragment reacts to the view model's command stream in one of three ways: popping the back stack,
 * opening a date picker whose choice returns through vm.setBirthday, or writing the selected tag
 * chips back onto the contact before popping. A second observer fills the tag selector's
 * suggestions once tags are loaded and shows the contact's current tags by name. onStart stretches
 * the sheet and its peek height to the screen height.
 */
package de.selmevio.contacts.ui.contactCreate.more

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import de.selmevio.contacts.databinding.ContactMoreFragmentBinding
import de.selmevio.core.R
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.global.broker.ModuleMessageBroker
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class ContactMoreFragment : BottomSheetDialogFragment(),
    ISevFragmentSetup<ContactMoreFragmentBinding> {

    val vm by viewModel<ContactMoreViewModel>()
    val navigationArgs by navArgs<ContactMoreFragmentArgs>()
    lateinit var binding: ContactMoreFragmentBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContactMoreFragmentBinding.inflate(inflater)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The contact must be in the view model before binding.vm is set, so the layout's first
        // bind already shows its data.
        vm.currentContact.value = navigationArgs.contact
        binding.vm = vm
        binding.lifecycleOwner = viewLifecycleOwner
        // Observers are registered after currentContact is set, because the tag observer reads the
        // contact's existing tags.
        setupViewModelObservers(binding.root)
        setupView(binding)
        return binding.root
    }

    override fun setupView(binding: ContactMoreFragmentBinding) {

    }

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(this, Observer {
            when (it) {
                is ContactMoreCommands.NavPop -> findNavController().popBackStack()
                is ContactMoreCommands.ShowBirthdayPicker -> showBirtdayPicker()
                is ContactMoreCommands.SaveContactMoreData -> {
                    // The broadcast goes out before the chosen tags are written onto the contact
                    // below.
                    ModuleMessageBroker.broadcast(ModuleMessageBroker.Opcodes.SEV_CONTACTS_MORE, 0)
                    // map the selected chips back to the available contact tags
                    vm.currentContact.value?.tags = binding.tagSelector.allChips.mapNotNull {
                        // Chips whose text matches no loaded tag name are skipped.
                        vm.allContactTags.value?.find { sevTag -> sevTag.name == it.text }
                    }.toMutableList()
                    // Popping only after the tags are assigned means the contact in the view model
                    // already holds the chosen tags when the sheet closes.
                    findNavController().popBackStack()
                }
            }
        })

        vm.allContactTags.observe(viewLifecycleOwner, Observer {
            // An empty tag list leaves the selector without an adapter and the contact's tags
            // unshown.
            if (it.size > 0) {
                binding.tagSelector.setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        it.map { it.name }
                    )
                )
                binding.tagSelector.threshold = 1
                vm.currentContact.value?.tags?.let {
                    binding.tagSelector.setText(it.map {
                        // Tags are matched by sevId, not by name, and the shown text comes from
                        // the loaded list, e.g. a contact tag with sevId 7 is displayed with the
                        // name of the loaded tag whose sevId is 7.
                        vm.allContactTags.value?.find { allTag -> allTag.sevId == it.sevId }?.name
                    })
                }

            }
        })
    }

    fun showBirtdayPicker() {
        // Preselects the current birthday as epoch milliseconds, or no date when the contact has
        // none.
        MaterialDatePicker.Builder.datePicker()
            .setSelection(vm.currentContact.value?.birthday?.time)
            .build().apply {
            addOnPositiveButtonClickListener {
                it?.let {
                    // A confirmed selection arrives as epoch milliseconds and is wrapped in a Date
                    // before reaching the view model.
                    vm.setBirthday(Date(it))
                }
            }
        }.also {
            // Shown through childFragmentManager, so the picker is owned by this dialog fragment
            // and is registered under that tag.
            it.show(childFragmentManager, "CONTACT_BIRTHDAY")
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because by then the dialog and its sheet view exist.
        dialog?.let {
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
            // MATCH_PARENT height plus a peek height equal to the screen height makes the sheet
            // open at full height; on a display 2340 px tall, the peek is 2340 px.
            bottomSheet?.layoutParams?.height =
                CoordinatorLayout.LayoutParams.MATCH_PARENT

            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            val heightPixels = displayMetrics.heightPixels
            behavior.setPeekHeight(heightPixels)
            // Requests a new layout so the changed height and peek take effect.
            view?.requestLayout()
        }
    }
}
