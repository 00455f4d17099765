/*
 * Commands that the support contact view model sends to its fragment to act on.
 */
package de.selmevio.settings.ui.supportContact

sealed class SupportContactCommands {
    class NavPop: SupportContactCommands()
    class NavPhoneDial: SupportContactCommands()
    class NavEmail: SupportContactCommands()
}
