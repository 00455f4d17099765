/*
 * Extracts the shared file Uri from an incoming Intent. resolve accepts only ACTION_SEND intents
 * whose MIME type starts with image/ or equals application/pdf. handleSendStreamUri then reads
 * EXTRA_STREAM and returns it only when it is a Uri; every other case yields null.
 */
package de.selmevio.sevdeskgo.repository.intentResolver

import android.content.Intent
import android.net.Uri
import android.os.Parcelable

class IntentResolverRepository : IIntentResolverRepository {
    override fun resolve(intent: Intent): Uri? {
        return when {
            intent.action == Intent.ACTION_SEND
                    && (intent.type!!.startsWith("image/") || intent.type!! == "application/pdf") -> {
                handleSendStreamUri(intent)
            }
            else -> {
                return null
            }
        }
    }

    private fun handleSendStreamUri(intent: Intent): Uri?
    {
        val extra = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM)
        if(extra is Uri){

            return extra
        }
        return null
    }
}
