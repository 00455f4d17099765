/*
 * Commands for the payment conditions screen: navigate back, report the fields that failed
 * validation, or begin editing.
 */
package de.selmevio.contacts.ui.contactCreate.paymentConditions

sealed class PaymentConditionsCommands {

    class NavPop: PaymentConditionsCommands()


    class PaymentConditionsValidationError(val errorFields: List<PaymentConditionsViewModel.PaymentConditionValidationStates>)
        : PaymentConditionsCommands()

    class EditPaymentConditions() : PaymentConditionsCommands()
}
