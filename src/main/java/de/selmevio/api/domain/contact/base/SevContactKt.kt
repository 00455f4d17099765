/*
 * Fixed object names for contact entities, callable from Java through the class SevContactKt.
 */
@file:JvmName("SevContactKt")

package de.selmevio.api.domain.contact.base

import de.selmevio.api.domain.SevEntity

fun SevEntity.getContactAddressObjectName(): String = "ContactAddress"

fun SevEntity.getContactObjectName(): String = "Contact"

/**
 * Needs a separate JVM name because it compiles to the same static signature as the extension
 * above.
 */
@JvmName("contactObjectNameFor")
fun getContactObjectName(entity: SevEntity): String = entity.getContactObjectName()
