/*
 * Models a dashboard report as nested immutable data classes: the report wraps one dashboard
 * object that holds check-account info, profit-and-loss totals and a cost ranking. The
 * check-account info pairs each check account with its transactions and derives a latest sync date
 * from them on demand.
 */
package de.selmevio.api.domain.report

import de.selmevio.api.domain.accountingType.base.SevAccountingType
import de.selmevio.api.domain.checkAccount.base.SevCheckAccount
import de.selmevio.api.domain.checkAccountTransaction.base.SevCheckAccountTransaction
import java.util.Date

data class SevDashboardReport(
    val objects: SevDashboardObject
) {
    data class SevDashboardObject(
        val checkAccountInfo: CheckAccountInfo,
        val profitAndLoss: ProfitAndLoss,
        val costRanking: CostRanking
    ) {
        data class CheckAccountInfo(
            val totalBalance: Float = 0f,
            val checkAccounts: List<CheckAccounts>
        ) {
            // Newest transaction creation date across all accounts, or the current date if there is none
            val latestSyncDate: Date
                get() {
                    // This is recomputed on every read by sorting the transactions of all
                    // accounts. Because it is a body property, it is left out of equals, hashCode
                    // and toString. With no transactions, each read gives a new current time.
                    return checkAccounts
                        .flatMap { it.transactions }
                        .map { it.create }
                        .sortedByDescending { it }
                        .firstOrNull() ?: Date()
                }
        }

        data class CheckAccounts(
            val checkAccount: SevCheckAccount,
            val transactions: List<SevCheckAccountTransaction>
        )

        data class ProfitAndLoss(
            val totalearnings: Float = 0f,
            val totalcosts: Float = 0f,
            val profit: Float = 0f
        )

        data class CostRanking(
            val ranking: List<Ranking>
        ) {
            data class Ranking(
                val sum: Float,
                val accountingType: SevAccountingType
            )
        }
    }
}
