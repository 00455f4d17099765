/*
 * Tracking strategy that passes events and user identifiers on to a segment repository. Each call
 * is logged with println first. Repository failures of type SegmentRepositoryError are caught and
 * logged, so tracking never reaches the caller with that error.
 */
package de.selmevio.core.events.strategies

import de.selmevio.core.events.IEvent
import de.selmevio.core.events.ITrackingStrategy
import de.selmevio.core.repository.segment.ISegmentRepository
import de.selmevio.core.repository.segment.SegmentRepositoryError

class SegmentStrategy(
    val repository: ISegmentRepository
) : ITrackingStrategy {

    /**
     * Null parameters are handed to the repository unchanged.
     */
    override fun track(event: IEvent, parameters: HashMap<String, String>?) {
        try {
            println("Track message with segment analytics: ${event.string}")
            repository.track(event, parameters)
        } catch (e: SegmentRepositoryError) {
            println("Failed to track event ${event.string} - ${e.localizedMessage}")
        }
    }

    override fun identify(identifier: String) {
        try {
            println("Identify identifier analytics: $identifier")
            repository.identify(identifier)
        } catch (e: SegmentRepositoryError) {
            println("Failed to identify ${e.localizedMessage}")
        }
    }
}
