/*
 * Supplies the fixed object name CheckAccountTransaction in two forms: as an extension on any
 * SevEntity, and as a static function that takes the entity, for Java callers.
 */
@file:JvmName("SevCheckAccountTransactionKt")

package de.selmevio.api.domain.checkAccountTransaction.base

import de.selmevio.api.domain.SevEntity

fun SevEntity.getCheckAccountTransactionObjectName() = "CheckAccountTransaction"

@JvmName("checkAccountTransactionObjectNameFor")
fun getCheckAccountTransactionObjectName(entity: SevEntity) = entity.getCheckAccountTransactionObjectName()
