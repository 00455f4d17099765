/*
 * Wraps the action id R.id.action_receiptDetailFragment_to_costRankingTop5Dialog as argument-free
 * NavDirections. Callers get it from the companion without creating an instance.
 */
package de.selmevio.dashboard.ui.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.selmevio.dashboard.R

class DashboardFragmentDirections private constructor() {
    companion object {
        fun actionReceiptDetailFragmentToCostRankingTop5Dialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_receiptDetailFragment_to_costRankingTop5Dialog)
    }
}
