/*
 * Holds the draft offline account and runs its creation through the check-account repository.
 * createAccount first checks that name and IBAN are filled, then calls the repository. Results
 * reach the fragment as commands, while createAccountState switches the button between loading and
 * default.
 */
package de.selmevio.payments.ui.createOfflineAccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.selmevio.api.domain.checkAccount.base.SevCheckAccount
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.http.RequestResult
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.ui.components.SevButton
import de.selmevio.payments.repository.checkAccountRepository.ICheckAccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreateOfflineAccountViewModel(
    val _checkAccountsRepository: ICheckAccountRepository,
    val sevClient: SevClient,
) : ViewModel() {

    val _createAccountState = MutableLiveData(SevButton.State.DEFAULT)

    private val _newOfflineAccount = MutableLiveData(
        SevCheckAccount(
            null,
            currency = sevClient.defaultCurrency
        ))
    val newOfflineAccount: LiveData<SevCheckAccount> = _newOfflineAccount

    val createAccountState: LiveData<SevButton.State>
        get() = _createAccountState

    val command = SingleLiveEvent<CreateOfflineAccountCommands>()

    fun navPop() {
        command.value = CreateOfflineAccountCommands.NavPop()
    }

    /**
     * Runs on the IO dispatcher, so every LiveData update below uses postValue; setValue is only
     * allowed on the main thread.
     */
    fun createAccount(): Job = viewModelScope.launch(Dispatchers.IO) {

        val inputFieldsError: ArrayList<OfflineAccountValidationStates> = ArrayList()

        // isNullOrEmpty treats a missing draft, a null name and an empty name alike as missing.
        if (newOfflineAccount.value?.name.isNullOrEmpty()) {
            inputFieldsError.add(OfflineAccountValidationStates.MISSING_NAME)
        }

        if (newOfflineAccount.value?.iban.isNullOrEmpty()) {
            inputFieldsError.add(OfflineAccountValidationStates.MISSING_IBAN)
        }

        // Any missing field stops here, without calling the repository or changing the button
        // state.
        if (inputFieldsError.size > 0) {
            command.postValue(CreateOfflineAccountCommands.InputValidated(inputFieldsError))
            return@launch
        }

        // The button shows loading only once the input has passed validation.
        _createAccountState.postValue(SevButton.State.LOADING)
        _newOfflineAccount.value?.let {
            // Only RequestResult.Error counts as failure; any other result falls through to the
            // success path.
            when (_checkAccountsRepository.createCheckAccount(it)) {
                is RequestResult.Error -> {
                    command.postValue(CreateOfflineAccountCommands.AccountCreateError())
                    // Resetting the button before returning lets the user try again after the
                    // error notification.
                    _createAccountState.postValue(SevButton.State.DEFAULT)
                    return@launch
                }
                else -> {}
            }
        }

        _createAccountState.postValue(SevButton.State.DEFAULT)

        command.postValue(CreateOfflineAccountCommands.AccountCreated())
    }

    enum class OfflineAccountValidationStates {
        MISSING_NAME,
        MISSING_IBAN
    }
}
