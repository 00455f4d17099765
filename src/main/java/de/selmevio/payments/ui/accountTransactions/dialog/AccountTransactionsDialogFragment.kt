/*
 * A bottom sheet dialog lists the transactions of one check account, whose id, name and type come
 * from the navigation arguments and are stored in the view model before it is bound. On view
 * creation it takes over a receipt and contact waiting in ModulePostBox, registers observers for
 * view model commands and for the transaction list, and wires up the list, pull-to-refresh and the
 * search field. Commands from the view model pop the sheet, toggle the search field, or post the
 * receipt, contact and chosen transaction to ModulePostBox and then open the payment mapping
 * screen. onStart forces the sheet to full screen height and keeps it expanded.
 */
package de.selmevio.payments.ui.accountTransactions.dialog

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.global.broker.ModulePostBox
import de.selmevio.payments.R
import de.selmevio.payments.databinding.AccountTransactionsFragmentBinding
import de.selmevio.payments.ui.accountTransactions.AccountTransactionsCommands
import de.selmevio.payments.ui.accountTransactions.AccountTransactionsFragmentArgs
import de.selmevio.payments.ui.accountTransactions.AccountTransactionsViewModel
import de.selmevio.payments.ui.accountTransactions.adapter.AccountTransactionItemAdapter
import de.selmevio.payments.ui.paymentAccounts.adapter.PaymentAccountItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountTransactionsDialogFragment : BottomSheetDialogFragment(), ISevFragmentSetup<AccountTransactionsFragmentBinding> {

    lateinit var binding: AccountTransactionsFragmentBinding
    val vm: AccountTransactionsViewModel by viewModel()
    /**
     * Kept so that onStart can remove the callback it added last time before adding a new one;
     * otherwise each onStart would stack another callback on the same behavior.
     */
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Created with the fragment, not the view, so the same adapter instance is reattached each
     * time the view is recreated.
     */
    private val transactionsAdapter = AccountTransactionItemAdapter()
    val navigationArgs: AccountTransactionsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The account fields are written into the view model before it is handed to the binding,
        // so the layout and any fetch started from it work on the account this sheet was opened
        // for.
        binding = AccountTransactionsFragmentBinding.inflate(inflater).apply {
            this.lifecycleOwner = viewLifecycleOwner
            vm = this@AccountTransactionsDialogFragment.vm.apply {
                currentCheckAccountId = navigationArgs.checkAccountId
                currentCheckAccountName = navigationArgs.checkAccountName
                currentCheckAccountType = navigationArgs.checkAccountType
            }
        }

        transactionsAdapter.parentViewModel = vm


        // MAIN VIEW SPECIFIC HOST APP INTERACTION
        ModulePostBox.apply {
            val receiptKey = ModulePostBox.Opcodes.SEV_RECEIPT_FOR_POST
            val data = if (postbox.containsKey(receiptKey)) {
                // The entry is removed once read, so the receipt and contact are taken over only
                // once; a later view creation finds no entry and keeps the values already held.
                val received = postbox[receiptKey] as Pair<SevVoucher?, SevContact?>?
                postbox.remove(receiptKey)
                received
            } else {
                null
            }

            // When the entry is missing or holds null, the receipt and contact already in the view
            // model stay unchanged.
            if (data != null) {
                vm.receipt.value = data.first
                vm.receiptContact.value = data.second
            }
        }

        // A filter that is already non-empty when the view is built reopens the search field so
        // the active filter is visible; null and "" both count as no filter.
        val dataIsUnavail = vm.currentTextFilter.value.isNullOrEmpty()
        if(!dataIsUnavail) showSearchEditText()

        binding.toolbarCenterItem.text = navigationArgs.checkAccountName

        // The spinner is shown at once and is only cleared by the transactions observer, whether
        // the list that arrives is empty or not.
        binding.refreshLayout.isRefreshing = true

        setupViewModelObservers(binding.root)
        setupView(binding)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {

        // Bound to viewLifecycleOwner so observers are dropped with the view and are not
        // registered twice when the view is recreated.
        vm.command.observe(viewLifecycleOwner, Observer { command ->
            when (command) {
                is AccountTransactionsCommands.NavPop -> {
                    findNavController().popBackStack()
                }
                is AccountTransactionsCommands.ToggleSearch -> {
                    if(binding.searchEditText.isVisible) {
                        hideSearchEditText()
                    } else {
                        showSearchEditText()
                    }
                }
                is AccountTransactionsCommands.NavMapPayment -> {

                    // The receipt, contact and selected transaction are posted before navigating,
                    // so the payload is already in place when the mapping screen is created;
                    // receipt and contact may be null.
                    ModulePostBox.deliver(
                        ModulePostBox.Opcodes.SEV_MAP_PAYMENT_TRANSACTION,
                        Triple(vm.receipt.value, vm.receiptContact.value, command.transaction))

                    // Both values come from the navigation arguments set in onCreateView; !!
                    // throws if either is null.
                    val navParams = AccountTransactionsDialogFragmentDirections.actionAccountTransactionsDialogFragmentToMapPaymentFragment(vm.currentCheckAccountId!!, vm.currentCheckAccountName!!)
                    findNavController().navigateSafe(navParams)

                }
                else -> {

                }

            }
        })

        vm.transactions.observe(viewLifecycleOwner, Observer { list ->

            if(list.isEmpty()) {
                showNoDataPlaceholder()
                transactionsAdapter.setData(list)
                binding.refreshLayout.isRefreshing = false
                return@Observer
            } else {
                // Setting alpha to 0 here means the next showNoDataPlaceholder fades the
                // placeholder in from fully transparent.
                hideNoDataPlaceholder()
            }

            transactionsAdapter.setData(list)

            binding.refreshLayout.isRefreshing = false

            // Reuses the row animation helper of the payment account list on this recycler view.
            PaymentAccountItemAdapter.updateAndAnimate(binding.transactionsRecyclerView)

        })

    }



    override fun setupView(binding: AccountTransactionsFragmentBinding) {

        binding.transactionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.transactionsRecyclerView.adapter = this.transactionsAdapter

        // Pull-to-refresh and every search edit both go through startFetchingData; this class
        // never reads the search text itself.
        binding.refreshLayout.setOnRefreshListener {
            vm.startFetchingData()
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) { }
            // Called once per change, so typing a five-letter word starts five fetches.
            override fun afterTextChanged(s: Editable?) {
                vm.startFetchingData()
            }
        })

    }

    /**
     * The field is made visible and focused before showSoftInput, because the keyboard only opens
     * for a focused view; the title fades out and the search icon becomes a close icon, which
     * hideSearchEditText reverses.
     */
    fun showSearchEditText()
    {

        binding.apply {
            searchEditText.visibility = View.VISIBLE
            searchEditText.requestFocus()
            searchEditText.isCursorVisible = true

            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(searchEditText, 0)

            // The empty listener replaces the one set by hideSearchEditText, so a hide animation
            // that is cut short cannot set the field to GONE after it has been shown again.
            searchEditText.animate().alpha(1f).setListener(object:
                Animator.AnimatorListener {
                override fun onAnimationEnd(p0: Animator?) {}
                override fun onAnimationStart(p0: Animator?) {}
                override fun onAnimationCancel(p0: Animator?) {}
                override fun onAnimationRepeat(p0: Animator?) {}
            })

            binding.toolbarCenterItem.animate().alpha(0f)


            binding.toolbarRightitemSearchImageView.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

        }
    }

    fun hideSearchEditText() {

        // The filter is cleared at once, while the field only becomes GONE, loses focus and closes
        // the keyboard when its fade-out ends, so it stays on screen during the fade.
        vm.currentTextFilter.value = ""

        binding.searchEditText.animate().alpha(0f).setListener(object:
            Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator?) {

                binding.apply {
                    searchEditText.visibility = View.GONE
                    searchEditText.clearFocus()
                    searchEditText.isCursorVisible = false

                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
                }

            }
            override fun onAnimationStart(p0: Animator?) { }
            override fun onAnimationCancel(p0: Animator?) { }
            override fun onAnimationRepeat(p0: Animator?) { }
        })

        binding.toolbarCenterItem.animate().alpha(1f)

        binding.toolbarRightitemSearchImageView.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_search_24))
    }


    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so the size, peek height and callback are set again each time the
        // sheet becomes visible.
        if(dialog != null) {

            // Show the bottom sheet at full height and keep it from being hidden
            val bottomSheet = dialog?.findViewById<View>(de.selmevio.core.R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

            // !! throws if the dialog has no view with the design_bottom_sheet id.
            val behavior = BottomSheetBehavior.from<View>(bottomSheet!!)
            val displayMetrics = resources.displayMetrics
            val height = displayMetrics.heightPixels
            // The peek height equals the screen height in pixels, so even the collapsed state
            // covers the screen; a 2340-pixel display gives a peekHeight of 2340.
            val maxHeight = (height)

            behavior.peekHeight = maxHeight
            behavior.isHideable = false

            // Removes the callback from the previous onStart so only one callback stays
            // registered.
            sheetCallback?.let { behavior.removeBottomSheetCallback(it) }
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
                override fun onStateChanged(p0: View, newState: Int) {

                    when(newState) {
                        // Any move to the collapsed state is sent straight back to expanded, and
                        // with isHideable false the sheet cannot be swiped shut.
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            (behavior).apply {
                                state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        else -> { }
                    }
                }
                override fun onSlide(p0: View, newState: Float) {

                }
            }.also { sheetCallback = it })

            // Asks for a new layout so the MATCH_PARENT height and the new peek height take
            // effect.
            view?.requestLayout()
        }
    }

    /**
     * Hides the four placeholder views instantly, without animation, while showNoDataPlaceholder
     * fades them in.
     */
    private fun hideNoDataPlaceholder() {
        binding.apply {
            this.nodataBackgroundView.visibility = View.INVISIBLE
            this.nodataBackgroundView.alpha = 0f

            this.nodataForegroundView.visibility = View.INVISIBLE
            this.nodataForegroundView.alpha = 0f

            this.nodataHeadTextview.visibility = View.INVISIBLE
            this.nodataHeadTextview.alpha = 0f

            this.nodataBodyTextview.visibility = View.INVISIBLE
            this.nodataBodyTextview.alpha = 0f
        }
    }

    /**
     * Visibility is set before each fade so the views are on screen while their alpha rises to 1.
     */
    private fun showNoDataPlaceholder() {

        binding.apply {
            this.nodataBackgroundView.visibility = View.VISIBLE
            this.nodataBackgroundView.animate().alpha(1f).start()

            this.nodataForegroundView.visibility = View.VISIBLE
            this.nodataForegroundView.animate().alpha(1f).start()

            this.nodataHeadTextview.visibility = View.VISIBLE
            this.nodataHeadTextview.animate().alpha(1f).start()

            this.nodataBodyTextview.visibility = View.VISIBLE
            this.nodataBodyTextview.animate().alpha(1f).start()
        }
    }

}
