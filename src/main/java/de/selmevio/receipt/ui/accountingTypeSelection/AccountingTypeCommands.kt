/*
 * Commands the selection dialog reacts to; dismissing it is currently the only one.
 */
package de.selmevio.receipt.ui.accountingTypeSelection

sealed class AccountingTypeCommands {

    class DismissDialog() : AccountingTypeCommands()

}
