/*
 * Home screen that turns the device step counter into a daily step count, shows it with distance
 * and progress, and lets the user claim three step-threshold reward boxes, some of them behind a
 * rewarded ad. Setup runs only when the device clock is set automatically. Views are looked up,
 * the activity-recognition permission is checked after a short delay, then user details, box
 * thresholds and claim flags are fetched and the sensor listener is registered. Each sensor event
 * turns the cumulative counter into steps since a daily baseline kept in shared preferences, and
 * every tenth counted event posts the count. Server replies fill shared fields (walkcount,
 * STEPCOUNT, thresholds, claim flags) that setVirtualbox reads to redraw the boxes.
 */
package com.application.toddwalk.ui.fragment

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentHomeBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.ChallengeActivity
import com.application.toddwalk.ui.activity.DateInaccurateActivity
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.adapter.CouponCodesAdapter
import com.application.toddwalk.ui.model.CouponCodesModel
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import com.github.lzyzsd.circleprogress.ArcProgress
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as its own step-counter listener: it is registered in commonviews and unregistered in
 * onDestroy.
 */
class HomeFragment : BaseFragment(R.layout.fragment_home), SensorEventListener {
    private val binding by viewBinding(FragmentHomeBinding::bind)
    /**
     * Steps counted today by the sensor, that is the counter value minus the stored baseline; sent
     * by the success button and used for ticks and progress bars in setVirtualbox.
     */
    var STEPCOUNT = 0
    var seconds = 0
    var progressBarone: ProgressBar? = null
    var tickone: ImageView? = null
    var treassureone: RelativeLayout? = null
    var stepstxt: TextView? = null
    var walksunlock: TextView? = null
    var arcprogress: ArcProgress? = null
    var progressBartwo: ProgressBar? = null
    var ticktwo: ImageView? = null
    var treassuretwo: RelativeLayout? = null
    var stepstxttwo: TextView? = null
    var walksunocktwo: TextView? = null
    var progressBarthree: ProgressBar? = null
    var tickthree: ImageView? = null
    var treassurethree: RelativeLayout? = null
    var stepstxtthree: TextView? = null
    var walksunockthree: TextView? = null
    /**
     * Counts sensor events that produced a step count; set back to 0 each time it reaches 10 and
     * the count is posted.
     */
    var latestCount = 0
    var claimtxtone: TextView? = null
    var claimtxttwo: TextView? = null
    var claimtxtthree: TextView? = null
    val apiViewModel: ApiViewModel by viewModel()
    /**
     * Whether each box's claim goes through a rewarded ad first; filled from the first three
     * step-count entries in StepcountApi.
     */
    var trsOneSts = false
    var trsTwoSts = false
    var trsThreeSts = false
    /**
     * Kilometres for the current step count, as formatted by UtilsDefault.formatvalues.
     */
    var convert_distance: String = ""
    /**
     * Box last tapped, "1", "2" or "3"; the ad dismiss callback reads it to claim that box.
     */
    var treassurebox: String = ""
    /**
     * Claim flags of the three boxes, filled from the server and sent back on a claim; a box can
     * unlock only once every earlier flag is true.
     */
    var watchstatusone: Boolean? = false
    var watchstatustwo: Boolean? = false
    var watchstatusthree: Boolean? = false
    /**
     * Ad unit id for each box, passed to the rewarded ad load when the box needs an ad.
     */
    var trsOneVideo: String = ""
    var trsTwoVideo: String = ""
    var trsThreeVideo: String = ""
    /**
     * Step thresholds of the three boxes from StepcountApi; the third is also the arc's maximum.
     */
    var numberstepcountone: Int? = 0
    var numberstepcounttwo: Int? = 0
    var numberstepcountthree: Int? = 0
    var sensorManager: SensorManager? = null
    var stepcounter: Sensor? = null
    /**
     * Set from the permission callback; commonviews runs only when that callback reports a grant.
     */
    var isPermitted = false
    /**
     * Step total used for posts; set from the sensor, from the stored STEPS string in initViews,
     * or from the server walkcount in UserDetailsApi.
     */
    var numsteps = 0
    /**
     * Step total that setVirtualbox compares with the thresholds to unlock boxes.
     */
    var walkcount = 0
    var time: String? = null
    var challengests: String = ""
    var challengeminutes: String = ""
    var challengedays_id: String = ""
    var challengedaystoday_status: String = ""
    var challengetype_id: String = ""
    var challengestep_id: String = ""
    var challenge_type: String = ""
    var challenge_steps_today_status: String = ""
    var challenge_stepcount: String = ""
    /**
     * "1" during the first load, so basicswalkapi also refreshes user details; "2" for periodic
     * posts, which skip that refresh.
     */
    var viewin = "0"
    var currentStepCount = "0"
    /**
     * True once commonviews has set up the sensor; onSensorChanged counts steps only while it is
     * true.
     */
    var walkrunning = false
    /**
     * Whether a battle has started; when true, step posts go out as type "battle" with battleId
     * and a successful post also calls BattlestartApi.
     */
    var battlejoinstatus: Boolean? = false
    /**
     * One InputParams reused by every periodic post from basicswalkapi; its fields are overwritten
     * before each send.
     */
    val stepcountinputParams = InputParams()
    /**
     * "1" right after initViews so the next sensor event is not counted, then "2" so later events
     * are.
     */
    var  basicsmodeemotion :String = ""
    var couponCodeBottomDialog: BottomSheetDialog? = null
    /**
     * Coupons from the last history request; the list is replaced in full before the bottom sheet
     * is built.
     */
    var couponCodesModelList:ArrayList<CouponCodesModel> = arrayListOf()
    private var couponCodesAdapter: CouponCodesAdapter? = null
    /**
     * Type sent with step posts, "Basic" or "battle", chosen from the user details reply.
     */
    var stepType : String = "Basic"
    var battleId : String = ""


    /**
     * Currency details are requested even with a manual clock. Everything else here needs
     * automatic time, including the click handlers and the bottom sheet that the coupon tap relies
     * on; with a manual clock the user is sent to DateInaccurateActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCurrencyDetails()
        if (isTimeAutomatic(requireActivity())) {
            setView()
            // The permission check runs 500 ms later and tests isAdded itself, because the
            // fragment may be detached by then.
            Handler(Looper.getMainLooper()).postDelayed({
                checkpermission()
            }, 500)
            // Created here once and reused by every couponCodeDialog call.
            couponCodeBottomDialog = BottomSheetDialog(requireActivity())
            SetOnclick()
        } else deviceSettingsPageNavigate()
        leaderStatus()
    }

    /**
     * Wires the three boxes, the save button, the two tab labels in the host activity and the
     * coupon counter; the host is cast to MainActivity, so this fragment works only inside that
     * activity.
     */
    private fun SetOnclick() {
        binding.treassureone.setOnClickListener {
            Log.d("TAG", "SetOnclick: "+trsOneSts+" , "+trsOneVideo)
            if (trsOneSts) {
                // Pending callbacks on the shared runhandler are dropped before claiming, and the
                // tapped box is recorded so that closing the ad claims the right one.
                runhandler.removeCallbacksAndMessages(null)
                treassurebox = "1"
                // With add_status true the box goes through the rewarded ad, which is loaded first
                // with the box's unit id if none is held; otherwise withOutAd claims at once.
                showInterstitial(trsOneVideo)
            } else {
                runhandler.removeCallbacksAndMessages(null)
                treassurebox = "1"
                withOutAd("1")
            }
        }
        binding.treassuretwo.setOnClickListener {
            if (trsTwoSts) {
                runhandler.removeCallbacksAndMessages(null)
                treassurebox = "2"
                showInterstitial(trsTwoVideo)
            } else {
                runhandler.removeCallbacksAndMessages(null)
                treassurebox = "2"
                withOutAd("2")
            }
        }
        binding.treassurethree.setOnClickListener {
            if (trsThreeSts) {
                runhandler.removeCallbacksAndMessages(null)
                treassurebox = "3"
                showInterstitial(trsThreeVideo)
            } else {
                runhandler.removeCallbacksAndMessages(null)
                treassurebox = "3"
                withOutAd("3")
            }
        }
        // Saves the current walk with the sensor count, distance, time interval, step type and
        // battle id; openRecord makes a successful save open the record page.
        binding.successbtn.setOnClickListener {
            val inputParams = InputParams()
            inputParams.walkcount = STEPCOUNT.toString()
            inputParams.distance = convert_distance
            inputParams.time_interval = seconds.toString()
            inputParams.type = stepType
            inputParams.battle_id = battleId
            BasicswalkApi(inputParams, true)
        }
        (getActivity() as MainActivity).binding.homelay.homepagelay.findViewById<TextView>(R.id.basicslay).setOnClickListener {
            try {
               (getActivity() as MainActivity).SelectedTab(0)
            } catch (e: Exception){

            }
        }
        (getActivity() as MainActivity).binding.homelay.homepagelay.findViewById<TextView>(R.id.challengelay).setOnClickListener {
            // Opens ChallengeActivity with extras chosen by challenge_type. For "steps" the step
            // challenge id goes in challengedays_id and minutes are empty. For "days" the days id
            // and minutes are sent and the steps status is empty. Any other type passes only the
            // two today-status values. The values come from the last UserDetailsApi reply and stay
            // empty strings until one arrives.
            try {
                runhandler.removeCallbacksAndMessages(null)
                (getActivity() as MainActivity).SelectedTab(1)
                if (challenge_type.equals("steps")) {
                    val intent = Intent(requireContext(), ChallengeActivity::class.java)
                    intent.putExtra("challengests", challengests)
                    intent.putExtra("challengeminutes", "")
                    intent.putExtra("challengedays_id", challengestep_id)
                    intent.putExtra("challengestepCount", challenge_stepcount)
                    intent.putExtra("challengedaystoday_status", challengedaystoday_status)
                    intent.putExtra("challengetype_id", challengetype_id)
                    intent.putExtra("challenge_type", challenge_type)
                    intent.putExtra("challenge_steps_today_status",challenge_steps_today_status)
                    startActivity(intent)
                } else if(challenge_type.equals("days"))
                {
                    val intent = Intent(requireContext(), ChallengeActivity::class.java)
                    intent.putExtra("challengests", challengests)
                    intent.putExtra("challengeminutes", challengeminutes)
                    intent.putExtra("challengedays_id", challengedays_id)
                    intent.putExtra("challengestepCount", challenge_stepcount)
                    intent.putExtra("challengedaystoday_status", challengedaystoday_status)
                    intent.putExtra("challengetype_id", challengetype_id)
                    intent.putExtra("challenge_type", challenge_type)
                    intent.putExtra("challenge_steps_today_status","")
                    startActivity(intent)
                }
                else {
                    val intent = Intent(requireContext(), ChallengeActivity::class.java)
                    intent.putExtra("challengests", "")
                    intent.putExtra("challengeminutes", "")
                    intent.putExtra("challengedays_id","")
                    intent.putExtra("challengestepCount", "")
                    intent.putExtra("challengedaystoday_status", challengedaystoday_status)
                    intent.putExtra("challengetype_id", "")
                    intent.putExtra("challenge_type", "")
                    intent.putExtra("challenge_steps_today_status", challenge_steps_today_status)
                    startActivity(intent)
                }
            } catch (e: Exception) {
            }
        }
        // Tapping the coupon counter fetches the coupon history; a successful reply opens the
        // bottom sheet.
        binding.coupontimetxtlay.setOnClickListener {
            getcouponhistoryApi()

        }

    }

    /**
     * First load after permission: fetches the box definitions, restores the stored step count,
     * posts it if today's baseline is already set, and readies the boxes and the ad SDK.
     */
    private fun initViews() {
        // Makes onSensorChanged skip the next event; see the walkrunning branch there.
        basicsmodeemotion="1"
        val inputParams = InputParams()
        inputParams.type = "user"
        StepcountApi(inputParams)
        viewin = "1"
        // onSensorChanged stores STEPS as an integer string, so toInt succeeds for values written
        // by it.
        if (!UtilsDefault.getSharedPreferenceString(Constants.STEPS).isNullOrEmpty()) numsteps = UtilsDefault.getSharedPreferenceString(Constants.STEPS)!!.toInt()

        Log.d("TAG", "LOG_1: "+today())
        Log.d("TAG", "LOG_2: "+UtilsDefault.getSharedPreferenceString("localDate"))
        Log.d("TAG", "LOG_3: "+UtilsDefault.getSharedPreferenceInt("totalCount"))
        // A post is sent only when the stored date is today and the stored baseline is above 1; on
        // a new day nothing is posted until the sensor sets the baseline. Because viewin is "1",
        // basicswalkapi also refreshes user details.
        if (today().equals(UtilsDefault.getSharedPreferenceString("localDate")) && UtilsDefault.getSharedPreferenceInt("totalCount") > 1) {
                basicswalkapi()
            Log.d("TAG", "initViews: 111111")
        } else {
            Log.d("TAG", "initViews: 222222")
        }

        // Boxes are disabled until an ad load finishes; the empty unit id passed below makes
        // loadInterstitialAd return at once and enable them again.
        treassureone!!.isEnabled = false
        treassuretwo!!.isEnabled = false
        treassurethree!!.isEnabled = false
        // The Mobile Ads SDK is initialized before any rewarded ad is loaded; the completion
        // callback is empty.
        MobileAds.initialize(requireContext()){}
            loadInterstitialAd("")

    }

    /**
     * On Android 10 (Q) and later, counting steps needs the ACTIVITY_RECOGNITION runtime
     * permission; earlier versions go straight to commonviews. A refused request means commonviews
     * never runs, so neither the listener nor the user data load starts.
     */
    private fun checkpermission() {

        if (isAdded){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (requireActivity().checkSelfPermission(
                        Manifest.permission.ACTIVITY_RECOGNITION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    RequestPhysicalPermission { commonviews() }
                } else {
                    Log.d("walkrunning", walkrunning.toString())
                    commonviews()
                }
            } else {
                Log.d("walkrunning", walkrunning.toString())
                commonviews()
            }
        }else{
            // When the fragment is no longer added, a new HomeFragment is pushed through the
            // host's fragmentHelper after 500 ms and bottomview.show(3, true) is called, as long
            // as an activity is still attached.
            Handler(Looper.getMainLooper()).postDelayed({
                val activity= getActivity()
                if (activity!=null){
                    requireActivity().runOnUiThread {
                        (activity as MainActivity).fragmentHelper?.push(HomeFragment())
                        (activity as MainActivity).binding.homelay.bottomview.show(3,true)
                    }
                }
            }, 500)
        }

    }

    private fun RequestPhysicalPermission(action: () -> Unit) {
        // Wraps BaseFragment's requestPermission; it stores the result and runs action only on a
        // grant.
        requestPermission(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)) { granted ->
            isPermitted = granted
            if (granted) action()
        }
    }

    /**
     * Order matters: initViews sets basicsmodeemotion before the listener is registered, so the
     * first event after registration is not counted, and walkrunning must be true before events
     * arrive or they only update the baseline.
     */
    private fun commonviews() {
        UserDetailsApi()
        initViews()
        walkrunning = true
        // TYPE_STEP_COUNTER reports total steps since the device last booted, so a stored baseline
        // is subtracted to get today's steps.
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val stepSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        stepcounter = stepSensor
        if (stepSensor == null) {
            // Without the sensor only a toast is shown; the screen still shows the counts from the
            // server.
            toast("No Step Counter Sensor !","failed")
        } else {
            // SENSOR_DELAY_NORMAL only sets the suggested rate; a step counter reports when its
            // value changes.
            sensorManager?.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }


    /**
     * Loads a rewarded ad for the given unit id. A null or empty id loads nothing and just enables
     * the three boxes; both load callbacks also enable them, so a finished load leaves them
     * enabled.
     */
    private fun loadInterstitialAd(adunitid: String?) {

        if (adunitid == null || adunitid.length == 0) {
            treassureone!!.isEnabled = true
            treassuretwo!!.isEnabled = true
            treassurethree!!.isEnabled = true
            return
        }
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(requireContext(), adunitid, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.i("TAG", loadAdError.message)
                // Clearing the ad makes the next tap on an ad box start a fresh load.
                interstitialAd = null
                treassureone!!.isEnabled = true
                treassuretwo!!.isEnabled = true
                treassurethree!!.isEnabled = true
                val error = String.format(
                    Locale.ENGLISH,
                    "domain: %s, code: %d, message: %s",
                    loadAdError.domain,
                    loadAdError.code,
                    loadAdError.message
                )
            }

            override fun onAdLoaded(ad: RewardedAd) {
                interstitialAd = ad
                treassureone!!.isEnabled = true
                treassuretwo!!.isEnabled = true
                treassurethree!!.isEnabled = true
                // Closing the ad clears it and claims the box saved in treassurebox; this runs on
                // dismissal, not in the reward listener.
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        interstitialAd = null
                        withOutAd(treassurebox)
                    }
                }
                // Each load starts from a tap on a box, so the ad is shown once it is there.
                if (isAdded) showInterstitial(adunitid)
            }
        })

    }

    var interstitialAd: RewardedAd? = null
    /**
     * Shows the held ad; the claim itself happens in the dismiss callback set in onAdLoaded.
     * Without an ad it starts a load with advideoid, and onAdLoaded calls back here to show it.
     */
    private fun showInterstitial(advideoid: String) {
            if (interstitialAd != null) {
                interstitialAd!!.show(requireActivity()) {
                    it.amount
                    it.type

                }
            } else {
                goToNextLevel(advideoid)
            }
    }

    /**
     * Starts a load only when no ad is held.
     */
    private fun goToNextLevel(advideoid: String) {
        if (interstitialAd==null) {
            loadInterstitialAd(advideoid)
        }
    }

    /**
     * Removes the listener from the sensor saved in commonviews and stops counting; this only
     * happens when the device has a step counter.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null) {
            sensorManager?.unregisterListener(this, stepcounter)
            walkrunning = false
        }
    }

    /**
     * Resets the host's back-press counter, then refreshes user details and box claim flags each
     * time the screen returns; with a manual clock it leaves for DateInaccurateActivity instead.
     */
    override fun onResume() {
        super.onResume()
        MainActivity.backclick = 0

        if (isTimeAutomatic(requireActivity())) {
            if (isAdded){
                // UserDetailsApi chains WalkcountApi on success, so the claim flags are requested
                // here twice.
                UserDetailsApi()
                WalkcountApi()
            }else{
                return
            }

            (getActivity() as MainActivity).SelectedTab(0)
        } else deviceSettingsPageNavigate()

    }


    /**
     * Removes FLAG_SECURE from the host window, which allows screenshots and screen recording
     * while this screen is shown.
     */
    override fun onStart() {
        super.onStart()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Shows the host's bottom navigation and home page layout, hides its back button and caches
     * the box views. The views are looked up on the activity, not through binding, so they must be
     * in its current hierarchy when this runs; a missing id makes the cast throw.
     */
    private fun setView() {
        (getActivity() as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.bottomNavigationView).visibility = View.VISIBLE
        (getActivity() as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.homepagelay).visibility = View.VISIBLE
        (getActivity() as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).visibility = View.INVISIBLE

        treassureone = requireActivity().findViewById<View>(R.id.treassureone) as RelativeLayout
        treassuretwo = requireActivity().findViewById<View>(R.id.treassuretwo) as RelativeLayout
        treassurethree = requireActivity().findViewById<View>(R.id.treassurethree) as RelativeLayout
        stepstxt = requireActivity().findViewById<View>(R.id.stepstxt) as TextView
        stepstxttwo = requireActivity().findViewById<View>(R.id.stepstxttwo) as TextView
        stepstxtthree = requireActivity().findViewById<View>(R.id.stepstxtthree) as TextView
        walksunlock = requireActivity().findViewById<View>(R.id.walksunlock) as TextView
        walksunocktwo = requireActivity().findViewById<View>(R.id.walksunocktwo) as TextView
        walksunockthree = requireActivity().findViewById<View>(R.id.walksunockthree) as TextView
        progressBarone = requireActivity().findViewById<View>(R.id.progressBarone) as ProgressBar
        arcprogress = requireActivity().findViewById<View>(R.id.arcprogress) as ArcProgress
        progressBartwo = requireActivity().findViewById<View>(R.id.progressBartwo) as ProgressBar
        progressBarthree = requireActivity().findViewById<View>(R.id.progressBarthree) as ProgressBar
        tickone = requireActivity().findViewById<View>(R.id.tickone) as ImageView
        ticktwo = requireActivity().findViewById<View>(R.id.ticktwo) as ImageView
        tickthree = requireActivity().findViewById<View>(R.id.tickthree) as ImageView
        claimtxtone = requireActivity().findViewById<View>(R.id.claimtxtone) as TextView
        claimtxttwo = requireActivity().findViewById<View>(R.id.claimtxttwo) as TextView
        claimtxtthree = requireActivity().findViewById<View>(R.id.claimtxtthree) as TextView
    }


    override fun onSensorChanged(event: SensorEvent?) {
        Log.d("S_C: ","TodayStepStatus :"+UtilsDefault.getSharedPreferenceBoolean("todayStepStatus"))
        Log.d("S_C: ","LocalDate_1:"+UtilsDefault.getSharedPreferenceString("localDate"))
        // A counter below the stored baseline has restarted (after a reboot), so the baseline is 0.
        if (event!!.values[0].toInt() < UtilsDefault.getSharedPreferenceInt(Constants.TOTAL_COUNT)) {
            Log.d("S_C: ","Event!!.values[0]:"+ event.values[0].toInt())
            UtilsDefault.updateSharedPreferenceInt(Constants.TOTAL_COUNT, 0)
        }

        // Daily baseline: on a new date the baseline is the current counter value and
        // todayStepStatus is set. The next event on the same date sees the flag, takes the
        // baseline again and clears it; after that the baseline stays fixed until the date
        // changes.
        if (today().equals(UtilsDefault.getSharedPreferenceString("localDate"))) {
            Log.d("S_C: ","LocalDate_2:"+UtilsDefault.getSharedPreferenceString("localDate"))
            if (UtilsDefault.getSharedPreferenceBoolean("todayStepStatus"))
            {
                UtilsDefault.updateSharedPreferenceInt("totalCount", event.values[0].toInt())
                UtilsDefault.updateSharedPreferenceBoolean("todayStepStatus", false)

            }

        } else {

            UtilsDefault.updateSharedPreferenceBoolean("todayStepStatus", true)
            UtilsDefault.updateSharedPreferenceString("localDate", today()!!)
            UtilsDefault.updateSharedPreferenceInt("totalCount", event.values[0].toInt())

        }

        if (basicsmodeemotion=="1") {
            Log.d("numsteps_________-", numsteps.toString())
        }

        // Steps are counted only after commonviews; before that, events only maintain the
        // baseline.
        if (walkrunning) {
            Log.d("numsteps", numsteps.toString())
            // The first event after initViews only switches the mode to "2"; counting starts with
            // the next event.
            if (basicsmodeemotion == "1") {
                basicsmodeemotion = "2"

            } else {
                // Example: counter 15,200 with baseline 15,000 gives 200 steps.
                numsteps = event.values[0].toInt() - UtilsDefault.getSharedPreferenceInt("totalCount")

                latestCount++
                Log.d("TAG", "LATEST_COUNT_1: "+latestCount)

                Log.d("TAG", "5555555: "+UtilsDefault.getSharedPreferenceInt("totalCount"))
                Log.d("TAG", "6666666: "+event.values[0].toInt())
                Log.d("TAG", "8888888: "+(event.values[0].toInt() - UtilsDefault.getSharedPreferenceInt("totalCount")))
                STEPCOUNT = numsteps
                // steps to kilometres, 2000 steps per mile
                convert_distance = UtilsDefault.formatvalues((STEPCOUNT / "2000".toDouble() * "1.60934".toDouble()).toString())
                // With 200 steps the raw distance is 200 / 2000 × 1.60934 = 0.160934 km before
                // formatting; the stored step string is what initViews restores later.
                UtilsDefault.updateSharedPreferenceString(Constants.STEPS, numsteps.toString())
                UtilsDefault.updateSharedPreferenceString(Constants.DISTANCE, convert_distance)
                binding.distancecalculate.text = UtilsDefault.formatToken(convert_distance)
                val datainmill = Date()
                // STARTDATE uses a day without zero padding, unlike today(), so it matches only
                // dates made with the same pattern.
                val date = DateFormat.format("yyyy-MM-d", datainmill.time)
                UtilsDefault.updateSharedPreferenceString(Constants.STARTDATE, date.toString())
                binding.textsteps.text = STEPCOUNT.toString()
                binding.walktimetxt.text =" + "+ STEPCOUNT.toString()

                    // Every tenth counted event posts the count through basicswalkapi, with viewin
                    // "2" so user details are not refreshed, then resets the counter and moves
                    // walkcount to the sensor count for the unlock checks.
                    if (latestCount==10) {
                        Log.d("TAG", "LATEST_COUNT_2: "+latestCount)
                        viewin = "2"
                        basicswalkapi()
                        latestCount=0
                        Log.d("TAG", "LATEST_COUNT_3: "+latestCount)
                        walkcount = STEPCOUNT
                        Log.d("TAG", "WALK_COUNT: "+walkcount)

                }
            }
        }
    }

    /**
     * Fetches the user profile and today's walk data. On success it fills the coupon count, the
     * header balance, the server walk count, the challenge fields and the battle state, then
     * chains WalkcountApi for the claim flags. The observer is bound to the activity's lifecycle,
     * so calls that need the fragment are guarded by isAdded.
     */
    private fun UserDetailsApi() {
        val usertoken = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        apiViewModel.userdetailsAPi(usertoken).observe(requireActivity()) {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgress()
                    if (it!!.data!!.status) {
                        // An empty coupon_count leaves the previous text in place.
                        if (isAdded && it!!.data!!.data.coupon_count.length != 0) binding.coupontimetxt.text = it!!.data!!.data.coupon_count
                        val data = it.data!!.data1
                        currentStepCount = it.data!!.data1.steps_count
                        UtilsDefault.updateSharedPreferenceString(Constants.USER_ID, it.data!!.data._id)
                        walkcount = data.walkcount.toInt()
                        Log.d("walkcountdata",data.toString())
                        // The server count replaces the sensor-based numsteps until the next
                        // counted sensor event works it out again.
                        numsteps = walkcount
                        val stepbal = data.reward
                        try {
                            (getActivity() as MainActivity).findViewById<View>(R.id.header_lay).findViewById<TextView>(R.id.toddbaltxt).text = stepbal.toString() + " TODD"
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                        challenge_steps_today_status = data.challenge_steps_today_status
                        challengedaystoday_status = data.challenge_days_today_status
                        challengests = data.challenge_status
                        // Challenge details are copied only when challenge_status is the string
                        // "true", otherwise the previous values stay; the two today-status values
                        // are refreshed on every success.
                        if (challengests.equals("true")) {
                            challengeminutes = data.minutes
                            challenge_stepcount = data.steps_count
                            challengedays_id = data.challenge_days_id
                            challengetype_id = data._id
                            challengestep_id = data.challenge_steps_id
                            challenge_type = data.challenge_type
                        }
                        battlejoinstatus = it!!.data!!.data.battle_start_status
                        Log.d("TAG", "UserDetailsApi: "+battlejoinstatus)
                        // battle_start_status sets the type of every later step post; battle_id is
                        // read only when it is true.
                        if (battlejoinstatus!!) {
                            stepType = "battle"
                            battleId = it!!.data!!.data.battle_id
                        } else stepType = "Basic"
                        // The claim flags are fetched only once the walk count is set, so
                        // setVirtualbox compares against the new value.
                        if (isAdded) {
                            WalkcountApi()
                        }else{
                            return@observe
                        }

                    } else {
                        if (isAdded) {
                            toast(it.data!!.message, "failed")
                            // Only the exact message "Session Expired" logs the user out.
                            if (it.data!!.message.equals("Session Expired")) {
                                UtilsDefault.logOutFromApp(requireContext())
                            }
                        }
                    }
                }
                Status.LOADING -> {
                    showProgress()
                }
                Status.ERROR -> {
                    dismissProgress()
                }
            }
        }
    }

    /**
     * Posts a walk record. On success the screen is redrawn from numsteps rather than from the
     * sent params, walkcount catches up with it for the box checks, and a running battle is
     * reported through BattlestartApi. LOADING and ERROR fall into the empty branch, so no
     * progress or error is shown for these posts.
     */
    private fun BasicswalkApi(inputParams: InputParams, openRecord: Boolean = false) {
        try {
            val usertoken = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
            apiViewModel.BasicwalkAPi(usertoken, inputParams).observe(requireActivity()) {
                when (it.status) {
                    Status.SUCCESS -> {

                        if (it!!.data!!.status) {
                            try {
                                // Any exception while redrawing is swallowed, and the record page
                                // is still opened when requested.
                                convert_distance = UtilsDefault.formatvalues((numsteps / "2000".toDouble() * "1.60934".toDouble()).toString())
                                binding.distancecalculate.text = UtilsDefault.formatToken(convert_distance)
                                binding.textsteps.text = numsteps.toString()
                                binding.walktimetxt.text =" + "+ numsteps.toString()
                                walkcount = numsteps
                                setVirtualbox()
                                if (battlejoinstatus!!) {
                                    val inputParams=InputParams()
                                    inputParams.type="Challenge_battle"
                                    BattlestartApi(inputParams)
                                }
                            } catch (e: Exception) {
                            }
                            // The success button's save opens the record of the walk just saved.
                            if (openRecord) (activity as MainActivity).fragmentHelper?.push(RecordPageFragment())
                        } else {
                            // The server refused the walk; its message is shown and nothing on
                            // screen changes.
                            toast(it.data.message, "failed")
                        }
                    }
                    else->{}
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Reports battle steps to the server after a successful walk post; only failures produce a
     * toast.
     */
    private fun BattlestartApi(inputParams: InputParams) {
       if (isAdded){
            val usertoken = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
            apiViewModel.getBattlestartApi(usertoken, inputParams).observe(requireActivity()) {
                when (it.status) {
                    Status.SUCCESS -> {
                        if (isAdded){
                            if (!it!!.data!!.status) {
                                toast(it.data!!.message, "failed")
                            }
                        }
                    }
                    Status.ERROR -> {
                        if (isAdded){
                            toast(it.message!!, "failed")
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Fetches the three claim flags and redraws the boxes if the fragment is still attached; a
     * request error shows its message.
     */
    private fun WalkcountApi() {
        val usertoken = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        apiViewModel.WalkcountApi(usertoken).observe(requireActivity()) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it!!.data!!.status) {
                        val data1 = it!!.data!!.data
                        watchstatusone = data1.watch_status1
                        watchstatustwo = data1.watch_status2
                        watchstatusthree = data1.watch_status3
                        if (isAdded){
                            setVirtualbox()
                        }
                    }
                }
                Status.ERROR -> {
                    toast(it.message!!, "failed")
                }
                else ->{}
            }
        }
    }

    /**
     * Sends the claim flags. On success the flags from the reply's update object replace the local
     * ones before the redraw; on a refused claim the flags set by watchvidestatus stay as they
     * are.
     */
    fun WatchVideoApi(inputParams: InputParams) {
        val usertoken = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        apiViewModel.WatchVideoApi(usertoken, inputParams).observe(requireActivity()) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    if (it!!.data!!.status) {
                        toast("Your Treasure claimed", "ok")
                        val data1 = it!!.data!!.update
                        watchstatusone = data1.watch_status1
                        watchstatustwo = data1.watch_status2
                        watchstatusthree = data1.watch_status3
                        setVirtualbox()

                    } else {
                        toast(it!!.data!!.message, "failed")
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                    toast(it.message!!, "failed")
                }
                else ->{}
            }
        }
    }

    /**
     * Sets the claim flags cumulatively: box N marks boxes 1 to N as claimed and the later ones as
     * not, so "2" gives true, true, false. Any other value changes nothing and returns false.
     */
    fun watchvidestatus(treassurebox: String?): Boolean {
        when (treassurebox) {
            "1" -> {
                watchstatusone = true
                watchstatustwo = false
                watchstatusthree = false
                return true
            }
            "2" -> {
                watchstatusone = true
                watchstatustwo = true
                watchstatusthree = false
                return true
            }
            "3" -> {
                watchstatusone = true
                watchstatustwo = true
                watchstatusthree = true
                return true
            }
            else -> return false
        }
    }


    /**
     * Loads the three box definitions: step threshold, whether an ad is needed and its unit id.
     * The first three entries are read by index, so the list has to hold at least three; an empty
     * list keeps the previous values and skips the redraw.
     */
    private fun StepcountApi(inputParams: InputParams) {
       if (isAdded){
            apiViewModel.StepcountApi(inputParams).observe(requireActivity()) {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.SUCCESS -> {
                        dismissProgress()
                        if (it!!.data!!.status) {
                            val data = it!!.data!!.data
                            if (!data.isEmpty()) {
                                for (i in 0 until data.size) {
                                    numberstepcountone = data[0]!!.numberofwalks.toInt()
                                    numberstepcounttwo = data[1]!!.numberofwalks.toInt()
                                    numberstepcountthree = data[2]!!.numberofwalks.toInt()
                                    trsOneSts = data[0]!!.add_status
                                    trsTwoSts = data[1]!!.add_status
                                    trsThreeSts = data[2]!!.add_status
                                    trsOneVideo = data[0]!!.ad
                                    trsTwoVideo = data[1]!!.ad
                                    trsThreeVideo = data[2]!!.ad
                                    // Each bar's maximum is its box threshold, and the arc uses
                                    // the third, so the arc fills at the last box.
                                    progressBarone!!.max = numberstepcountone!!
                                    progressBartwo!!.max = numberstepcounttwo!!
                                    progressBarthree!!.max = numberstepcountthree!!
                                    arcprogress!!.max = numberstepcountthree!!
                                }
                                setVirtualbox()
                            }
                        } else {
                            val message = it.data!!.message
                            toast(it.data!!.message, "failed")
                            // Only the exact message "Session Expired" logs the user out.
                            if (message.equals("Session Expired")) {
                                UtilsDefault.logOutFromApp(requireContext())
                            }
                        }
                    }
                    Status.ERROR -> {
                        dismissProgress()
                       if (isAdded){
                            toast(it.message!!, "failed")
                        }
                    }
                    else ->{}
                }
            }
        }

    }

    /**
     * Redraws the three boxes from the thresholds, walkcount, STEPCOUNT and the claim flags. Each
     * box has its own try block, so a failure in one does not stop the others; a null threshold
     * throws inside its block and is only logged.
     */
    private fun setVirtualbox() {
        Log.d("TAG", "setVirtualbox: "+numberstepcountone +" , " + watchstatusone+" , "
                + numberstepcounttwo +" , " + watchstatustwo+" , "
                + numberstepcountthree +" , " + watchstatusthree+"  ,  "
                + walkcount)
        if (isAdded) {
            try {
                // Box one unlocks when walkcount reaches its threshold and it is unclaimed.
                // Example with thresholds 1000, 3000 and 5000 and walkcount 3200: an unclaimed box
                // one unlocks; if it is already claimed, box two unlocks instead.
                if (numberstepcountone!! <= walkcount  && watchstatusone == false) {
                    treassureone!!.alpha = 1f
                    treassureone!!.isClickable = true
                    treassureone!!.backgroundTintList = requireActivity().resources.getColorStateList(R.color.app_colordark)
                    walksunlock!!.setTextColor(requireActivity().resources.getColor(R.color.white))
                    walksunlock!!.text = "Todd Unlocked"
                    stepstxt!!.visibility = View.GONE
                    progressBarone!!.visibility = View.GONE
                    tickone!!.visibility = View.GONE
                    claimtxtone!!.visibility = View.VISIBLE

                } else {
                    // Locked look: dimmed, not clickable, showing the threshold as "N Steps" with
                    // the bar visible.
                    treassureone!!.alpha = 0.6f
                    treassureone!!.isClickable = false
                    treassureone!!.background = requireActivity().resources.getDrawable(R.drawable.borderbox_bluebg)
                    walksunlock!!.setTextColor(requireActivity().resources.getColor(R.color.lightgreen))
                    walksunlock!!.text = "Walk"
                    stepstxt!!.text = "$numberstepcountone Steps"
                    stepstxt!!.visibility = View.VISIBLE
                    progressBarone!!.visibility = View.VISIBLE
                    tickone!!.visibility = View.VISIBLE
                    claimtxtone!!.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Box two also needs box one claimed, and box three needs both earlier boxes
                // claimed, so boxes unlock strictly in order.
                if (numberstepcounttwo!! <= walkcount  && watchstatusone == true && watchstatustwo == false) {
                    treassuretwo!!.alpha = 1f
                    treassuretwo!!.isClickable = true
                    treassuretwo!!.backgroundTintList = requireActivity().resources.getColorStateList(R.color.app_colordark)
                    walksunocktwo!!.setTextColor(requireActivity().resources.getColor(R.color.white))
                    walksunocktwo!!.text = "Todd Unlocked"
                    stepstxttwo!!.visibility = View.GONE
                    progressBartwo!!.visibility = View.GONE
                    ticktwo!!.visibility = View.GONE
                    claimtxttwo!!.visibility = View.VISIBLE
                } else {
                    treassuretwo!!.alpha = 0.6f
                    treassuretwo!!.isClickable = false
                    treassuretwo!!.background = requireActivity().resources.getDrawable(R.drawable.borderbox_bluebg)
                    walksunocktwo!!.setTextColor(requireActivity().resources.getColor(R.color.lightgreen))
                    walksunocktwo!!.text = "Walk"
                    stepstxttwo!!.text = "$numberstepcounttwo Steps"
                    stepstxttwo!!.visibility = View.VISIBLE
                    progressBartwo!!.visibility = View.VISIBLE
                    claimtxttwo!!.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (numberstepcountthree!! <= walkcount  && watchstatusone == true && watchstatustwo == true && watchstatusthree == false) {
                    treassurethree!!.alpha = 1f
                    treassurethree!!.isClickable = true
                    treassurethree!!.backgroundTintList = requireActivity().resources.getColorStateList(R.color.app_colordark)
                    walksunockthree!!.setTextColor(requireActivity().resources.getColor(R.color.white))
                    walksunockthree!!.text = "Todd Unlocked"
                    stepstxtthree!!.visibility = View.GONE
                    progressBarthree!!.visibility = View.GONE
                    tickthree!!.visibility = View.GONE
                    claimtxtthree!!.visibility = View.VISIBLE
                } else {
                    treassurethree!!.alpha = 0.6f
                    treassurethree!!.isClickable = false
                    treassurethree!!.background = requireActivity().resources.getDrawable(R.drawable.borderbox_bluebg)
                    walksunockthree!!.setTextColor(requireActivity().resources.getColor(R.color.lightgreen))
                    walksunockthree!!.text = "Walk"
                    stepstxtthree!!.text = "$numberstepcountthree Steps"
                    stepstxtthree!!.visibility = View.VISIBLE
                    progressBarthree!!.visibility = View.VISIBLE
                    claimtxtthree!!.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Ticks follow STEPCOUNT, not walkcount. Each reached threshold shows the ticks up
                // to its box, and later checks overwrite earlier ones, so 3500 steps with the
                // thresholds above show ticks one and two.
                if (numberstepcountone!! <= STEPCOUNT) {
                    tickone!!.visibility = View.VISIBLE
                    ticktwo!!.visibility = View.GONE
                    tickthree!!.visibility = View.GONE
                }
                if (numberstepcounttwo!! <= STEPCOUNT) {
                    tickone!!.visibility = View.VISIBLE
                    ticktwo!!.visibility = View.VISIBLE
                    tickthree!!.visibility = View.GONE
                }
                if (numberstepcountthree!! <= STEPCOUNT) {
                    tickone!!.visibility = View.VISIBLE
                    ticktwo!!.visibility = View.VISIBLE
                    tickthree!!.visibility = View.VISIBLE
                }
                // The arc and the third bar stop at the third threshold: with a threshold of 5000,
                // a count of 6000 shows 5000.
                if (STEPCOUNT < numberstepcountthree!!) {
                    arcprogress!!.progress = STEPCOUNT
                    progressBarthree!!.progress = STEPCOUNT
                } else {
                    arcprogress!!.progress = numberstepcountthree!!
                    progressBarthree!!.progress = numberstepcountthree!!
                }
                // Claimed boxes override what the unlock step set: dimmed, not clickable, labelled
                // "Claimed", with tick, bar and step text hidden.
                if (watchstatusone == true) {
                    treassureone!!.alpha = 0.6f
                    treassureone!!.isClickable = false
                    treassureone!!.backgroundTintList = requireActivity().resources.getColorStateList(R.color.app_colordark)
                    walksunlock!!.setTextColor(requireActivity().resources.getColor(R.color.white))
                    walksunlock!!.text = "Todd Unlocked"
                    claimtxtone!!.text = "Claimed"
                    stepstxt!!.visibility = View.GONE
                    progressBarone!!.visibility = View.GONE
                    tickone!!.visibility = View.GONE
                    claimtxtone!!.visibility = View.VISIBLE
                }
                if (watchstatustwo == true) {
                    treassuretwo!!.alpha = 0.6f
                    treassuretwo!!.isClickable = false
                    treassuretwo!!.backgroundTintList = requireActivity().resources.getColorStateList(R.color.app_colordark)
                    walksunocktwo!!.setTextColor(requireActivity().resources.getColor(R.color.white))
                    walksunocktwo!!.text = "Todd Unlocked"
                    claimtxttwo!!.text = "Claimed"
                    stepstxttwo!!.visibility = View.GONE
                    progressBartwo!!.visibility = View.GONE
                    ticktwo!!.visibility = View.GONE
                    claimtxttwo!!.visibility = View.VISIBLE
                }
                if (watchstatusthree == true) {
                    treassurethree!!.alpha = 0.6f
                    treassurethree!!.isClickable = false
                    treassurethree!!.backgroundTintList = requireActivity().resources.getColorStateList(R.color.app_colordark)
                    walksunockthree!!.setTextColor(requireActivity().resources.getColor(R.color.white))
                    walksunockthree!!.text = "Todd Unlocked"
                    claimtxtthree!!.text = "Claimed"
                    stepstxtthree!!.visibility = View.GONE
                    progressBarthree!!.visibility = View.GONE
                    tickthree!!.visibility = View.GONE
                    claimtxtthree!!.visibility = View.VISIBLE
                }
                // Bars one and two get the raw count; their maxima are the first and second
                // thresholds from StepcountApi.
                progressBarone!!.progress = STEPCOUNT
                progressBartwo!!.progress = STEPCOUNT
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    fun timer() {
       if (isAdded){
            runhandler.postDelayed(object : Runnable {
                override fun run() {
                    runhandler.postDelayed(this, 10000)
                    viewin = "2"
                    basicswalkapi()
                    walkcount = STEPCOUNT
                    try {
                        Thread {
                            Thread.sleep(5000)
                            if (getActivity() != null) {
                                requireActivity().runOnUiThread {
                                    if (isAdded){
                                        setVirtualbox()
                                    }
                                }
                            }
                        }.start()
                    } catch (e: Exception) {}
                }
            }, 10000)
        }


    }

    /**
     * Posts the current numsteps through the shared stepcountinputParams with zero distance and
     * time, using the current step type and battle id. While viewin is "1", during the first load,
     * it also refreshes user details, which chains WalkcountApi.
     */
    private fun basicswalkapi() {
        stepcountinputParams.walkcount = numsteps.toString()
        stepcountinputParams.distance = "0"
        stepcountinputParams.time_interval ="0"
        stepcountinputParams.type = stepType
        stepcountinputParams.battle_id = battleId
        BasicswalkApi(stepcountinputParams)
        Log.d("battlejoinstatus",battlejoinstatus.toString())
        Log.d("numsteps************", numsteps.toString())
        Log.d("viewin", viewin.toString())

        if (viewin.equals("1")) {
            UserDetailsApi()
        }else{
            Log.d("chkk",viewin.toString())
        }
    }


     private fun walkcountdynamic(): Int {


     val datainmill = Date()
        val date = DateFormat.format("yyyy-MM-d", datainmill.time)
         val cal = Calendar.getInstance()
         cal.add(Calendar.DATE, -1)
         val dateFormat = SimpleDateFormat(
             "yyyy-MM-d",
             Locale.getDefault()
         )
         val yesdate = dateFormat.format(cal.time)

        (getActivity() as MainActivity).SelectedTab(0)

        if (UtilsDefault.getSharedPreferenceString(Constants.STEPS) != null && UtilsDefault.getSharedPreferenceString(Constants.STEPS) != "null" && UtilsDefault.getSharedPreferenceString(Constants.STARTDATE) != null && UtilsDefault.getSharedPreferenceString(Constants.STARTDATE) != "null") {
            if (date == UtilsDefault.getSharedPreferenceString(Constants.STARTDATE)) {
                numsteps = UtilsDefault.getSharedPreferenceString(Constants.STEPS)!!.toInt()

            } else {
                numsteps = 0

            }
        } else {
            numsteps = 0
        }

        if (numsteps != 0) {
            convert_distance = UtilsDefault.formatvalues((numsteps / "2000".toDouble() * "1.60934".toDouble()).toString())
            binding.distancecalculate.text = UtilsDefault.formatToken(convert_distance)
            binding.textsteps.text = numsteps.toString()
            binding.walktimetxt.text =" + "+ numsteps.toString()
            Thread {
                Thread.sleep(10000)
                dismissProgress()
                Log.d("numberstepcountthree", numberstepcountthree.toString())
                if (numsteps < numberstepcountthree!!) {
                    arcprogress!!.progress = numsteps
                } else {
                    arcprogress!!.progress = numberstepcountthree!!
                }
            }.start()
            STEPCOUNT = numsteps
            setVirtualbox()
        }
        return numsteps
    }


    /**
     * Builds and shows the coupon bottom sheet from couponCodesModelList. The sheet created in
     * onViewCreated is reused, and the content view must be set first because its parent exists
     * only after that; with no parent the method returns without showing anything.
     */
    fun couponCodeDialog(){

        val view = layoutInflater.inflate(R.layout.bottomsheet_coupon_codes, null)
        couponCodeBottomDialog?.setContentView(view)

        val viewGroup = view.parent as? ViewGroup ?: return

        // The sheet container's height is set to wrap its content.
        viewGroup.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // The background is applied on show, when the material design_bottom_sheet view can be
        // found.
        couponCodeBottomDialog!!.setOnShowListener { dialog -> setupBottomSheet(dialog) }

        val bottomSheetCloseButton: ImageView? = couponCodeBottomDialog!!.findViewById(R.id.closeAlbtn)

        val bottomSheetRV: RecyclerView ?= couponCodeBottomDialog!!.findViewById(R.id.coupon_rv)
        var nodata2bottomsheet: TextView ?= couponCodeBottomDialog!!.findViewById(R.id.nodata_txt)

        // A non-empty list shows the recycler with a new adapter, and tapping an item copies its
        // code to the clipboard with a toast; an empty list shows the no-data text instead.
        if (couponCodesModelList.isNotEmpty()){
            if (nodata2bottomsheet != null) {
                nodata2bottomsheet.visibility = View.GONE
            }
            if (bottomSheetRV != null) {
                bottomSheetRV.visibility = View.VISIBLE
            }
            bottomSheetRV!!.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
            couponCodesAdapter = CouponCodesAdapter(requireContext())
            bottomSheetRV.adapter=couponCodesAdapter
            couponCodesAdapter!!.setCouponCodes(couponCodesModelList)
            couponCodesAdapter?.onItemClick = { position, itemView, couponCode ->
                UtilsDefault.copyToClipboard(requireContext(), couponCode)
                toast("Coupon Code Copied","ok")
            }
        }

            else {
            nodata2bottomsheet!!.visibility = View.VISIBLE
            nodata2bottomsheet.text= "No Coupon Found"
            if (bottomSheetRV != null) {
            bottomSheetRV.visibility = View.GONE
                }
        }

        // The close icon only dismisses the sheet; the list stays until the next history request
        // replaces it.
        bottomSheetCloseButton!!.setOnClickListener {
            couponCodeBottomDialog!!.dismiss()
        }
        couponCodeBottomDialog!!.show()
    }

    /**
     * Finds the material sheet container inside the dialog and sets the app's bottomviewbg
     * background on it; returns without change if the container is not found.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {

        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        val parentLayout: View =
            bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
        parentLayout.setBackgroundResource(R.drawable.bottomviewbg)
    }

    /**
     * Replaces the coupon list with the server's list and opens the sheet; a refused request shows
     * the server message and a failed one shows the error.
     */
    private fun getcouponhistoryApi() {
        val usertoken = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        apiViewModel.getcouponhistoryApi(usertoken).observe(requireActivity()) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    if (it!!.data!!.status) {
                        couponCodesModelList.clear()

                        couponCodesModelList.addAll(it.data.data)
                        couponCodeDialog()
                        }
                        else toast(it.data!!.message, "failed")
                }
                Status.ERROR -> {
                    dismissProgress()
                    toast(it.message!!, "failed")
                }
                else ->{}
            }
        }
    }

    /**
     * Today's date as yyyy-MM-dd in the default time zone; compared with the stored localDate to
     * detect a new day.
     */
    fun today(): String? {
        return SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
    }

    /**
     * True when the system's automatic date and time setting is on; the two-argument getInt throws
     * Settings.SettingNotFoundException if the setting is absent.
     */
    fun isTimeAutomatic(context: Context): Boolean {
        return Settings.Global.getInt(
            context.getContentResolver(),
            Settings.Global.AUTO_TIME
        ) == 1
    }

    /**
     * Opens DateInaccurateActivity and finishes the host activity, so the home screen cannot stay
     * open with a manual clock.
     */
    private fun deviceSettingsPageNavigate() {
        startActivity(Intent(requireContext(), DateInaccurateActivity::class.java))
        requireActivity().finish()
    }

    private fun todayStepCount() {
        val usertoken = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        apiViewModel.todayStepCount(usertoken).observe(requireActivity()){
            when(it.status){
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    if(it.data!!.status){
                        UtilsDefault.updateSharedPreferenceInt(Constants.TOTAL_COUNT, it.data.data.steps)
                        Log.d("TAG", "TODAY_STEP_COUNT :${it.data.data.steps}")
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                }
                else -> {}
            }
        }
    }

    private fun leaderStatus() {
        val usertoken = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        apiViewModel.leaderStatus(usertoken).observe(requireActivity()){
            when(it.status){
                Status.SUCCESS -> {}
                else -> {}
            }
        }
    }

    /**
     * Handlers shared by every instance of this fragment. Built with the no-argument constructor,
     * they use the looper of the thread that first loads the class; runhandler's pending callbacks
     * are cleared on box taps and on the challenge tab.
     */
    companion object {
        var handler: Handler = Handler()
        var runhandler: Handler = Handler()
    }

    /**
     * Claims a box without an ad: sets the cumulative flags for the given box and sends all three.
     * It also runs after an ad is dismissed, with the box saved in treassurebox.
     */
    private fun withOutAd(treassureboxValue: String) {
        watchvidestatus(treassureboxValue)
        val inputParams = InputParams()
        inputParams.watch_status1 = watchstatusone
        inputParams.watch_status2 = watchstatustwo
        inputParams.watch_status3 = watchstatusthree
        WatchVideoApi(inputParams)
    }

    /**
     * Stores the contract and chain settings from the server in the mutable Constants fields;
     * nothing changes when the request fails or its status is false.
     */
    private fun getCurrencyDetails() {
        val usertoken = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        apiViewModel.getCurrencyDetails(usertoken).observe(requireActivity()) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it!!.data!!.status) {
                        Log.d("TAG", "getCurrencyDetails: "+it.data.data)
                        Constants.CONTRACT_ADDRESS= it.data.data.contract_address
                        Constants.RPCURL= it.data.data.RPC_URL
                        Constants.CHAIN_ID= it.data.data.chain_id
                        Constants.WITHDRAW_CONTRACT_ADDRESS= it.data.data.withdraw_contract_address

                        }
                }
                else -> {}
                }
        }
    }

}
