/*
 * Gives every SevEntity the fixed tax-set object name "TaxSet", ignoring the receiver.
 */
@file:JvmName("SevTaxSetKt")

package de.selmevio.api.domain.taxset.base

import de.selmevio.api.domain.SevEntity

fun SevEntity.getTaxSetObjectName() = "TaxSet"
