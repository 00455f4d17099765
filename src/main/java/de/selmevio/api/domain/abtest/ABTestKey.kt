/*
 * Lists A/B test flags, each carrying the string key it is identified by.
 */
package de.selmevio.api.domain.abtest

enum class ABTestKey(val key: String) {
    BOOKKEEPING_EPIC_ALLOWED("v4-bookkeeping-2.0-allowed"),
    BOOKKEEPING_EPIC_VISIBLE("v4-bookkeeping-2.0-visible"),
}
