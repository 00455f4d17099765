/*
 * Wraps a GET response whose objects field holds a list of check-account transactions.
 */
package de.selmevio.api.domain.checkAccountTransaction

import de.selmevio.api.domain.checkAccountTransaction.base.SevCheckAccountTransaction

data class SevCheckAccountTransactionForGet(
        val objects: List<SevCheckAccountTransaction>
)
