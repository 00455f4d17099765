/*
 * Holds a contact's payment conditions as text fields, where "0" stands for unset. After
 * currentContact is set, initHolders copies the contact's values into the holders. saveConditions
 * then checks that cashback percent and time come as a pair. It either writes the changed holders
 * back into the same contact object and emits EditPaymentConditions, or emits a validation error
 * and changes nothing. The UI learns the outcome only through the command event.
 */
package de.selmevio.contacts.ui.contactCreate.paymentConditions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.core.mvvm.SingleLiveEvent

class PaymentConditionsViewModel : ViewModel() {
    enum class PaymentConditionValidationStates{
        MISSING_CASHBACK_TIME,
        MISSING_CASHBACK_PERC
    }

    val command = SingleLiveEvent<PaymentConditionsCommands?>()

    val currentContact = MutableLiveData<SevContact>()

    val defaultDiscountAmountHolder = MutableLiveData<String?>("0")
    val defaultCashbackPercentHolder = MutableLiveData<String?>("0")

    val defaultCashbackTimeHolder = MutableLiveData<String?>("0")
    val defaultTimeToPayHolder = MutableLiveData<String?>("0")

    fun navPop(){
        command.value = PaymentConditionsCommands.NavPop()
    }

    /**
     * Cashback percent and time must be set together, and each counts as unset when null or "0";
     * the percent also counts as unset when it parses to zero, such as "0.0".
     * The two checks exclude each other, so at most one error is returned. For example, percent
     * "2" with time "0" gives MISSING_CASHBACK_TIME.
     */
    private fun doValidation():List<PaymentConditionValidationStates>{
        val errors = mutableListOf<PaymentConditionValidationStates>()

        if(!isUnsetPercent(defaultCashbackPercentHolder.value) && defaultCashbackTimeHolder.value?:"0" == "0"){
            errors.add(PaymentConditionValidationStates.MISSING_CASHBACK_TIME)
        }

        if(defaultCashbackTimeHolder.value?:"0" != "0" && isUnsetPercent(defaultCashbackPercentHolder.value)){
            errors.add(PaymentConditionValidationStates.MISSING_CASHBACK_PERC)
        }

        return errors
    }

    /**
     * Text that does not parse, such as "abc", counts as set, because only null, "0" or a value
     * parsing to zero are unset.
     */
    private fun isUnsetPercent(value: String?): Boolean =
        (value ?: "0") == "0" || value?.toFloatOrNull() == 0f

    fun saveConditions(){
        val validations = doValidation()

        if (validations.isNotEmpty()){
            command.value = PaymentConditionsCommands.PaymentConditionsValidationError(errorFields = validations)
            return
        }

        // A holder still at "0" leaves the contact field as it was, so "0" cannot clear a stored
        // value. Text that fails to parse, such as "2.5" for the Int fields, writes null.
        if (defaultCashbackTimeHolder.value != "0") {
            currentContact.value?.defaultCashbackTime = defaultCashbackTimeHolder.value?.toIntOrNull()
        }

        if (defaultCashbackPercentHolder.value != "0") {
            currentContact.value?.defaultCashbackPercent = defaultCashbackPercentHolder.value?.toFloatOrNull()
        }

        if (defaultDiscountAmountHolder.value != "0") {
            currentContact.value?.defaultDiscountAmount = defaultDiscountAmountHolder.value?.toFloatOrNull()
        }

        if (defaultTimeToPayHolder.value != "0") {
            currentContact.value?.defaultTimeToPay = defaultTimeToPayHolder.value?.toIntOrNull()
        }

        // The contact is edited in place, so observers read the result from currentContact. With
        // no contact set, the writes are skipped but this event is still sent.
        command.value = PaymentConditionsCommands.EditPaymentConditions()
    }

    fun initHolders(){
        // A stored percent of 0.0 becomes "0.0", not "0", which is why the percent check also
        // parses the number.
        defaultCashbackTimeHolder.value = currentContact.value?.defaultCashbackTime?.toString() ?: "0"
        defaultCashbackPercentHolder.value = currentContact.value?.defaultCashbackPercent?.toString() ?: "0"

        defaultTimeToPayHolder.value = currentContact.value?.defaultTimeToPay?.toString() ?: "0"
        defaultDiscountAmountHolder.value = currentContact.value?.defaultDiscountAmount?.toString() ?: "0"
    }

}
