/*
 * Wraps a Koin root-scope lookup of IFirebaseRepository in a function type, so the repository is
 * fetched only when invoked, not when this object is built.
 */
package de.selmevio.sevdeskgo

import android.content.ComponentCallbacks
import de.selmevio.sevdeskgo.repository.firebase.IFirebaseRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FirebaseRepositoryProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : () -> IFirebaseRepository  {
    override fun invoke(): IFirebaseRepository
    {
        // The parameter supplier, if given, is handed to Koin unchanged.
        return callbacks.getKoin().scopeRegistry.rootScope.get(IFirebaseRepository::class, qualifier, function)
    }
}
