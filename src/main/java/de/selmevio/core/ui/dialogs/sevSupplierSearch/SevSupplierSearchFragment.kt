/*
 * Shows a bottom sheet where the user types a search term and sees matching contacts. Each
 * non-empty edit of the input calls the view model's search, whose result lands in the contacts
 * LiveData. The observer then hands that list to the adapter together with the current input text.
 * In onCreateView the title and dummy-item flag are read from the arguments, and the adapter gets
 * the shared view model. A DismissDialog command from the view model closes the sheet. In onStart
 * the sheet is stretched to full height.
 */
package de.selmevio.core.ui.dialogs.sevSupplierSearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import de.selmevio.core.R
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.databinding.SevSupplierSearchFragmentBinding
import de.selmevio.core.ui.dialogs.sevSupplierSearch.adapter.SevSupplierListAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class SevSupplierSearchFragment : BottomSheetDialogFragment(), ISevFragmentSetup<SevSupplierSearchFragmentBinding> {

    /**
     * Assigned in onCreateView; the contacts observer later reads the current search text through
     * it.
     */
    private lateinit var binding: SevSupplierSearchFragmentBinding
    private val vm: SevSupplierSearchViewModel by viewModel()
    /**
     * Configured in onCreateView with the dummy-item flag and the view model before setupView
     * attaches it to the list.
     */
    private val recyclerViewAdapter = SevSupplierListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SevSupplierSearchFragmentBinding.inflate(inflater)
        binding.apply {
            // Lets the data-bound layout observe LiveData using the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            // Set before vm is handed to the binding, because title is a plain property and the
            // layout is not told of later changes; with no "title" argument the string resource is
            // used.
            this@SevSupplierSearchFragment.vm.title = arguments?.getString("title") ?: getString(R.string.supplier_search_title)
            vm = this@SevSupplierSearchFragment.vm
            // The flag is taken from the arguments only when the key exists; with no arguments or
            // no key, the dummy item is shown.
            if (arguments?.containsKey("showDummyItem") == true)
                recyclerViewAdapter.showDummyItem = arguments?.getBoolean("showDummyItem")!!
            else
                recyclerViewAdapter.showDummyItem = true
            // Gives the adapter the same view model instance the layout is bound to.
            recyclerViewAdapter.parentViewModel = this@SevSupplierSearchFragment.vm
            setupView(this)
            setupViewModelObservers(root)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The sheet container is looked up here because the shown dialog exists by onStart.
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The sheet peeks at 80% of the screen height; for example, 2000 px tall gives a 1600
            // px peek.
            BottomSheetBehavior.from(bottomSheet!!).peekHeight = (resources.displayMetrics.heightPixels * 0.8).toInt()
            view?.requestLayout()
        }
    }

    override fun setupViewModelObservers(view: View) {
        with(vm) {
            command.observe(viewLifecycleOwner, {
                when (it) {
                    is SevSupplierSearchCommands.DismissDialog -> dismiss()
                }
            })

            contacts.observe(viewLifecycleOwner, {
                // Each result replaces the list and is paired with the text in the input at the
                // time it arrives, plus a label formatted from that text.
                recyclerViewAdapter.setData(it.data, binding.supplierSearchInput.text.toString(), getString(R.string.supplier_search_dummy_create, binding.supplierSearchInput.text))
                SevSupplierListAdapter.updateAndAnimate(binding.supplierRecyclerView)
            })
        }
    }

    override fun setupView(binding: SevSupplierSearchFragmentBinding) {
        binding.apply {
            supplierRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = recyclerViewAdapter
            }

            supplierSearchInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // Empty or null text starts no search, so clearing the input leaves the last
                    // results on screen.
                    if ((p0?.length ?: 0) > 0)
                        this@SevSupplierSearchFragment.vm.doSearchSuppliers(p0.toString())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
        }
    }
}
