/*
 * Runs the onboarding pager. On creation it starts fetching a push token and loads the intro pages
 * from ApiViewModel, then fills IntroPagerAdapter and a tab indicator once that call succeeds. The
 * token is saved in shared preferences under Constants.FCM_KEY. The next and skip buttons only
 * move on to LoginBaseActivity once that saved value is non-null; otherwise they show a network
 * warning. Leaving through next records INTRO_STATUS 1 and skipping records 0, and both pass INTRO
 * "start" so the login screen opens its login fragment.
 */
package com.application.toddwalk.ui.activity

import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ActivityIntroScreenBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.adapter.IntroPagerAdapter
import com.application.toddwalk.ui.model.IntropageModelArray
import com.application.toddwalk.utils.ActivityViewBindingDelegate
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.viewmodel.ApiViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.androidx.viewmodel.ext.android.getViewModel

class IntroScreenActivity : BaseActivity() {

    val binding by ActivityViewBindingDelegate(ActivityIntroScreenBinding::class.java)

    val apiViewModel by lazy {
        getViewModel<ApiViewModel>()
    }

    var email: String = ""

    /**
     * This is the list handed to the adapter. It is cleared and refilled on each successful
     * response, so repeated emissions do not duplicate pages.
     */
    var intropageModel: ArrayList<IntropageModelArray> = arrayListOf()

    private var introPagerAdapter: IntroPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro_screen)
        // Firebase is initialised here, before initview asks FirebaseInstallations or
        // FirebaseMessaging for a token.
        FirebaseApp.initializeApp(this)

        initview()
        setOnClick()

    }

    private fun setOnClick() {
        binding.backbtn.setOnClickListener {
            finish()
        }

        binding.nextbtn.setOnClickListener {
            // The intro ends only when the current page index is greater than the pager's child
            // view count. Any smaller index advances one page with a smooth scroll instead.
            if (item > binding.viewPager.childCount) {
                // The token is fetched asynchronously in devicetoken, so a tap made before its
                // listener saves a value falls into the warning branch.
                if (UtilsDefault.getSharedPreferenceValuefcm(Constants.FCM_KEY) != null) {
                    Log.d("INTRO_STATUS","INTRO_STATUS")
                    UtilsDefault.updateSharedPreferenceInt(Constants.INTRO_STATUS,1)
                    // Email is reset to empty, so LoginBaseActivity receives an empty EMAIL_KEY
                    // from this path.
                    email = ""
                    val intent = Intent()
                    intent.putExtra("INTRO", "start")
                    intent.putExtra("EMAIL_KEY", email)
                    intent.setClass(this, LoginBaseActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    toast("Kindly check Your network connection", "warning")
                }
            } else {
                binding.viewPager.setCurrentItem(item + 1, true)
            }
        }

        binding.skipbtn.setOnClickListener {
            if (UtilsDefault.getSharedPreferenceValuefcm(Constants.FCM_KEY) != null) {
                // Skipping stores 0, where leaving through next stores 1; otherwise the intent
                // matches the next button's.
                UtilsDefault.updateSharedPreferenceInt(Constants.INTRO_STATUS,0)
                val intent = Intent()
                intent.putExtra("INTRO", "start")
                intent.putExtra("EMAIL_KEY", email)
                intent.setClass(this, LoginBaseActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                toast("Kindly check Your network connection", "warning")
            }
        }
    }

    private fun initview() {

        //Device TOken
        devicetoken()
        IntroPageAPI()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.d("check_position", position.toString())
            }

            // The labels are switched on every scroll callback. Position 2, the third page, shows
            // the go text and hides skip, and scrolling back to an earlier page restores next and
            // skip.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Log.d("check_position__", position.toString())
                if (position == 2) {
                    binding.nextbtn.setText(getString(R.string.go))
                    binding.skipbtn.setVisibility(View.GONE)
                } else {
                    binding.nextbtn.setText(getString(R.string.next))
                    binding.skipbtn.setVisibility(View.VISIBLE)
                }
            }

        })

    }

    /**
     * This is read on each access, so it always reflects the pager's current page.
     */
    private val item: Int
        get() {
            return binding.viewPager.currentItem
        }

    private fun IntroPageAPI() {
        // The observer receives LOADING, then SUCCESS or ERROR. The progress indicator shown on
        // LOADING is dismissed in both of the later branches.
        apiViewModel.introPageAPi().observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    // Data is assumed present on SUCCESS. Its own status flag decides between
                    // showing the pages and toasting the server message.
                    if (it.data!!.status) {
                        intropageModel.clear()
                        intropageModel.addAll(it.data.data)
                        // A new adapter is built for each successful load. The tab mediator
                        // attaches after the adapter is set, so the tabs follow the page count,
                        // and its empty lambda leaves the tabs without titles.
                        introPagerAdapter = IntroPagerAdapter(this)
                        binding.viewPager.adapter = introPagerAdapter
                        introPagerAdapter!!.setintropage(intropageModel)

                        TabLayoutMediator(binding.pageIndicator, binding.viewPager) { tab, position ->
                        }.attach()

                    } else {
                        toast(it.data.message, "failed")
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                    toast(it.message!!, "failed")
                }
            }
        }
    }

    private fun devicetoken() {
        // Only API level 27 uses a Firebase Installations auth token; every other level uses the
        // FCM registration token. Either result overwrites the stored FCM_KEY value.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            FirebaseInstallations.getInstance().getToken(false)
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w(ContentValues.TAG, "Fetching FCM registration token failed", task.exception)
                        // On failure nothing is stored, so the buttons keep showing the network
                        // warning unless an earlier token was already saved.
                        return@addOnCompleteListener
                    }

                    // Get the installation auth token
                    val token = task.result.token
                    UtilsDefault.updateSharedPreferenceFCM(Constants.FCM_KEY, token)
                    Log.d("TOKEN", "" + UtilsDefault.getSharedPreferenceValuefcm(Constants.FCM_KEY))
                }


            // The installation id is read only for logging and is not stored.
            val firebaseInstallations = FirebaseInstallations.getInstance()
            val fID = firebaseInstallations.id
            Log.d("FID", fID.toString())

        } else {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(ContentValues.TAG,
                        "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result

                // A null token leaves any previously saved value in place.
                if (token != null) {
                    UtilsDefault.updateSharedPreferenceFCM(Constants.FCM_KEY, token)
                    Log.d("TOKEN_ELSE", "" + UtilsDefault.getSharedPreferenceValuefcm(Constants.FCM_KEY))
                }
                // The signed-in user's uid is only logged here; it is not used for routing.
                val currentUser = FirebaseAuth.getInstance().currentUser

                Log.d("currentUser",currentUser?.uid.toString())
            })
        }

    }

}
