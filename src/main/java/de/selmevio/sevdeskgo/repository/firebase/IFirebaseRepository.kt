/*
 * Declares the Firebase operations the app depends on, the modes parsed from remote config, and
 * the messaging topic name shared by callers.
 */
package de.selmevio.sevdeskgo.repository.firebase

interface IFirebaseRepository {
    suspend fun getToken(): String?
    suspend fun subscribeToTopic(topic: String): Boolean
    fun initRemoteConfig()
    suspend fun getAppModeFromRemoteConfig(): AppMode
    suspend fun getLogModeFromRemoteConfig(): LogMode

    enum class AppMode {
        MODE_SEVSCAN, MODE_SEVDESKGO,
    }

    enum class LogMode {
        MODE_SEVCLIENT, MODE_USEREMAIL
    }

    object Topics {
        val TOPIC_COMMON: String = "sdgo_common"
    }
}
