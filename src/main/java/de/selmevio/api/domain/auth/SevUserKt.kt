/*
 * Gives every SevEntity the constant object name "SevUser", also callable from Java.
 */
package de.selmevio.api.domain.auth

import de.selmevio.api.domain.SevEntity

val SevEntity.sevUserObjectName: String
    get() = "SevUser"

@JvmName("sevUserObjectNameFor")
fun getSevUserObjectName(entity: SevEntity): String = entity.sevUserObjectName
