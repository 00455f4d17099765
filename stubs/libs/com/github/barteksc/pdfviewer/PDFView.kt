// Stand-in for android-pdf-viewer's PDFView (no registry serves it). Rendering PDF pages is a
// renderer's work: this plain view holds the document it is given and draws nothing. A document
// that cannot be read is logged, as the viewer does when no error listener is set.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import java.io.IOException

class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** The bytes of the document last loaded */
    var document: ByteArray? = null
        private set

    fun fromBytes(bytes: ByteArray) = Configurator { bytes }

    /** [assetName] is a path in the app's assets */
    fun fromAsset(assetName: String) = Configurator { context.assets.open(assetName).use { it.readBytes() } }

    inner class Configurator internal constructor(private val source: () -> ByteArray) {
        fun load() {
            document = try {
                source()
            } catch (e: IOException) {
                Log.e("PDFView", "Cannot load the document", e)
                null
            }
        }
    }
}
