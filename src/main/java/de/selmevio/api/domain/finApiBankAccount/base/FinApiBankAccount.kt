/*
 * One bank account with its identifiers, holder, balance, interface and permitted operations.
 */
package de.selmevio.api.domain.finApiBankAccount.base

data class FinApiBankAccount(
        val id: Int,
        val accountNumber: String?,
        val accountHolderName: String?,

        var accountName: String?,
        val iban: String?,
        val balance: Double = 0.0,

        val interfaceName: String?,

        val isTransactionImportPossible: Boolean,
        val isMoneyTransferPossible: Boolean,
        val isDirectDebitPossible: Boolean
) {
        /**
         * The JVM transient backing field keeps selected out of Java serialization; it starts true
         * on each instance.
         */
        @Transient
        var selected: Boolean = true
}
