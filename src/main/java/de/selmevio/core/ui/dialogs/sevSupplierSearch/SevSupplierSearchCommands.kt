/*
 * Commands the view model posts to its fragment; here only dismissal.
 */
package de.selmevio.core.ui.dialogs.sevSupplierSearch

sealed class SevSupplierSearchCommands {
    class DismissDialog() : SevSupplierSearchCommands()
}
