package de.selmevio.core.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap

object UriMimeResolver {

    /**
     * The mime type of the uri's content: the content resolver's answer for content uris, else
     * the type of the file extension; "" when neither is known.
     */
    fun resolve(context: Context, uri: Uri): String {
        val type = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.getType(uri)
        } else {
            null
        }
        return type ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) } ?: ""
    }

    /**
     * The mime type of an image uri; when the uri does not name one, it is read from the image
     * header itself.
     */
    fun getImageMimeType(context: Context, uri: Uri): String {
        val type = resolve(context, uri)
        if (type.startsWith("image/")) return type
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        return options.outMimeType ?: "image/jpeg"
    }
}
