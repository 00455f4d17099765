/*
 * Backs the login screen, holding its email, password and pending flag in LiveData and sending its
 * commands through one event stream. doLogin validates on the main thread and always emits the
 * validation result. Only when there are no errors does it set the pending flag, call the login
 * repository on the IO dispatcher and post exactly one outcome command, then clear the flag.
 * popNav and navigateQrLogin just emit their commands.
 */
package de.selmevio.sevdeskgo.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.selmevio.api.http.RequestResult
import de.selmevio.api.transport.login.ILoginTransportService
import de.selmevio.core.events.IEventManager
import de.selmevio.core.events.types.AuthEvent
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.sevdeskgo.repository.login.ILoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(
    private val _login: ILoginRepository,
    private val _eventManager: IEventManager
) : ViewModel() {

    enum class LoginValidationStates { MISSING_EMAIL, MISSING_PASSWORD }

    /**
     * Written with value from main-thread calls and with postValue from the IO coroutine in
     * doLogin.
     */
    val command = SingleLiveEvent<LoginCommands>()

    val username = MutableLiveData("")
    val password = MutableLiveData("")
    val loginPending = MutableLiveData(false)

    /**
     * Checks both fields, then logs in on the IO dispatcher. An answer without a user that asks
     * for neither the second factor nor the web app onboarding is a failed login.
     */
    fun doLogin() {
        val results = doValidation()
        // Sent before the early return, so the screen gets the result even when the list is empty.
        command.value = LoginCommands.InputValidated(results)
        if (results.isNotEmpty()) return

        loginPending.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // Any result that is not a Success, or a Success without data, leaves auth null and
            // falls through to LoginFailed. The two !! rely on doValidation having rejected null
            // username and password just before.
            val auth = (_login.doLogin(username.value!!, password.value!!) as? RequestResult.Success)?.data
            command.postValue(
                when {
                    // Status checks come before the user check, so a TFA or onboarding status wins
                    // even if the answer also carries a user.
                    auth?.status == ILoginTransportService.LOGIN_TFA -> LoginCommands.NavigateTfa()
                    auth?.status == ILoginTransportService.LOGIN_REQUIRE_WEBAPP_ONBOARDING ->
                        LoginCommands.LoginWebAppOnboardingRequired()
                    auth?.user != null -> {
                        _eventManager.track(AuthEvent.LOGGED_IN, hashMapOf("type" to "password"))
                        LoginCommands.NavigateDashboard(username.value!!, "")
                    }
                    else -> LoginCommands.LoginFailed()
                }
            )
            // Runs after the command is posted, for every answer the repository returns.
            loginPending.postValue(false)
        }
    }

    fun doValidation(): List<LoginValidationStates> {
        val errors = mutableListOf<LoginValidationStates>()
        // A username of only spaces counts as missing, but a password is only missing when null or
        // empty. Both errors can come back together.
        if (username.value.isNullOrBlank()) errors.add(LoginValidationStates.MISSING_EMAIL)
        if (password.value.isNullOrEmpty()) errors.add(LoginValidationStates.MISSING_PASSWORD)
        return errors
    }

    fun popNav() {
        command.value = LoginCommands.PopNav()
    }

    fun navigateQrLogin() {
        command.value = LoginCommands.NavigateQrLogin()
    }
}
