/*
 * Hosts the login screen. It inflates the data-bound layout, binds the Koin-provided
 * LoginViewModel and turns each LoginCommands value from vm.command into navigation, field errors
 * or a notification banner. The IME done action on the password field starts vm.doLogin, and
 * loginPending toggles the login button. Keyboard state changes drive a MotionLayout transition
 * that shifts the form up or back.
 */
package de.selmevio.sevdeskgo.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import de.selmevio.core.contracts.IOnKeyboardStateChanged
import de.selmevio.core.contracts.ISevFragmentSetup
import de.selmevio.core.extensions.navigateSafe
import de.selmevio.core.ui.components.SevNotification
import de.selmevio.sevdeskgo.R
import de.selmevio.sevdeskgo.contracts.ILoginActivityNotifier
import de.selmevio.sevdeskgo.databinding.LoginFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : Fragment(), IOnKeyboardStateChanged, ISevFragmentSetup<LoginFragmentBinding> {

    lateinit var binding: LoginFragmentBinding
    /**
     * Resolved lazily through Koin, so the first access creates or reuses the fragment's
     * LoginViewModel.
     */
    val vm by viewModel<LoginViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginFragmentBinding.inflate(inflater)
        // Without a lifecycle owner, LiveData bindings in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        // Both setups run before the root is returned, so listeners and observers exist when the
        // view first shows.
        setupView(binding)
        setupViewModelObservers(binding.root)

        return binding.root
    }

    override fun setupViewModelObservers(view: View) {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment survives.
        vm.command.observe(viewLifecycleOwner, Observer {
            when (it) {
                is LoginCommands.PopNav -> {
                    view.findNavController().navigateSafe(LoginFragmentDirections.actionLoginFragmentToSplashFragment())
                }
                is LoginCommands.NavigateReceiptScan -> {
                }
                is LoginCommands.NavigateTfa -> {
                    // The current username and password values, possibly null, are bundled as
                    // arguments for the TFA dialog.
                    view.findNavController()
                        .navigateSafe(
                            LoginFragmentDirections.actionLoginFragmentToTfaTokenDialog(
                                vm.username.value,
                                vm.password.value
                            )
                        )
                }
                is LoginCommands.NavigateDashboard -> {
                    // The hosting activity must implement ILoginActivityNotifier, or this cast
                    // throws; the command's own email and sevClient fields are not read, and an
                    // empty sevClient is passed.
                    val notifier = requireActivity() as ILoginActivityNotifier
                    notifier.onLoginSuccess(sevClient = "", userEmail = vm.username.value!!)
                }
                is LoginCommands.InputValidated -> {
                    if (it.results.isEmpty()) {
                        binding.emailTextInputLayout.error = null
                        binding.passwordTextInputLayout.error = null
                        return@Observer
                    }
                    // Each state sets the error on its own field; null entries and other states
                    // fall into the empty else branch.
                    it.results.forEach { state ->
                        when (state) {
                            LoginViewModel.LoginValidationStates.MISSING_EMAIL -> binding.emailTextInputLayout.error =
                                getString(
                                    R.string.login_error_no_mail
                                )
                            LoginViewModel.LoginValidationStates.MISSING_PASSWORD -> binding.passwordTextInputLayout.error =
                                getString(
                                    R.string.login_error_no_password
                                )
                            else -> {
                            }
                        }
                    }
                }
                is LoginCommands.LoginWebAppOnboardingRequired -> binding.notification.show(
                    getString(R.string.login_warning_onboarding_webapp_required),
                    SevNotification.Type.WARNING
                )
                is LoginCommands.LoginFailed -> binding.notification.show(
                    getString(R.string.login_error_wrong_credentials),
                    SevNotification.Type.ERROR
                )
                is LoginCommands.NavigateQrLogin ->
                    findNavController().navigateSafe(LoginFragmentDirections.actionLoginFragmentToQrLoginFragment())
            }
        })

        // The button stays disabled while a login request is pending, which blocks repeated taps.
        vm.loginPending.observe(viewLifecycleOwner, Observer {
            binding.loginButton.isEnabled = !it
        })
    }

    override fun setupView(binding: LoginFragmentBinding) {
        // Pressing done on the keyboard submits the form just like the login button.
        binding.passwordTextInputEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                vm.doLogin()
            }
            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs.
            false
        }
    }

    override fun keyboardStateChanged(state: IOnKeyboardStateChanged.KeyboardState, keyboardTopY: Int) {
        val location = IntArray(2)
        binding.passwordTextInputLayout.getLocationOnScreen(location)
        // Keyboard opens far enough below the password field, no need to move the layout
        if (keyboardTopY > location[1] + 450 && state == IOnKeyboardStateChanged.KeyboardState.UP)
            return

        // Reached for every DOWN and for UP when the keyboard top is not below the field top plus
        // 450 px; for example, with the field at y=1000, a keyboard top of 1400 animates but 1451
        // returns early.
        when (state) {
            IOnKeyboardStateChanged.KeyboardState.UP -> {
                // Both branches call transitionToEnd and swap the start and end constraint sets
                // instead, so one method plays either direction.
                binding.login.setTransition(R.id.login_transition_start, R.id.login_transition_end)
                binding.login.transitionToEnd()
            }
            IOnKeyboardStateChanged.KeyboardState.DOWN -> {
                binding.login.setTransition(R.id.login_transition_end, R.id.login_transition_start)
                binding.login.transitionToEnd()
            }
        }
    }
}
