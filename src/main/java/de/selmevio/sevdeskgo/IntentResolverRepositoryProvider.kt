/*
 * Supplies the IIntentResolverRepository from Koin's root scope on each invocation, built from a
 * ComponentCallbacks, an optional qualifier and optional parameters.
 */
package de.selmevio.sevdeskgo

import android.content.ComponentCallbacks
import de.selmevio.sevdeskgo.repository.intentResolver.IIntentResolverRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class IntentResolverRepositoryProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : () -> IIntentResolverRepository  {
    /**
     * The lookup runs per call, so the definition only has to be loaded by the time of the first
     * invocation.
     */
    override fun invoke(): IIntentResolverRepository = callbacks.getKoin().scopeRegistry.rootScope.get(IIntentResolverRepository::class, qualifier, function)
}
