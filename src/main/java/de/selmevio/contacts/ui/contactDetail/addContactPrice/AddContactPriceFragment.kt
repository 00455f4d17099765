/*
 * A full-height bottom sheet where the user picks a part and enters a contact-specific price for
 * it, driven by AddContactPriceViewModel. onCreateView inflates the binding, passes the contactId
 * navigation argument to the view model and builds the part adapter, then calls setupView and
 * setupViewModelObservers. The sheet holds two panes side by side: the price form and a part
 * search panel parked one screen width to the right. showPartSearch and hidePartSearch slide the
 * panes and keep vm.searchActive in step, so back handling and NavPop know which pane is showing.
 * Search typing is debounced before vm.doSearchParts runs, and the view model reports results back
 * through its command stream.
 */
package de.selmevio.contacts.ui.contactDetail.addContactPrice

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.selmevio.contacts.R
import de.selmevio.contacts.databinding.AddContactPriceFragmentBinding
import de.selmevio.contacts.ui.contactCreate.adapter.AddContactPricePartItemAdapter
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.ui.components.SevNotification
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddContactPriceFragment : BottomSheetDialogFragment(), ISevFragmentSetup<AddContactPriceFragmentBinding> {

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view is
     * created.
     */
    lateinit var binding: AddContactPriceFragmentBinding
    val vm: AddContactPriceViewModel by viewModel()
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Built with the view model in onCreateView and attached to partsRecyclerView in setupView.
     */
    var partItemAdapter: AddContactPricePartItemAdapter? = null

    val navigationArgs: AddContactPriceFragmentArgs by navArgs()

    /**
     * Holds the last scheduled debounce task so the next keystroke can cancel it before it fires.
     */
    private var searchResetTimer: TimerTask? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddContactPriceFragmentBinding.inflate(inflater)

        // Resizes the dialog window for the soft keyboard instead of letting the keyboard cover
        // the price field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // bind viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        // setup data
        vm.paramContactId = navigationArgs.contactId

        // setup other needed components
        partItemAdapter = de.selmevio.contacts.ui.contactCreate.adapter.AddContactPricePartItemAdapter(vm)

        // Must follow the adapter creation above, because setupView attaches partItemAdapter to
        // the RecyclerView and would attach null otherwise.
        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(this, Observer {
            when (it) {
                is AddContactPriceCommands.NavPop -> {
                    // With the search pane open, NavPop only slides back to the form; the sheet is
                    // popped only from the form.
                    if (vm.searchActive) {
                        hidePartSearch()
                    } else {
                        findNavController().popBackStack()
                    }
                }
                is AddContactPriceCommands.SavePartContactPrice -> {
                    // Saving runs on the IO dispatcher; the outcome returns as a
                    // PartContactPriceSaved or PartContactPriceSaveError command.
                    lifecycleScope.launch(Dispatchers.IO) {
                        vm.doSaveContactPrice()
                    }
                }
                is AddContactPriceCommands.PartContactPriceValidationError -> {
                    // An empty error list clears any shown error and leaves the observer early,
                    // skipping the delayed clear below.
                    if (it.errorFields.isEmpty()) {
                        binding.customerPartPriceTextfield.error = null
                        return@Observer
                    }

                    // Only MISSING_PRICE maps to a message; every other validation state is
                    // ignored here.
                    for (errorField in it.errorFields) {
                        when (errorField) {
                            AddContactPriceViewModel.PartContactPriceValidationStates.MISSING_PRICE -> {
                                binding.customerPartPriceTextfield.error =
                                    getString(R.string.general_validation_required_field)
                            }
                            else -> {}
                        }
                    }

                    // The error text stays for 4000 ms and is then cleared, whatever the user has
                    // done meanwhile.
                    view.postDelayed({
                        binding.customerPartPriceTextfield.error = null
                    }, 4000)
                }
                is AddContactPriceCommands.PartContactPriceSaved -> {
                    binding.notification.show(getString(R.string.contact_price_saved))
                    // The 500 ms delay lets the saved notification appear before the sheet closes.
                    view.postDelayed({
                        findNavController().popBackStack()
                    }, 500)
                }
                is AddContactPriceCommands.PartContactPriceSaveError -> {
                    binding.notification.show(
                        getString(R.string.contact_price_save_error),
                        SevNotification.Type.ERROR
                    )
                }
                is AddContactPriceCommands.DeleteContactPart -> {
                    // Reverses the layout set when a part is selected: the add button returns and
                    // the part card and delete icon are hidden and fully transparent.
                    binding.customerPartAddButton.visibility = View.VISIBLE
                    binding.customerPartAddButton.isClickable = true
                    binding.customerPartLayout.also { view ->
                        view.visibility = View.INVISIBLE
                        view.alpha = 0f
                    }
                    binding.customerPartDeleteIconImageView.also { view ->
                        view.visibility = View.INVISIBLE
                        view.alpha = 0f
                    }
                }
            }
        })
        vm.foundParts.observe(this, Observer { parts ->
            if ((binding.partSearchEditText.text?.length ?: 0) <= 2) vm.resetParts()
            partItemAdapter?.setData(parts)
            AddContactPricePartItemAdapter.updateAndAnimate(binding.partsRecyclerView)
        })
        vm.selectedPart.observe(this, Observer { part ->
            if (part.sevId != null) {
                hidePartSearch()
                // Formats the price in the default locale with exactly two fraction digits, then
                // appends a space and the client's defaultCurrency; for example 12.5 becomes
                // "12.50" in an English locale or "12,50" in a German one.
                val price = (DecimalFormat.getInstance() as DecimalFormat).let {
                    it.isDecimalSeparatorAlwaysShown = true
                    it.minimumFractionDigits = 2
                    it.maximumFractionDigits = 2
                    it
                }.format(vm.selectedPart.value?.price) + " " + vm.client.value?.defaultCurrency
                binding.productPriceTextView.text = price

                binding.customerPartAddButton.visibility = View.INVISIBLE
                binding.customerPartAddButton.isClickable = false
                binding.customerPartLayout.also { view ->
                    view.visibility = View.VISIBLE
                    view.alpha = 1f
                }
                binding.customerPartDeleteIconImageView.also { view ->
                    view.visibility = View.VISIBLE
                    view.alpha = 1f
                }
            }
        })
    }

    override fun setupView(binding: AddContactPriceFragmentBinding) {
        binding.customerPartSearch.also {
            // Parks the search panel one real screen width to the right, the same spot
            // hidePartSearch moves it to, so showPartSearch can slide it in to x 0.
            it.translationX =
                with(DisplayMetrics()) { requireContext().display?.getRealMetrics(this);this.widthPixels }.toFloat()
        }

        binding.customerPartAddButton.setOnClickListener {
            showPartSearch()
        }

        binding.partsRecyclerView.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = partItemAdapter
        }

        binding.partSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                searchResetTimer?.cancel()
                // Each change cancels the pending search; only text longer than two characters
                // schedules a new one. Typing "abc" quickly cancels the tasks for earlier
                // keystrokes, and "abc" is searched 300 ms after the last one.
                if ((s?.length ?: 0) > 2) {
                    // Each keystroke gets its own non-daemon Timer; both run and cancel stop it so
                    // its thread does not linger.
                    val tmr = Timer("search_tmr", false)
                    val tmrTask = object : TimerTask() {
                        override fun run() {
                            // TimerTask.run executes on the timer's thread, so the search is moved
                            // back onto the main dispatcher.
                            lifecycleScope.launch(Dispatchers.Main) {
                                vm.doSearchParts(s.toString())
                            }
                            tmr.cancel()
                        }

                        // Cancelling the task through searchResetTimer also stops its Timer, not
                        // just the task.
                        override fun cancel(): Boolean {
                            val pending = super.cancel()
                            tmr.cancel()
                            return pending
                        }
                    }
                    tmr.schedule(tmrTask, 300L)
                    searchResetTimer = tmrTask
                }
            }

        })
        // A client showNet of "1" labels the price as net; any other value, or no client yet,
        // labels it gross. The value is read once here, so later client changes do not relabel the
        // field.
        vm.client.value.also { client ->
            binding.customerPartPriceTextfield.also { field ->
                if (client?.showNet == "1") {
                    field.hint =
                        getString(R.string.contact_price_price) + " (" + getString(R.string.general_net) + ")"
                } else {
                    field.hint =
                        getString(R.string.contact_price_price) + " (" + getString(R.string.general_gross) + ")"
                }
            }
        }
        binding.customerPartPriceTextfield.editText?.also {
            // Focusing clears the price holder so the user types a fresh value; leaving it empty
            // restores "0".
            it.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    vm.currentPriceHolder.value = ""
                } else {
                    if (vm.currentPriceHolder.value.isNullOrEmpty()) {
                        vm.currentPriceHolder.value = "0"
                    }
                }
            }
        }
    }

    fun showPartSearch() {
        // Set before animating, because NavPop and onBackPressed read it to decide whether back
        // closes the search pane.
        vm.searchActive = true
        binding.toolbarHeadTextView.setText(R.string.contact_price_part_choose_head)
        val displayMetrics = DisplayMetrics()
        requireContext().display?.getRealMetrics(displayMetrics)
        binding.customerPartPriceForm.also {
            it.animate().apply {
                interpolator = AccelerateDecelerateInterpolator()
                // The form slides one screen width to the left while the search pane slides to x
                // 0; hidePartSearch runs the reverse moves.
                x(-displayMetrics.widthPixels.toFloat())
                start()
            }
        }
        binding.customerPartSearch.also {
            it.animate().apply {
                interpolator = AccelerateDecelerateInterpolator()
                x(0f)
                start()
            }
        }
    }

    fun hidePartSearch() {
        vm.searchActive = false
        binding.toolbarHeadTextView.setText(R.string.contact_price_head)
        val displayMetrics = DisplayMetrics()
        requireContext().display?.getRealMetrics(displayMetrics)
        binding.customerPartPriceForm.also {
            it.animate().apply {
                interpolator = AccelerateDecelerateInterpolator()
                x(0f)
                start()
            }
        }
        binding.customerPartSearch.also {
            it.animate().apply {
                interpolator = AccelerateDecelerateInterpolator()
                x(displayMetrics.widthPixels.toFloat())
                start()
            }
        }

    }


    override fun onStart() {
        super.onStart()
        // Forces the sheet to fill the screen: full height, a peek height equal to the screen
        // height, and no hiding.
        if (dialog != null) {
            val bottomSheet: View? =
                dialog?.findViewById(de.selmevio.core.R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from<View>(bottomSheet!!)
            behavior.peekHeight = resources.displayMetrics.heightPixels
            behavior.isHideable = false
            // Removes the callback added by an earlier onStart so callbacks do not pile up across
            // restarts.
            sheetCallback?.let { behavior.removeBottomSheetCallback(it) }
            behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Any slide snaps the state back to expanded, so the sheet cannot be dragged
                    // down.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }.also { sheetCallback = it })
            view?.requestLayout()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            /**
             * Back closes the search pane first; only from the form does it fall through to the
             * dialog's normal back handling.
             */
            override fun onBackPressed() {
                if (vm.searchActive) hidePartSearch()
                else super.onBackPressed()
            }
        }
    }

}
