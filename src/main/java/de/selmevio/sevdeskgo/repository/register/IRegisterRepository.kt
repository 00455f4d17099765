/*
 * Defines the suspend calls of the account sign-up flow: checking whether an email is free,
 * creating the account from email, company and personal names, and accepting the GDPR terms, each
 * returning a nullable RequestResult.
 */
package de.selmevio.sevdeskgo.repository.register

import de.selmevio.api.domain.register.EmailAvailabilityResult
import de.selmevio.api.domain.register.RegisterAcceptGdprResult
import de.selmevio.api.domain.register.RegisterCompleteResult
import de.selmevio.api.http.RequestResult

interface IRegisterRepository {
    suspend fun checkEmailAvailability(email: String): RequestResult<EmailAvailabilityResult?>?

    suspend fun registerSelmevioAccount(
        email: String,
        companyName: String,
        firstName: String,
        lastName: String
    ): RequestResult<RegisterCompleteResult?>?

    suspend fun acceptGdpr(): RequestResult<RegisterAcceptGdprResult?>?
}
