/*
 * One-shot commands from the account transactions screen: leaving it, toggling search, or opening
 * payment mapping for one chosen transaction.
 */
package de.selmevio.payments.ui.accountTransactions

import de.selmevio.api.domain.checkAccountTransaction.base.SevCheckAccountTransaction

sealed class AccountTransactionsCommands {
    class NavPop : AccountTransactionsCommands()
    class ToggleSearch : AccountTransactionsCommands()
    class NavMapPayment(val transaction: SevCheckAccountTransaction) :
        AccountTransactionsCommands()
}
