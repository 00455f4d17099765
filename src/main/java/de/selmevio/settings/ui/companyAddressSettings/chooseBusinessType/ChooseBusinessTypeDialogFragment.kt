/*
 * Shows the business type list as a bottom sheet and closes it when its view model sends a dismiss
 * command. onCreateView inflates the binding and gives the same view model to the layout and to
 * the list adapter. It then sets up the list before registering observers. Business type groups
 * flow from the view model's LiveData into the adapter, and onStart sizes the sheet once the
 * dialog exists.
 */
package de.selmevio.settings.ui.companyAddressSettings.chooseBusinessType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import de.selmevio.core.R
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.settings.databinding.ChooseBusinessTypeDialogFragmentBinding
import de.selmevio.settings.ui.companyAddressSettings.chooseBusinessType.adapter.BusinessTypeItemAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseBusinessTypeDialogFragment : BottomSheetDialogFragment(),
    ISevFragmentSetup<ChooseBusinessTypeDialogFragmentBinding> {
    private lateinit var binding: ChooseBusinessTypeDialogFragmentBinding
    private val vm: ChooseBusinessTypeDialogViewModel by viewModel()
    private val recyclerViewAdapter: BusinessTypeItemAdapter = BusinessTypeItemAdapter()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = ChooseBusinessTypeDialogFragmentBinding.inflate(inflater)
        // Lets LiveData bound in the layout update only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        recyclerViewAdapter.parentViewModel = vm
        setupView(binding)
        // Observers use the view lifecycle, so each new view registers its own and old ones drop
        // out.
        setupViewModelObservers(binding.root)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Fails with an exception if the sheet view is not found; on a 2000 px tall display
            // the peek height below becomes 1600 px.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // Sheet peeks at 80% of the screen height
            behavior.peekHeight = (resources.displayMetrics.heightPixels * 0.8).toInt()
            // Lays the content out again so the new height and peek take effect.
            view?.requestLayout()
        }
    }

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(this.viewLifecycleOwner, Observer {
            when(it) {
                is ChooseBusinessTypeCommands.DismissDialog -> this.dismiss()
            }
        })

        vm.businessTypes.observe(this.viewLifecycleOwner, Observer {
            binding.sectorRecyclerView.apply {
                // Passes a fresh copy of the emitted list to the adapter.
                BusinessTypeItemAdapter.updateAndAnimate(this, it.toList())
            }
        })
    }

    override fun setupView(binding: ChooseBusinessTypeDialogFragmentBinding) {
        binding.sectorRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recyclerViewAdapter
        }
    }
}
