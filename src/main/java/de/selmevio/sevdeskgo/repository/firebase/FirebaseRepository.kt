/*
 * Turns Firebase Messaging and Remote Config task callbacks into suspend functions. Each suspend
 * method bridges one completion listener through suspendCoroutine and resumes once with a value
 * derived from the task. initRemoteConfig installs the fetch interval and the XML defaults that
 * the two remote config readers fall back on when no fetched value is active.
 */
package de.selmevio.sevdeskgo.repository.firebase

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import de.selmevio.sevdeskgo.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FirebaseRepository : IFirebaseRepository {

    override suspend fun getToken(): String? {
        // Resolves with the messaging token, or null when the task reports failure, so callers
        // never see the task's exception.
        return suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    continuation.resume(null)
                } else {
                    continuation.resume(task.result)
                }
            }
        }
    }

    override suspend fun subscribeToTopic(topic: String): Boolean {
        // Maps task success to true and any failure to false.
        return suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        continuation.resume(false)
                    } else {
                        continuation.resume(true)
                    }
                }
        }
    }

    override fun initRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // Allows a new fetch at most every 10 seconds; fetchAndActivate calls within that
            // window keep the cached values.
            minimumFetchIntervalInSeconds = 10
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    override suspend fun getAppModeFromRemoteConfig(): IFirebaseRepository.AppMode {
        return suspendCoroutine { continuation ->
            Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener {
                val appMode = Firebase.remoteConfig.getString("app_mode")

                // Only the exact string MODE_SEVSCAN selects scan mode; any other or empty value
                // yields MODE_SEVDESKGO.
                continuation.resume(
                    when (appMode) {
                        "MODE_SEVSCAN" -> IFirebaseRepository.AppMode.MODE_SEVSCAN
                        else -> IFirebaseRepository.AppMode.MODE_SEVDESKGO
                    }
                )
            }
        }
    }

    override suspend fun getLogModeFromRemoteConfig(): IFirebaseRepository.LogMode {
        return suspendCoroutine { continuation ->
            Firebase.remoteConfig.fetchAndActivate()
                .addOnCompleteListener {
                    val logMode = Firebase.remoteConfig.getString("log_mode")

                    // Same pattern as app mode: only MODE_USEREMAIL selects e-mail logging, and
                    // anything else, including an empty value, gives MODE_SEVCLIENT.
                    continuation.resume(
                        when (logMode) {
                            "MODE_USEREMAIL" -> IFirebaseRepository.LogMode.MODE_USEREMAIL
                            else -> IFirebaseRepository.LogMode.MODE_SEVCLIENT
                        }
                    )
                }
        }
    }
}
