/*
 * Hosts the screen that merges a second contact into the contact whose id arrives as a navigation
 * argument. The view model drives the screen by emitting commands. The observer turns each command
 * into navigation, a merge notification or a temporary error on the second-contact field. A
 * contact picked on the search screen comes back through the message broker and is handed to the
 * view model.
 */
package de.selmevio.contacts.ui.contactMerge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.contacts.R
import de.selmevio.contacts.databinding.ContactMergeFragmentBinding
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.global.broker.ModulePostBox
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactMergeFragment : Fragment(), ISevFragmentSetup<ContactMergeFragmentBinding> {

    lateinit var binding: ContactMergeFragmentBinding

    val vm by viewModel<ContactMergeViewModel>()
    val args: ContactMergeFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContactMergeFragmentBinding.inflate(inflater)
        // Tying the binding to the view lifecycle lets LiveData bound in the layout update only
        // while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        // The id is set again each time the view is recreated, so the view model always knows
        // which contact is the merge target.
        vm.paramContactId = args.contactId

        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This is paired with the unsubscribe in onPause, so the callback is registered once per
        // resume and not left behind when the screen leaves the foreground.
        ModuleMessageBroker.subscribe(ModuleMessageBroker.Opcodes.SEV_CONTACT_SELECTED, onContactSelected)
    }

    override fun onPause() {
        super.onPause()
        ModuleMessageBroker.unsubscribe(onContactSelected)
    }

    override fun setupView(binding: ContactMergeFragmentBinding) {

    }

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(viewLifecycleOwner, Observer { cmd ->
            when(cmd) {
                is ContactMergeCommands.NavPop -> {
                    findNavController().popBackStack()
                }

                is ContactMergeCommands.ChooseSlave -> {
                    // The search screen is reused here with a merge-specific title and without its
                    // dummy entry.
                    val action = ContactMergeFragmentDirections.actionContactMergeFragmentToSevSupplierSearchFragment(
                        getString(R.string.contact_merge_contact_search_title),
                        showDummyItem = false
                    )
                    findNavController().navigateSafe(action)
                }

                is ContactMergeCommands.MergeContactsSuccess -> {
                    // The screen is popped first, then the merged event is delivered with true, so
                    // listeners on the previous screen can react to the completed merge.
                    findNavController().popBackStack()

                    ModulePostBox.deliver(ModulePostBox.Opcodes.SEV_CONTACTS_MERGED, true)
                }

                is ContactMergeCommands.SlaveValidationError -> {
                    // The required-field error stays on the text field for 4000 ms and is then
                    // cleared by the delayed post below.
                    binding.contactSlaveTextfield.error = getString(R.string.general_validation_required_field)

                    // Clear the error hint again after a few seconds
                    view.postDelayed({
                        binding.contactSlaveTextfield.error = null
                    }, 4000)
                }

                is ContactMergeCommands.MergeFailed -> {
                    // A failed merge reuses the same field and timeout as the validation error,
                    // but shows a different message.
                    binding.contactSlaveTextfield.error = getString(R.string.contact_merge_error_company_in_person)

                    view.postDelayed({
                        binding.contactSlaveTextfield.error = null
                    }, 4000)
                }
            }
        })
    }

    /**
     * This is held in a property so the same function reference is passed to both subscribe and
     * unsubscribe; null selections are ignored.
     */
    private val onContactSelected: (sevContact: SevContact?) -> Unit = { sevContact ->
        sevContact?.let {
            vm.setSlaveContact(sevContact)
        }
    }
}
