/*
 * Three commands the rating view model posts for its fragment to act on.
 */
package de.selmevio.core.ui.dialogs.sevPlsRate

sealed class SevPlsRateCommands {
    class DismissDialog : SevPlsRateCommands()
    class Pleased : SevPlsRateCommands()
    class Unpleased : SevPlsRateCommands()
}
