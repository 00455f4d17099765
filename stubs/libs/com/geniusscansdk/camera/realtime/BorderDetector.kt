// Stand-in for the GeniusScan SDK's real-time border detection (no registry serves the SDK): finds
// the document in each camera frame and follows it over the stream of frames.
package com.geniusscansdk.camera.realtime

import android.content.Context
import android.graphics.Bitmap
import com.geniusscansdk.core.DocumentDetector
import com.geniusscansdk.core.QuadStreamAnalyzer

class BorderDetector internal constructor(context: Context) {

    interface BorderDetectorListener {
        fun onBorderDetectionResult(result: QuadStreamAnalyzer.Result?)
        fun onBorderDetectionFailure(e: Exception)
    }

    private val detector = DocumentDetector.create(context)
    private val analyzer = QuadStreamAnalyzer()

    internal fun analyze(frame: Bitmap): QuadStreamAnalyzer.Result =
        analyzer.analyze(detector.detectDocument(frame))
}
