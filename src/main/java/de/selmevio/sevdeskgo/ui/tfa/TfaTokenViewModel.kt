/*
 * Holds the credentials and entered token for the two-factor login screen and reports each login
 * attempt to the view as one-shot commands.
 */
package de.selmevio.sevdeskgo.ui.tfa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.selmevio.api.http.RequestResult
import de.selmevio.core.extensions.requireValue
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.sevdeskgo.repository.login.ILoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TfaTokenViewModel(val loginRepository: ILoginRepository) : ViewModel() {
    /**
     * Plain fields, not LiveData; the caller must set them before doLogin.
     */
    var username: String = ""
    var password: String = ""
    /**
     * Starts as an empty string, so requireValue has a value before any input.
     */
    var tfa: MutableLiveData<String> = MutableLiveData("")
    val command = SingleLiveEvent<TfaLoginCommands>()


    // Logs in with the stored credentials and the entered two-factor token on the IO dispatcher
    fun doLogin() =
            viewModelScope.launch(Dispatchers.IO) {
                command.postValue(TfaLoginCommands.LoginPending())
                // Any result other than Success becomes LoginFailed; postValue is needed because
                // this runs off the main thread.
                when (loginRepository.doTfaLogin(username, password, tfa.requireValue())) {
                    is RequestResult.Success -> command.postValue(TfaLoginCommands.NavigateDashboard())
                    else -> command.postValue(TfaLoginCommands.LoginFailed())
                }

            }

}
