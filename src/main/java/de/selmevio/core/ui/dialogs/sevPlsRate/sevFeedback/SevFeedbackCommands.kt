/*
 * Commands the feedback view model posts for its dialog fragment to act on.
 */
package de.selmevio.core.ui.dialogs.sevPlsRate.sevFeedback

sealed class SevFeedbackCommands {
    class DismissDialog: SevFeedbackCommands()
    class FeedbackHasBeenSent: SevFeedbackCommands()
}
