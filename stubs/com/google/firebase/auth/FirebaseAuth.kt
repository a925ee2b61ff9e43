// Stand-in for Firebase Auth: the app never signs in to Firebase Auth (its own server keeps the
// sessions), so there is no current user.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    val currentUser: FirebaseUser? = null

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

class FirebaseUser(val uid: String)
