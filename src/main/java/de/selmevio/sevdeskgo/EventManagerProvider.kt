/*
 * Function object that looks up the IEventManager in Koin's root scope on every call, passing
 * along its qualifier and optional parameter supplier.
 */
package de.selmevio.sevdeskgo

import android.content.ComponentCallbacks
import de.selmevio.core.events.IEventManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EventManagerProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : () -> IEventManager {
    /**
     * Koin throws if no matching definition is registered.
     */
    override fun invoke(): IEventManager = callbacks.getKoin().scopeRegistry.rootScope.get(IEventManager::class, qualifier, function)
}
