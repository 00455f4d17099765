/*
 * Wraps Retrofit transport services for check accounts, their transactions, vouchers and client
 * setup, and turns each HTTP response into a RequestResult. Each service is built lazily on first
 * use, with its own base path under the v1 API URL. The SevClient is injected through Koin and
 * supplies the client id and the default bank-search country. Every method follows the same
 * pattern. A successful status with a non-null body becomes Success, any other response becomes
 * Error with ERR_NO_DATA, and any exception is logged and returned as Error instead of being
 * thrown.
 */
package de.selmevio.payments.repository.checkAccountRepository

import android.util.Log

import com.google.gson.GsonBuilder

import de.selmevio.api.domain.checkAccount.SevCheckAccountForCreate
import de.selmevio.api.domain.checkAccount.SevCheckAccountForGet
import de.selmevio.api.domain.checkAccount.base.SevCheckAccount
import de.selmevio.api.domain.checkAccountTransaction.SevCheckAccountTransactionForGet
import de.selmevio.api.domain.checkAccountTransaction.base.SevCheckAccountTransaction
import de.selmevio.api.domain.finApiBank.FinApiBankForGet
import de.selmevio.api.domain.finApiBank.FinApiWebFormUrlForGet
import de.selmevio.api.domain.finApiBankAccount.base.FinApiBankAccount
import de.selmevio.api.domain.receipt.base.SevVoucher
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.checkAccount.ICheckAccountTransportService
import de.selmevio.api.transport.checkAccountTransaction.ICheckAccountTransactionTransportService
import de.selmevio.api.transport.receipt.IReceiptTransportService
import de.selmevio.api.transport.sevclient.ISevClientTransportService
import de.selmevio.core.log.SevLog
import de.selmevio.global.Constants

import java.util.Date

import org.koin.java.KoinJavaComponent

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Methods never throw to the caller. Failures, including null assertions on inputs or response
 * fields, are caught and surface only as RequestResult.Error.
 */
class CheckAccountRepository : ICheckAccountRepository {

    /**
     * The service is created on the first call that touches it. Each lazy property builds its own
     * Gson and Retrofit instance, so the four services share no converter or client object.
     */
    private val _checkAccount by lazy { createService<ICheckAccountTransportService>(Constants.Config.SEV_API_URL_V1 + "/CheckAccount/") }
    private val _checkAccountTransactions by lazy { createService<ICheckAccountTransactionTransportService>(Constants.Config.SEV_API_URL_V1 + "/CheckAccountTransaction/") }
    private val _receipt by lazy { createService<IReceiptTransportService>(requestPath = "${Constants.Config.SEV_API_URL_V1}/Voucher/") }
    private val _sevClientTransport by lazy { createService<ISevClientTransportService>(requestPath = "${Constants.Config.SEV_API_URL_V1}/SevClient/") }
    /**
     * This is resolved from Koin lazily on first read, so a SevClient must be registered before
     * searchFinApiBanks, initializeFinApiIntegration or importFinApiBankConnection run.
     */
    private val _sevClient: SevClient by KoinJavaComponent.inject(SevClient::class.java)

    // Builds a Retrofit service for the given base path using Gson with the date type adapters
    private inline fun <reified T> createService(requestPath: String): T {
        // serializeNulls writes null fields as explicit JSON nulls rather than omitting them. The
        // date serializer and deserializer are registered separately, one used when writing dates
        // and one when reading them.
        val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting()
            .create()
        // Retrofit requires a base URL ending in a slash, which every request path passed in above
        // does. Endpoint paths declared on the interfaces resolve relative to it.
        return Retrofit.Builder()
            .baseUrl(requestPath)
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(T::class.java)
    }

    override suspend fun getAll(): RequestResult<SevCheckAccountForGet> {
        try {
            val request = _checkAccount.getAccounts()
            // body() is null when the server answers with a success status but an empty body. Such
            // a response is treated like a failed one instead of reaching the !! below.
            if (request.isSuccessful && request.body() != null) {
                return RequestResult.Success(request.body()!!)
            } else {
                return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }
        } catch (ex: Exception) {
            // This catch covers network and parsing errors as well as NullPointerExceptions from
            // the !! operators. The exception itself is returned so callers can inspect it.
            Log.e(SevLog.SEVLOG_CRITICAL, "CheckAccountRepository.getAll [$ex]")
            return RequestResult.Error(ex)
        }
    }

    override suspend fun getTransactions(checkAccountId: String, paymentPurposeTextFilter: String?): RequestResult<SevCheckAccountTransactionForGet> {
        try {
            // The purpose filter is passed through unchanged and may be null. Without a filter the
            // request carries no purpose constraint from this side.
            val request = _checkAccountTransactions.getTransactions(checkAccountId = checkAccountId, paymentPurpose = paymentPurposeTextFilter)
            if (request.isSuccessful && request.body() != null) {
                return RequestResult.Success(request.body()!!)
            } else {
                return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }

        } catch (ex: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "CheckAccountRepository.getTransactions [$ex]")
            return RequestResult.Error(ex)
        }
    }

    override suspend fun createCheckAccount(checkAccount: SevCheckAccount): RequestResult<SevCheckAccountForCreate> {
        try {
            // Every required field is asserted non-null before the call. If name, iban, currency
            // or type is null, no request is sent and the resulting NullPointerException becomes
            // an Error below.
            val request = _checkAccount.createCheckAccount(
                name = checkAccount.name!!,
                iban = checkAccount.iban!!,
                currency = checkAccount.currency!!,
                type = checkAccount.type!!,
            )
            if (request.isSuccessful && request.body() != null) {
                return RequestResult.Success(request.body()!!)
            } else {
                return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }
        } catch (ex: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "CheckAccountRepository.createCheckAccount [$ex]")
            return RequestResult.Error(ex)
        }
    }

    override suspend fun mapPayment(transaction: SevCheckAccountTransaction?, checkAccountId: String, receipt: SevVoucher, transactionType: String, postingAmount: Double): RequestResult<Any> {
        try {
            // The receipt must have a sevId. Date().time / 1000 turns the current time from
            // milliseconds into whole seconds, for example 1700000000123 ms becomes 1700000000. A
            // null transaction sends a null transaction id, booking the amount without linking a
            // bank transaction.
            val request = _receipt.bookAmount(
                receipt.sevId!!,
                postingAmount,
                Date().time / 1000,
                transactionType,
                checkAccountId,
                checkAccountTransactionId = transaction?.sevId)
            if (request.isSuccessful && request.body() != null) {
                return RequestResult.Success(request.body()!!)
            } else {
                return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }

        } catch (ex: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "CheckAccountRepository.mapPayment [$ex]")
            return RequestResult.Error(ex)
        }
    }

    override suspend fun searchFinApiBanks(text: String, country: String?): RequestResult<FinApiBankForGet> {
        try {
            // An explicit country wins. Otherwise the client's address country code is uppercased,
            // so "de" becomes "DE". If the client has no country or code, the !! throws and the
            // method returns Error.
            val request = _checkAccount.searchBanks(searchText = text, country = country ?: _sevClient.addressCountry?.code!!.uppercase())
            if (request.isSuccessful && request.body() != null) {
                return RequestResult.Success(request.body()!!)
            } else {
                return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }

        } catch (ex: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "CheckAccountRepository.searchBanks [$ex]")
            return RequestResult.Error(ex)
        }
    }

    override suspend fun initializeFinApiIntegration(): RequestResult<Any> {
        try {
            // The client's sevId must be set, otherwise the assertion throws and the call returns
            // Error without a request.
            val request = _sevClientTransport.setupFinApiIntegration(_sevClient.sevId!!)
            if (request.isSuccessful && request.body() != null) {
                return RequestResult.Success(request.body()!!)
            } else {
                return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }

        } catch (ex: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "CheckAccountRepository.initializeFinApiIntegration [$ex]")
            return RequestResult.Error(ex)
        }
    }

    override suspend fun importFinApiBankConnection(bankId: String): RequestResult<FinApiWebFormUrlForGet> {
        try {
            // The bankId is sent together with the current client's sevId. The returned object
            // carries a web form URL rather than the connection itself.
            val request = _sevClientTransport.importFinApiBankConnection(_sevClient.sevId!!, bankId)
            if (request.isSuccessful && request.body() != null) {
                return RequestResult.Success(request.body()!!)
            } else {
                return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }

        } catch (ex: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "CheckAccountRepository.importFinApiBankConnection [$ex]")
            return RequestResult.Error(ex)
        }
    }

    override suspend fun retrieveBankAccounts(bankId: String): RequestResult<List<FinApiBankAccount>> {
        try {
            val request = _checkAccount.retrieveBankAccounts(bankId = bankId)
            if (request.isSuccessful && request.body() != null) {
                // Only the nested account list is returned. If objects or accounts is missing from
                // an otherwise successful body, the assertion throws and the caller receives
                // Error.
                return RequestResult.Success(request.body()?.objects?.accounts!!)
            } else {
                return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }

        } catch (ex: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "CheckAccountRepository.retrieveBankAccounts [$ex]")
            return RequestResult.Error(ex)
        }
    }

    override suspend fun connectFinApiCheckAccounts(accounts: List<FinApiBankAccount>): RequestResult<List<SevCheckAccount>> {
        // The request body is a flat map of bracket-indexed keys, one group of entries per
        // account.
        val accountHashMap = mutableMapOf<String, Any?>()

        // For two accounts this produces keys such as checkAccounts[0][name] and
        // checkAccounts[1][name], seven per account, plus the transactions flag, which gives 15
        // entries. An empty list sends only the transactions flag.
        accounts.forEachIndexed { index, account ->
            accountHashMap["checkAccounts[$index][name]"] = account.accountName
            accountHashMap["checkAccounts[$index][checkAccId]"] = account.id
            // priority is sent as the string "0", while autoMapTransaction and mapAll are sent as
            // booleans.
            accountHashMap["checkAccounts[$index][priority]"] = "0"
            accountHashMap["checkAccounts[$index][autoMapTransaction]"] = true
            // objectName comes from a freshly constructed SevCheckAccount, so every entry carries
            // that class's default value.
            accountHashMap["checkAccounts[$index][objectName]"] = SevCheckAccount().objectName
            accountHashMap["checkAccounts[$index][credentials2]"] = account.interfaceName
            accountHashMap["checkAccounts[$index][mapAll]"] = true
        }

        // This single top-level flag is added once after the loop, not per account.
        accountHashMap["transactions"] = true

        try {
            val request = _checkAccount.connectFinApiCheckAccounts(accountHashMap as Map<String, Any>)
            if (request.isSuccessful && request.body() != null) {
                // Only the objects list of created check accounts is returned. A null objects
                // field throws and becomes Error through the catch below.
                return RequestResult.Success(request.body()?.objects!!)
            } else {
                return RequestResult.Error(Exception(ResultErrors.ERR_NO_DATA))
            }

        } catch (ex: Exception) {
            Log.e(SevLog.SEVLOG_CRITICAL, "CheckAccountRepository.connectFinApiCheckAccounts [$ex]")
            return RequestResult.Error(ex)
        }
    }

}
