/*
 * Function object that fetches the ILoginRepository from Koin's root scope whenever it is invoked,
 * forwarding its qualifier and parameter supplier.
 */
package de.selmevio.sevdeskgo

import android.content.ComponentCallbacks
import de.selmevio.sevdeskgo.repository.login.ILoginRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoginRepositoryProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : () -> ILoginRepository  {
    override fun invoke(): ILoginRepository
    {
        // Koin throws if no matching definition is found.
        return callbacks.getKoin().scopeRegistry.rootScope.get(ILoginRepository::class, qualifier, function)
    }
}
