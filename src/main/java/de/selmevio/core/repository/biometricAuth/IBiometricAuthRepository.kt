/*
 * Contract for suspending authentication that resolves to whether the user succeeded.
 */
package de.selmevio.core.repository.biometricAuth

import androidx.appcompat.app.AppCompatActivity

interface IBiometricAuthRepository {

    suspend fun authenticate(c: AppCompatActivity) : Boolean
}
