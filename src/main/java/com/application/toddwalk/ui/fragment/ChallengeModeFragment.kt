/*
 * Runs a walking challenge screen in one of two modes chosen by the "type" argument: a "days" mode
 * that counts down a set number of minutes while counting steps, and a steps mode that counts
 * toward a target step total. Steps come from the device step counter through onSensorChanged. One
 * shared Handler drives a one-second countdown in runTimer, and a second shared Handler sends a
 * steps progress report every ten seconds. Timer state and step totals are written to shared
 * preferences as the timer ticks and steps arrive, with the literal string "null" marking a
 * cleared entry, so a later start resumes from them. Reports go through ApiViewModel's LiveData,
 * and a completed challenge opens MainActivity and finishes the host activity.
 */
package com.application.toddwalk.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentChallengeModeBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.ChallengeActivity
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.adapter.DailyListAdapter
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.dailysteplist
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.Constants.DAYSSTEPSCHALLENGE
import com.application.toddwalk.utils.Constants.STEPSCHALLENGE
import com.application.toddwalk.utils.Constants.STEPSTIMER
import com.application.toddwalk.utils.Constants.STEPSTIMERFOR
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import java.text.DecimalFormat
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is the step counter's listener itself, so registerListener and unregisterListener
 * are passed this fragment.
 */
class ChallengeModeFragment(Challengetypedata: String = "") : BaseFragment(R.layout.fragment_challenge_mode),
    SensorEventListener {
    // The type is kept in the arguments, so the fragment the system recreates shows the same
    // challenge.
    init { arguments = bundleOf("type" to Challengetypedata) }

    private val binding by viewBinding(FragmentChallengeModeBinding::bind)
    val apiViewModel by viewModel<ApiViewModel>()
    /**
     * Step total that goes into the reports. It is set from numsteps whenever steps are added, or
     * when a saved total already meets the target.
     */
    var STEPCOUNT = 0
    /**
     * Holds "days" for the timed mode. Steps-mode code checks for "steps", while the preference
     * reload in onSensorChanged runs for any other value.
     */
    val challengetype: String get() = requireArguments().getString("type")!!
    var stepchanges: String = ""

    /**
     * Both handlers live in the companion, so they outlast a single fragment instance and are
     * shared by every instance. Handler() binds to the looper of the thread that first touches the
     * companion. checkstate is 1 while a countdown tick is pending, and 0 once the countdown
     * finishes or a days report succeeds.
     */
    companion object {
        var handler = Handler()
        var checkstate: Int? = 0

        val ha = Handler()
    }

    /**
     * Remaining seconds captured by runTimer while paused; the play button restores seconds from
     * it.
     */
    var runseconds = 0
    /**
     * Elapsed seconds of the countdown and the arc's progress. With a max of minutes times 60, the
     * arc fills as seconds reaches zero.
     */
    var runforwardseconds = 0
    var time: String? = null
    /**
     * Remaining seconds of the countdown; each runTimer pass displays it, then decrements it.
     */
    var seconds = 0
    /**
     * Set when reaching the target triggers a steps report, and also by every successful report.
     * While it stays true, the target check does not call challengeapi again.
     */
    var challengetypeboolean = false
    /**
     * Gates the countdown: while false, a runTimer pass only records and shows the current
     * seconds.
     */
    var secondsrunning = false
    /**
     * Gates step accumulation in onSensorChanged.
     */
    var walkrunning = false
    /**
     * Running step total for the current mode, restored from DAYSSTEPSCHALLENGE or STEPSCHALLENGE.
     */
    var numsteps: Int = 0
    /** The step counter's reading at the previous event, or -1 before the first one. */
    var counterlast = -1
    /**
     * Sensor kept for unregisterListener in the pause button and onDestroy.
     */
    var stepcounter: Sensor? = null
    var sensorManager: SensorManager? = null
    var dailylist = arrayListOf<dailysteplist>()
    private var dailystepAdapter: DailyListAdapter? = null
    /**
     * Holds "1" until the first sensor event, then "2". In steps mode, that first event only shows
     * the restored total and adds no steps.
     */
    var challengemotion: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAdded) {
            initviews()
            setOnclickListener()
            setView()
        }
    }

    private fun setOnclickListener() {
        binding.startbtn.setOnClickListener {
            // A challengedaystoday_status of "true" means today's days challenge is done, so start
            // only shows a warning.
            if (ChallengeActivity.challengedaystoday_status != "true") {
                playpause("2")
                viewvisible("2")


                // All three saved values must be present and not the "null" marker to resume.
                // Otherwise a fresh countdown starts from challengeminutes with zero steps.
                if (UtilsDefault.getSharedPreferenceString(STEPSTIMER) != null && UtilsDefault.getSharedPreferenceString(
                        STEPSTIMER
                    ) != "null" && UtilsDefault.getSharedPreferenceString(STEPSTIMERFOR) != null && UtilsDefault.getSharedPreferenceString(
                        STEPSTIMERFOR
                    ) != "null" && UtilsDefault.getSharedPreferenceString(DAYSSTEPSCHALLENGE) != null && UtilsDefault.getSharedPreferenceString(
                        DAYSSTEPSCHALLENGE
                    ) != "null"
                ) {
                    Log.d("UtilsDefault.getSharedPreferenceString(STEPSTIMER)!!", UtilsDefault.getSharedPreferenceString(STEPSTIMER)!!.toString())
                    binding.timepauselay.visibility = View.VISIBLE
                    // Resuming, e.g. STEPSTIMER 420 and STEPSTIMERFOR 180 on a 10-minute challenge
                    // continue the countdown at 7:00 with the arc at 180 of 600.
                    seconds = UtilsDefault.getSharedPreferenceString(STEPSTIMER)!!.toInt()
                    runforwardseconds =
                        UtilsDefault.getSharedPreferenceString(STEPSTIMERFOR)!!.toInt()
                    secondsrunning = true
                    runTimer()
                    binding.arcprogress.progress = UtilsDefault.getSharedPreferenceString(
                        STEPSTIMERFOR
                    )!!.toInt()
                    numsteps = UtilsDefault.getSharedPreferenceString(DAYSSTEPSCHALLENGE)!!
                        .toInt()
                } else {
                    binding.timepauselay.visibility = View.VISIBLE
                    // Fresh start: a challengeminutes of "10" gives 600 seconds.
                    seconds = ChallengeActivity.challengeminutes.toInt() * 60
                    runforwardseconds = 0
                    secondsrunning = true
                    runTimer()
                    numsteps = 0
                }
                walkrunning = true
                // If the device has no step counter, the countdown still runs but no steps are
                // counted.
                val stepSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

                if (stepSensor == null) toast(
                    "No Step Counter Sensor !",
                    "failed"
                )  //step counter sensor is not available!
                else sensorManager?.registerListener(
                    this,
                    stepSensor,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            } else
                toast("Today Challenge is Completed Come Back Tommorrow!", "warning")


        }

        // The pending tick is dropped, so a quick play does not run a second tick chain. The
        // extra runTimer() call with secondsrunning false stores the current seconds into
        // runseconds. Steps taken while paused are not counted after play.
        binding.pausebtn.setOnClickListener {
            playpause("1")
            sensorManager?.unregisterListener(this, stepcounter)
            counterlast = -1
            walkrunning = false
            secondsrunning = false
            handler.removeCallbacksAndMessages(null)
            runTimer()

        }
        binding.playbtn.setOnClickListener {
            playpause("2")
            walkrunning = true
            val stepSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

            if (stepSensor == null) toast(
                "No Step Counter Sensor !",
                "failed"
            )   //step counter sensor is not available!
            else sensorManager?.registerListener(
                this,
                stepSensor,
                SensorManager.SENSOR_DELAY_UI
            )
            secondsrunning = true
            // Resumes the countdown from the value runTimer stored at pause.
            seconds = runseconds
            runTimer()
        }
        binding.successbtn.setOnClickListener {
            // The exit dialog is offered only while the countdown has seconds left.
            if (seconds != 0) {
                showexitalert()
            }

        }
    }

    private fun initviews() {
        challengemotion = "1"
        // The counter is looked up again wherever it is registered; this copy is used when
        // unregistering.
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        stepcounter = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (challengetype.equals("days")) {
            binding.dayschallenge.visibility = View.VISIBLE
            binding.stepschallenge.visibility = View.GONE
            playpause("1")
            viewvisible("1")
            // E.g. a challengeminutes of "5" shows 00:05:00 and sets the arc max to 300 seconds,
            // the total that runforwardseconds reaches.
            val paddedMinutes = DecimalFormat("00").format(ChallengeActivity.challengeminutes.toLong())
            binding.timertxt.text = "00:$paddedMinutes:00"
            binding.arcprogress.setMax(paddedMinutes.toInt() * 60)
            binding.arcprogress.setProgress(0);

            // Days mode loads the history list and the day count for display.
            TemphisApi()

        } else {
            binding.dayschallenge.visibility = View.GONE
            binding.stepschallenge.visibility = View.VISIBLE
            Log.d("challenge_stepcount",ChallengeActivity.challenge_stepcount.toString())
            // An empty target leaves the bar max and the goal text unset.
            if (ChallengeActivity.challenge_stepcount != "") {
                binding.steparcprogress.setMax(ChallengeActivity.challenge_stepcount.toInt());
                binding.stepstxt.text =
                    "Walk ${ChallengeActivity.challenge_stepcount} steps to complete this challenge"
            }
            // Steps mode counts from the moment the view is created, with no start button step.
            walkrunning = true
            challengetypeboolean = false
            val stepSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            if (stepSensor == null) toast(
                "No Step Counter Sensor !",
                "failed"
            ) //step counter sensor is not available!
            else {
                sensorManager?.registerListener(
                    this,
                    stepSensor,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }

            // A saved total in STEPSCHALLENGE is restored; a missing or "null" value starts at
            // zero.
            if (UtilsDefault.getSharedPreferenceString(STEPSCHALLENGE) != null && UtilsDefault.getSharedPreferenceString(
                    STEPSCHALLENGE
                ) != "null"
            ) {
                numsteps = UtilsDefault.getSharedPreferenceString(STEPSCHALLENGE)!!.toInt()
            } else {
                numsteps = 0
            }
            // Starts the ten-second report loop on ha.
            timer()


        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is unregistered only when a step counter exists, the same case in which it
        // was registered. The handlers are not cleared here; their runnables check isAdded.
        if (sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null) {
            sensorManager?.unregisterListener(this, stepcounter)
            walkrunning = false
        }

    }

    /**
     * Each pass shows the current seconds and then, while running, decrements seconds, advances
     * runforwardseconds and reposts itself after one second, saving both values so a later start
     * can resume. Example: from 600, the text shows 00:10:00 and seconds becomes 599. The pass
     * that shows 00:00:00 drops seconds to -1, which clears the saved values and sends the days
     * report instead of reposting.
     */
    private fun runTimer() {
        handler.post(object : Runnable {
            override fun run() {
                val hours: Int = seconds / 3600
                val minutes: Int = seconds % 3600 / 60
                val secs: Int = seconds % 60
                val df = DecimalFormat("00")
                val hoursDec = df.format(hours.toLong())
                val secsDec = df.format(secs.toLong())
                val minutesDec = df.format(minutes.toLong())
                time = String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs)

                if (isAdded) {
                    if (secondsrunning) {
                        seconds--
                        runforwardseconds++
                        binding.arcprogress.setProgress(runforwardseconds);
                        if (seconds >= 0) {
                            handler.postDelayed(this, 1000)
                            binding.timepauselay.visibility = View.VISIBLE
                            checkstate = 1
                            UtilsDefault.updateSharedPreferenceString(STEPSTIMER, seconds.toString())
                            UtilsDefault.updateSharedPreferenceString(
                                STEPSTIMERFOR,
                                runforwardseconds.toString()
                            )
                        } else {
                            // Writing "null" makes the start button's check treat the countdown as
                            // finished, so the next start begins from the full length with zero
                            // steps.
                            UtilsDefault.updateSharedPreferenceString(STEPSTIMER, "null")
                            UtilsDefault.updateSharedPreferenceString(STEPSTIMERFOR, "null")
                            UtilsDefault.updateSharedPreferenceString(DAYSSTEPSCHALLENGE, "null")
                            checkstate = 0
                            val inputParams = InputParams()
                            inputParams.type = "Challenge"
                            inputParams.challenge_mode = "continued"
                            inputParams.challenge_days_id = ChallengeActivity.challengedays_id
                            inputParams.steps = STEPCOUNT.toString()
                            inputParams.challenge_type = "days"
                            // The final days report carries STEPCOUNT; a successful response leads
                            // to MainActivity.
                            ChallengemodeApi(inputParams)
                        }

                    } else {
                        // Paused pass: keeps the remaining seconds for the play button.
                        runseconds = seconds
                    }

                    try {
                        // hoursDec is parsed and formatted again, which keeps the two-digit form,
                        // e.g. 0 hours gives "00".
                        binding.timertxt.text =
                            "${df.format(hoursDec.toLong())}:${minutesDec}:${secsDec}"
                    } catch (e: Exception) {

                    }
                }

            }
        })
    }


    /**
     * The step counter reports the steps since boot, so an event adds the steps since the previous
     * reading; the first event, or one after the counter restarted, adds one. In steps mode the
     * count is reloaded from STEPSCHALLENGE on every event so it survives restarts of the screen.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        // Worked example: counter readings of 5000 then 5003 add 1 and then 3. A reading equal to
        // or lower than the previous one, as after a reboot, adds 1.
        val counternow = event!!.values[0].toInt()
        val newsteps = if (counterlast in 0 until counternow) counternow - counterlast else 1
        counterlast = counternow
        // For any type other than "days", numsteps is reloaded from STEPSCHALLENGE, so the
        // persisted total is the source, and a missing value resets it to zero.
        if (challengetype != "days") {
            if (UtilsDefault.getSharedPreferenceString(STEPSCHALLENGE) != null && UtilsDefault.getSharedPreferenceString(
                    STEPSCHALLENGE
                ) != "null"
            ) {
                numsteps = UtilsDefault.getSharedPreferenceString(STEPSCHALLENGE)!!.toInt()
                // On the first event, the restored total is shown. If it already meets the target,
                // e.g. a saved 120 against a target of 100, the bar is held at 100 and one report
                // is sent.
                if (challengemotion == "1") {
                    binding.textsteps.text = numsteps.toString()
                    // A target that does not parse as a number throws here, and the exception is
                    // only logged.
                    try {
                        if (ChallengeActivity.challenge_stepcount.toInt() <= numsteps) {
                            STEPCOUNT = numsteps
                            binding.steparcprogress.setProgress(ChallengeActivity.challenge_stepcount.toInt());
                            if (!challengetypeboolean) {
                                challengetypeboolean = true
                                challengeapi()
                            }
                        } else {
                            binding.steparcprogress.setProgress(numsteps);
                        }
                    } catch (e: Exception) {
                        Log.d("TAG", "onSensorChanged: ${e.message}")
                    }
                }

            } else {
                numsteps = 0
            }
        }
        // Steps are added only while walking; in days mode, the pause button clears walkrunning.
        if (walkrunning) {
            if (challengetype.equals("days")) {
                // Days mode adds every event's steps, including the first, and saves the total to
                // DAYSSTEPSCHALLENGE for resuming.
                numsteps += newsteps
                STEPCOUNT = numsteps
                binding.textdayssteps.text = STEPCOUNT.toString()
                UtilsDefault.updateSharedPreferenceString(
                    DAYSSTEPSCHALLENGE,
                    numsteps.toString()
                )

            }
            // The first event only flips the flag; later events add steps in steps mode.
            if (challengemotion == "1") {
                challengemotion = "2"
            } else {
                if (challengetype.equals("steps")) {
                    Log.d("numsteps", numsteps.toString())
                    // Example: a restored 40 plus 3 new steps saves 43 to STEPSCHALLENGE, which
                    // the next event reloads.
                    numsteps += newsteps
                    STEPCOUNT = numsteps
                    binding.textsteps.text = STEPCOUNT.toString()
                    UtilsDefault.updateSharedPreferenceString(
                        STEPSCHALLENGE,
                        numsteps.toString()
                    )
                    // Once STEPCOUNT reaches the target, the bar is held at the target value so it
                    // never runs past its max. An empty target is skipped, as in initviews.
                    if (ChallengeActivity.challenge_stepcount != "" && ChallengeActivity.challenge_stepcount.toInt() <= STEPCOUNT) {
                        if (!challengetypeboolean) {
                            Log.d("challengetypeboolean", challengetypeboolean.toString())
                            challengetypeboolean = true
                            challengeapi()
                        }
                        binding.steparcprogress.setProgress(ChallengeActivity.challenge_stepcount.toInt());
                    } else {
                        binding.steparcprogress.setProgress(STEPCOUNT);
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // no need to implement it here
    }

    /**
     * Mode "1" shows play and mode "2" shows pause; successbtn is hidden in both.
     */
    fun playpause(mode: String) {
        if (mode == "1") {
            binding.successbtn.visibility = View.GONE
            binding.playbtn.visibility = View.VISIBLE
            binding.pausebtn.visibility = View.GONE
        } else if (mode == "2") {
            binding.successbtn.visibility = View.GONE
            binding.playbtn.visibility = View.GONE
            binding.pausebtn.visibility = View.VISIBLE
        }
    }

    /**
     * Mode "1" shows the start layout; mode "2" shows the running target layout with the timer
     * row.
     */
    fun viewvisible(mode: String) {
        if (mode == "1") {
            binding.startstaticlay.visibility = View.VISIBLE
            binding.targetmodelay.visibility = View.GONE
            binding.timepauselay.visibility = View.GONE

        } else if (mode == "2") {
            binding.startstaticlay.visibility = View.GONE
            binding.targetmodelay.visibility = View.VISIBLE
            binding.timepauselay.visibility = View.VISIBLE
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so one of its three controls
     * must be used. Only give up sends a report: a "cancelled" days report with zero steps, whose
     * success in days mode leads back to MainActivity.
     */
    fun showexitalert() {
        val dialog = context?.let { Dialog(it) }!!
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_exitgame)
        val img_close = dialog.findViewById<View>(R.id.closeAlertbtn) as ImageView
        val giveup = dialog.findViewById<View>(R.id.giveup) as TextView
        val keeprunning = dialog.findViewById<View>(R.id.keeprunningtxt) as TextView
        dialog.setCancelable(false)
        img_close.setOnClickListener {
            dialog.dismiss()
        }
        giveup.setOnClickListener {
            dialog.dismiss()
            val inputParams = InputParams()
            inputParams.type = "Challenge"
            inputParams.challenge_mode = "cancelled"
            inputParams.challenge_days_id = ChallengeActivity.challengedays_id
            inputParams.steps = "0"
            inputParams.challenge_type = "days"
            ChallengemodeApi(inputParams)
        }
        keeprunning.setOnClickListener {
            dialog.dismiss()
        }
        val window: Window = dialog.window!!
        // A transparent window background lets the dialog layout's own shape show.
        window.decorView.setBackgroundResource(android.R.color.transparent)
        dialog.show()
    }


    /**
     * Sends a report with the stored JWT as a Bearer token and reacts to each status. Steps mode
     * shows no progress spinner for its background reports. A successful days response with status
     * true, or a steps response with the exact completion message, clears that mode's handler,
     * opens MainActivity and finishes the host activity. Other successes change only
     * challengetypeboolean.
     */
    private fun ChallengemodeApi(input_params: InputParams) {
        apiViewModel.ChallengemodeApi(
            "Bearer ${UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)}",
            inputParams = input_params
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    if (challengetype != "steps")
                        showProgress()
                }
                Status.SUCCESS -> {
                    // Set on every success. In steps mode, reaching the target after any
                    // successful report therefore sends no extra immediate report, while the
                    // ten-second loop keeps sending.
                    challengetypeboolean = true
                    if (challengetype == "days") {
                        dismissProgress()
                        if (it.data!!.status) {
                            toast(it.data!!.message, "ok")
                            checkstate = 0
                            // Clearing handler drops any pending countdown tick before leaving.
                            handler.removeCallbacksAndMessages(null)
                            startActivity(
                                Intent(
                                    requireContext(), MainActivity::class.java
                                )
                            )
                            requireActivity().finish()
                        }
                    } else if (challengetype == "steps") {
                        dismissProgress()
                        // Completion is detected only by this exact message text.
                        if (it.data!!.message.equals("User Completed Today Challenge!!!")) {
                            toast(it.data!!.message, "ok")
                            // Clearing ha ends the ten-second report loop.
                            ha.removeCallbacksAndMessages(null)
                            startActivity(
                                Intent(
                                    requireContext(), MainActivity::class.java
                                )
                            )
                            requireActivity().finish()
                        }

                    }

                }
                Status.ERROR -> {
                    if (challengetype != "steps")
                        dismissProgress()
                    toast(it.message!!, "failed")
                }


            }
        }
    }

    /**
     * The progress report for a steps challenge goes out every 10 seconds. The runnable reposts
     * itself before calling the API, so it keeps running until ha is cleared after a completed
     * response, or until this fragment has been replaced.
     */
    fun timer() {
        ha.postDelayed(object : Runnable {
            override fun run() {
                if (!isAdded) return
                ha.postDelayed(this, 10000)
                Log.d("check", "timecall")
                challengeapi()
            }
        }, 10000)
    }

    /**
     * Builds a continued steps report with the current STEPCOUNT. The id stored in
     * ChallengeActivity.challengedays_id is sent as challenge_steps_id.
     */
    private fun challengeapi() {
        val inputParams = InputParams()
        inputParams.type = "Challenge"
        inputParams.challenge_mode = "continued"
        inputParams.challenge_steps_id = ChallengeActivity.challengedays_id
        inputParams.challenge_steps_today = STEPCOUNT
        inputParams.challenge_type = "steps"
        ChallengemodeApi(inputParams)

    }

    /**
     * Loads the days history. On each success, day_count fills the goal text, and the returned
     * list replaces dailylist and goes into a new DailyListAdapter; an empty list shows the
     * no-record text instead.
     */
    private fun TemphisApi() {
        if (isAdded) {
            apiViewModel.TemphisApi(
                "Bearer ${UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)}",
            ).observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.SUCCESS -> {
                        dismissProgress()
                        if (it.data!!.day_count != null && it.data.day_count.isNotEmpty()) {
                            binding.daystxt.text =
                                "Walk ${it.data!!.day_count} days for ${ChallengeActivity.challengeminutes} minutes to complete this challenge"
                        }
                        // Exceptions while filling the list are swallowed, which leaves the views
                        // as they were.
                        try {
                            if (it.data.data.isNotEmpty()) {
                                binding.challengerecycleview.visibility = View.VISIBLE
                                binding.norecordFound.visibility = View.GONE

                                dailylist.clear()
                                dailylist.addAll(it.data.data)

                                binding.challengerecycleview.layoutManager =
                                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                                dailystepAdapter = DailyListAdapter(
                                    requireContext()
                                )
                                binding.challengerecycleview.adapter = dailystepAdapter
                                dailystepAdapter!!.setdailystepList(dailylist)
                            } else {
                                binding.challengerecycleview.visibility = View.GONE
                                binding.norecordFound.visibility = View.VISIBLE
                                binding.norecordFound.text = "No Record Found"
                            }
                        } catch (e: Exception) {

                        }

                    }
                    Status.ERROR -> {
                        dismissProgress()
                        toast(it.message!!, "failed")
                    }
                }
            }
        }
    }

    /**
     * Called last in onViewCreated; it has no body.
     */
    private fun setView() {

    }


}
