/*
 * Callback contract for reporting a completed login with client and user email strings.
 */
package de.selmevio.sevdeskgo.contracts

interface ILoginActivityNotifier {
    fun onLoginSuccess(sevClient: String, userEmail: String)
}
