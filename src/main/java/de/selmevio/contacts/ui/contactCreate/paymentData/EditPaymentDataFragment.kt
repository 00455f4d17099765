/*
 * Shows a contact's payment data in a bottom sheet dialog backed by EditPaymentDataViewModel.
 * onCreateView inflates the binding, puts the navigation argument's contact into the view model,
 * then wires the observers and the views, so the contact is in place before setupView reads it.
 * The VAT switch writes its state straight into that contact, and leaving the account field asks
 * the view model to check the IBAN. The view model answers through its command LiveData, which
 * closes the sheet, broadcasts a module message or shows an IBAN warning. onStart stretches the
 * sheet to the full screen height.
 */
package de.selmevio.contacts.ui.contactCreate.paymentData

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.selmevio.contacts.R
import de.selmevio.contacts.databinding.EditPaymentDataFragmentBinding
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.global.broker.ModuleMessageBroker
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditPaymentDataFragment : BottomSheetDialogFragment(), ISevFragmentSetup<EditPaymentDataFragmentBinding> {

    lateinit var binding: EditPaymentDataFragmentBinding
    /**
     * Supplied by Koin's viewModel delegate and created on first access, which is the assignment
     * in onCreateView.
     */
    val vm: EditPaymentDataViewModel by viewModel()
    /**
     * Holds the contact passed in through navigation. It is read once in onCreateView.
     */
    val navigationArgs: EditPaymentDataFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditPaymentDataFragmentBinding.inflate(inflater)

        // Makes the dialog window resize when the soft keyboard opens, so the keyboard does not
        // hide the fields.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Must run before setupView, which reads exemptVat from this contact to set the switch.
        vm.currentContact.value = navigationArgs.contact
        binding.vm = vm
        setupViewModelObservers(binding.root)
        setupView(binding)
        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Each command the view model emits is handled once per change. This observer uses the
        // fragment itself as lifecycle owner.
        vm.command.observe(this, object : Observer<EditPaymentDataCommands?> {
            override fun onChanged(commands: EditPaymentDataCommands?) {
                // A null command, or any type not listed, falls into the empty else branch and
                // does nothing.
                when (commands) {
                    is EditPaymentDataCommands.NavPop -> findNavController().popBackStack()
                    is EditPaymentDataCommands.EditPaymentData -> {
                        // The sheet is closed first, and then listeners of
                        // SEV_CONTACTS_PAYMENT_DATA are told, with 0 as the argument.
                        findNavController().popBackStack()
                        ModuleMessageBroker.broadcast(ModuleMessageBroker.Opcodes.SEV_CONTACTS_PAYMENT_DATA, 0)
                    }
                    is EditPaymentDataCommands.InvalidIban -> binding.bankAccountTextfield.apply {
                        // The icon tint and the text color are set before the error text, so the
                        // message appears in the same warning color as the icon.
                        setErrorIconTintList(
                            ColorStateList.valueOf(Color.parseColor("#FFA500")))
                        setErrorTextColor(ColorStateList.valueOf(Color.parseColor("#FFA500")))
                        error = getString(R.string.contact_payment_warning_invalid_iban)
                    }
                    else -> {}
                }
            }
        })

    }

    override fun setupView(binding: EditPaymentDataFragmentBinding) {
        // The button starts disabled and stays that way until one of the text watchers below sees
        // a non-empty field.
        binding.saveAddressButton.isEnabled = false
        binding.saveAddressButton.setBackgroundResource(R.drawable.sev_button_disabled)

        // Only the string "1" checks the switch. A missing contact or a null exemptVat falls back
        // to "0", so the switch stays unchecked.
        binding.exemptVatSwitch.isChecked =
            ("1" == ((vm.currentContact.value?.exemptVat) ?: "0"))
        // Toggling changes the contact object that the view model holds, so a later save picks up
        // the new value without any extra call.
        binding.exemptVatSwitch.setOnCheckedChangeListener { _, isChecked ->
            vm.currentContact.value?.exemptVat = if (isChecked) "1" else "0"
        }

        // Every focus change clears the warning. Validation runs only on losing focus, so tabbing
        // away from "DE00" calls validateIban("DE00") once, and coming back removes the warning
        // again.
        binding.bankAccountEdittext.setOnFocusChangeListener { v, hasFocus ->
            binding.bankAccountTextfield.error = null
            if (!hasFocus) {
                vm.validateIban("${binding.bankAccountEdittext.text}")
            }
        }
        // The save button stays enabled while any of the payment fields has text
        binding.bankAccountEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // For example, clearing the account field while the tax number still holds "123" fails
            // the innermost check, so the button stays enabled. It is disabled only when all four
            // fields are empty.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    binding.saveAddressButton.isEnabled = true
                    binding.saveAddressButton.setBackgroundResource(R.drawable.sev_button_primary)
                } else if (s.isNullOrEmpty()) {
                    if (binding.bankNumberTextfield.editText?.text.isNullOrEmpty()) {
                        if (binding.vatNumberTextfield.editText?.text.isNullOrEmpty()) {
                            if (binding.taxNumberTextfield.editText?.text.isNullOrEmpty()) {
                                binding.saveAddressButton.isEnabled = false
                                binding.saveAddressButton.setBackgroundResource(R.drawable.sev_button_disabled)
                            }
                        }
                    }

                }
            }
        })
        // Same rule as the account watcher, seen from the bank number field: it enables on text
        // and disables only if the other three are empty as well.
        binding.bankNumberTextfield.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    binding.saveAddressButton.isEnabled = true
                    binding.saveAddressButton.setBackgroundResource(R.drawable.sev_button_primary)
                } else if (s.isNullOrEmpty()) {
                    if (binding.vatNumberTextfield.editText?.text.isNullOrEmpty()) {
                        if (binding.taxNumberTextfield.editText?.text.isNullOrEmpty()) {
                            if (binding.bankAccountEdittext.text.isNullOrEmpty()) {
                                binding.saveAddressButton.isEnabled = false
                                binding.saveAddressButton.setBackgroundResource(R.drawable.sev_button_disabled)
                            }
                        }
                    }

                }
            }
        })
        // Same rule for the tax number field, checking the VAT, bank number and account fields
        // before disabling.
        binding.taxNumberTextfield.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    binding.saveAddressButton.isEnabled = true
                    binding.saveAddressButton.setBackgroundResource(R.drawable.sev_button_primary)
                } else if (s.isNullOrEmpty()) {
                    if (binding.vatNumberTextfield.editText?.text.isNullOrEmpty()) {
                        if (binding.bankNumberTextfield.editText?.text.isNullOrEmpty()) {
                            if (binding.bankAccountEdittext.text.isNullOrEmpty()) {
                                binding.saveAddressButton.isEnabled = false
                                binding.saveAddressButton.setBackgroundResource(R.drawable.sev_button_disabled)
                            }
                        }
                    }
                }
            }
        })
        // Same rule for the VAT number field, checking the tax, bank number and account fields
        // before disabling.
        binding.vatNumberTextfield.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    binding.saveAddressButton.isEnabled = true
                    binding.saveAddressButton.setBackgroundResource(R.drawable.sev_button_primary)
                } else if (s.isNullOrEmpty()) {
                    if (binding.taxNumberTextfield.editText?.text.isNullOrEmpty()) {
                        if (binding.bankNumberTextfield.editText?.text.isNullOrEmpty()) {
                            if (binding.bankAccountEdittext.text.isNullOrEmpty()) {
                                binding.saveAddressButton.isEnabled = false
                                binding.saveAddressButton.setBackgroundResource(R.drawable.sev_button_disabled)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists only while the fragment shows as a dialog. Without one, the resizing
        // is skipped.
        val d: Dialog? = dialog
        if (d != null) {
            // Expand the bottom sheet to the full screen height
            val bottomSheet: View? = d.findViewById(de.selmevio.core.R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // Setting the peek height to the display height makes the sheet open fully, not at its
            // default partial height.
            behavior.peekHeight = resources.displayMetrics.heightPixels
            // Asks for a new layout pass so that the changed height and peek height take effect.
            view?.requestLayout()
        }
    }
}
