// Stand-in for Firebase Installations: the installation id and auth token are random values made
// once per install and kept (see FirebaseApp.installValue); both arrive as completed Tasks.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseInstallations private constructor(private val app: FirebaseApp) {
    val id: Task<String>
        get() = Tasks.forResult(app.installValue("fid"))

    fun getToken(forceRefresh: Boolean): Task<InstallationTokenResult> =
        Tasks.forResult(InstallationTokenResult(app.installValue("installation_token")))

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseInstallations(FirebaseApp.getInstance())
    }
}

class InstallationTokenResult(val token: String)
