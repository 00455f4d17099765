/*
 * Shows a paged, filterable contact list and turns the view model's state into list rows, a
 * refresh spinner or a no-data placeholder. Every filter change (type tab, search text, advanced
 * filter, swipe refresh) calls resetPage and then loadNextPage on the view model, and the contacts
 * observer redraws from the result. onCreateView must set the binding and the adapter before
 * setupView and the observers run. Advanced filter results come in through the message broker only
 * between onResume and onPause. Delete confirmation suspends the calling coroutine until a dialog
 * button resumes it.
 */
package de.selmevio.contacts.ui.contactList

import android.animation.Animator
import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import de.selmevio.api.domain.category.base.SevCategory
import de.selmevio.contacts.R
import de.selmevio.contacts.databinding.ContactListFragmentBinding
import de.selmevio.contacts.ui.contactListFilter.data.ContactFilterSettings
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.list.StateList
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.receipt.ui.receiptCreate.DeleteConfirmationConfirmListener
import de.selmevio.receipt.ui.receiptCreate.DeleteConfirmationDeclineListener
import de.selmevio.receipt.ui.receiptList.adapter.ContactListItemAdapter
import de.selmevio.sevdeskgo.CancelOnClickListener
import java.util.TimerTask
import kotlin.coroutines.suspendCoroutine
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactListFragment : Fragment(), ISevFragmentSetup<ContactListFragmentBinding> {

    /**
     * Obtained through the Koin viewModel delegate, so it outlives the view and keeps search text,
     * page and filters when the view is rebuilt.
     */
    val vm: ContactListViewModel by viewModel()
    /**
     * Assigned in onCreateView; every method here that touches views runs only after that.
     */
    lateinit var binding: ContactListFragmentBinding
    internal lateinit var contactsAdapter: ContactListItemAdapter
    internal var searchResetTimer: TimerTask? = null
    /**
     * Kept as a property so the same lambda instance goes to both subscribe and unsubscribe. The
     * settings are stored before the reset and load, so the first page uses them.
     */
    val onFilterApplied = { settings: ContactFilterSettings ->
        vm.currentAdvancedFilterSettings = settings
        vm.resetPage()
        vm.loadNextPage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ContactListFragmentBinding.inflate(inflater)
        // Needed for LiveData in the layout's binding expressions to update while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        // The view model can still hold search text from before the view was rebuilt, so the
        // search field is reopened to match. This runs before setupView, so the text watcher is
        // not attached yet.
        if (vm.currentTextFilter.value.isNullOrEmpty() == false) showSearchEditText()

        contactsAdapter = ContactListItemAdapter(vm)

        // setupView attaches contactsAdapter to the recycler view, so the adapter must be created
        // first.
        setupView(binding)
        setupViewModelObservers(binding.root)

        // Advanced settings are reset on every view creation, while the text and type filters kept
        // in the view model stay as they were.
        vm.currentAdvancedFilterSettings = ContactFilterSettings()

        // The first page is requested only once the fragment is resumed; each new view queues one
        // more reset and load.
        lifecycleScope.launchWhenResumed {
            vm.resetPage()
            vm.loadNextPage()
        }

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {

        vm.command.observe(viewLifecycleOwner, ContactListCommandsObserver(this))

        // A filter counts as applied when there is search text or a type filter other than All;
        // this picks which placeholder variant is shown.
        vm.contacts.observe(viewLifecycleOwner, Observer { data ->

            val filterWasApplied =
                vm.currentTextFilter.value.isNullOrEmpty()
                    .not() || vm.currentTypeFilter !is ContactListViewModel.TypeFilterOptions.All

            when {
                // Checked before the loading branch, so whenever hasNoData is true the spinner
                // stops and the placeholder shows, whatever the state. For example, the Supplier
                // tab with no matches shows the search placeholder.
                data.hasNoData() -> {
                    showNoDataPlaceholder(filterWasApplied)
                    // The empty data still goes to the adapter so rows from an earlier filter are
                    // cleared.
                    contactsAdapter.setData(data.data)
                    binding.refreshLayout.isRefreshing = false
                    return@Observer
                }
                // While loading, the rows already shown stay in place and only the spinner turns
                // on.
                data.state is StateList.DataState.Loading -> {
                    binding.refreshLayout.isRefreshing = true
                    return@Observer
                }
                else -> {
                    contactsAdapter.setData(data.data)
                    binding.refreshLayout.isRefreshing = false

                    hideNoDataPlaceholder()

                    ContactListItemAdapter.updateAndAnimate(binding.sevContactsRecyclerView)
                }
            }
        })

        // Once the end is reached no further page will arrive, so the spinner is stopped here.
        vm.reachedEnd.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.refreshLayout.isRefreshing = false
            }
        })

        // Only categories bound to a client get their own filter tab
        vm.customCategories.observe(viewLifecycleOwner, Observer { categories ->
            categories
                .mapNotNull { category -> if (category.sevClient != null) category else null }
                .map { category ->
                    binding.typefilterTabLayout.addTab(binding.typefilterTabLayout.newTab().also {
                        it.setText(category.name)
                        // The category is kept as the tab tag so the custom branch of
                        // onTabSelected can read its sevId.
                        it.tag = category
                    })
                }
        })
    }

    override fun setupView(binding: ContactListFragmentBinding) {

        binding.sevContactsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.sevContactsRecyclerView.adapter = contactsAdapter
        binding.sevContactsRecyclerView.setOnScrollChangeListener(
            ContactListScrollChangeListener(binding.sevContactsRecyclerView, this)
        )

        binding.searchEditText.addTextChangedListener(
            ContactListSearchTextWatcher(this)
        )

        // Pull to refresh starts again from the first page with the current filters.
        binding.refreshLayout.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {

            override fun onRefresh() {
                vm.resetPage()
                vm.loadNextPage()
            }
        })

        binding.typefilterTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                // The page is reset before the filter changes, and loadNextPage runs only after
                // the new filter is set.
                vm.resetPage()

                // Tabs are matched by their shown text against localized strings, so a custom
                // category whose name equals one of these strings takes the built-in branch.
                when (tab?.text) {
                    getString(R.string.contact_type_all) -> {
                        vm.currentTypeFilter = ContactListViewModel.TypeFilterOptions.All()
                    }
                    getString(R.string.contact_type_supplier) -> {
                        vm.currentTypeFilter = ContactListViewModel.TypeFilterOptions.Supplier()
                    }
                    getString(R.string.contact_type_customer) -> {
                        vm.currentTypeFilter = ContactListViewModel.TypeFilterOptions.Customer()
                    }
                    getString(R.string.contact_type_partner) -> {
                        vm.currentTypeFilter = ContactListViewModel.TypeFilterOptions.Partner()
                    }
                    getString(R.string.contact_type_prospect) -> {
                        vm.currentTypeFilter = ContactListViewModel.TypeFilterOptions.Prospect()
                    }
                    else -> {
                        // Custom category tabs carry their category as tag
                        val sevId = (tab?.tag as? SevCategory)?.sevId ?: "-1"
                        // A missing or non-category tag gives the fallback id "-1".
                        vm.currentTypeFilter = ContactListViewModel.TypeFilterOptions.Custom(sevId)
                    }
                }

                vm.loadNextPage()
            }

            // Unselecting or reselecting does nothing, so tapping the active tab does not reload.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Alpha is set to 0 at once, so the next showNoDataPlaceholder fades each view in from zero.
     */
    private fun hideNoDataPlaceholder() {
        binding.nodataBackgroundView.visibility = View.INVISIBLE
        binding.nodataBackgroundView.alpha = 0f
        binding.nodataForegroundView.visibility = View.INVISIBLE
        binding.nodataForegroundView.alpha = 0f
        binding.nodataOnSearchForegroundView.visibility = View.INVISIBLE
        binding.nodataOnSearchForegroundView.alpha = 0f
        binding.nodataHeadTextview.visibility = View.INVISIBLE
        binding.nodataHeadTextview.alpha = 0f
        binding.nodataBodyTextview.visibility = View.INVISIBLE
        binding.nodataBodyTextview.alpha = 0f
    }

    /**
     * The background and texts always fade in, and only one of the two foreground views is shown;
     * the other is reset to invisible and alpha 0.
     */
    private fun showNoDataPlaceholder(forFilteredSearch: Boolean) {
        binding.nodataBackgroundView.visibility = View.VISIBLE
        binding.nodataBackgroundView.animate().alpha(1f).start()

        if (forFilteredSearch) {
            binding.nodataForegroundView.visibility = View.INVISIBLE
            binding.nodataForegroundView.alpha = 0f
            binding.nodataOnSearchForegroundView.visibility = View.VISIBLE
            binding.nodataOnSearchForegroundView.animate().alpha(1f).start()
        } else {
            binding.nodataOnSearchForegroundView.visibility = View.INVISIBLE
            binding.nodataOnSearchForegroundView.alpha = 0f
            binding.nodataForegroundView.visibility = View.VISIBLE
            binding.nodataForegroundView.animate().alpha(1f).start()
        }

        binding.nodataHeadTextview.visibility = View.VISIBLE
        binding.nodataHeadTextview.animate().alpha(1f).start()
        binding.nodataBodyTextview.visibility = View.VISIBLE
        binding.nodataBodyTextview.animate().alpha(1f).start()
    }

    /**
     * The focus request and showSoftInput open the keyboard on the field, and the filter button
     * stops taking clicks while search is open.
     */
    fun showSearchEditText() {
        binding.searchEditText.visibility = View.VISIBLE
        binding.searchEditText.requestFocus()
        binding.searchEditText.isCursorVisible = true

        val imm = requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.searchEditText, 0)

        binding.searchEditText.animate()
            .alpha(1f)
            .setListener(ContactListSearchEditTextAnimatorListener())

        binding.toolbarHeadTextView.animate().alpha(0f)
        binding.toolbarRightitemFilter.animate().alpha(0f)
        binding.toolbarRightitemSearchImageView.setImageDrawable(
            requireContext().getDrawable(R.drawable.ic_baseline_close_24)
        )
        binding.toolbarRightitemFilter.isClickable = false
    }

    /**
     * Clears the text filter and reloads the list without it before the field fades out.
     */
    fun hideSearchEditText() {
        vm.currentTextFilter.value = ""
        vm.resetPage()
        vm.loadNextPage()

        binding.searchEditText.animate()
            .alpha(0f)
            .setListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator?) {}
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}

                // The field is set to GONE only after the fade ends, so it does not vanish before
                // the animation. The keyboard is closed through the field's window token.
                override fun onAnimationEnd(animation: Animator?) {

                    binding.searchEditText.visibility = View.GONE
                    binding.searchEditText.clearFocus()
                    binding.searchEditText.isCursorVisible = false

                    val imm =
                        requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
                }
            })

        binding.toolbarHeadTextView.animate().alpha(1f)
        binding.toolbarRightitemFilter.animate().alpha(1f)
        binding.toolbarRightitemSearchImageView.setImageDrawable(
            requireContext().getDrawable(R.drawable.ic_baseline_search_24)
        )
        binding.toolbarRightitemFilter.isClickable = true
    }

    /**
     * Suspends the caller until a button listener resumes the continuation with a Boolean. Without
     * setCancelable(false), dismissing by back press or outside tap would leave the coroutine
     * never resumed.
     */
    internal suspend fun showDeleteConfirmationDialog() = suspendCoroutine<Boolean> { continuation ->

        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setMessage(resources.getString(R.string.contact_list_delete))
            .setNegativeButton(
                resources.getString(R.string.general_cancel),
                DeleteConfirmationDeclineListener(
                    continuation
                )
            )
            .setPositiveButton(
                resources.getString(R.string.general_delete),
                DeleteConfirmationConfirmListener(
                    continuation
                )
            )
            .show()
    }

    /**
     * Informational only: the single OK button closes the dialog and nothing is returned to the
     * caller.
     */
    internal fun showExistingContactRefsDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setMessage(resources.getString(R.string.contact_list_delete_existing_refs))
            .setNegativeButton(resources.getString(R.string.general_ok), CancelOnClickListener)
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Subscribed only while resumed, so filter results sent while the fragment is paused are
        // not applied to it.
        ModuleMessageBroker.subscribe(ModuleMessageBroker.Opcodes.SEV_FILTER_APPLIED, onFilterApplied)
    }

    override fun onPause() {
        super.onPause()
        // Unsubscribes the same lambda instance that onResume subscribed.
        ModuleMessageBroker.unsubscribe(onFilterApplied)
    }
}
