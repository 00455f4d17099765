/*
 * Lets the user search for a bank by name or pick one of five shortcut buttons, and shows matching
 * banks in a list. Typing in the search field schedules a debounced search in the view model;
 * results arrive through an observed LiveData and fill the adapter. View model commands drive
 * navigation, a non-cancelable loading dialog, error notifications and the shortcut taps. The
 * shortcut buttons fade out when results appear and fade back in with staggered delays when the
 * query drops to two characters or fewer or back clears the search.
 */
package de.selmevio.payments.ui.searchFinApiBank

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import de.selmevio.core.contracts.IOnBackPressed
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.core.ui.components.SevNotification
import de.selmevio.payments.R
import de.selmevio.payments.databinding.SearchFinApiBankFragmentBinding
import de.selmevio.payments.ui.searchFinApiBank.adapter.SearchFinApiBankItemAdapter
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFinApiBankFragment : Fragment(), ISevFragmentSetup<SearchFinApiBankFragmentBinding>,
    IOnBackPressed {

    /**
     * Injected by Koin. It is also bound into the layout and handed to the adapter, so list taps
     * and bindings reach the same instance.
     */
    val vm: SearchFinApiBankViewModel by viewModel()
    lateinit var binding: SearchFinApiBankFragmentBinding

    private lateinit var bankSearchResultAdapter: SearchFinApiBankItemAdapter
    private var webformLoadingDialog: AlertDialog? = null

    /**
     * Holds the pending debounced search task so the next keystroke can cancel it before it runs.
     */
    internal var searchResetTimer: TimerTask? = null
    private var searchTimer: Timer? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchFinApiBankFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        // Runs on the fragment's lifecycleScope, not the view's, and waits until the fragment is
        // resumed before starting the integration.
        lifecycleScope.launchWhenResumed {
            vm.initializeFinApiIntegration()
        }

        // Must exist before setupView, which attaches it to the RecyclerView, and before any
        // search result reaches the observer.
        bankSearchResultAdapter = SearchFinApiBankItemAdapter(vm)

        setupViewModelObservers(binding.root)
        setupView(binding)

        return binding.root
    }

    /**
     * Dismissing the dialog keeps it from outliving the view, and cancelling the timer drops any
     * search still waiting out its 300 ms delay.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        webformLoadingDialog?.dismiss()
        searchTimer?.cancel()
    }

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(viewLifecycleOwner, { cmd ->
            when (cmd) {
                is SearchFinApiBankCommands.NavPop -> {
                    findNavController().popBackStack()
                }
                is SearchFinApiBankCommands.NavFinApiWebForm -> {
                    // Closes the loading dialog before leaving for the web form, which gets the
                    // URL and the bank's id, name and BIC as arguments.
                    webformLoadingDialog?.dismiss()
                    SearchFinApiBankFragmentDirections
                        .actionSearchFinApiBankFragmentToFinApiWebFormFragment(
                            cmd.url,
                            cmd.bankId,
                            cmd.bankName,
                            cmd.bankBic
                        )
                        .let { navDestination ->
                            findNavController().navigateSafe(navDestination)
                        }
                }
                is SearchFinApiBankCommands.ShowWebformLoadingIndicator -> {
                    val builder = AlertDialog.Builder(this.requireContext())
                    val inflater = layoutInflater
                    val dialog = inflater.inflate(R.layout.loading_webform_dialog, null)
                    builder.setView(dialog)
                    builder.setCancelable(false)
                    // Any earlier dialog is dismissed before the field is replaced, so at most one
                    // loading dialog is kept. Because it is non-cancelable, only a later command
                    // or onDestroyView closes it.
                    webformLoadingDialog?.dismiss()
                    webformLoadingDialog = builder.create()
                    webformLoadingDialog?.show()
                }
                is SearchFinApiBankCommands.BankNotSupported -> {
                    webformLoadingDialog?.dismiss()

                    binding.notification.show(
                        getString(R.string.payments_finapi_bank_not_supported),
                        SevNotification.Type.ERROR
                    )
                }
                is SearchFinApiBankCommands.BankShortcutTapped -> {
                    // Focus is cleared and the keyboard hidden before the shortcut's search string
                    // is posted. postValue sets searchBanksText asynchronously on the main thread.
                    binding.bankSearchEdittext.clearFocus()

                    val inputManager =
                        requireContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                    inputManager.hideSoftInputFromWindow(
                        binding.bankSearchEdittext.windowToken,
                        0
                    )

                    vm.searchBanksText.postValue(cmd.search)
                }
            }
        })

        vm.bankAccountSearchResult.observe(viewLifecycleOwner, { searchResult ->
            val searchLength = binding.bankSearchTextfield.editText?.text?.length ?: 0
            // Drops results that no longer match the field. For example, if the user deletes
            // "spar" down to "sp" while a search is still running, the late non-empty result is
            // cleared rather than shown.
            if (searchLength <= 2 && searchResult.isNotEmpty()) {
                vm.resetBankAccountResult()
                return@observe
            }

            if (searchResult.isNotEmpty()) hideBankShortcuts()

            bankSearchResultAdapter.setData(searchResult)
            // Called after setData so the list redraws with the new items.
            SearchFinApiBankItemAdapter.updateAndAnimate(binding.finapiBanksRecyclerView!!)
        })
    }

    override fun setupView(binding: SearchFinApiBankFragmentBinding) {
        binding.finapiBanksRecyclerView!!.layoutManager = LinearLayoutManager(requireContext())
        binding.finapiBanksRecyclerView!!.adapter = bankSearchResultAdapter

        binding.bankSearchTextfield.editText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Debounce example: typing "s", "p", "a", "r" quickly schedules searches only from
                // "spa" on, and each keystroke cancels the earlier task, so only "spar" is
                // searched, 300 ms after the last key.
                if ((s?.length ?: 0) > 2) {
                    // Debounce: only the last input within 300 ms triggers a search
                    searchResetTimer?.cancel()

                    val timerTask = object : TimerTask() {
                        override fun run() {
                            // The Timer thread only launches a coroutine; searchBanks itself runs
                            // on the IO dispatcher within the fragment's lifecycleScope.
                            lifecycleScope.launch(Dispatchers.IO) { vm.searchBanks() }
                        }
                    }

                    // A fresh Timer is created for every scheduled search; the previous one is
                    // cancelled so its thread ends.
                    searchTimer?.cancel()
                    // Created as a non-daemon timer named "search_tmr". It runs a single task, and
                    // cancelling it in the next keystroke or in onDestroyView ends its thread.
                    val timer = Timer("search_tmr", false)
                    timer.schedule(timerTask, 300L)
                    searchTimer = timer
                    searchResetTimer = timerTask
                } else if ((s?.length ?: 0) <= 2) {
                    // With zero to two characters, any pending search is cancelled, results are
                    // cleared and the shortcuts come back.
                    searchResetTimer?.cancel()
                    searchTimer?.cancel()
                    vm.resetBankAccountResult()
                    showBankShortcuts()
                }
            }
        })

        // animate() returns the same animator for a view each time, so each delay line sets up the
        // next button's fade. The buttons fade in 0, 100, 200, 300 and 400 ms apart.
        binding.volksbankButton.animate().alpha(1.0f).start()
        binding.sparkasseButton.animate().startDelay = 100L

        binding.sparkasseButton.animate().alpha(1.0f).start()
        binding.comdirectButton.animate().startDelay = 200L

        binding.comdirectButton.animate().alpha(1.0f).start()
        binding.pentaButton.animate().startDelay = 300L

        binding.pentaButton.animate().alpha(1.0f).start()
        binding.fyrstButton.animate().startDelay = 400L

        binding.fyrstButton.animate().alpha(1.0f).start()
    }

    override fun onBackPressed(): Boolean {
        // Returns true only when the search text is exactly empty. Otherwise, including when the
        // value is null, the search is cleared, the shortcuts are restored and false is returned.
        if (vm.searchBanksText.value == "") return true
        else {
            vm.resetBankAccountResult()
            vm.searchBanksText.value = ""
            showBankShortcuts()
        }

        return false
    }

    /**
     * Each button is made visible as its fade starts, using the same 0 to 400 ms stagger as
     * setupView, so buttons that hideBankShortcuts made invisible reappear in order.
     */
    internal fun showBankShortcuts() {
        binding.volksbankButton.animate().withStartAction {
            binding.volksbankButton.visibility = View.VISIBLE
        }.alpha(1.0f).start()
        binding.sparkasseButton.animate().withStartAction {
            binding.sparkasseButton.visibility = View.VISIBLE
        }.apply {
            startDelay = 100L
        }.alpha(1.0f).start()
        binding.comdirectButton.animate().withStartAction {
            binding.comdirectButton.visibility = View.VISIBLE
        }.apply {
            startDelay = 200L
        }.alpha(1.0f).start()
        binding.pentaButton.animate().withStartAction {
            binding.pentaButton.visibility = View.VISIBLE
        }.apply {
            startDelay = 300L
        }.alpha(1f).start()
        binding.fyrstButton.animate().withStartAction {
            binding.fyrstButton.visibility = View.VISIBLE
        }.apply {
            startDelay =
                400L
        }.alpha(1f).start()
    }

    /**
     * Mirrors showBankShortcuts: each button fades to transparent with the same stagger and
     * becomes INVISIBLE only once its fade ends, so it keeps its place in the layout.
     */
    private fun hideBankShortcuts() {
        binding.volksbankButton.animate().withEndAction {
            binding.volksbankButton.visibility = View.INVISIBLE
        }.alpha(0.0f).start()
        binding.sparkasseButton.animate().withEndAction {
            binding.sparkasseButton.visibility = View.INVISIBLE
        }.apply {
            startDelay = 100L
        }.alpha(0.0f).start()
        binding.comdirectButton.animate().withEndAction {
            binding.comdirectButton.visibility = View.INVISIBLE
        }.apply {
            startDelay = 200L
        }.alpha(0.0f).start()
        binding.pentaButton.animate().withEndAction {
            binding.pentaButton.visibility = View.INVISIBLE
        }.apply {
            startDelay = 300L
        }.alpha(0f).start()
        binding.fyrstButton.animate().withEndAction {
            binding.fyrstButton.visibility = View.INVISIBLE
        }.apply {
            startDelay = 400L
        }.alpha(0f).start()
    }
}
