/*
 * Gives this dialog the app's global navigation actions under its own name. Each companion
 * function returns the matching action from MainNavGraphDirections unchanged. Callers can
 * therefore navigate from the feedback sheet to the top-level graphs without referring to the main
 * graph's class. The private constructor leaves the companion as the only way in.
 */
package de.selmevio.core.ui.dialogs.sevPlsRate.sevFeedback

import androidx.navigation.NavDirections
import de.selmevio.sevdeskgo.MainNavGraphDirections

class SevFeedbackDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalReceiptNavGraph(): NavDirections =
            MainNavGraphDirections.actionGlobalReceiptNavGraph()

        fun actionGlobalActionReceiptNavGraph(): NavDirections =
            MainNavGraphDirections.actionGlobalActionReceiptNavGraph()

        fun actionGlobalDashboardNavGraph(): NavDirections =
            MainNavGraphDirections.actionGlobalDashboardNavGraph()

        fun actionGlobalActionCreateReceiptNavGraph(): NavDirections =
            MainNavGraphDirections.actionGlobalActionCreateReceiptNavGraph()

        fun actionGlobalSettingsNavGraph(): NavDirections =
            MainNavGraphDirections.actionGlobalSettingsNavGraph()

        fun actionGlobalPaymentsNavGraph(): NavDirections =
            MainNavGraphDirections.actionGlobalPaymentsNavGraph()

        fun actionGlobalContactsNavGraph(): NavDirections =
            MainNavGraphDirections.actionGlobalContactsNavGraph()

        fun actionGlobalActionContactCreateNavGraph(): NavDirections =
            MainNavGraphDirections.actionGlobalActionContactCreateNavGraph()

        fun actionGlobalInvoicesNavGraph(): NavDirections =
            MainNavGraphDirections.actionGlobalInvoicesNavGraph()

        fun actionGlobalMore(): NavDirections = MainNavGraphDirections.actionGlobalMore()
    }
}
