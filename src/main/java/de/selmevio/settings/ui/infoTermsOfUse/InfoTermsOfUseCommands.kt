/*
 * Sealed set of commands the terms-of-use view model sends to its fragment, such as NavPop.
 */
package de.selmevio.settings.ui.infoTermsOfUse

sealed class InfoTermsOfUseCommands {
    class NavPop : InfoTermsOfUseCommands()
}
