package de.selmevio.api.domain.auth

import de.selmevio.api.domain.SevEntity

/**
 * objectName comes from a fresh default SevEntity on every construction; names, e-mail, password,
 * gender and memberCode can change in place.
 */
data class SevUser(
    val username: String,
    var firstName: String?,
    var lastName: String,
    var fullname: String,
    val status: String,
    var email: String,
    val userId: String?,
    val clientId: String,
    val trackable: Int,
    val apiToken: String,
    val cft: String,
    val role: String,
    var password: String?,
    var gender: String?,
    var memberCode: String?
) : SevEntity(objectName = getSevUserObjectName(SevEntity())) {

    /**
     * Represents the user response object for checking if an e-mail address already exists as a user.
     *
     * @property fromApiCache Describes whether this response was fetched from the API cache.
     * @property objects true, if the e-mail address already belongs to an user, otherwise false.
     */
    data class CheckEmailUsedResponse(
        val fromApiCache: Boolean = false,
        val objects: Boolean = false
    )

    companion object {
        /**
         * Single-letter gender codes; gender is a plain String?, so other values still fit.
         */
        val GENDER_MALE = "m"
        val GENDER_FEMALE = "w"
    }
}
