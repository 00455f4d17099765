/*
 * Builds NavDirections for the app's global navigation actions, with one factory per action id
 * from resources. Each result is an ActionOnlyNavDirections that carries only the action id and no
 * arguments, so callers can pass it straight to a NavController's navigate. The class cannot be
 * instantiated; only the companion functions are used.
 */
package de.selmevio.sevdeskgo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainNavGraphDirections private constructor() {
    companion object {
        /**
         * A new instance is made on each call; with no arguments, its argument Bundle is empty.
         */
        fun actionGlobalReceiptNavGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_receipt_nav_graph)
        fun actionGlobalActionReceiptNavGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_action_receipt_nav_graph)
        fun actionGlobalDashboardNavGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_dashboard_nav_graph)
        fun actionGlobalActionCreateReceiptNavGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_action_create_receipt_nav_graph)
        fun actionGlobalSettingsNavGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_settings_nav_graph)
        fun actionGlobalPaymentsNavGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_payments_nav_graph)
        fun actionGlobalContactsNavGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_contacts_nav_graph)
        fun actionGlobalActionContactCreateNavGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_action_contact_create_nav_graph)
        fun actionGlobalInvoicesNavGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_invoices_nav_graph)
        fun actionGlobalMore(): NavDirections = ActionOnlyNavDirections(R.id.action_global_more)
    }
}
