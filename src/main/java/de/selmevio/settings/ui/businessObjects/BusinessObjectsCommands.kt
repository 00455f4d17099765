/*
 * Commands the view model emits: pop navigation or announce a client update.
 */
package de.selmevio.settings.ui.businessObjects

sealed class BusinessObjectsCommands
{
    class NavPop : BusinessObjectsCommands()
    class ClientUpdated : BusinessObjectsCommands()
}
