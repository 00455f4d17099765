/*
 * Wraps a list of FinApiBank entries, which defaults to empty when not given.
 */
package de.selmevio.api.domain.finApiBank

import de.selmevio.api.domain.finApiBank.base.FinApiBank

data class FinApiBankForGet(
    val objects: List<FinApiBank> = emptyList(),
)
