/*
 * Resolves an IBiometricAuthRepository from Koin's root scope each time this function object is
 * invoked, using the stored qualifier and optional parameter supplier.
 */
package de.selmevio.sevdeskgo

import android.content.ComponentCallbacks
import de.selmevio.core.repository.biometricAuth.IBiometricAuthRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The ComponentCallbacks only supplies the Koin instance, and a null qualifier selects the
 * unqualified definition.
 */
class BiometricAuthRepositoryProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : () -> IBiometricAuthRepository  {
    override fun invoke(): IBiometricAuthRepository = callbacks.getKoin().scopeRegistry.rootScope.get(IBiometricAuthRepository::class, qualifier, function)
}
