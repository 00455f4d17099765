/*
 * Holds the FinApi web form screen state: the bank accounts fetched for a bank, the import button
 * state and the bank logo. loadAvailableAccounts must run first, since importAccounts works on the
 * list it posts and does nothing while that list is unset. Both run on the IO dispatcher and
 * publish with postValue, while setBankLogo and navPop set values directly and so must be called
 * on the main thread. Outcomes and navigation go out as FinApiWebFormCommands through the command
 * event.
 */
package de.selmevio.payments.ui.finapiWebForm

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.selmevio.api.domain.finApiBankAccount.base.FinApiBankAccount
import de.selmevio.api.http.RequestResult
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.providers.ApplicationContextProvider
import de.selmevio.core.ui.components.SevButton.State
import de.selmevio.payments.repository.checkAccountRepository.ICheckAccountRepository
import de.selmevio.resource.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FinApiWebFormViewModel (
    private val _checkAccountRepository: ICheckAccountRepository,
) : ViewModel() {

    private val _finApiAvailableAccounts: MutableLiveData<MutableList<FinApiBankAccount>?> =
        MutableLiveData()
    val finApiAvailableAccounts: LiveData<MutableList<FinApiBankAccount>?> =
        _finApiAvailableAccounts

    val _importAccountsButtonState: MutableLiveData<State> = MutableLiveData(State.DEFAULT)
    val importAccountsButtonState: LiveData<State> get() = _importAccountsButtonState

    private val _bankLogo: MutableLiveData<Bitmap?> = MutableLiveData()
    val bankLogo: LiveData<Bitmap?> get() = _bankLogo

    val command = SingleLiveEvent<FinApiWebFormCommands>()

     /**
      * Accounts without a name get a localized fallback name, set on the account objects before
      * the list is published; any non-success result posts FinApiAuthFailed and leaves the list
      * unchanged.
      */
     fun loadAvailableAccounts(bankId: String): Job = viewModelScope.launch(Dispatchers.IO) {
        val result = _checkAccountRepository.retrieveBankAccounts(bankId = bankId)

        if(result is RequestResult.Success) {
            result.data.forEach {
                if (it.accountName == null) {
                    it.accountName =
                        ApplicationContextProvider.context.getString(R.string.payments_finapi_fallback_account_name)
                }
            }
            _finApiAvailableAccounts.postValue(result.data.toMutableList())
        } else {
            command.postValue(FinApiWebFormCommands.FinApiAuthFailed())
        }
    }

    fun importAccounts(): Job = viewModelScope.launch(Dispatchers.IO) {
        // Nothing to import when no account is selected
        finApiAvailableAccounts.value?.let {
            // If the list is null, both let blocks are skipped, so the call does nothing in that
            // case as well.
            if (it.filter { account -> account.selected }.size == 0) {
                return@launch
            }
        }
        // Only the selected accounts are sent; the button shows LOADING during the request and
        // goes back to DEFAULT after either outcome.
        finApiAvailableAccounts.value?.let {

            _importAccountsButtonState.postValue(State.LOADING)

            val result =
                _checkAccountRepository.connectFinApiCheckAccounts(accounts = it.filter { account -> account.selected })

            if(result is RequestResult.Success) {
                command.postValue(FinApiWebFormCommands.CheckAccountsImported())
            } else{
                command.postValue(FinApiWebFormCommands.CheckAccountsImportFailed())
            }

            _importAccountsButtonState.postValue(State.DEFAULT)
        }
    }

    fun setBankLogo(logo: Bitmap) {
        _bankLogo.value = logo
    }

    fun navPop() {
        command.value = FinApiWebFormCommands.NavPop()
    }
}
