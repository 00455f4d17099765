// Stand-in for the GeniusScan SDK (no registry serves it): follows the document found in a stream
// of camera frames. A document that holds still over several frames is about to trigger the
// automatic shutter.
package com.geniusscansdk.core

import kotlin.math.abs

class QuadStreamAnalyzer {

    enum class Status {
        /** No document in the frame */
        NOT_FOUND,
        /** A document is in the frame, not yet still long enough */
        SEARCHING,
        /** The document held still: take the picture now */
        ABOUT_TO_TRIGGER
    }

    class Result(@JvmField val status: Status, @JvmField val quadrangle: Quadrangle?)

    private var previous: Quadrangle? = null
    private var stillFrames = 0

    fun analyze(quadrangle: Quadrangle?): Result {
        val last = previous
        previous = quadrangle
        if (quadrangle == null) {
            stillFrames = 0
            return Result(Status.NOT_FOUND, null)
        }
        val still = last != null && quadrangle.corners.zip(last.corners).all { (a, b) ->
            abs(a.x - b.x) <= MAX_MOVE && abs(a.y - b.y) <= MAX_MOVE
        }
        stillFrames = if (still) stillFrames + 1 else 0
        if (stillFrames >= STILL_FRAMES) {
            stillFrames = 0
            return Result(Status.ABOUT_TO_TRIGGER, quadrangle)
        }
        return Result(Status.SEARCHING, quadrangle)
    }

    private companion object {
        /** Frames the document must hold still after the first one */
        const val STILL_FRAMES = 2
        /** Largest move of a corner, as a share of the frame, that counts as still */
        const val MAX_MOVE = 0.02f
    }
}
