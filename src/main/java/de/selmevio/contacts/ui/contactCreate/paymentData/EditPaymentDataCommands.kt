/*
 * Events the payment data view model sends to its screen: go back, payment data edited, or IBAN
 * rejected.
 */
package de.selmevio.contacts.ui.contactCreate.paymentData

sealed class EditPaymentDataCommands {
    class NavPop() : EditPaymentDataCommands()

    class EditPaymentData() : EditPaymentDataCommands()
    class InvalidIban() : EditPaymentDataCommands()
}
