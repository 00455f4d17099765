/*
 * Extension that gives any SevEntity the fixed invoice object name, under a fixed Java class name.
 */
@file:JvmName("SevInvoiceKt")

package de.selmevio.api.domain.invoice.base

import de.selmevio.api.domain.SevEntity

fun SevEntity.getInvoiceObjectName(): String = "Invoice"
