/*
 * Shows a bottom sheet for entering a new contact address or editing a passed one, while the view
 * model holds the address and the lookup lists. onCreateView gives the view model the navigation
 * arguments before binding and wiring the view, so the first observed address is the right one.
 * Observers turn view model commands into navigation, a coroutine save or field updates, and
 * refill the country and category adapters when non-empty lists arrive. Dropdown clicks pass only
 * a position back to the view model, and adapter positions follow the order of those lists.
 * onStart stretches the sheet to the full screen height.
 */
package de.selmevio.contacts.ui.contactCreate.addAddress

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import de.selmevio.api.domain.category.base.SevCategory
import de.selmevio.api.domain.contact.base.SevContactAddress
import de.selmevio.api.domain.staticCountry.base.SevStaticCountry
import de.selmevio.contacts.R
import de.selmevio.contacts.databinding.AddAddressFragmentBinding
import de.selmevio.core.contracts.ISevFragmentSetup

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/** bottom sheet to add or edit a contact address */
class AddAddressFragment : BottomSheetDialogFragment(), ISevFragmentSetup<AddAddressFragmentBinding> {

    lateinit var binding: AddAddressFragmentBinding

    /**
     * Observers are registered before setupView creates these, but LiveData delivers only once the
     * fragment is started, so the adapters exist by then.
     */
    var countryAdapter: ArrayAdapter<SevStaticCountry>? = null
    var categoryAdapter: ArrayAdapter<SevCategory>? = null

    val vm: AddAddressViewModel by viewModel()
    val navigationArgs: AddAddressFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddAddressFragmentBinding.inflate(inflater)
        dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        vm.paramContactId = navigationArgs.contactId
        // if we get address, use this as currentAddress
        vm.currentAddress.value = navigationArgs.address ?: SevContactAddress()

        // Gives the layout's data binding access to the view model.
        binding.vm = vm
        setupViewModelObservers(binding.root)
        setupView(binding)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(this) {
            // setText with false as the second argument sets the dropdown text without filtering,
            // so the suggestion list does not pop open.
            when (it) {
                is AddAddressCommands.NavPop -> findNavController().popBackStack()
                is AddAddressCommands.SaveAddress -> {
                    // The save runs in the fragment's lifecycle scope, so it is cancelled if the
                    // fragment is destroyed first.
                    lifecycleScope.launch {
                        vm.doSaveAddress()
                    }
                }
                is AddAddressCommands.RefreshCity -> binding.addressCityEdittext.setText(vm.currentAddress.value?.city)
                is AddAddressCommands.InitializeCountry -> binding.countryDropdownSelector.setText(vm.currentAddress.value?.country?.name, false)
            }
        }

        vm.currentAddress.observe(this) {
            // A null category leaves the field as it was.
            it.category?.let { cat ->
                binding.categoryDropdownSelector.setText(cat.name, false)
            }
        }

        vm.staticCountries.observe(this){
            // An empty list is ignored, so earlier entries stay in place. Each country is inserted
            // at the current count, which appends it: three countries land at positions 0, 1 and
            // 2, matching their list indexes.
            if(it.isNotEmpty()){
                countryAdapter?.clear()
                it.forEach { country ->
                    countryAdapter?.insert(country, countryAdapter?.count ?: 0)
                }
            }
        }

        vm.addressCategories.observe(this){
            // Same refill rule as for countries: empty lists are skipped, and entries are appended
            // in list order.
            if(it.isNotEmpty()){
                categoryAdapter?.clear()
                it.forEach { cat ->
                    categoryAdapter?.insert(cat, categoryAdapter?.count ?: 0)
                }
            }
        }
        // The observer ignores each value and only keeps zipCodes observed while the fragment is
        // started.
        vm.zipCodes.observe(this){}
    }

    override fun setupView(binding: AddAddressFragmentBinding) {
        // A passed address means edit mode, so only then is the title changed.
        if(navigationArgs.address != null){
            binding.toolbarHeadTextView.text = getString(R.string.contact_address_add_edit)
        }

        // init country dropdown
        countryAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item)
        binding.countryDropdownSelector.apply {
            setAdapter(countryAdapter)
            setOnItemClickListener { _, _, i, _ ->
                vm.selectCountry(i)
            }
        }

        // init category dropdown
        categoryAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item)
        binding.categoryDropdownSelector.apply {
            setAdapter(categoryAdapter)
            setOnItemClickListener { _, _, i, _ ->
                vm.selectCategory(i)
            }
        }

        // zipcode input: resolve the city once five digits are entered
        binding.addressZipEdittext.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only the length is checked, not whether the characters are digits. Typing
                // "12345" resolves the city, a sixth character does not, and deleting back to five
                // characters resolves it again.
                if(s?.length == 5){
                    vm.resolveCity()
                }
            }
        })
    }

    // handling for fullscreen height
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val bottomSheet = dialog?.findViewById<View>(de.selmevio.core.R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Throws if the sheet view was not found.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // Setting the peek height to the screen height makes the sheet open fully expanded
            // instead of half-collapsed.
            behavior.peekHeight = resources.displayMetrics.heightPixels
            // Re-lays out the content so the new height takes effect.
            view?.requestLayout()
        }
    }
}
