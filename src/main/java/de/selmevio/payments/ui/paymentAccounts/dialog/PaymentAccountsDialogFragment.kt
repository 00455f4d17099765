/*
 * Shows the user's check accounts in a bottom sheet, split into an online group and an
 * offline/register group, so a receipt can be posted against one of them. On view creation it
 * takes a receipt and contact pair from the shared ModulePostBox into the view model, then
 * observes the view model's account list and its navigation commands. Picking an online account
 * hands the pair back to the postbox and opens the transactions screen. Picking an offline or
 * register account opens numeric entry instead, whose result arrives through ModuleMessageBroker
 * while the fragment is resumed and leads on to the payment mapping screen.
 */
package de.selmevio.payments.ui.paymentAccounts.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.selmevio.api.domain.checkAccount.base.SevCheckAccount
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryFragment
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.global.broker.ModulePostBox
import de.selmevio.payments.R
import de.selmevio.payments.databinding.PaymentAccountsFragmentBinding
import de.selmevio.payments.ui.paymentAccounts.PaymentAccountsCommands
import de.selmevio.payments.ui.paymentAccounts.PaymentAccountsViewModel
import de.selmevio.payments.ui.paymentAccounts.adapter.PaymentAccountItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentAccountsDialogFragment : BottomSheetDialogFragment(),
    ISevFragmentSetup<PaymentAccountsFragmentBinding> {

    val vm by viewModel<PaymentAccountsViewModel>()

    /**
     * Both adapters get the same view model, so a tap in either list reaches vm. They are created
     * in onCreateView before the observers and setupView touch them.
     */
    private lateinit var paymentAccountOnlineAdapter: PaymentAccountItemAdapter
    private lateinit var paymentAccountOfflineAdapter: PaymentAccountItemAdapter


    /**
     * Assigned in onCreateView; the account observer reads this field, while setupView works on
     * the binding passed to it.
     */
    lateinit var binding : PaymentAccountsFragmentBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentAccountsFragmentBinding.inflate(inflater)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = this@PaymentAccountsDialogFragment.vm
        }

        binding.currentReceiptCardView.visibility = View.VISIBLE


        // The receipt entry is removed once read, so it is consumed by the first view created; a
        // later onCreateView finds no entry and keeps the receipt already held by the view model.
        val postData = if(ModulePostBox.postbox.containsKey(ModulePostBox.Opcodes.SEV_RECEIPT_FOR_POST)) {
            // The entry is read as a pair of voucher and contact, and either half may be null.
            val result = (ModulePostBox.postbox[ModulePostBox.Opcodes.SEV_RECEIPT_FOR_POST]) as Pair<SevVoucher?, SevContact?>?
            ModulePostBox.postbox.remove(ModulePostBox.Opcodes.SEV_RECEIPT_FOR_POST)
            result
        } else null

        if (postData != null) {
            vm.receipt.value = postData.first
            vm.receiptContact.value = postData.second
        }

        paymentAccountOnlineAdapter  = PaymentAccountItemAdapter(vm)
        paymentAccountOfflineAdapter  = PaymentAccountItemAdapter(vm)

        // The order matters: the adapters must exist before these calls, because the account
        // observer calls setData on them and setupView attaches them to the recycler views.
        setupViewModelObservers(binding.root)
        setupView(binding)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(viewLifecycleOwner, Observer {
            when (it) {
                is PaymentAccountsCommands.NavPop -> findNavController().popBackStack()
                is PaymentAccountsCommands.NavTransactions -> {
                    // Register accounts take the same path as offline ones. The numeric entry
                    // starts at the receipt's amountOpen, or null when no receipt is held.
                    if(it.type == SevCheckAccount.TYPE_OFFLINE || it.type == SevCheckAccount.TYPE_REGISTER) {
                        // offline bank accounts need to enter amount first and skip the transaction view
                        val navController = findNavController()
                        navController.navigateSafe(
                            R.id.action_paymentAccountsDialogFragment_to_sevNumericEntryFragment,
                            bundleOf(SevNumericEntryFragment.Params.INITIAL_VALUE to vm.receipt.value?.amountOpen)
                        )
                    } else {
                        // onCreateView removed the pair from the postbox when it read it, so it is
                        // delivered again under the same opcode for the next screen.
                        ModulePostBox.deliver(
                            ModulePostBox.Opcodes.SEV_RECEIPT_FOR_POST,
                            Pair(vm.receipt.value, vm.receiptContact.value))
                        findNavController().navigate(
                            R.id.action_paymentAccountsDialogFragment_to_accountTransactionsDialogFragment,
                            bundleOf(
                                "checkAccountId" to it.checkAccountId,
                                "checkAccountName" to it.checkAccountName,
                                "checkAccountType" to it.type))
                    }
                }
                else -> {}
            }
        })

        // Accounts are grouped by type, and any other type appears in neither list. For example,
        // [online, register, offline] gives one online row and two offline rows.
        vm.checkAccounts.observe(viewLifecycleOwner, Observer {
            // prepare adapters
            val onlineAccounts = it.filter { acc -> acc.type == SevCheckAccount.TYPE_ONLINE }
            val offlineAccounts = it
                .filter { acc -> acc.type == SevCheckAccount.TYPE_OFFLINE || acc.type == SevCheckAccount.TYPE_REGISTER }

            // A non-empty group fades its heading to half opacity. An empty group hides only its
            // heading, not its recycler view.
            if(onlineAccounts.isNotEmpty()) {
                binding.paymentAccountsOnlineHeadTextView.animate().alpha(0.5f).start()
                paymentAccountOnlineAdapter.setData(onlineAccounts)
                PaymentAccountItemAdapter.updateAndAnimate(binding.paymentAccountsOnlineRecyclerView)
            } else {
                binding.paymentAccountsOnlineHeadTextView.visibility = View.GONE
            }
            if(offlineAccounts.isNotEmpty()) {
                binding.paymentAccountsOfflineHeadTextView.animate().alpha(0.5f).start()
                paymentAccountOfflineAdapter.setData(offlineAccounts)
                PaymentAccountItemAdapter.updateAndAnimate(binding.paymentAccountsOfflineRecyclerView)
            } else {
                binding.paymentAccountsOfflineHeadTextView.visibility = View.GONE
            }
        })
    }

    override fun setupView(binding: PaymentAccountsFragmentBinding) {
        binding.paymentAccountsOnlineRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = paymentAccountOnlineAdapter
            isNestedScrollingEnabled = false
        }
        binding.paymentAccountsOfflineRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = paymentAccountOfflineAdapter
            isNestedScrollingEnabled = false
        }
        binding.toolbarRightitem.visibility = View.GONE
    }


    // receives the amount entered in the numeric entry dialog
    val onAmountProvided: (Triple<Float, String, Float>?) -> Unit =  {

        // hand the receipt and its contact on to the payment mapping
        ModulePostBox.deliver(
            ModulePostBox.Opcodes.SEV_MAP_PAYMENT_TRANSACTION,
            Triple(vm.receipt.value, vm.receiptContact.value, null))


        // navigate with a short delay after the delivery above
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({

            // The account id is forced non-null, so this requires vm.selectedCheckAccount to be
            // set. postingAmount is the first value of the triple, or null when no triple came.
            findNavController().navigate(
                R.id.action_paymentAccountsDialogFragment_to_mapPaymentFragment,
                bundleOf(
                    "checkAccountId" to vm.selectedCheckAccount?.sevId!!,
                    "checkAccountName" to vm.selectedCheckAccount?.name,
                    "postingAmount" to it?.first
                ))

        }, 100)
    }

    override fun onPause() {
        super.onPause()
        // Unsubscribing needs the same lambda instance that was subscribed, which is why
        // onAmountProvided is kept as a field and not a new lambda.
        ModuleMessageBroker.unsubscribe(onAmountProvided)
    }

    override fun onResume() {
        super.onResume()
        // Amount results are handled only between onResume and onPause; results that arrive while
        // the fragment is paused are not received here.
        ModuleMessageBroker.subscribe(ModuleMessageBroker.Opcodes.SEV_NUMERIC_ENTRY_COMPLETED, onAmountProvided)
    }

    override fun onStart() {
        super.onStart()
        // This makes the sheet fill its parent and peek at 80% of screen height. For example, 2000
        // px gives a 1600 px peek.
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet: View? = dialog.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // BottomSheetBehavior.from needs the sheet view, so a dialog without
            // design_bottom_sheet throws here.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.peekHeight = (resources.displayMetrics.heightPixels * 0.8).toInt()
            // Asks for a new layout so the changed height and peek are applied.
            view?.requestLayout()
        }
    }
}
