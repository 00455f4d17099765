// Stand-in for Firebase Cloud Messaging. Its servers cannot be reached here, so asking for a
// token or subscribing to a topic fails, as it does on a device without a connection to them.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() = Tasks.forException(unreachable())

    fun subscribeToTopic(topic: String): Task<Void> = Tasks.forException(unreachable())

    private fun unreachable() = IOException("The messaging service cannot be reached")

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
