/*
 * Looks up the ISegmentRepository in Koin's root scope each time it is invoked, passing through
 * the stored qualifier and optional parameter supplier.
 */
package de.selmevio.sevdeskgo

import android.content.ComponentCallbacks
import de.selmevio.core.repository.segment.ISegmentRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SegmentRepositoryProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : () -> ISegmentRepository  {
    override fun invoke(): ISegmentRepository
    {
        // Koin throws when no matching definition is registered.
        return callbacks.getKoin().scopeRegistry.rootScope.get(ISegmentRepository::class, qualifier, function)
    }
}
