/*
 * Runs a QR-code login on the IO dispatcher and reports the outcome to the UI as commands. A
 * successful repository result records a logged-in event tagged as a qr login and issues
 * NavigateDashboard; any other result issues ShowExpiredQrCodeSnackbar. Every command assignment
 * in doLogin happens on the main dispatcher.
 */
package de.selmevio.sevdeskgo.ui.qrLogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.selmevio.api.domain.auth.QrLoginData
import de.selmevio.api.http.RequestResult
import de.selmevio.core.events.IEventManager
import de.selmevio.core.events.types.AuthEvent
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.sevdeskgo.repository.login.ILoginRepository
import de.selmevio.sevdeskgo.ui.qrLogin.QrLoginCommands.NavigateDashboard
import de.selmevio.sevdeskgo.ui.qrLogin.QrLoginCommands.PopNav
import de.selmevio.sevdeskgo.ui.qrLogin.QrLoginCommands.ShowExpiredQrCodeSnackbar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QrLoginViewModel(val loginRepository: ILoginRepository,private val _eventManager: IEventManager) : ViewModel() {

    val command = SingleLiveEvent<QrLoginCommands>()

    var isAnalyzing = true

    /**
     * Performs the qr login.
     */
    fun doLogin(qrData: QrLoginData): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val user = loginRepository.doQrLogin(qrData)

            if (user is RequestResult.Success) {
                _eventManager.track(AuthEvent.LOGGED_IN, hashMapOf("type" to "qr"))
                // Switches from the IO dispatcher back to Main before assigning the command, so
                // observers receive it on the UI thread.
                withContext(Dispatchers.Main){
                    command.value = NavigateDashboard()
                }
            } else {
                // Any non-Success result, whatever its cause, is shown to the user as an expired
                // QR code.
                withContext(Dispatchers.Main) {
                    command.value = ShowExpiredQrCodeSnackbar()
                }
            }
        }

    /**
     * Pops the navigation.
     */
    fun popNav() {
        // Unlike doLogin, this assigns directly without switching dispatchers, so it must be
        // called from the main thread.
        command.value = PopNav()
    }
}
