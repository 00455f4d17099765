/*
 * A bottom sheet dialog for editing a contact's payment conditions: it takes the contact from the
 * navigation arguments, hands it to the view model and binds the layout to that view model. Order
 * matters in onCreateView: the contact is set and initHolders runs before setupView reads
 * defaultDiscountPercentage from it. After that, the view model drives the sheet through command
 * events: close, show validation errors, or close and notify other modules. onStart stretches the
 * sheet to the full screen height.
 */
package de.selmevio.contacts.ui.contactCreate.paymentConditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.selmevio.contacts.R
import de.selmevio.contacts.databinding.PaymentConditionsFragmentBinding
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.global.broker.ModuleMessageBroker
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentConditionsFragment : BottomSheetDialogFragment(), ISevFragmentSetup<PaymentConditionsFragmentBinding> {

    lateinit var binding: PaymentConditionsFragmentBinding
    val navigationArgs: PaymentConditionsFragmentArgs by navArgs()
    val vm: PaymentConditionsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaymentConditionsFragmentBinding.inflate(inflater)
        // ADJUST_RESIZE shrinks the dialog window while the keyboard is open, so the lower text
        // fields stay reachable.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        // The contact must be in place before setupView, because the discount radio choice and
        // suffix are taken from it there.
        vm.currentContact.value = navigationArgs.contact
        vm.initHolders()
        binding.vm = vm
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner


        setupViewModelObservers(binding.root)
        setupView(binding)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {

        vm.command.observe(this) { command ->
            when (command) {
                is PaymentConditionsCommands.NavPop -> {
                    findNavController().popBackStack()
                }
                is PaymentConditionsCommands.PaymentConditionsValidationError -> {
                    // An empty error list clears both cashback errors. A non-empty list marks each
                    // listed field as required. Only the two cashback fields are handled here.
                    if (command.errorFields.isEmpty()) {
                        binding.cashbackDaysTextfield.error = null
                        binding.cashbackPercTextfield.error = null
                    } else {
                        command.errorFields.forEach {
                            when (it) {
                                PaymentConditionsViewModel.PaymentConditionValidationStates.MISSING_CASHBACK_PERC -> {
                                    binding.cashbackPercTextfield.error =
                                        getString(R.string.general_validation_required_field)
                                }
                                PaymentConditionsViewModel.PaymentConditionValidationStates.MISSING_CASHBACK_TIME -> {
                                    binding.cashbackDaysTextfield.error =
                                        getString(R.string.general_validation_required_field)
                                }
                            }
                        }
                        // clear the validation errors again after a few seconds
                        view.postDelayed({
                            binding.cashbackDaysTextfield.error = null
                            binding.cashbackPercTextfield.error = null
                        }, 4000)
                    }
                }
                is PaymentConditionsCommands.EditPaymentConditions -> {
                    // The sheet closes first, then SEV_CONTACTS_PAYMENT_COND is broadcast with 0
                    // so other modules can react to the change.
                    findNavController().popBackStack()
                    ModuleMessageBroker.broadcast(ModuleMessageBroker.Opcodes.SEV_CONTACTS_PAYMENT_COND, 0)
                }
                else -> {}
            }
        }

    }

    /**
     * defaultDiscountPercentage is a string flag: "0" means an absolute amount with a euro suffix,
     * and "1" means a percentage. Any other value, including null or a missing contact, falls to
     * percentage. For example, "" selects percent and writes "1" back into the contact.
     */
    override fun setupView(binding: PaymentConditionsFragmentBinding) {

        // set rbutton on enable
        when
        (vm.currentContact.value?.defaultDiscountPercentage) {
            "0" -> {
                binding.discountTypeRadiogroup.check(R.id.discount_abs_RadioButton)
                binding.discountTextfield.suffixText = getString(R.string.general_eur)
            }
            "1" -> {
                binding.discountTypeRadiogroup.check(R.id.discount_perc_RadioButton)
                binding.discountTextfield.suffixText = getString(R.string.general_perc)

            }
            else -> {
                // default value
                vm.currentContact.value?.defaultDiscountPercentage = "1"
                binding.discountTypeRadiogroup.check(R.id.discount_perc_RadioButton)
                binding.discountTextfield.suffixText = getString(R.string.general_perc)
            }
        }

        // The listener is registered after the initial check() calls, so setting the starting
        // selection does not run it. From then on, every radio change rewrites the flag and the
        // suffix together.
        binding.discountTypeRadiogroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.discount_perc_RadioButton -> {
                    vm.currentContact.value?.defaultDiscountPercentage = "1"
                    binding.discountTextfield.suffixText = getString(R.string.general_perc)
                }
                R.id.discount_abs_RadioButton -> {
                    vm.currentContact.value?.defaultDiscountPercentage = "0"
                    binding.discountTextfield.suffixText = getString(R.string.general_eur)
                }
            }
        }

        // All four fields follow the same rule. Gaining focus clears the holder, so the user types
        // over an empty field. Losing focus while the holder is null or empty turns it into "0".
        // For example, a field showing "14" becomes "" on focus and "0" if the user leaves without
        // typing.
        binding.cashbackDaysTextfield.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                vm.defaultCashbackTimeHolder.value = ""
            } else {
                if (vm.defaultCashbackTimeHolder.value.isNullOrEmpty()) vm.defaultCashbackTimeHolder.value =
                    "0"
            }
        }
        binding.cashbackPercTextfield.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                vm.defaultCashbackPercentHolder.value = ""
            } else {
                if (vm.defaultCashbackPercentHolder.value.isNullOrEmpty()) vm.defaultCashbackPercentHolder.value =
                    "0"
            }
        }
        binding.paymentTargetTextfield.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                vm.defaultTimeToPayHolder.value = ""
            } else {
                if (vm.defaultTimeToPayHolder.value.isNullOrEmpty()) vm.defaultTimeToPayHolder.value =
                    "0"
            }
        }

        binding.discountTextfield.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                vm.defaultDiscountAmountHolder.value = ""
            } else {
                if (vm.defaultDiscountAmountHolder.value.isNullOrEmpty()) vm.defaultDiscountAmountHolder.value =
                    "0"
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The sheet view is found by the Material design_bottom_sheet id and given MATCH_PARENT
        // height. bottomSheet!! throws if that view is absent.
        if (dialog != null) {
            val bottomSheet = dialog?.findViewById<View>(de.selmevio.core.R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            val bottomSheetBehavior = BottomSheetBehavior.from<View>(bottomSheet!!)
            // A peek height equal to the screen height makes the sheet open fully expanded instead
            // of half-shown.
            bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels
            // The new height and peek height take effect only after a new layout pass.
            view?.requestLayout()
        }
    }


}
