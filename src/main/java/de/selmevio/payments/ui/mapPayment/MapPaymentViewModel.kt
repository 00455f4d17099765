/*
 * Holds the state for mapping a check account transaction to a receipt, and runs that mapping
 * through the repository. The screen fills the account id, receipt, transaction, difference amount
 * and posting amount, and may call setDiffReason, before it calls mapPayment. mapPayment moves the
 * button state through LOADING and back to DEFAULT, then reports the outcome as a command.
 * Navigation requests go through the same command event.
 */
package de.selmevio.payments.ui.mapPayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.selmevio.api.domain.checkAccountTransaction.base.SevCheckAccountTransaction
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.http.RequestResult
import de.selmevio.core.extensions.twoPlaceDecimal
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.core.ui.components.SevButton
import de.selmevio.payments.repository.checkAccountRepository.ICheckAccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MapPaymentViewModel(
    val checkAccountRepository: ICheckAccountRepository
) : ViewModel(){

    var currentCheckAccountId: String? = null
    var currentCheckAccountName: String? = null
    private var currentDiffReason: String? = null
    var postingAmount : Float = 0f

    val command = SingleLiveEvent<MapPaymentCommands>()
    val _mapPaymentState = MutableLiveData(SevButton.State.DEFAULT)
    val mapPaymentState: LiveData<SevButton.State> get() = _mapPaymentState

    val receipt = MutableLiveData<SevVoucher>()
    val transaction = MutableLiveData<SevCheckAccountTransaction>()
    val receiptContact = MutableLiveData<SevContact>()

    val diffAmount = MutableLiveData<Float>()

    enum class MapPaymentValidationStates { MISSING_DIFF_REASON }

    fun navPop() {
        command.value = MapPaymentCommands.NavPop()
    }

    /**
     * This runs on Dispatchers.IO, so button state and commands are sent with postValue. Every
     * exit path, including a failed validation, sets the button back to DEFAULT.
     */
    fun mapPayment() = viewModelScope.launch(Dispatchers.IO) {
        _mapPaymentState.postValue(SevButton.State.LOADING)
        val diffAmountValue = diffAmount.value ?: 0f
        // A remaining difference requires a reason before the payment can be mapped
        if (diffAmountValue.twoPlaceDecimal()!=0.0 && currentDiffReason == null) {
            command.postValue(MapPaymentCommands.InputValidated(listOf(MapPaymentValidationStates.MISSING_DIFF_REASON)))
            _mapPaymentState.postValue(SevButton.State.DEFAULT)
            return@launch
        }
        // currentCheckAccountId and receipt.value must be set before this call, or the !!
        // operators throw inside the coroutine. "N" is sent as the reason only when no reason was
        // set, which passes the check above only if the difference rounds to zero.
        when (checkAccountRepository.mapPayment(
            transaction.value,
            this@MapPaymentViewModel.currentCheckAccountId!!,
            receipt.value!!,
            this@MapPaymentViewModel.currentDiffReason ?: "N",
            postingAmount.toDouble()
        )) {
            is RequestResult.Error -> {
                command.postValue(MapPaymentCommands.PaymentMappingFailed())
                _mapPaymentState.postValue(SevButton.State.DEFAULT)
            }
            else -> {
                _mapPaymentState.postValue(SevButton.State.DEFAULT)
                command.postValue(MapPaymentCommands.PaymentMapped())
            }
        }
    }

    /**
     * The reason is kept for every later mapPayment call, because nothing in this class resets it
     * to null.
     */
    fun setDiffReason(reason: String) {
        currentDiffReason = reason
    }

}
