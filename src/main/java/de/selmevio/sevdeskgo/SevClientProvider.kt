/*
 * Function object that fetches a SevClient from Koin's root scope on each call, with the given
 * qualifier and optional parameters.
 */
package de.selmevio.sevdeskgo

import android.content.ComponentCallbacks
import de.selmevio.api.domain.sevclient.base.SevClient
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SevClientProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : () -> SevClient  {
    /**
     * Koin throws if no definition matches.
     */
    override fun invoke(): SevClient = callbacks.getKoin().scopeRegistry.rootScope.get(SevClient::class, qualifier, function)
}
