/*
 * Shared coroutine exception handler for uncaught coroutine exceptions; add it to a coroutine
 * context and it logs them under the critical tag.
 */
package de.selmevio.core.log

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

val CR_EXC: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only the exception's string form is logged, without a stack trace.
        Log.e(SevLog.SEVLOG_CRITICAL, "coroutine [$exception]")
    }
}
