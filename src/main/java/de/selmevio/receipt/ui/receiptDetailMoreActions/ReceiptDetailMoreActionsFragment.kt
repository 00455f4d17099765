/*
 * Shows a bottom sheet whose reset entry reopens a receipt. Tapping it calls the injected
 * repository's markAsOpen with the receiptId from the navigation arguments. Then, on the main
 * thread, it broadcasts SEV_PAYMENT_RESET with no payload through ModuleMessageBroker and pops
 * this sheet off the back stack. The sheet must be opened with
 * ReceiptDetailMoreActionsFragmentArgs in its arguments; an absent receiptId reads as "-1".
 */
package de.selmevio.receipt.ui.receiptDetailMoreActions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.receipt.R
import de.selmevio.receipt.repository.receiptDetail.IReceiptDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * Bottom SHeet for ReceiptDetailFragment
 */
class ReceiptDetailMoreActionsFragment: BottomSheetDialogFragment() {

    /**
     * Arguments
     */
    val args by navArgs<ReceiptDetailMoreActionsFragmentArgs>()

    /**
     * Repositories
     */
    val _receipt by inject<IReceiptDetailRepository>()

    /**
     * Inflates the view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_receipt_detail_more_actions, container, false)

        // The click listener is attached before the view is returned, so it is in place as soon as
        // the sheet is shown.
        initView(view)

        return view
    }

    /**
     * inits the bottom sheet view
     * @param view
     */
    private fun initView(view: View) {
        val markAsPaid = view.findViewById<TextView>(R.id.sev_action_reset_receipt)
        markAsPaid.setOnClickListener {
            // The coroutine is bound to the fragment's lifecycle, so if the sheet is destroyed
            // while markAsOpen is pending, the broadcast and back navigation may never run.
            lifecycleScope.launch {
                markAsOpen()

                // Go back to Main Thread
                withContext(Dispatchers.Main) {
                    // The broadcast comes only after markAsOpen has returned, so listeners act
                    // after the receipt is reopened. If markAsOpen throws, neither the broadcast
                    // nor popBackStack runs.
                    ModuleMessageBroker.broadcast(ModuleMessageBroker.Opcodes.SEV_PAYMENT_RESET, null)

                    // Go back
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Suspends until the repository call finishes. args is read here, at click time, not when the
     * fragment is created.
     */
    suspend fun markAsOpen() {
        _receipt.markAsOpen(args.receiptId)
    }
}
