package de.selmevio.receipt.ui.receiptScan

import android.graphics.ImageDecoder

/**
 * Decodes gallery images into software bitmaps, which the scan processing can read.
 */
object BitmapHeaderListener : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
    }
}
