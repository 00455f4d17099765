// Stand-in for Firebase (no server of it can be reached here): the receiver of the Kotlin
// extensions, e.g. Firebase.remoteConfig.
package com.google.firebase.ktx

object Firebase
