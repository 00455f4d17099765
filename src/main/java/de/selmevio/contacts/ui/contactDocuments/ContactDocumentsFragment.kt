/*
 * Shows a contact's receipt documents in a pull-to-refresh list. onCreateView inflates the binding
 * and passes the contactId from the navigation arguments to the view model. It then links the
 * adapter back to the view model and wires up the list and the observers. Loading starts when the
 * fragment resumes and again on each pull. Each emitted document list replaces the adapter data
 * and stops the refresh spinner, while a NavPop command pops the back stack.
 */
package de.selmevio.contacts.ui.contactDocuments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import de.selmevio.contacts.databinding.ContactDocumentsFragmentBinding
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.receipt.ui.receiptList.adapter.ReceiptDocumentItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactDocumentsFragment :
    Fragment(), ISevFragmentSetup<ContactDocumentsFragmentBinding> {
    lateinit var binding: ContactDocumentsFragmentBinding
    val vm: ContactDocumentsViewModel by viewModel()
    private val receiptsAdapter = ReceiptDocumentItemAdapter()
    val navigationArgs: ContactDocumentsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ContactDocumentsFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = this@ContactDocumentsFragment.vm.also {
                // Set here, ahead of the resume-time load, so the id is in place before any
                // loading is requested.
                it.paramContactId = navigationArgs.contactId
            }
        }
        receiptsAdapter.parentViewModel = vm
        setupView(binding)
        setupViewModelObservers(binding.root)
        // The block waits until the fragment is resumed and runs once for the fragment's lifetime,
        // so later resumes do not reload.
        lifecycleScope.launchWhenResumed {
            vm.loadReceiptDocuments()
        }
        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(viewLifecycleOwner) { command ->
            when (command) {
                is ContactDocumentsCommands.NavPop -> findNavController().popBackStack()
                else -> {}
            }
        }
        vm.receiptDocs.observe(viewLifecycleOwner) {
            receiptsAdapter.setData(it)
            binding.refreshLayout.isRefreshing = false
            ReceiptDocumentItemAdapter.updateAndAnimate(binding.sevDocumentsRecyclerView)
        }
    }

    override fun setupView(binding: ContactDocumentsFragmentBinding) {

        binding.sevDocumentsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = receiptsAdapter
        }

        binding.refreshLayout.setOnRefreshListener {
            vm.loadReceiptDocuments()
        }

        // The spinner shows from the start and is cleared only when receiptDocs emits.
        binding.refreshLayout.isRefreshing = true
    }

}
