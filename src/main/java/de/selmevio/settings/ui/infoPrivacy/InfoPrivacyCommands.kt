/*
 * Commands the privacy view model emits for its fragment to act on.
 */
package de.selmevio.settings.ui.infoPrivacy

sealed class InfoPrivacyCommands {
    class NavPop : InfoPrivacyCommands()
}
