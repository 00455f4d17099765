/*
 * Holds the state for a screen that lists one check account's transactions. The caller must set
 * currentCheckAccountId before transactions is first observed, because each load dereferences it
 * with !!. Each load asks the repository for transactions matching the current text filter and
 * posts them into _transactions, which the transactions LiveData forwards. An empty result also
 * posts empty-state texts, chosen by whether any earlier load found rows and by the account type.
 * One-shot UI actions such as navigation and search toggling go out through command.
 */
package de.selmevio.payments.ui.accountTransactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import de.selmevio.api.domain.checkAccount.base.SevCheckAccount
import de.selmevio.api.domain.checkAccountTransaction.base.SevCheckAccountTransaction
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.http.RequestResult
import de.selmevio.core.emptyState.EmptyStateData
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.providers.ApplicationContextProvider
import de.selmevio.payments.repository.checkAccountRepository.ICheckAccountRepository
import de.selmevio.resource.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountTransactionsViewModel(val _checkAccountRepository: ICheckAccountRepository) :
    ViewModel() {

    var currentCheckAccountId: String? = null

    var currentCheckAccountName: String? = null

    var currentCheckAccountType: String? = null

    /**
     * Set to true once any load returns rows, and never reset. A later empty result is then
     * explained as a filter with no matches rather than an account with no data.
     */
    private var didFoundOnce: Boolean = false

    val command: SingleLiveEvent<AccountTransactionsCommands> = SingleLiveEvent()

    val receipt: MutableLiveData<SevVoucher> = MutableLiveData()

    val receiptContact: MutableLiveData<SevContact> = MutableLiveData()

    var currentTextFilter: MutableLiveData<String> = MutableLiveData("")

    val _transactions = MutableLiveData<List<SevCheckAccountTransaction>>()

    /**
     * When first active, this runs one load and waits for it to finish, then mirrors every later
     * value of _transactions. Later reloads come from startFetchingData.
     */
    val transactions: LiveData<List<SevCheckAccountTransaction>> = liveData {
        this@AccountTransactionsViewModel.loadTransactions()

        this.emitSource(_transactions)
    }

    private val emptyState: MutableLiveData<EmptyStateData> = MutableLiveData()

    val getEmptyState: LiveData<EmptyStateData> = liveData {
        this.emitSource(emptyState)
    }

    fun navPop() {
        this.command.value = AccountTransactionsCommands.NavPop()
    }

    fun toggleSearch() {
        this.command.value = AccountTransactionsCommands.ToggleSearch()
    }

    fun navMapPayment(transaction: SevCheckAccountTransaction) {
        this.command.value = AccountTransactionsCommands.NavMapPayment(transaction)
    }

    /**
     * Reloads the transactions with the current text filter, off the main thread.
     */
    fun startFetchingData() {
        viewModelScope.launch(Dispatchers.IO) { loadTransactions() }
    }

    suspend fun loadTransactions() {
        // A failed result is ignored, so neither the list nor the empty state changes. A null id
        // throws here.
        val result = _checkAccountRepository.getTransactions(
            this.currentCheckAccountId!!, this.currentTextFilter.value
        )

        if (result is RequestResult.Success) {
            if (result.data.objects.size > 0) {
                this.didFoundOnce = true
            }

            if (result.data.objects.size == 0) {
                setEmptyStateTexts(this.didFoundOnce)
            }

            // An empty list is still posted, so the previous rows disappear. postValue is used
            // because loads run on the IO dispatcher.
            this._transactions.postValue(result.data.objects)
        }
    }

    /**
     * Runs in its own coroutine, so the texts may be posted after the list.
     */
    private fun setEmptyStateTexts(didFoundOnce: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        if (didFoundOnce) {
            emptyState.postValue(EmptyStateData(
                ApplicationContextProvider.context
                    .getString(R.string.payments_transactions_no_data_filtered_head),
                ApplicationContextProvider.context
                    .getString(R.string.payments_transactions_no_data_filtered_body)
            ))
        } else {
            // Only TYPE_OFFLINE gets the offline body. Any other type, including null, gets the
            // online body.
            val content =
                if (currentCheckAccountType == SevCheckAccount.TYPE_OFFLINE) ApplicationContextProvider.context
                    .getString(R.string.payments_transactions_no_data_offline_body)
                else ApplicationContextProvider.context
                    .getString(R.string.payments_transactions_no_data_online_body)
            emptyState.postValue(
                EmptyStateData(
                    ApplicationContextProvider.context
                        .getString(R.string.payments_transactions_no_data_head),
                    content
                )
            )
        }
    }


}
