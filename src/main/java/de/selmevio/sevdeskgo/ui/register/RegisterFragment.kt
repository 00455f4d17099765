/*
 * Hosts the email step of registration. It inflates the data-bound layout, binds the Koin-provided
 * RegisterViewModel and turns the view model's commands into UI actions. Those actions either
 * navigate (pop, or go on to the company-name step with the entered email) or show a temporary
 * error on the email field. onCreateView must assign binding before setupViewModelObservers runs,
 * because the observer reads binding.emailTextInputLayout.
 */
package de.selmevio.sevdeskgo.ui.register

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import de.selmevio.core.contracts.IOnBackPressed
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.sevdeskgo.R
import de.selmevio.sevdeskgo.databinding.RegisterFragmentBinding
import de.selmevio.sevdeskgo.ui.register.RegisterCommands.EmailTaken
import de.selmevio.sevdeskgo.ui.register.RegisterCommands.InvalidEmail
import de.selmevio.sevdeskgo.ui.register.RegisterCommands.NavPop
import de.selmevio.sevdeskgo.ui.register.RegisterCommands.NavStepCompanyName

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This fragment represents the first step of the register process.
 *
 * Contains a textField to ask for the users email.
 *
 * @see RegisterViewModel
 */
class RegisterFragment : Fragment(), ISevFragmentSetup<RegisterFragmentBinding>, IOnBackPressed {

    lateinit var binding: RegisterFragmentBinding

    val vm: RegisterViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RegisterFragmentBinding.inflate(inflater)
        // Uses the view's lifecycle, so layout bindings stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupView(binding: RegisterFragmentBinding) {}

    override fun setupViewModelObservers(view: View) {
        vm.command.observe(viewLifecycleOwner) {
            when (it) {
                is NavPop -> findNavController().popBackStack()
                is NavStepCompanyName -> {
                    // Hides the keyboard before leaving this step, so it does not stay open over
                    // the next screen.
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.emailTextInputLayout.windowToken, 0)
                    // vm.email.value is force-unwrapped: a null email throws here, so
                    // NavStepCompanyName must only be sent once an email is set.
                    val directions = RegisterFragmentDirections.actionRegisterFragmentToRegisterCompanyNameFragment(
                        vm.email.value!!
                    )
                    findNavController().navigateSafe(directions)
                }
                is InvalidEmail -> {
                    binding.emailTextInputLayout.error = getString(R.string.register_invalid_email)
                    // Clears the error after 4000 ms. The callback is posted on the root view
                    // passed into setupViewModelObservers.
                    view.postDelayed({ binding.emailTextInputLayout.error = null }, 4000)
                }
                is EmailTaken -> {
                    binding.emailTextInputLayout.error = getString(R.string.register_email_taken)
                    view.postDelayed({ binding.emailTextInputLayout.error = null }, 4000)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back presses are delegated to the view model instead of popping the back stack here, and
        // false is returned in every case.
        vm.navPop()
        return false
    }
}
