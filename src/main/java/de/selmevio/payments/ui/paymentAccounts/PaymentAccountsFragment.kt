/*
 * Shows the user's check accounts in two lists: online accounts, and offline or register accounts.
 * onCreateView inflates the binding and builds both adapters, which share the view model. It then
 * wires the observers and the recycler views. The view model's command stream drives navigation,
 * and each emitted account list is split by type into the two lists. On resume, a status left in
 * the shared module postbox after an account was created triggers a reload and a success
 * notification.
 */
package de.selmevio.payments.ui.paymentAccounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import de.selmevio.api.domain.checkAccount.base.SevCheckAccount
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.core.ui.components.SevNotification
import de.selmevio.global.broker.ModulePostBox
import de.selmevio.payments.R
import de.selmevio.payments.databinding.PaymentAccountsFragmentBinding
import de.selmevio.payments.ui.paymentAccounts.adapter.PaymentAccountItemAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentAccountsFragment : Fragment(), ISevFragmentSetup<PaymentAccountsFragmentBinding> {
	
	lateinit var binding : PaymentAccountsFragmentBinding
	private lateinit var paymentAccountOfflineAdapter: PaymentAccountItemAdapter
	private lateinit var paymentAccountOnlineAdapter: PaymentAccountItemAdapter
	
	val vm by viewModel<PaymentAccountsViewModel>()
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = PaymentAccountsFragmentBinding.inflate(inflater)
		binding.lifecycleOwner = viewLifecycleOwner
		binding.vm = vm
		
		// Both adapters must be built before setupView attaches them, because reading an unset
		// lateinit field throws UninitializedPropertyAccessException.
		paymentAccountOnlineAdapter = PaymentAccountItemAdapter(vm)
		paymentAccountOfflineAdapter = PaymentAccountItemAdapter(vm)
		
		setupViewModelObservers(binding.root)
		setupView(binding)
		return binding.root
	}
	
	override fun setupViewModelObservers(view: View) {
		vm.command.observe(viewLifecycleOwner) { command ->
			when (command) {
				is PaymentAccountsCommands.NavPop -> {
					findNavController().popBackStack()
				}
				is PaymentAccountsCommands.NavNumericEntry -> {
				}
				is PaymentAccountsCommands.NavTransactions -> {
					findNavController().navigateSafe(
						PaymentAccountsFragmentDirections.actionPaymentAccountsFragmentToAccountTransactionsFragment(command.checkAccountId, command.checkAccountName, command.type)
					)
				}
				is PaymentAccountsCommands.NavMoreOptions -> {
					findNavController().navigateSafe(
						PaymentAccountsFragmentDirections.actionPaymentAccountsFragmentToPaymentAccountsMoreActionsFragment()
					)
				}
			}
		}
		
		// Each emission splits the full list by type, so an account whose type is neither online,
		// offline nor register shows up in neither list.
		vm.checkAccounts.observe(viewLifecycleOwner) {
			val accountOnline = it.filter {
				it.type == SevCheckAccount.TYPE_ONLINE
			}
			// A group with accounts fades its header to half opacity. An empty group takes its
			// header out of the layout with GONE.
			if (accountOnline.isNotEmpty()) {
				binding.paymentAccountsOnlineHeadTextView.visibility = View.VISIBLE
				binding.paymentAccountsOnlineHeadTextView.animate().alpha(0.5f).start()
				paymentAccountOnlineAdapter.setData(accountOnline)
				PaymentAccountItemAdapter.updateAndAnimate(binding.paymentAccountsOnlineRecyclerView)
			} else {
				binding.paymentAccountsOnlineHeadTextView.visibility = View.GONE
			}
			
			val accountOffline = it.filter {
				// Register accounts are grouped with offline accounts under the offline header.
				it.type == SevCheckAccount.TYPE_OFFLINE || it.type == SevCheckAccount.TYPE_REGISTER
			}
			if (accountOffline.isNotEmpty()) {
				binding.paymentAccountsOfflineHeadTextView.visibility = View.VISIBLE
				binding.paymentAccountsOfflineHeadTextView.animate().alpha(0.5f).start()
				paymentAccountOfflineAdapter.setData(accountOffline)
				PaymentAccountItemAdapter.updateAndAnimate(binding.paymentAccountsOfflineRecyclerView)
			} else {
				binding.paymentAccountsOfflineHeadTextView.visibility = View.GONE
			}
		}
	}
	
	override fun setupView(binding: PaymentAccountsFragmentBinding) {
		binding.paymentAccountsOnlineRecyclerView.let {
			it.layoutManager = LinearLayoutManager(requireContext())
			it.adapter = paymentAccountOnlineAdapter
			// With nested scrolling off, this list does not pass its scroll events to a
			// nested-scrolling parent.
			it.isNestedScrollingEnabled = false
		}
		binding.paymentAccountsOfflineRecyclerView.let {
			it.layoutManager = LinearLayoutManager(requireContext())
			it.adapter = paymentAccountOfflineAdapter
			it.isNestedScrollingEnabled = false
		}
	}
	
	override fun onResume() {
		super.onResume()
		// Checks if a new payment account was successfully created; the postbox entry is consumed
		val key = ModulePostBox.Opcodes.SEV_PAYMENT_ACCOUNT_CREATED
		// The entry is read and then removed, so the notification appears once per created account
		// rather than on every later resume.
		val sevPaymentAccountCreated = if (ModulePostBox.postbox.containsKey(key)) {
			// The stored value must be an Int or null, since any other type makes this cast throw.
			// A stored null yields null, which skips both the reload and the notification.
			val content = ModulePostBox.postbox[key] as Int?
			ModulePostBox.postbox.remove(key)
			content
		} else {
			null
		}
		// Any non-null status triggers the reload and the notification, whatever its value.
		sevPaymentAccountCreated?.let { status ->
			lifecycleScope.launch {
				// The reload runs in the fragment's lifecycle scope, so it is cancelled if the
				// fragment is destroyed. The notification below is shown without waiting for the
				// reload to finish.
				vm.loadCheckAccounts()
			}
			binding.notification.show(getString(R.string.payments_create_account_success), SevNotification.Type.NOTIFICATION)
		}
	}
}
