/*
 * Turns each command from the receipt list view model into an action on ReceiptListFragment:
 * toggling the search field, navigating to the detail, edit or filter screen, confirming a delete,
 * or showing the enshrined info dialog. Navigation goes through navigateSafe on the fragment's nav
 * controller, and the filter screen receives the view model's current advanced filter settings.
 * Everything is read from the fragment when a command arrives, so the observer keeps no state of
 * its own.
 */
package de.selmevio.receipt.ui.receiptList

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.receipt.ui.receiptList.adapter.ReceiptListItemAdapter
import kotlinx.coroutines.launch

/**
 * Carries out the commands of the receipt list view model on its fragment.
 */
class CommandObserver(private val fragment: ReceiptListFragment) : Observer<ReceiptListCommands> {

    /**
     * The tab is stored before the when runs, so it is already saved when navigation leaves the
     * list.
     */
    override fun onChanged(value: ReceiptListCommands) {
        // Leaving the list for a receipt stores the selected tab, which the list restores on return.
        if (value is ReceiptListCommands.NavigateReceiptDetail || value is ReceiptListCommands.NavigateReceiptEdit)
            // selectedTabPosition is -1 when no tab is selected, and that value is stored as it
            // is.
            fragment.receiptModuleData.receiptListCurrentTab = fragment.binding.statusfilterTabLayout.selectedTabPosition
        when (value) {
            is ReceiptListCommands.ToggleSearch ->
                if (fragment.binding.searchEditText.visibility == View.VISIBLE) fragment.hideSearchEditText()
                else fragment.showSearchEditText()
            is ReceiptListCommands.NavigateReceiptDetail -> fragment.findNavController().navigateSafe(
                ReceiptListFragmentDirections.actionReceiptListFragmentToReceiptDetailFragment(value.receiptId, value.receiptType)
            )
            is ReceiptListCommands.NavigateReceiptEdit -> fragment.findNavController().navigateSafe(
                ReceiptListFragmentDirections.actionReceiptListFragmentToReceiptCreateFragment(value.receiptId, value.receiptType)
            )
            is ReceiptListCommands.DeleteReceipt -> fragment.lifecycleScope.launch {
                // A declined delete closes the swiped row again.
                if (fragment.showDeleteConfirmationDialog()) fragment.vm.doDeleteReceipt(value.receipt)
                else (fragment.binding.sevVouchersRecyclerView.adapter as? ReceiptListItemAdapter)?.closeReveal(value.receipt)
            }
            is ReceiptListCommands.ToggleFilter -> fragment.findNavController().navigateSafe(
                ReceiptListFragmentDirections.actionReceiptListFragmentToReceiptListFilterFragment(fragment.vm.currentAdvancedFilterSettings)
            )
            is ReceiptListCommands.ShowEnshrinedInfo -> fragment.showEnshrinedInfoDialog()
        }
    }
}
