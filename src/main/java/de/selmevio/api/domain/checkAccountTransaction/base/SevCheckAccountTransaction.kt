/*
 * Holds one check-account transaction. Its amount, entry date and text fields are all nullable,
 * and the entity is tagged with the CheckAccountTransaction object name.
 */
package de.selmevio.api.domain.checkAccountTransaction.base

import de.selmevio.api.domain.SevEntity
import java.util.Date

data class SevCheckAccountTransaction(
        val amount: Double?,
        val entryDate: Date?,
        val entryText: String?,
        val payeePayerName: String?,
        val paymtPurpose: String?
) : SevEntity(objectName = SevEntity().getCheckAccountTransactionObjectName())
