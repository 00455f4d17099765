/*
 * Shows a contact's feed in a bottom sheet that opens at full screen height. onCreateView inflates
 * the binding and gives the view model the contactId from navigation before binding it. It then
 * attaches the adapter to the list and subscribes to feed and command updates. Each feed update
 * hides the loading spinner, sorts the entries newest first by create, and animates the list.
 * onStart then stretches the sheet container to full screen height.
 */
package de.selmevio.contacts.ui.contactFeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import de.selmevio.contacts.databinding.ContactFeedFragmentBinding
import de.selmevio.core.R
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.receipt.ui.receiptDetail.adapter.ContactFeedItemAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactFeedFragment : BottomSheetDialogFragment(), ISevFragmentSetup<ContactFeedFragmentBinding> {
    lateinit var binding: ContactFeedFragmentBinding
    val vm by viewModel<ContactFeedViewModel>()
    val navigationArgs by navArgs<ContactFeedFragmentArgs>()
    private val contactFeedRecyclerViewAdapter = ContactFeedItemAdapter()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContactFeedFragmentBinding.inflate(inflater)
        // Lets the sheet's window resize when the soft keyboard opens, so the keyboard does not
        // cover it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The navigation contactId is copied onto the view model before the view model is
            // bound and before the observers below subscribe.
            vm = this@ContactFeedFragment.vm.apply { paramContactId = navigationArgs.contactId }
            setupView(this)
            setupViewModelObservers(binding.root)
        }

        return binding.root
    }

    //region MVVM Setup
    override fun setupViewModelObservers(view: View) {
        vm.contactFeed.observe(viewLifecycleOwner, Observer
        {
            binding.loadingSpinner.visibility = View.GONE
            // The arguments are swapped to sort newest first, so entries with create values 5 and
            // 9 show as 9, then 5.
            contactFeedRecyclerViewAdapter.setData(it.sortedWith { f1, f2 -> compareValues(f2.create, f1.create) })
            ContactFeedItemAdapter.updateAndAnimate(binding.sevContactFeedRecyclerView)
        })
        vm.command.observe(viewLifecycleOwner,
            Observer {
                when (it) {
                    is ContactFeedCommands.NavPop -> findNavController().popBackStack()
                }
            })
    }

    override fun setupView(binding: ContactFeedFragmentBinding) {
        binding.sevContactFeedRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = contactFeedRecyclerViewAdapter
        }
    }
    //endregion

    //region Lifecycle Callbacks
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Setting the Material sheet container to full height, with a peek height equal to the
            // screen height, makes even its collapsed state fill the screen.
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from<View>(bottomSheet!!).peekHeight = resources.displayMetrics.heightPixels
            view?.requestLayout()
        }
    }
    //endregion
}
