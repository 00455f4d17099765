/*
 * Declares the suspending data operations for check accounts: listing and creating accounts,
 * reading an account's transactions, and mapping a payment against a receipt. A further group of
 * finApi calls searches banks, imports a bank connection, retrieves its accounts and connects them
 * as check accounts. Every call returns a RequestResult, so callers read success or failure from
 * one value.
 */
package de.selmevio.payments.repository.checkAccountRepository

import de.selmevio.api.domain.checkAccount.SevCheckAccountForCreate
import de.selmevio.api.domain.checkAccount.SevCheckAccountForGet
import de.selmevio.api.domain.checkAccount.base.SevCheckAccount
import de.selmevio.api.domain.checkAccountTransaction.SevCheckAccountTransactionForGet
import de.selmevio.api.domain.checkAccountTransaction.base.SevCheckAccountTransaction
import de.selmevio.api.domain.finApiBank.FinApiBankForGet
import de.selmevio.api.domain.finApiBank.FinApiWebFormUrlForGet
import de.selmevio.api.domain.finApiBankAccount.base.FinApiBankAccount
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.http.RequestResult

interface ICheckAccountRepository {

    suspend fun getAll(): RequestResult<SevCheckAccountForGet>

    suspend fun createCheckAccount(checkAccount: SevCheckAccount): RequestResult<SevCheckAccountForCreate>

    suspend fun getTransactions(
        checkAccountId: String,
        paymentPurposeTextFilter: String?
    ): RequestResult<SevCheckAccountTransactionForGet>

    /**
     * The transaction may be null, while the account id, receipt, transaction type and posting
     * amount are always required.
     */
    suspend fun mapPayment(
        transaction: SevCheckAccountTransaction?,
        checkAccountId: String,
        receipt: SevVoucher,
        transactionType: String,
        postingAmount: Double
    ): RequestResult<Any>

    suspend fun initializeFinApiIntegration(): RequestResult<Any>

    suspend fun importFinApiBankConnection(bankId: String): RequestResult<FinApiWebFormUrlForGet>

    suspend fun retrieveBankAccounts(bankId: String): RequestResult<List<FinApiBankAccount>>

    /**
     * Takes finApi bank accounts of the type retrieveBankAccounts yields and returns the resulting
     * check accounts.
     */
    suspend fun connectFinApiCheckAccounts(accounts: List<FinApiBankAccount>): RequestResult<List<SevCheckAccount>>

    suspend fun searchFinApiBanks(text: String, country: String?): RequestResult<FinApiBankForGet>
}
