/*
 * Wraps the AndroidX BiometricPrompt in a suspending call that shows the prompt on the activity's
 * main executor. It resumes with true on success or false on an error, including cancellation.
 * Strong or weak biometrics and the device PIN, pattern or password are all accepted.
 */
package de.selmevio.core.repository.biometricAuth

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import de.selmevio.core.R

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BiometricAuthRepository : IBiometricAuthRepository {

    override suspend fun authenticate(c: AppCompatActivity): Boolean = suspendCoroutine { cont ->
        val exe = ContextCompat.getMainExecutor(c)
        val biometricPrompt = BiometricPrompt(
            c, exe,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    cont.resume(false)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    cont.resume(true)
                }

                // A single unrecognized attempt does not resume the coroutine, so the prompt stays
                // open for another try.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }
            })

        val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(c.resources.getString(R.string.bio_auth_head))
            .setAllowedAuthenticators(
                BIOMETRIC_STRONG
                        or BIOMETRIC_WEAK
                        or DEVICE_CREDENTIAL
            )
            .setSubtitle(c.resources.getString(R.string.bio_auth_body))
            .build()

        // The coroutine stays suspended here until one of the callbacks above resumes it.
        biometricPrompt.authenticate(promptInfo)

    }
}
