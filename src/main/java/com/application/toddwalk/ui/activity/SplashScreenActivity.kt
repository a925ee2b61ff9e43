/*
 * Shows a splash screen with a two-coloured app name and an animated loader, waits two seconds on
 * a worker thread, then opens one of three screens based on stored state. The checks run in a
 * fixed order: a logged-in user goes to the main screen, a stored password flag of "1" goes to the
 * login screen in password mode, an intro status of 1 goes to the login screen in start mode, and
 * anything else goes to the intro screen. Every branch calls finish(), so Back from the next
 * screen does not return to the splash.
 */
package com.application.toddwalk.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ActivitySplashScreenBinding
import com.application.toddwalk.utils.ActivityViewBindingDelegate
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.bumptech.glide.Glide

class SplashScreenActivity : BaseActivity() {
    val binding by ActivityViewBindingDelegate(ActivitySplashScreenBinding::class.java)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This switches the app to the light theme before the layout is inflated, so the splash
        // always uses day resources.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(R.layout.activity_splash_screen)
        initViews()
        setOnClick()

    }


    private fun initViews() {
        // The two font tags give the two words of the name separate colours, using the
        // single-argument fromHtml.
        binding.appName.text =Html.fromHtml("<font color=#21ABE2>TODD</font> <font color=#000000>WALK</font>")
        binding.poweredtxt.text =Html.fromHtml("<font color=#40555E>Powered by </font> <font color=#000000> Todd Walk</font>")
        // Glide plays the raw resource into loadgif, so the loader animates while the wait thread
        // runs.
        Glide.with(this)
            .load(R.raw.load)
            .into(binding.loadgif)
        // Shows the splash for two seconds, then routes to the next screen
        Thread(Runnable {
            // The sleep runs on this worker thread so the UI thread keeps drawing the loader, and
            // the startActivity calls below are made from the same worker thread.
            Thread.sleep(2000)
            // Left with Back during the wait: nothing more opens.
            if (isFinishing) return@Runnable
            // This is read before the branches but is only used by the third check.
            val introstatus = UtilsDefault.getSharedPreferenceInt(Constants.INTRO_STATUS)
            Log.d("introstatus",UtilsDefault.isLoggedIn(this@SplashScreenActivity).toString())
            // The login check comes first, so a logged-in user skips the password and intro checks
            // whatever their values.
            if (UtilsDefault.isLoggedIn(this@SplashScreenActivity)) {
                Intent().also { userdashboard ->
                    userdashboard.setClass(this@SplashScreenActivity, MainActivity::class.java)
                    startActivity(userdashboard)
                    finish()
                }

            }else if(UtilsDefault.getSharedPreferenceString(Constants.PASSWORDSET).equals("1")) {
                // This branch runs only when the user is not logged in and PASSWORDSET equals "1".
                // The stored email is passed as EMAIL_KEY together with INTRO "password".
                val emailval = UtilsDefault.getSharedPreferenceString(Constants.EMAIL)
                Intent().also { register ->
                    register.setClass(this@SplashScreenActivity, LoginBaseActivity::class.java)
                    register.putExtra("INTRO", "password")
                    register.putExtra("EMAIL_KEY", emailval)
                    startActivity(register)
                    finish()
                }
            }
            else if(introstatus==1) {
                Intent().also { register ->
                    register.setClass(this@SplashScreenActivity, LoginBaseActivity::class.java)
                    // In start mode EMAIL_KEY is the empty string rather than a stored value.
                    register.putExtra("INTRO", "start")
                    register.putExtra("EMAIL_KEY", "")
                    startActivity(register)
                    finish()
                }
            }

            else {
                // This fallback covers every other case, including an intro status other than 1.
                Intent().also { register ->
                    register.setClass(this@SplashScreenActivity, IntroScreenActivity::class.java)
                    startActivity(register)
                    finish()
                }
            }
        }).start()
    }


    private fun setOnClick() {
    }


}
