// Stand-in for Google Sign-In (no Google account service here). The sign-in Intent is answered
// by a result Intent that carries the chosen e-mail in GoogleSignIn.EXTRA_EMAIL (a test, or a
// person driving the app, signs in as any e-mail); without one the sign-in fails with
// ApiException, as a cancelled sign-in does. Task, Tasks and ApiException are the served ones.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    const val EXTRA_EMAIL = "com.google.android.gms.auth.api.signin.EXTRA_EMAIL"

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(EXTRA_EMAIL)
        return if (email.isNullOrBlank()) {
            Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED, "no account chosen")))
        } else {
            Tasks.forResult(GoogleSignInAccount(email))
        }
    }
}

class GoogleSignInAccount(val email: String?)

class GoogleSignInClient internal constructor(private val context: Context) {
    val signInIntent: Intent
        get() = Intent(GoogleSignIn.ACTION_SIGN_IN).setPackage(context.packageName)
}

class GoogleSignInOptions private constructor() {
    class Builder(options: GoogleSignInOptions) {
        fun requestEmail() = this
        fun build() = GoogleSignInOptions()
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}
