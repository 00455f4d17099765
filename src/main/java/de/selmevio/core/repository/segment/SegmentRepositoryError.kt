/*
 * Exception thrown by SegmentRepository.track when no context has been stored.
 */
package de.selmevio.core.repository.segment

class SegmentRepositoryError(message: String) : Exception(message)
