/*
 * Lists the commands for the bank search screen: pop back, open the web form with a bank's URL and
 * details, apply a shortcut search, show loading, or flag an unsupported bank.
 */
package de.selmevio.payments.ui.searchFinApiBank

sealed class SearchFinApiBankCommands {
    class NavPop : SearchFinApiBankCommands()
    class NavFinApiWebForm(
        val url: String,
        var bankId: String,
        var bankName: String,
        var bankBic: String
    ) : SearchFinApiBankCommands()

    class BankShortcutTapped(val search: String) : SearchFinApiBankCommands()
    class ShowWebformLoadingIndicator : SearchFinApiBankCommands()
    class BankNotSupported : SearchFinApiBankCommands()
}
