/*
 * Gives any SevEntity the fixed object name "Category", readable from Java as
 * categoryObjectNameOf.
 */
package de.selmevio.api.domain.category.base

import de.selmevio.api.domain.SevEntity

val SevEntity.categoryObjectName: String
    get() = "Category"

@JvmName("categoryObjectNameOf")
fun SevEntity.getCategoryObjectName(): String = categoryObjectName
