/*
 * Loads check accounts from the repository, moves the register account to the front and exposes
 * the list to the screen, while user actions become commands sent through command. The
 * checkAccounts stream starts a load when first observed and then mirrors _checkAccounts, so a
 * later loadCheckAccounts call reaches the same observers.
 */
package de.selmevio.payments.ui.paymentAccounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import de.selmevio.api.domain.checkAccount.base.SevCheckAccount
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.http.RequestResult
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.payments.repository.checkAccountRepository.ICheckAccountRepository

class PaymentAccountsViewModel (
    val _checkAccountRepository: ICheckAccountRepository
) : ViewModel() {

    val command: SingleLiveEvent<PaymentAccountsCommands> = SingleLiveEvent()

    var selectedCheckAccount: SevCheckAccount? = null
    val receipt: MutableLiveData<SevVoucher> = MutableLiveData()
    val receiptContact: MutableLiveData<SevContact> = MutableLiveData()

    val _checkAccounts: MutableLiveData<List<SevCheckAccount>> = MutableLiveData()

    val checkAccounts: LiveData<List<SevCheckAccount>> = liveData {
        loadCheckAccounts()
        emitSource(_checkAccounts)
    }

    fun navPop() {
        command.value = PaymentAccountsCommands.NavPop()
    }

    /**
     * The !! operators throw if sevId, name or type is null, and by then selectedCheckAccount has
     * already been set.
     */
    fun navTransactions(checkAccount: SevCheckAccount) {
        selectedCheckAccount = checkAccount
        command.value = PaymentAccountsCommands.NavTransactions(
          checkAccount.sevId!!,
          checkAccount.name!!,
          checkAccount.type!!
        )
    }

    fun navCreateOfflineAccount() {
        command.value = PaymentAccountsCommands.NavMoreOptions()
    }

    suspend fun loadCheckAccounts() {
        // Only a success changes the list, and any other result leaves the previous value in
        // place.
        when (val result = _checkAccountRepository.getAll()) {
            is RequestResult.Success -> {
                val data = result.data
                val checkAccounts = data.objects.toMutableList()
                // The register account is always listed first
                val registerAccount =
                    checkAccounts.find { it.type == SevCheckAccount.TYPE_REGISTER }
                // For [A, R, B] with R as the register account, the list becomes [R, A, B]; find
                // returns only the first match, so any further register account keeps its place.
                registerAccount?.let {
                    checkAccounts.remove(it)
                    checkAccounts.add(0, it)
                }

                // postValue can be called from a background coroutine; observers get the list
                // later, on the main thread.
                _checkAccounts.postValue(checkAccounts)
            }
            else -> {}
        }
    }
}
