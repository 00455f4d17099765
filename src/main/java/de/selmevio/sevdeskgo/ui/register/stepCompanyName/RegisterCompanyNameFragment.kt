/*
 * Screen for the company-name registration step. It inflates a data-bound layout, hands the email
 * from the navigation arguments to the view model, and reacts to that view model's commands.
 * Validation results set or clear required-field errors on the company, first-name and last-name
 * inputs. Moving on passes the email and those three values to the data-agreement step. Keyboard
 * events play a motion transition that lifts the layout only when the keyboard would come near the
 * last-name input.
 */
package de.selmevio.sevdeskgo.ui.register.stepCompanyName

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import de.selmevio.core.contracts.IOnBackPressed
import de.selmevio.core.contracts.IOnKeyboardStateChanged
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.sevdeskgo.R
import de.selmevio.sevdeskgo.databinding.RegisterCompanyNameFragmentBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterCompanyNameFragment : Fragment(), ISevFragmentSetup<RegisterCompanyNameFragmentBinding>, IOnBackPressed,
    IOnKeyboardStateChanged {
    lateinit var binding: RegisterCompanyNameFragmentBinding
    val vm: RegisterCompanyNameViewModel by viewModel()
    val args: RegisterCompanyNameFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegisterCompanyNameFragmentBinding.inflate(inflater)
        // Data-bound LiveData values only update the views while this lifecycle owner is active.
        binding.lifecycleOwner = viewLifecycleOwner

        // The email is copied from the arguments each time the view is created, before the binding
        // receives the view model.
        vm.email = args.email
        binding.vm = vm

        setupView(binding)
        setupViewModelObservers(binding.root)
        return binding.root
    }

    override fun setupView(binding: RegisterCompanyNameFragmentBinding) {

    }

    override fun setupViewModelObservers(view: View) = with(vm) {
        // Because this observes with the view's lifecycle, a recreated view does not stack a
        // second observer onto the same command stream.
        command.observe(viewLifecycleOwner, { command ->
            when (command) {
                is RegisterCompanyNameCommands.NavPop -> findNavController().popBackStack()
                is RegisterCompanyNameCommands.NavStepDataAgreement -> {
                    // All three text values must be non-null at this point, or the !! throws while
                    // navigating.
                    val action =
                        RegisterCompanyNameFragmentDirections.actionRegisterCompanyNameFragmentToRegisterDataAgreementFragment(
                            vm.email,
                            vm.companyName.value!!,
                            vm.firstName.value!!,
                            vm.lastName.value!!
                        )
                    findNavController().navigateSafe(action)
                }
                is RegisterCompanyNameCommands.InputValidated -> {
                    // An empty list means every field is valid. Earlier errors are cleared at once
                    // and no delayed clear is scheduled.
                    if (command.errorFields.isEmpty()) {
                        binding.companyTextInputLayout.error = null
                        binding.firstnameTextInputLayout.error = null
                        binding.lastnameTextInputLayout.error = null
                        return@observe
                    }

                    // Each missing field gets the same required-field message on its own input
                    // layout.
                    for (state in command.errorFields) {
                        when (state) {
                            RegisterCompanyNameViewModel.RegisterCompanyNameValidationStates.MISSING_COMPANY_NAME -> binding.companyTextInputLayout.error =
                                getString(R.string.general_validation_required_field)
                            RegisterCompanyNameViewModel.RegisterCompanyNameValidationStates.MISSING_FIRST_NAME -> binding.firstnameTextInputLayout.error =
                                getString(R.string.general_validation_required_field)
                            RegisterCompanyNameViewModel.RegisterCompanyNameValidationStates.MISSING_LAST_NAME -> binding.lastnameTextInputLayout.error =
                                getString(R.string.general_validation_required_field)
                        }
                    }

                    // Clear the validation errors again after a few seconds
                    view.postDelayed({
                        binding.companyTextInputLayout.error = null
                        binding.firstnameTextInputLayout.error = null
                        binding.lastnameTextInputLayout.error = null
                    }, 4000)
                }
            }
        })
    }

    override fun onBackPressed(): Boolean {
        vm.navPop()
        return false
    }

    /**
     * keyboardTopY is compared directly with the screen coordinates from getLocationOnScreen.
     */
    override fun keyboardStateChanged(state: IOnKeyboardStateChanged.KeyboardState, keyboardTopY: Int) {
        val array = IntArray(2)
        // The array is filled with the input's top-left corner in screen pixels, so index 1 is its
        // top y.
        binding.lastnameTextInputLayout.getLocationOnScreen(array)

        // Worked example: with the input's top at y 1200, inputBottom is 1650. A keyboard top of
        // 1800 with UP returns early, while 1500 animates the layout.
        val inputBottom = array[1] + 450

        // The keyboard does not cover the inputs, so the layout stays where it is
        if (keyboardTopY > inputBottom && state == IOnKeyboardStateChanged.KeyboardState.UP) {
            return
        }

        // DOWN never takes the early return; it runs the transition back to the start state
        // unless the layout is already there.
        when (state) {
            IOnKeyboardStateChanged.KeyboardState.UP -> {
                // Setting the pair start→end means transitionToEnd animates toward the lifted
                // state.
                binding.registerLayout.setTransition(R.id.register_transition_start, R.id.register_transition_end)
                binding.registerLayout.transitionToEnd()
            }
            IOnKeyboardStateChanged.KeyboardState.DOWN -> {
                if (binding.registerLayout.currentState != R.id.register_transition_start) {
                    // With the pair reversed, transitionToEnd animates back to the start
                    // constraint set. The currentState check skips the animation when the layout
                    // is already there.
                    binding.registerLayout.setTransition(R.id.register_transition_end, R.id.register_transition_start)
                    binding.registerLayout.transitionToEnd()
                }
            }
        }
    }
}
