/*
 * Shows a bottom sheet that pairs a voucher, its contact and an optional check-account transaction
 * and posts the match through the view model. onCreateView takes a triple from the shared post box
 * (or falls back to the view model's current values), seeds the view model with it and the
 * navigation arguments, and computes the difference amount. Then observers and the
 * difference-reason dropdown are set up. The view model's command LiveData drives navigation, the
 * posted broadcast and validation errors. onResume can take a single transaction from the same
 * post box key, and onStart stretches the sheet to full screen height.
 */
package de.selmevio.payments.ui.mapPayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.selmevio.api.domain.checkAccountTransaction.base.SevCheckAccountTransaction
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.ui.components.SevNotification
import de.selmevio.global.broker.ModuleMessageBroker
import de.selmevio.global.broker.ModulePostBox
import de.selmevio.payments.R
import de.selmevio.payments.databinding.MapPaymentFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapPaymentFragment: BottomSheetDialogFragment(), ISevFragmentSetup<MapPaymentFragmentBinding> {

	val vm: MapPaymentViewModel by viewModel()
	/**
	 * Assigned in onCreateView, so the observers and setupView must only run after it is inflated.
	 */
	lateinit var binding: MapPaymentFragmentBinding
	val navigationArgs: MapPaymentFragmentArgs by navArgs()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = MapPaymentFragmentBinding.inflate(inflater)
		binding.lifecycleOwner = viewLifecycleOwner

		// Take the entry out of the post box, if one was left there
		val postBox = ModulePostBox.postbox
		val postBoxKey = ModulePostBox.Opcodes.SEV_MAP_PAYMENT_TRANSACTION
		// The entry is removed once read, so it is used only once; a recreated view reuses the
		// values the view model holds.
		val postBoxEntry = if (postBox.containsKey(postBoxKey)) {
			@Suppress("UNCHECKED_CAST")
			val entry = postBox[postBoxKey] as Triple<SevVoucher?, SevContact?, SevCheckAccountTransaction?>?
			postBox.remove(postBoxKey)
			entry
		} else Triple(vm.receipt.value, vm.receiptContact.value, vm.transaction.value)
		binding.also {
			vm.also { vm ->
				vm.currentCheckAccountId = navigationArgs.checkAccountId
				vm.currentCheckAccountName = navigationArgs.checkAccountName
				vm.postingAmount = navigationArgs.postingAmount
				// The receipt is set synchronously because setupView reads vm.receipt.value in
				// this same call, while the contact can arrive later via postValue.
				vm.receipt.value = postBoxEntry?.first
				vm.receiptContact.postValue(postBoxEntry?.second)
				// Without a transaction the difference is the open amount minus the posting amount
				// from the arguments, e.g. open 100 and posting 80 give 20; a missing voucher
				// counts as 0.
				if(postBoxEntry?.third == null){
					binding.transactionTitleTextview.visibility = View.GONE
					binding.transactionDateTextview.visibility = View.GONE
					binding.transactionDescTextview.visibility = View.GONE
					binding.transactionAmountTextview.visibility = View.GONE
					vm.diffAmount.value = (postBoxEntry?.first?.amountOpen ?: 0).toFloat() - vm.postingAmount
				}else {
					vm.transaction.postValue(postBoxEntry.third)
					// With a transaction, its amount replaces the argument, and the difference is
					// the open amount plus that amount, e.g. open 100 and amount -100 give 0. This
					// needs a voucher with an open amount.
					vm.postingAmount = postBoxEntry.third?.amount?.toFloat()?:0f
					vm.diffAmount.value = postBoxEntry?.first?.amountOpen!!.toFloat() + vm.postingAmount
				}
			}
			it.vm = vm
		}

		// Both calls read the seeded view model state, diffAmount.value in particular, so they run
		// after the block above.
		setupViewModelObservers(binding.root)
		setupView(binding)
		return binding.root
	}

	override fun setupViewModelObservers(view: View) {

		vm.command.observe(viewLifecycleOwner, object : Observer<MapPaymentCommands> {
			override fun onChanged(command: MapPaymentCommands) {
				when (command) {
					is MapPaymentCommands.NavPop -> findNavController().popBackStack()
					is MapPaymentCommands.PaymentMapped -> {
						// After broadcasting, the back stack is popped twice, closing this sheet
						// and the screen beneath it.
						ModuleMessageBroker.broadcast(ModuleMessageBroker.Opcodes.SEV_PAYMENT_POSTED, null)
						findNavController().popBackStack()
						findNavController().popBackStack()
					}
					is MapPaymentCommands.PaymentMappingFailed -> binding.notification.show(
						body = getString(R.string.payments_map_transaction_failed),
						type = SevNotification.Type.WARNING
					)
					is MapPaymentCommands.InputValidated -> {
						// The error is cleared first, so a field fixed since the last validation
						// loses its message.
						binding.diffReasonTextfield.error = null
						command.errorFields.forEach {
							when (it) {
								MapPaymentViewModel.MapPaymentValidationStates.MISSING_DIFF_REASON -> binding.diffReasonTextfield.error = requireContext().getString(R.string.general_validation_required_field)
							}
						}
					}
				}
			}
		})

		vm.diffAmount.observe(viewLifecycleOwner, object : Observer<Float> {
			override fun onChanged(diffAmount: Float) {
				// Only a zero difference hides the fields; a later nonzero value does not show
				// them again.
				if(diffAmount == 0.0f) {
					binding.differenceTitleTextview.visibility = View.GONE
					binding.diffReasonTextfield.visibility = View.GONE
				}
			}
		})
	}

	override fun setupView(binding: MapPaymentFragmentBinding) {
		// Setup diff reason dropdown
		val diffReasonArray = when(vm.receipt.value?.creditDebit ?: SevVoucher.TYPE_EXPENSE){
			SevVoucher.TYPE_EXPENSE -> if(vm.diffAmount.value!! > 0) R.array.booking_diff_reasons_expense_neg_array
			else R.array.booking_diff_reasons_expense_pos_array

			else -> if(vm.diffAmount.value!! > 0) R.array.booking_diff_reasons_income_neg_array
			else R.array.booking_diff_reasons_income_pos_array
		}
		// The keys array is chosen by the same rule as the labels, so an index in one matches the
		// same entry in the other.
		val diffReasonKeysArray = when(vm.receipt.value?.creditDebit ?: SevVoucher.TYPE_EXPENSE){
			SevVoucher.TYPE_EXPENSE -> if(vm.diffAmount.value!! > 0) R.array.booking_diff_reasons_expense_neg_keys_array
			else R.array.booking_diff_reasons_expense_pos_keys_array

			else -> if(vm.diffAmount.value!! > 0) R.array.booking_diff_reasons_income_neg_keys_array
			else R.array.booking_diff_reasons_income_pos_keys_array
		}
		ArrayAdapter.createFromResource(
			requireContext(),
			diffReasonArray,
			R.layout.sev_string_list_item
		).also { adapter ->
			// Specify the layout to use when the list of choices appears
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
			// Apply the adapter to the dropdown
			(binding.diffReasonTextfield.editText as? AutoCompleteTextView)?.setAdapter(adapter)
		}

		binding.diffReasonSelector.setOnItemClickListener(object : AdapterView.OnItemClickListener {
			override fun onItemClick(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
				// The clicked position indexes the keys array, so the view model receives the key
				// rather than the shown label.
				vm.setDiffReason(resources.getStringArray(diffReasonKeysArray)[pos])
			}
		})

		binding.toolbarCenterItem.text = vm.currentCheckAccountName
	}

	override fun onResume() {
		super.onResume()
		val postBox = ModulePostBox.postbox
		val postBoxKey = ModulePostBox.Opcodes.SEV_MAP_PAYMENT_TRANSACTION
		// Under the same key an entry is read here as a single transaction and removed, so it is
		// applied only once.
		val postBoxEntry = if (postBox.containsKey(postBoxKey)) {
			val entry = postBox[postBoxKey] as SevCheckAccountTransaction?
			postBox.remove(postBoxKey)
			entry
		} else null
		if(postBoxEntry != null) vm.transaction.postValue(postBoxEntry)
	}

	override fun onStart() {
		super.onStart()
		// Full height for the sheet plus a peek height of the whole screen make it open fully
		// expanded.
		if (dialog != null) {
			val bottomSheet = dialog?.findViewById<View>(de.selmevio.core.R.id.design_bottom_sheet)
			bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
			// The cast on the bottom sheet view requires that the dialog contains it.
			val behavior = BottomSheetBehavior.from<View>(bottomSheet!!)
			behavior.peekHeight = resources.displayMetrics.heightPixels
			view?.requestLayout()
		}
	}
}
