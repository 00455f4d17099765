/*
 * Commands the imprint view model emits for its fragment to act on.
 */
package de.selmevio.settings.ui.infoImprint

sealed class InfoImprintCommands {
    class NavPop : InfoImprintCommands()
}
