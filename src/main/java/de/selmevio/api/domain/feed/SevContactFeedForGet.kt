/*
 * Wraps the list of contact feed entries held in objects.
 */
package de.selmevio.api.domain.feed

import de.selmevio.api.domain.feed.base.SevFeed

data class SevContactFeedForGet(
    val objects: List<SevFeed.Contact>
)
