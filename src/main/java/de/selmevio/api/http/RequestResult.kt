/*
 * Sealed request outcome: Success with data, Error with an exception, or Loading. Covariance lets
 * the Nothing-typed cases fit any RequestResult<T>.
 */
package de.selmevio.api.http

sealed class RequestResult<out T> {
    data class Success<out T>(val data: T) : RequestResult<T>()
    data class Error(val exception: Exception) : RequestResult<Nothing>()
    object Loading : RequestResult<Nothing>()

    override fun toString(): String = when (this) {
        is Success<*> -> "Success[data=$data]"
        is Error -> "Error[exception=$exception]"
        Loading -> "Loading"
    }
}
