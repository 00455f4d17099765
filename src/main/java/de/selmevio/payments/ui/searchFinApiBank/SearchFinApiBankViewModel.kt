/*
 * Keeps the state for a bank search done through the check-account repository and turns the user's
 * choices into commands. The view writes the query into searchBanksText. searchBanks then searches
 * on the IO dispatcher and posts a filtered list to bankAccountSearchResult. Choosing a bank calls
 * getAndNavWebform, which emits a loading command, imports the connection and then emits either
 * web-form navigation or BankNotSupported.
 */
package de.selmevio.payments.ui.searchFinApiBank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.selmevio.api.domain.finApiBank.FinApiBankForGet
import de.selmevio.api.domain.finApiBank.FinApiWebFormUrlForGet
import de.selmevio.api.domain.finApiBank.base.FinApiBank
import de.selmevio.api.http.RequestResult
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.payments.repository.checkAccountRepository.ICheckAccountRepository
import de.selmevio.payments.ui.searchFinApiBank.SearchFinApiBankCommands.BankNotSupported
import de.selmevio.payments.ui.searchFinApiBank.SearchFinApiBankCommands.BankShortcutTapped
import de.selmevio.payments.ui.searchFinApiBank.SearchFinApiBankCommands.NavFinApiWebForm
import de.selmevio.payments.ui.searchFinApiBank.SearchFinApiBankCommands.NavPop
import de.selmevio.payments.ui.searchFinApiBank.SearchFinApiBankCommands.ShowWebformLoadingIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchFinApiBankViewModel(val _checkAccount: ICheckAccountRepository) : ViewModel() {
    private val _bankAccountSearchResult = MutableLiveData<List<FinApiBank>>(listOf())
    val bankAccountSearchResult: LiveData<List<FinApiBank>> = _bankAccountSearchResult

    val searchBanksText = MutableLiveData("")
    val command = SingleLiveEvent<SearchFinApiBankCommands>()

    /**
     * Returns the launched Job without waiting for it. A null query returns before any request,
     * and a failed request leaves the previous list in place.
     */
    suspend fun searchBanks() = viewModelScope.launch(Dispatchers.IO) {
        val txtToSearch = searchBanksText.value ?: return@launch
        val result = _checkAccount.searchFinApiBanks(txtToSearch, null)
        if (result is RequestResult.Success<FinApiBankForGet>) {
            val bankList = result.data.objects.toMutableList()
            // Drop banks without an external id and Klarna entries
            bankList.removeAll { it.externalId == null || it.name?.contains("Klarna") == true }
            // postValue is used because this coroutine runs on an IO thread, not the main thread.
            _bankAccountSearchResult.postValue(bankList)
        }
    }


    suspend fun initializeFinApiIntegration() = viewModelScope.launch(Dispatchers.IO) {
        _checkAccount.initializeFinApiIntegration()
    }

    fun resetBankAccountResult() {
        _bankAccountSearchResult.postValue(listOf())
    }

    /**
     * Runs on viewModelScope's main dispatcher, so command.value can be set directly, and the
     * loading command is emitted before the request starts.
     */
    fun getAndNavWebform(bank: FinApiBank) = viewModelScope.launch {
        command.value = ShowWebformLoadingIndicator()
        // searchBanks removes banks with a null externalId, so banks taken from its results pass
        // this check.
        val externalId = bank.externalId!!
        val result = _checkAccount.importFinApiBankConnection(externalId)

        if (result is RequestResult.Success<FinApiWebFormUrlForGet>)
            // A missing name or BIC is sent on as an empty string.
            command.value = NavFinApiWebForm(url = result.data.objects.webFormUrl!!, bankId = externalId, bankName = bank.name ?: "", bankBic = bank.bic ?: "")
        else
            command.value = BankNotSupported()
    }

    fun useBankShortcut(bank: String) {
        // An unknown code, such as "XY", maps to an empty bank name.
        val bankName = when(bank) {
            "1" -> "Fyrst"
            "5" -> "Penta"
            "SK" -> "Sparkasse"
            "VB" -> "Volksbank"
            "CD" -> "Comdirect"
            else -> ""
        }

        command.value = BankShortcutTapped(bankName)
    }

    fun navPop() {
        command.value = NavPop()
    }
}
