/*
 * Marks fields whose nulls are written; runtime retention keeps it visible to reflection.
 */
package de.selmevio.api.http.typeadapters

import kotlin.annotation.AnnotationTarget

@Retention
@Target(AnnotationTarget.FIELD)
annotation class SerializeNull
