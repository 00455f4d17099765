/*
 * A closed set of commands for the main screen: navigation targets, receipt and contact actions,
 * and toggling the main action sheet.
 */
package de.selmevio.sevdeskgo

sealed class MainCommands {
    class NavDashboard : MainCommands()
    class NavReceipt : MainCommands()
    class ActionReceiptScan : MainCommands()
    class ActionReceiptCreate : MainCommands()
    class ActionContactCreate : MainCommands()
    class NavInvoices : MainCommands()
    class SetMainActionSheet(val state: Boolean) : MainCommands()
    class NavMore : MainCommands()
}
