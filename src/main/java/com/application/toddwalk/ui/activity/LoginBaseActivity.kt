/*
 * Hosts the login flow in one container and picks the first fragment from the INTRO extra. "start"
 * opens LoginpageFragment, and "password" opens CreatePwdFragment with the EMAIL_KEY extra. The
 * companion flag loginpage, written through setLoginpage, is shared across the process. While it
 * is 1, both the header back button and the system back return to LoginpageFragment and cancel
 * RegisterPageFragment's countdown instead of closing the activity.
 */
package com.application.toddwalk.ui.activity

import android.os.Bundle
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ActivityLoginBaseBinding
import com.application.toddwalk.helper.FragmentHelper
import com.application.toddwalk.ui.fragment.CreatePwdFragment
import com.application.toddwalk.ui.fragment.LoginpageFragment
import com.application.toddwalk.ui.fragment.RegisterPageFragment
import com.application.toddwalk.utils.ActivityViewBindingDelegate
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault

class LoginBaseActivity : BaseActivity() {
    var fragmentHelper: FragmentHelper? = null
    val binding by ActivityViewBindingDelegate(ActivityLoginBaseBinding::class.java)
    var settype : String? = null
    var emailkey : String? = null

    companion object{
        /**
         * JvmField together with the setter lets fragment and Java code read and write this flag
         * directly. Its value outlives any single activity instance.
         */
        @JvmField var loginpage = 0
        fun setLoginpage(value: Int) { loginpage = value }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_base)
        initviews()
        setUpFragments()
        setOnclick()
    }

    private fun setOnclick() {
        binding.headerlay.backbtn.setOnClickListener{
            if (loginpage == 1){
                fragmentHelper?.push(LoginpageFragment())
                // Cancelling the shared timer stops the registration countdown when the user moves
                // back to the login page.
                if (RegisterPageFragment.countDownTimer != null) {
                    RegisterPageFragment.countDownTimer!!.cancel()
                }
            }else{
                finish()
            }

        }
    }

    private fun initviews() {
        if(intent != null){
            settype = intent.getStringExtra("INTRO")
            emailkey = intent.getStringExtra("EMAIL_KEY")


        }
    }

    private fun setUpFragments() {
        // Any other INTRO value, including a missing extra, leaves fragmentHelper null, so the
        // safe calls in the back handlers then do nothing.
        if(settype == "start"){
            fragmentHelper = FragmentHelper(supportFragmentManager)
            fragmentHelper!!.setUpFrame(LoginpageFragment(),binding.LoginContainer)
        }else if (settype == "password"){
            // Mode 1 is used only when PASSWORDSTATUS is exactly false; any other result gives
            // mode 2. In both modes emailkey must be present, or the !! throws.
            if(UtilsDefault.getSharedPreferenceBoolean(Constants.PASSWORDSTATUS) == false){
                fragmentHelper = FragmentHelper(supportFragmentManager)
                fragmentHelper!!.setUpFrame(CreatePwdFragment(emailkey!!,1),binding.LoginContainer)
            }else{
                fragmentHelper = FragmentHelper(supportFragmentManager)
                fragmentHelper!!.setUpFrame(CreatePwdFragment(emailkey!!,2),binding.LoginContainer)
            }

        }
    }

    override fun onBackPressed() {
        if(loginpage == 1){
            // This mirrors the header back button handler in setOnclick, so both back paths behave
            // the same.
            fragmentHelper?.push(LoginpageFragment())
            if (RegisterPageFragment.countDownTimer != null) {
                RegisterPageFragment.countDownTimer!!.cancel()
            }
        }else{
            super.onBackPressed()
        }
    }
}
