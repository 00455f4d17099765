/*
 * Gives every SevEntity the fixed object name "CheckAccount".
 */
package de.selmevio.api.domain.checkAccount.base

import de.selmevio.api.domain.SevEntity

val SevEntity.checkAccountObjectName: String
    get() = "CheckAccount"

@JvmName("checkAccountObjectNameOf")
fun SevEntity.getCheckAccountObjectName(): String = checkAccountObjectName

/**
 * This function compiles to the same static signature as the extension function above, so the two
 * need distinct JvmNames to avoid a clash.
 */
@JvmName("checkAccountObjectNameFor")
fun getCheckAccountObjectName(entity: SevEntity): String = entity.checkAccountObjectName
