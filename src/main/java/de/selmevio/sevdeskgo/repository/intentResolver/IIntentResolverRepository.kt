/*
 * Declares the contract for pulling a shared file Uri out of an Intent.
 */
package de.selmevio.sevdeskgo.repository.intentResolver

import android.content.Intent
import android.net.Uri

interface IIntentResolverRepository {
    fun resolve(intent: Intent): Uri?
}
