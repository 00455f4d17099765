/*
 * Runs the email step of registration: the layout binds the email field, and the view model
 * answers with one-shot commands. Asking for the next step first checks the address locally
 * against a regex. It then asks the repository, on the IO dispatcher, whether the address is free,
 * showing a loading state on the button meanwhile. Cancelling records a tracking event with stage
 * "email" before popping.
 */
package de.selmevio.sevdeskgo.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.selmevio.api.http.RequestResult
import de.selmevio.core.events.IEventManager
import de.selmevio.core.events.types.RegisterEvent
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.ui.components.SevButton
import de.selmevio.sevdeskgo.repository.register.IRegisterRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterViewModel(
    private val _register: IRegisterRepository,
    private val _eventManager: IEventManager
) : ViewModel() {
    /**
     * Each navigation or error outcome goes to the fragment through this single command stream.
     */
    val command = SingleLiveEvent<RegisterCommands>()

    var email: MutableLiveData<String> = MutableLiveData("")
    val _checkEmailButtonState: MutableLiveData<SevButton.State> = MutableLiveData(SevButton.State.DEFAULT)
    val checkEmailButtonState: LiveData<SevButton.State> get() = _checkEmailButtonState

    fun navPop() {
        _eventManager.track(RegisterEvent.CANCELLED, hashMapOf("stage" to "email"))
        command.value = RegisterCommands.NavPop()
    }

    fun registerStepCompanyName() {
        if (!checkEmailValid()) {
            command.value = RegisterCommands.InvalidEmail()
            return
        }

        // The coroutine runs off the main thread, so every LiveData update inside it uses
        // postValue instead of setting value.
        viewModelScope.launch(Dispatchers.IO) {
            _checkEmailButtonState.postValue(SevButton.State.LOADING)
            val emailAvailable = checkEmailAvailable()
            // The button is reset before branching, so it goes back to DEFAULT for both outcomes.
            _checkEmailButtonState.postValue(SevButton.State.DEFAULT)
            if (emailAvailable) {
                command.postValue(RegisterCommands.NavStepCompanyName())
            } else {
                command.postValue(RegisterCommands.EmailTaken())
            }
        }
    }

    fun checkEmailValid(): Boolean {
        return email.value?.let {
            Regex(
                "[a-z0-9]+[+_a-z0-9\\.-]*[.a-z0-9]+@[a-z0-9]+[a-z0-9-]*(\\.[.a-z]{2,})",
                RegexOption.IGNORE_CASE
            ).matches(it)
        } ?: false
    }

    // A result of 1 means the address is still free to register
    suspend fun checkEmailAvailable(): Boolean {
        // The !! relies on registerStepCompanyName having passed checkEmailValid first, which is
        // false for a null value.
        val result = _register.checkEmailAvailability(email.value!!)
        // A failed request and any result other than 1 both return false, so either one leads to
        // the EmailTaken command.
        if (result is RequestResult.Success && result.data!!.result == 1) {
            return true
        }
        return false
    }
}
