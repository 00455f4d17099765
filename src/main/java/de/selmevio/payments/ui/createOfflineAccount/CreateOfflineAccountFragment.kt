/*
 * Shows the form for a new offline account and turns each command from the view model into screen
 * changes: field errors, an error notification, or hiding the keyboard and leaving the screen.
 * onCreateView inflates the binding and gives it the view model for data binding. It then
 * registers the command observer, so binding is assigned before any command is handled. Validation
 * errors clear themselves after four seconds through one shared runnable. The help text hides
 * while the keyboard is up.
 */
package de.selmevio.payments.ui.createOfflineAccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import de.selmevio.core.contracts.IOnKeyboardStateChanged
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.ui.components.SevNotification
import de.selmevio.global.broker.ModulePostBox
import de.selmevio.payments.R
import de.selmevio.payments.databinding.CreateOfflineAccountFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateOfflineAccountFragment : Fragment(),
    ISevFragmentSetup<CreateOfflineAccountFragmentBinding>, IOnKeyboardStateChanged {

    lateinit var binding: CreateOfflineAccountFragmentBinding

    val vm: CreateOfflineAccountViewModel by viewModel()

    /**
     * Kept as a single instance so a newer validation result can cancel a pending clear with
     * removeCallbacks before scheduling its own.
     */
    private val clearErrorsRunnable = Runnable {
        binding.offlineAccountNameTextfield.error = null
        binding.offlineAccountIbanTextfield.error = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CreateOfflineAccountFragmentBinding.inflate(inflater)
        // Ties data-binding observation to the view lifecycle, so LiveData updates stop reaching
        // the binding once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        setupViewModelObservers(binding.root)
        setupView(binding)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Observing with viewLifecycleOwner drops this observer with the view, so a recreated view
        // does not end up with two observers handling each command.
        vm.command.observe(viewLifecycleOwner) { command ->
            when (command) {
                is CreateOfflineAccountCommands.NavPop -> {
                    val imm =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.offlineAccountIbanTextfield.windowToken, 0)

                    findNavController().popBackStack()
                }
                is CreateOfflineAccountCommands.InputValidated -> {

                    // Both errors are reset first, so a field filled since the last attempt loses
                    // its old error.
                    binding.offlineAccountNameTextfield.error = null
                    binding.offlineAccountIbanTextfield.error = null

                    // Example: an empty name and a null IBAN give [MISSING_NAME, MISSING_IBAN], so
                    // both fields show the required-field text; an empty list leaves both cleared.
                    for (missingField in command.errorFields) {
                        if (missingField == CreateOfflineAccountViewModel.OfflineAccountValidationStates.MISSING_NAME) {
                            binding.offlineAccountNameTextfield.error =
                                requireContext().getString(R.string.general_validation_required_field)
                        }

                        if (missingField == CreateOfflineAccountViewModel.OfflineAccountValidationStates.MISSING_IBAN) {
                            binding.offlineAccountIbanTextfield.error =
                                requireContext().getString(R.string.general_validation_required_field)
                        }
                    }

                    // Cancelling the earlier clear restarts the four-second countdown from this
                    // attempt, so errors shown just now are not erased early by an older scheduled
                    // clear.
                    view.removeCallbacks(clearErrorsRunnable)
                    view.postDelayed(clearErrorsRunnable,
                        4000)
                }
                is CreateOfflineAccountCommands.AccountCreateError -> {
                    binding.notification.show(
                        getString(R.string.payments_create_account_failed),
                        SevNotification.Type.ERROR
                    )
                }
                is CreateOfflineAccountCommands.AccountCreated -> {
                    // Hides the keyboard before leaving so it does not stay open over the previous
                    // screen.
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.offlineAccountIbanTextfield.windowToken, 0)

                    // Tells other modules through the post box that an account was created, before
                    // this screen is popped.
                    ModulePostBox.deliver(ModulePostBox.Opcodes.SEV_PAYMENT_ACCOUNT_CREATED, 0)
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun setupView(binding: CreateOfflineAccountFragmentBinding) {
    }

    override fun keyboardStateChanged(state: IOnKeyboardStateChanged.KeyboardState, keyboardTopY: Int) {
        when (state) {
            // Only UP hides the help text; every other keyboard state shows it again.
            IOnKeyboardStateChanged.KeyboardState.UP -> {
                binding.createOfflineHelpTextView.visibility = View.GONE
            }
            else -> {
                binding.createOfflineHelpTextView.visibility = View.VISIBLE
            }
        }
    }
}
