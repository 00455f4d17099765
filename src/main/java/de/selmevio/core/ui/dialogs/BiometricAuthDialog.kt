/*
 * Wraps the androidx BiometricPrompt in a suspending call that returns true when authentication
 * succeeds and false when the prompt reports an error. Each call to showDialog creates a new
 * main-thread executor, callback, prompt and prompt info, stores them in the fields, and then
 * starts authentication. The coroutine stays suspended until a callback resumes it on the main
 * executor.
 */
package de.selmevio.core.ui.dialogs

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import de.selmevio.core.R
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BiometricAuthDialog {

    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    suspend fun showDialog(context: AppCompatActivity): Boolean = suspendCoroutine { continuation ->
        executor = ContextCompat.getMainExecutor(context)

        // BiometricPrompt needs a FragmentActivity, and AppCompatActivity extends it, so this cast
        // always succeeds.
        val activity = context as FragmentActivity

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence
            ) {
                super.onAuthenticationError(errorCode, errString)
                // Errors end the suspension with false, and this includes the user dismissing or
                // cancelling the prompt.
                continuation.resume(false)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                continuation.resume(true)
            }

            // A rejected biometric does not end the prompt, and the user can try again. So this
            // only shows a toast and leaves the coroutine suspended.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Toast.makeText(
                    context.applicationContext, "Authentication failed",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        biometricPrompt = BiometricPrompt(activity, executor, callback)

        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.bio_auth_head))
            .setSubtitle(context.getString(R.string.bio_auth_body))
            .setDeviceCredentialAllowed(true) // true for device password, false for touch id
            .build()

        biometricPrompt.authenticate(promptInfo)
    }
}
