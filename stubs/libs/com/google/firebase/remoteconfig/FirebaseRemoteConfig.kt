// Stand-in for Firebase Remote Config. Its servers cannot be reached here, so a fetch brings
// nothing new and the config serves the app's in-app defaults: the XML resource handed to
// setDefaultsAsync, <defaults><entry><key>K</key><value>V</value></entry>...</defaults>.
// Firebase finds the app's context itself; so does this stand-in, from the running process.
package com.google.firebase.remoteconfig

import android.app.ActivityThread
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = ActivityThread.currentApplication().resources.getXml(resourceId)
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "entry" -> { key = null; value = null }
                    "key" -> key = parser.nextText()
                    "value" -> value = parser.nextText()
                }
            } else if (parser.eventType == XmlPullParser.END_TAG && parser.name == "entry") {
                key?.let { defaults[it] = value ?: "" }
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    /** Completes with false: no server, so no new values are activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** The value of [key], or "" when it has none */
    fun getString(key: String): String = defaults[key] ?: ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
