/*
 * Exposes the main navigation graph's global actions to this dialog. Each function returns the
 * NavDirections from MainNavGraphDirections unchanged and adds no arguments or logic of its own. A
 * caller can therefore write SevPlsRateDialogFragmentDirections.actionGlobalSettingsNavGraph() and
 * get the same result as calling the main graph directly.
 */
package de.selmevio.core.ui.dialogs.sevPlsRate

import androidx.navigation.NavDirections

import de.selmevio.sevdeskgo.MainNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way in; no instance can be
 * created.
 */
class SevPlsRateDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalReceiptNavGraph(): NavDirections {
            return MainNavGraphDirections.actionGlobalReceiptNavGraph()
        }

        fun actionGlobalActionReceiptNavGraph(): NavDirections {
            return MainNavGraphDirections.actionGlobalActionReceiptNavGraph()
        }

        fun actionGlobalDashboardNavGraph(): NavDirections {
            return MainNavGraphDirections.actionGlobalDashboardNavGraph()
        }

        fun actionGlobalActionCreateReceiptNavGraph(): NavDirections {
            return MainNavGraphDirections.actionGlobalActionCreateReceiptNavGraph()
        }

        fun actionGlobalSettingsNavGraph(): NavDirections {
            return MainNavGraphDirections.actionGlobalSettingsNavGraph()
        }

        fun actionGlobalPaymentsNavGraph(): NavDirections {
            return MainNavGraphDirections.actionGlobalPaymentsNavGraph()
        }

        fun actionGlobalContactsNavGraph(): NavDirections {
            return MainNavGraphDirections.actionGlobalContactsNavGraph()
        }

        fun actionGlobalActionContactCreateNavGraph(): NavDirections {
            return MainNavGraphDirections.actionGlobalActionContactCreateNavGraph()
        }

        fun actionGlobalInvoicesNavGraph(): NavDirections {
            return MainNavGraphDirections.actionGlobalInvoicesNavGraph()
        }

        /**
         * Unlike the others, this target is a single destination rather than a nested graph, going
         * by its name in the main graph.
         */
        fun actionGlobalMore(): NavDirections {
            return MainNavGraphDirections.actionGlobalMore()
        }
    }
}
