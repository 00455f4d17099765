/*
 * Holds a shared error-code string, ERR_NO_DATA.
 */
package de.selmevio.api.http

object ResultErrors {
    val ERR_NO_DATA = "HTTP_NO_DATA"
}
