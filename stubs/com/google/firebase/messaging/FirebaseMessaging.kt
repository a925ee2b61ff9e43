// Stand-in for Firebase Cloud Messaging: the registration token is a random value made once per
// install and kept (see FirebaseApp.installValue), delivered as a completed Task.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseMessaging private constructor(private val app: FirebaseApp) {
    val token: Task<String>
        get() = Tasks.forResult(app.installValue("fcm_token"))

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseMessaging(FirebaseApp.getInstance())
    }
}
