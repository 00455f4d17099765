/*
 * Navigation commands that the payment accounts view model emits and that the fragment handles
 * according to their type.
 */
package de.selmevio.payments.ui.paymentAccounts

sealed class PaymentAccountsCommands {
	class NavPop : PaymentAccountsCommands()
	class NavTransactions(val checkAccountId: String, val checkAccountName: String, val type: String) : PaymentAccountsCommands()
	class NavNumericEntry : PaymentAccountsCommands()
	class NavMoreOptions : PaymentAccountsCommands()
}
