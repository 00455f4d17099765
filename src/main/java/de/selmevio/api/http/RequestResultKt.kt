/*
 * True only for a Success whose data is non-null; Error, Loading and Success(null) give false.
 */
@file:JvmName("RequestResultKt")

package de.selmevio.api.http

val RequestResult<*>.succeeded
    get() = this is RequestResult.Success<*> && data != null
