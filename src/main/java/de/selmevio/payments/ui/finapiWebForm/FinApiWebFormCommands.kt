/*
 * Closed set of one-shot commands that the web form view model posts through its single-use
 * command event.
 */
package de.selmevio.payments.ui.finapiWebForm

sealed class FinApiWebFormCommands {
    class NavPop : FinApiWebFormCommands()
    class FinApiAuthFailed : FinApiWebFormCommands()
    class CheckAccountsImported : FinApiWebFormCommands()
    class CheckAccountsImportFailed : FinApiWebFormCommands()
}
