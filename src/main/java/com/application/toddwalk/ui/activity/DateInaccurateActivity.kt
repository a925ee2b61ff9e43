/*
 * Shows the device's current date and time and offers a button that opens the system date
 * settings. Each time the screen starts, it reads the automatic-time setting. If that setting is
 * "1", it opens SplashScreenActivity and closes itself, so coming back from settings with
 * automatic time turned on leaves this screen.
 */
package com.application.toddwalk.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.format.DateFormat
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ActivityDateInaccurateBinding
import com.application.toddwalk.utils.ActivityViewBindingDelegate
import java.util.Date

class DateInaccurateActivity : BaseActivity(){
    val binding by ActivityViewBindingDelegate(ActivityDateInaccurateBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_date_inaccurate)
        initViews()

        binding.adjuzbtnbtn.setOnClickListener {
            val intent = Intent(Settings.ACTION_DATE_SETTINGS)
            startActivityForResult(intent, 0)
        }
    }

    private fun initViews() {
        val date = Date()
        // The pattern gives a two-digit day, an unpadded month, a four-digit year and a 24-hour
        // clock.
        val output = DateFormat.format("dd/M/yyyy HH:mm",date.time)
        binding.datetimetxt.text = "Your Device date and Time is : \n$output \n(India Standard Time)"
    }




    override fun onStart() {
        super.onStart()
        // This runs on first display and again after the user returns from the date settings
        // screen opened by the button.
        val auto_time: String? = Settings.System.getString(contentResolver, Settings.Global.AUTO_TIME)
        if(auto_time == "1")
        {
            startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
        }
    }

}
