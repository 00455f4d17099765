/*
 * Immutable header and body text for an empty-state display.
 */
package de.selmevio.core.emptyState

data class EmptyStateData(
    val header: String,
    val body: String
)
