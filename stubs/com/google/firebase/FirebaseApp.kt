// Stand-in for Firebase core (Google's servers are not reachable here): FirebaseApp holds the
// application context, and keeps the install's random identifiers and tokens in its own
// SharedPreferences, each made once per install.
package com.google.firebase

import android.content.Context
import android.util.Base64
import java.security.SecureRandom

class FirebaseApp private constructor(private val context: Context) {

    /** The value stored under [key], made from 32 random bytes the first time it is asked for. */
    internal fun installValue(key: String): String {
        val prefs = context.getSharedPreferences("firebase_stand_in", Context.MODE_PRIVATE)
        prefs.getString(key, null)?.let { return it }
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val value = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        prefs.edit().putString(key, value).apply()
        return value
    }

    companion object {
        private var instance: FirebaseApp? = null

        /** Keeps the app's context; a new Application (as each Robolectric test makes) replaces it. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            val app = context.applicationContext
            if (instance?.context !== app) instance = FirebaseApp(app)
            return instance
        }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            instance ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}
