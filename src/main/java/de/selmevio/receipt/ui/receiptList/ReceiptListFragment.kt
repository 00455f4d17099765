/*
 * Shows a paged list of receipts with status tabs, a text search, an advanced filter received over
 * the module message broker, swipe-to-refresh and an empty-state placeholder. onCreateView wires
 * the binding and view model, restores a saved tab, attaches listeners and observers, and queues
 * the first page load for when the fragment is resumed. Every filter change follows the same
 * order: update the filter state on the view model, call resetPage, then call loadNextPage. The
 * receipts observer then chooses between the placeholder, the refresh spinner and the filled list.
 * onResume subscribes to the broker and consumes one postbox entry, and onPause unsubscribes.
 */
package de.selmevio.receipt.ui.receiptList

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.list.StateList
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.global.broker.ModulePostBox
import de.selmevio.receipt.R
import de.selmevio.receipt.databinding.ReceiptListFragmentBinding
import de.selmevio.receipt.repository.moduleData.IReceiptModuleData
import de.selmevio.receipt.ui.receiptCreate.DeleteConfirmationConfirmListener
import de.selmevio.receipt.ui.receiptCreate.DeleteConfirmationDeclineListener
import de.selmevio.receipt.ui.receiptList.adapter.ReceiptListItemAdapter
import de.selmevio.receipt.ui.receiptListFilter.data.ReceiptFilterSettings
import java.util.TimerTask
import kotlin.coroutines.suspendCoroutine
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceiptListFragment : Fragment(), ISevFragmentSetup<ReceiptListFragmentBinding> {

    /**
     * Assigned only in onCreateView, so calling showSearchEditText, hideSearchEditText or the
     * placeholder helpers before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ReceiptListFragmentBinding
    /**
     * Obtained through Koin's viewModel delegate, so filter state such as currentTextFilter and
     * currentStatus outlives a recreated view while the binding does not.
     */
    val vm: ReceiptListViewModel by viewModel()
    internal var searchResetTimer: TimerTask? = null

    /* modules */
    val receiptModuleData by inject<IReceiptModuleData>()

    /* adapter */
    private val recyclerViewAdapter = ReceiptListItemAdapter()

    /**
     * Builds the view and its bindings, then defers the first load until the fragment is resumed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /* set binding */
        binding = ReceiptListFragmentBinding.inflate(inflater)
        with(binding) {
            // Using the view's lifecycle ties LiveData bound in the layout to this view instance,
            // not to the longer-lived fragment.
            lifecycleOwner = viewLifecycleOwner
            vm = this@ReceiptListFragment.vm
        }

        /* show search edit text if a text filter is set */
        if (!vm.currentTextFilter.value.isNullOrEmpty())
            // A text filter kept by the view model from an earlier view is made visible again, so
            // the list and the search field agree.
            showSearchEditText()

        recyclerViewAdapter.parentViewModel = vm

        /* restore tab */
        if (receiptModuleData.receiptListCurrentTab != -1) {
            // A value of -1 means no tab was saved. The tab listener is added later in setupView,
            // so this select does not run onTabSelected and triggers no reload.
            binding.statusfilterTabLayout.getTabAt(receiptModuleData.receiptListCurrentTab)
                ?.select()
            // Resetting the saved index makes the restore happen only once per saved value.
            receiptModuleData.receiptListCurrentTab = -1
        }

        /* view setup and observers */
        setupView(binding)
        // Runs after setupView so the adapter and refresh layout exist before the first emission
        // reaches the observer.
        setupViewModelObservers(binding.root)

        /* set radioCreate as filter state */
        vm.run { currentAdvancedFilterSettings = ReceiptFilterSettings(null, null, null, "create") }

        // The block waits until the fragment is resumed before running. Calling resetPage first
        // makes loadNextPage fetch the first page, not one appended after old results.
        lifecycleScope.launchWhenResumed {
            /* load */
            vm.resetPage()
            vm.loadNextPage()
        }

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        vm.run {

            // View-model commands are handled by CommandObserver, which receives this fragment.
            command.observe(viewLifecycleOwner, CommandObserver(this@ReceiptListFragment))

            receipts.observe(viewLifecycleOwner) { receiptList ->

                var areFilterActive =
                    !currentTextFilter.value.isNullOrEmpty() || currentStatus !is ReceiptListViewModel.StatusFilterOptions.All

                /* success empty --> null data */
                if (receiptList.hasNoData()) {
                    // areFilterActive chooses the placeholder icon. For example, an empty text
                    // filter with status All gives false and the plain empty icon, while text
                    // "abc" or any other tab gives true and the search icon.
                    showNoDataPlaceholder(onSearch = areFilterActive)
                    recyclerViewAdapter.setData(receiptList.data)
                    binding.refreshLayout.setRefreshing(false)
                }
                /* loading --> loading data */
                else if (receiptList.state is StateList.DataState.Loading)
                    // While loading, only the spinner is shown. The adapter keeps the rows it
                    // already had.
                    binding.refreshLayout.setRefreshing(true)
                else {
                    // Any other state counts as data to show: the adapter is filled, the spinner
                    // stops and the placeholder is hidden before the rows are animated.
                    recyclerViewAdapter.setData(receiptList.data)
                    binding.run {
                        refreshLayout.setRefreshing(false)
                        hideNoDataPlaceholder()
                        ReceiptListItemAdapter.updateAndAnimate(binding.sevVouchersRecyclerView)
                    }
                }
            }

            // Only an explicit true stops the spinner; null and false leave it running.
            reachedEnd.observe(viewLifecycleOwner) {
                if (it == true)
                    binding.refreshLayout.setRefreshing(false)
            }

        }
    }

    /**
     * Attaches the layout manager, adapter and all user-input listeners. Nothing here loads data
     * by itself.
     */
    override fun setupView(binding: ReceiptListFragmentBinding) {
        binding.run {
            sevVouchersRecyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = recyclerViewAdapter
                /* scroll listener */
                setOnScrollChangeListener(
                    ScrollChangeListener(sevVouchersRecyclerView, this@ReceiptListFragment)
                )
            }
            /* swipe refresh listener */
            refreshLayout.setOnRefreshListener {
                // Pull-to-refresh discards the current pages and fetches from the first page again
                // with the current filters.
                this@ReceiptListFragment.vm.run {
                    resetPage()
                    loadNextPage()
                }
            }
            /* textTextWatcher listener to react to search changes */
            searchEditText.addTextChangedListener(SearchTextWatcher(this@ReceiptListFragment))
            /* tab listener */
            statusfilterTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                // The status is matched by comparing the tab's text with localized strings. Text
                // that matches none leaves currentStatus unchanged but still resets and reloads.
                // resetPage runs before the status is changed and loadNextPage runs after, so the
                // new page uses the new status.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    this@ReceiptListFragment.vm.resetPage()
                    when (val tabText = tab?.text) {
                        getString(R.string.sevtag_all) -> this@ReceiptListFragment.vm.run {
                            currentStatus = ReceiptListViewModel.StatusFilterOptions.All()
                        }
                        getString(R.string.sevtag_draft) -> this@ReceiptListFragment.vm.run {
                            currentStatus = ReceiptListViewModel.StatusFilterOptions.Draft()
                        }
                        getString(R.string.sevtag_pending) -> this@ReceiptListFragment.vm.run {
                            currentStatus = ReceiptListViewModel.StatusFilterOptions.Pending()
                        }
                        getString(R.string.sevtag_due) -> this@ReceiptListFragment.vm.run {
                            currentStatus = ReceiptListViewModel.StatusFilterOptions.Due()
                        }
                        getString(R.string.sevtag_paid) -> this@ReceiptListFragment.vm.run {
                            currentStatus = ReceiptListViewModel.StatusFilterOptions.Paid()
                        }
                        getString(R.string.sevtag_enshrined) -> this@ReceiptListFragment.vm.run {
                            currentStatus = ReceiptListViewModel.StatusFilterOptions.Enshrined()
                        }
                        getString(R.string.sevtag_partially_paid) -> this@ReceiptListFragment.vm.run {
                            currentStatus =
                                ReceiptListViewModel.StatusFilterOptions.PartiallyPaid()
                        }
                    }
                    this@ReceiptListFragment.vm.loadNextPage()
                }

                // Reselecting the current tab does nothing, so it triggers no reload.
                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    /**
     * When clicking on search icon show edit text in searchview and show soft input.
     */
    fun showSearchEditText() {
        /* show search edit text */
        val searchEditText = binding.searchEditText
        // The field must be visible before requestFocus, because a view that is GONE cannot take
        // focus.
        searchEditText.visibility = View.VISIBLE
        searchEditText.requestFocus()
        searchEditText.isCursorVisible = true

        /* show soft keyboard */

        val imgr: InputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Requested after focus is given, so the keyboard attaches to the search field.
        imgr.showSoftInput(binding.searchEditText, 0)

        /* fade in edit text */
        binding.searchEditText.animate().run {
            alpha(1f)
            // A ViewPropertyAnimator keeps its listener across animations. This no-op listener
            // replaces the one set in hideSearchEditText, whose end callback would otherwise set
            // the field to GONE when this fade-in finishes.
            setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {}

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationRepeat(animation: Animator?) {}

            })
        }
        /* fade out title and filter */
        binding.toolbarHeadTextView.animate().run {
            alpha(0f)
        }
        binding.toolbarRightitemFilter.animate().run {
            alpha(0f)
        }

        /* change src of iconview */
        binding.toolbarRightitemSearchImageView.setImageDrawable(
            requireContext().getDrawable(R.drawable.ic_baseline_close_24)
        )

        /* disable click on filter */
        binding.toolbarRightitemFilter.isClickable = false
    }

    /**
     * Resets text filter and loads default list.
     * Hides edit text with fade out.
     * Hides soft keyboard.
     */
    fun hideSearchEditText() {
        /* reset text filter */
        vm.currentTextFilter.run {
            // The text filter is cleared before the reload, so the reset page is fetched without
            // the search text.
            value = ""
            vm.resetPage()
            vm.loadNextPage()
        }
        /* fade out edit text */
        binding.searchEditText.animate().run {
            // Fading out first and hiding in onAnimationEnd keeps the field visible for the whole
            // fade.
            alpha(0f)
            setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    /* set edit text gone */
                    binding.searchEditText.run {
                        visibility = View.GONE
                        clearFocus()
                        isCursorVisible = false
                    }

                    /* hide soft keyboard */
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Uses the field's window token, which is still valid here because GONE does
                    // not detach the view.
                    imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationRepeat(animation: Animator?) {}
            })
        }
        /* fade in title and filter */
        binding.toolbarHeadTextView.animate().run { alpha(1f) }
        // Together with making the filter clickable again, this undoes each toolbar change that
        // showSearchEditText made.
        binding.toolbarRightitemFilter.animate().run { alpha(1f) }

        /* change btn back to search icon source */
        binding.toolbarRightitemSearchImageView.setImageDrawable(
            requireContext().getDrawable(R.drawable.ic_baseline_search_24)
        )
        /* enable click on filter */
        binding.toolbarRightitemFilter.isClickable = true
    }

    /**
     * Hides the empty screen.
     */
    private fun hideNoDataPlaceholder() {
        // Setting alpha to 0 as well as INVISIBLE makes the next showNoDataPlaceholder fade in
        // from fully transparent.
        binding.nodataBackgroundView.run {
            visibility = View.INVISIBLE
            alpha = 0f
        }
        binding.nodataForegroundView.run {
            visibility = View.INVISIBLE
            alpha = 0f
        }
        binding.nodataOnSearchForegroundView.run {
            visibility = View.INVISIBLE
            alpha = 0f
        }
        binding.nodataHeadTextview.run {
            visibility = View.INVISIBLE
            alpha = 0f
        }
        binding.nodataBodyTextview.run {
            visibility = View.INVISIBLE
            alpha = 0f
        }
    }

    /**
     * Fades in the empty screen.
     */
    private fun showNoDataPlaceholder(onSearch: Boolean) {
        // The background, headline and body always fade in. Only the foreground icon depends on
        // onSearch.
        binding.nodataBackgroundView.run {
            visibility = View.VISIBLE
            animate().run {
                alpha(1f)
                start()
            }
        }
        /* different foreground icon depending on search or not */
        if (onSearch)
            // The other icon is forced invisible and transparent, so exactly one foreground icon
            // is visible when the placeholder shows.
            binding.nodataOnSearchForegroundView.run {
                binding.nodataForegroundView.visibility = View.INVISIBLE
                binding.nodataForegroundView.alpha = 0f
                visibility = View.VISIBLE
                animate().run {
                    alpha(1f)
                    start()
                }
            }
        else {
            binding.nodataForegroundView.run {
                binding.nodataOnSearchForegroundView.visibility = View.INVISIBLE
                binding.nodataOnSearchForegroundView.alpha = 0f
                visibility = View.VISIBLE
                animate().run {
                    alpha(1f)
                    start()
                }
            }
        }
        binding.nodataHeadTextview.run {
            visibility = View.VISIBLE
            animate().run {
                alpha(1f)
                start()
            }
        }
        binding.nodataBodyTextview.run {
            visibility = View.VISIBLE
            animate().run {
                alpha(1f)
                start()
            }
        }
    }

    /**
     * Shows confirmation dialog.
     */
    suspend fun showDeleteConfirmationDialog(): Boolean =
        suspendCoroutine { cont ->
            MaterialAlertDialogBuilder(
                requireContext()
            ).setCancelable(false).setMessage(
                resources.getString(
                    R.string.receipt_create_delete
                )
            ).setNegativeButton(
                resources.getString(R.string.general_cancel),
                DeleteConfirmationDeclineListener(cont)
            ).setPositiveButton(
                resources.getString(R.string.general_delete),
                DeleteConfirmationConfirmListener(cont)
            ).show()
        }

    /**
     * Shows an information dialog for the enshrined status. Only the OK button is set, and it uses
     * EnshrinedInfoOkListener.
     */
    fun showEnshrinedInfoDialog() {
        MaterialAlertDialogBuilder(
            requireContext()
        ).setTitle(
            resources.getString(R.string.sevtag_enshrined)
        ).setMessage(
            resources.getString(R.string.receipt_list_enshrined_info)
        ).setPositiveButton(
            resources.getString(R.string.general_ok),
            EnshrinedInfoOkListener
        ).show()
    }

    /**
     * Subscribe on broker.
     */
    override fun onResume() {
        // The filter subscription is renewed on each resume, matching the unsubscribe in onPause,
        // so filter events are handled only while the fragment is resumed.
        super.onResume()
        /* message broker observers */
        ModuleMessageBroker.subscribe(
            ModuleMessageBroker.Opcodes.SEV_FILTER_APPLIED,
            onFilterApplied
        )
        /* inbox */
        with(ModulePostBox.postbox) {
            /* edit subs after reset on edit list */
            var savedvm = if (containsKey(ModulePostBox.Opcodes.SEV_EDIT_RECEIPT_AFTER_RESET)) {
                // The postbox stores values untyped, so the entry is cast to a nullable pair of
                // two nullable strings. It is removed right after it is read, so it is handled at
                // most once.
                val value = get(ModulePostBox.Opcodes.SEV_EDIT_RECEIPT_AFTER_RESET) as Pair<String?, String?>?
                remove(ModulePostBox.Opcodes.SEV_EDIT_RECEIPT_AFTER_RESET)
                value
            } else null
            // A missing key, or a key stored with a null value, both give null here and skip the
            // callback.
            if (savedvm != null) {
                onReceiptReset(savedvm)
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Stops filter events from reloading the list while the fragment is paused.
        ModuleMessageBroker.unsubscribe(onFilterApplied)
        ModuleMessageBroker.unsubscribe(onReceiptReset)
    }

    /**
     * Called by the broker with the applied advanced filter. It replaces the view model's advanced
     * filter, then reloads from the first page.
     */
    val onFilterApplied: (ReceiptFilterSettings) -> Unit = {
        /* update filter */
        vm.currentAdvancedFilterSettings = it
        /* data */
        vm.resetPage()
        vm.loadNextPage()
    }

    /**
     * Navigates to editing only when both strings are present; a null pair or a null member does
     * nothing. postValue hands the command to the main thread through LiveData.
     */
    val onReceiptReset: (Pair<String?, String?>?) -> Unit = { pair ->
        if (pair?.first != null && pair.second != null)
            vm.command.postValue(ReceiptListCommands.NavigateReceiptEdit(pair.first!!, pair.second!!))
    }
}
