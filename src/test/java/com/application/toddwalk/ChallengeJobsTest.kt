/*
 * Drives the challenge screens end to end under Robolectric as a signed-in walker, with a
 * step-counter sensor added and activity-recognition permission granted before each test. Steps
 * arrive as sensor events and time moves by idling the main looper. Results are read from views,
 * toasts, dialogs, the api's balance and progress, and the server state fetched through the app's
 * own ApiInterface. openChallenges, startChallenge and next chain activities the way a user does:
 * Home's challenge tab opens ChallengeActivity, a confirmed start opens it again in challenge
 * mode, and finishing starts MainActivity. Some tests move api.clock forward by whole days.
 */
package com.application.toddwalk

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.data.ApiInterface
import com.application.toddwalk.ui.activity.ChallengeActivity
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.fragment.ChallengeModeFragment
import com.application.toddwalk.ui.fragment.HomeFragment
import com.application.toddwalk.ui.fragment.challenge.PersonalChallengeFragment
import com.application.toddwalk.ui.fragment.team.MyTeamChallengeFragment
import com.application.toddwalk.ui.fragment.team.UserInviteListFragment
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.WalkcountRes
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.time.Clock
import java.time.Duration

@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChallengeJobsTest : JobTest() {
    private val email = "walker@example.com"
    private val sensors get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * The step counter is registered before any activity launches, so a screen that looks up
     * TYPE_STEP_COUNTER finds it.
     */
    private lateinit var stepCounter: Sensor

    @Before
    fun walker() {
        signIn(email)
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensors).addSensor(stepCounter)
    }

    /**
     * Event i carries the running total i times stride and the first event is 0, so walk(1001)
     * ends at 1000 and walk(21, stride = 100) ends at 2000.
     */
    private fun walk(events: Int, stride: Int = 1) = repeat(events) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stepCounter)
            .setValues(floatArrayOf((it * stride).toFloat())).setTimestamp(it.toLong()).build())
    }

    /**
     * idleFor moves the paused main looper's clock forward and runs whatever was posted within
     * that span.
     */
    private fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)
    /**
     * This reads the description line of the latest custom toast. With no toast, toString gives
     * the text "null" instead of throwing.
     */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.color_toast_description)?.text.toString()
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun ChallengeActivity.frame() = supportFragmentManager.findFragmentById(R.id.challengeframe)
    private fun ChallengeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun RecyclerView.cell(i: Int, id: Int): View = findViewHolderForAdapterPosition(i)!!.itemView.findViewById(id)
    private fun RecyclerView.text(i: Int, id: Int) = (cell(i, id) as TextView).text.toString()

    private val server get() = GlobalContext.get().get<ApiInterface>()
    private val jwt get() = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)

    /** The signed-in walker's challenge state as the app reads it (users/getUserdetails data1). */
    private fun state(): WalkcountRes = runBlocking { server.getuserDetails(jwt) }.body()!!.data1

    /** Starts (no [mode]) or reports the walker's first days or steps option through the app's ApiInterface. */
    private fun challenge(days: Boolean, mode: String? = null, steps: Int = 0): Boolean = runBlocking {
        // Fixed ids pick the first days option or the first steps option, and steps is sent both
        // as text and as today's count.
        val p = InputParams().apply {
            type = "Challenge"
            challenge_type = if (days) "days" else "steps"
            if (days) challenge_days_id = "64f0c0ffee00000000006001" else challenge_steps_id = "64f0c0ffee00000000005001"
            challenge_mode = mode
            this.steps = steps.toString()
            challenge_steps_today = steps
        }
        // With no mode the request goes to the start endpoint, and with a mode it goes to the
        // progress report endpoint.
        if (mode == null) server.getbasicswalkApi(jwt, p).body()!!.status else server.getchallengemodeApi(jwt, p).body()!!.status
    }

    /** Opens what [from] started last; [from] is paused, stopped and, once finished, destroyed as the system does. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> next(from: ActivityController<out Activity>): ActivityController<A> {
        // The order follows Android's: the old activity pauses, the new one starts, the old one
        // stops, and it is destroyed only if it was finishing.
        from.pause()
        val next = launchNext(from.get())
        from.stop()
        if (from.get().isFinishing) from.destroy()
        return next as ActivityController<A>
    }

    /** Home's "Challenge" tab, once Home has read the walker's challenge state. */
    private fun openChallenges(main: ActivityController<out Activity> = launch(MainActivity::class.java)): ActivityController<ChallengeActivity> {
        // The test waits until HomeFragment has its challenge status, so the tab click acts on
        // loaded state.
        val home = (main.get() as MainActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitUntil { home.challenge_steps_today_status.isNotEmpty() }
        main.get().findViewById<View>(R.id.challengelay).performClick()
        return next(main)
    }

    /** Picks option [chip] of the days or steps list, taps its Start and confirms the success dialog. */
    private fun startChallenge(days: Boolean, chip: Int): ActivityController<ChallengeActivity> {
        val opened = openChallenges()
        val host = opened.get()
        val personal = host.frame() as PersonalChallengeFragment
        val list = host.findViewById<RecyclerView>(if (days) R.id.consecutivedyrecycle else R.id.dailysteprecycle)
        // All three options of the list must be bound before a chip can be clicked.
        waitUntil { list.childCount == 3 }
        list.getChildAt(chip).findViewById<View>(R.id.chipPattern).performClick()
        host.findViewById<View>(if (days) R.id.startbtn else R.id.dailystepstartbtn).performClick()
        // challenge_type is set once the start is accepted, and the success dialog is up by then.
        waitUntil { personal.challenge_type.isNotEmpty() }
        dialog().click(R.id.confirmbtn)
        return next(opened)
    }

    /**
     * peekNextStartedActivity checks the latest started intent without consuming it, so later
     * checks can still see it.
     */
    private fun startedMain(from: Activity) = assertEquals(MainActivity::class.java.name, shadowOf(from).peekNextStartedActivity().component!!.className)

    @Test
    fun hostSwitchesTabsOpensInvitesAndGivesUpTheRunningChallenge() {
        // A balance of 5 set on the api must show as "5 TODD" in the host header.
        api.setBalance(email, BigDecimal(5))
        var opened = openChallenges()
        var host = opened.get()
        assertTrue(host.frame() is PersonalChallengeFragment)
        waitUntil { host.text(R.id.toddbaltxt) == "5 TODD" }
        host.findViewById<View>(R.id.teamlay).performClick()
        waitUntil { host.frame() is MyTeamChallengeFragment }
        host.findViewById<View>(R.id.inviterequest).performClick()
        waitUntil { host.frame() is UserInviteListFragment }
        host.findViewById<View>(R.id.personallay).performClick()
        waitUntil { host.frame() is PersonalChallengeFragment }
        // Back from the personal tab finishes the host and starts MainActivity.
        host.onBackPressed()
        assertTrue(host.isFinishing)
        startedMain(host)
        // Leaving from the invites by the header back, the next visit's Back still leaves.
        opened = openChallenges(next<MainActivity>(opened))
        opened.get().findViewById<View>(R.id.inviterequest).performClick()
        waitUntil { opened.get().frame() is UserInviteListFragment }
        opened.get().findViewById<View>(R.id.backbtn).performClick()
        host = openChallenges(next<MainActivity>(opened)).get()
        host.onBackPressed()
        assertTrue(host.isFinishing)

        host = startChallenge(days = true, chip = 0).get()
        // This taps the running screen's start, then walks 3 steps and lets 5 seconds of the
        // countdown pass.
        host.findViewById<View>(R.id.startbtn).performClick()
        walk(3)
        idle(Duration.ofSeconds(5))
        host.findViewById<View>(R.id.teamlay).performClick()
        // Switching tabs during a run asks first, and "keep running" leaves ChallengeModeFragment
        // in place.
        dialog().click(R.id.keeprunningtxt)
        assertTrue(host.frame() is ChallengeModeFragment)
        host.onBackPressed()
        // Back during a run offers to give up, which cancels on the server and sets
        // challenge_status to "false".
        dialog().click(R.id.giveup)
        waitUntil { host.isFinishing }
        assertEquals("Challenge cancelled", toastText())
        assertEquals("false", state().challenge_status)
        startedMain(host)

        host = startChallenge(days = true, chip = 0).get()
        host.findViewById<View>(R.id.startbtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A fresh start after giving up must show the first option's full 10 minutes, not what was
        // left of the cancelled countdown.
        assertEquals("00:10:00", host.text(R.id.timertxt))
    }

    @Test
    fun pickAndStartADaysChallenge() {
        val opened = openChallenges()
        val host = opened.get()
        val days = host.findViewById<RecyclerView>(R.id.consecutivedyrecycle)
        waitUntil { days.childCount == 3 && host.findViewById<RecyclerView>(R.id.dailysteprecycle).childCount == 3 }
        // Before any pick, the reward texts show the first days option and the first steps option.
        assertEquals("Walk 3 days to earn 15 Todd", host.text(R.id.reward_txt))
        assertEquals("Walk 2000 Steps to earn 5 Todd", host.text(R.id.rewardstep_txt))
        // Tapping the second chip switches the reward text to 7 days for 50 Todd and makes Start
        // use that option.
        days.getChildAt(1).findViewById<View>(R.id.chipPattern).performClick()
        assertEquals("Walk 7 days to earn 50 Todd", host.text(R.id.reward_txt))
        host.findViewById<View>(R.id.startbtn).performClick()
        waitUntil { (host.frame() as PersonalChallengeFragment).challenge_type == "days" }
        assertEquals(app.getString(R.string.successchallenge), dialog().text(R.id.successtitle))
        val started = state()
        assertEquals("true", started.challenge_status)
        // The server must record the second days option's id.
        assertEquals("64f0c0ffee00000000006002", started.challenge_days_id)

        dialog().click(R.id.confirmbtn)
        val running = next<ChallengeActivity>(opened).get()
        // The running screen shows the chosen option's 7 days and 15-minute countdown.
        waitUntil { running.text(R.id.daystxt) == "Walk 7 days for 15 minutes to complete this challenge" }
        assertEquals("00:15:00", running.text(R.id.timertxt))
    }

    @Test
    fun daysChallengeReportsEachDayAndCreditsTheRewardAfterTheLast() {
        var opened = startChallenge(days = true, chip = 0)
        for (day in 1..3) {
            val host = opened.get()
            host.findViewById<View>(R.id.startbtn).performClick()
            // 40 events leave a count of 40 on screen, because walk sends 0 to 39 and the count is
            // taken from the first event.
            walk(40)
            assertEquals("40", host.text(R.id.textdayssteps))
            // Letting the first option's 10 minutes run out completes the day and finishes the
            // host.
            idle(Duration.ofMinutes(10))
            waitUntil { host.isFinishing }
            startedMain(host)
            // On the last day the per-day checks are skipped, and its toast is the reward message
            // checked after the loop.
            if (day == 3) break
            assertEquals("Today Challenge Completed", toastText())
            opened = openChallenges(next<MainActivity>(opened))
            val log = opened.get().findViewById<RecyclerView>(R.id.challengerecycleview)
            // Each completed day adds one log row showing 40 steps, 10 minutes and 5 reward.
            waitUntil { log.childCount == day }
            assertEquals("Days $day", log.text(day - 1, R.id.txt_name))
            assertEquals("40", log.text(day - 1, R.id.txt_steps))
            assertEquals("10 mins", log.text(day - 1, R.id.txt_time))
            assertEquals("5", log.text(day - 1, R.id.txt_reward))
            opened.get().findViewById<View>(R.id.startbtn).performClick()
            // Starting again on a day that is already done is refused with the come-back toast.
            assertEquals("Today Challenge is Completed Come Back Tommorrow!", toastText())
            // The api clock moves forward by day whole days, so the next start falls on a new day.
            api.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(day.toLong()))
            opened.get().onBackPressed()
            opened = openChallenges(next<MainActivity>(opened))
        }
        assertEquals("Challenge Completed, reward credited", toastText())
        // The credited 15 is the first days option's reward, paid once after day 3, while each log
        // row showed 5.
        assertEquals(BigDecimal(15), api.balance(email))
        assertEquals("false", state().challenge_status)
    }

    @Test
    fun stepsChallengeReportsEveryTenSecondsUntilTheTargetIsMet() {
        val host = startChallenge(days = false, chip = 0).get()
        assertEquals("Walk 2000 steps to complete this challenge", host.text(R.id.stepstxt))
        // 1001 events show 1000, and the report after 10 seconds sends that count without
        // finishing, because 1000 is below the 2000 target.
        walk(1001)
        assertEquals("1000", host.text(R.id.textsteps))
        idle(Duration.ofSeconds(10))
        waitUntil { api.challengeProgress(email) == 1000 }
        assertFalse(host.isFinishing)
        walk(1000)
        // After the second batch and another 10-second report, the target is met. The host
        // finishes, 5 is credited, today's steps status becomes "true" and the api drops the
        // progress.
        idle(Duration.ofSeconds(10))
        waitUntil { host.isFinishing }
        assertEquals("User Completed Today Challenge!!!", toastText())
        startedMain(host)
        assertEquals(BigDecimal(5), api.balance(email))
        assertEquals("true", state().challenge_steps_today_status)
        assertNull(api.challengeProgress(email))
    }

    @Test
    fun historyShowsDaysAndStepsChallengesWithTheirRewards() {
        val main = launch(MainActivity::class.java).get()
        main.findViewById<View>(R.id.challengehislay).performClick()
        // An empty history shows the no-record text.
        waitUntil { main.findViewById<TextView>(R.id.norecordFound)?.visibility == View.VISIBLE }
        assertEquals("No History Found", main.findViewById<TextView>(R.id.norecordFound).text.toString())

        // The steps challenge is started and finished with a 2000-step report entirely through the
        // API.
        assertTrue(challenge(days = false) && challenge(days = false, "continued", 2000))
        // The days challenge starts on day 1, and one 100-step report follows on each of days 1 to
        // 3, giving 300 steps over 3 days.
        for (day in 1L..3L) {
            api.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(day))
            if (day == 1L) assertTrue(challenge(days = true))
            assertTrue(challenge(days = true, "continued", 100))
        }
        main.findViewById<View>(R.id.challengehislay).performClick()
        waitUntil { main.findViewById<RecyclerView>(R.id.Historyrecycle)?.childCount == 2 }
        val rows = main.findViewById<RecyclerView>(R.id.Historyrecycle)
        assertEquals(app.getString(R.string.consecutivedy), rows.text(0, R.id.txt_name))
        assertEquals("300", rows.text(0, R.id.txt_steps))
        assertEquals("3", rows.text(0, R.id.txt_days))
        assertEquals("15", rows.text(0, R.id.txt_reward))
        assertEquals(app.getString(R.string.consecutivesteps), rows.text(1, R.id.txt_name))
        assertEquals("2000", rows.text(1, R.id.txt_steps))
        // Rows for steps challenges hide the days cell.
        assertEquals(View.GONE, rows.cell(1, R.id.totaldylay).visibility)
        assertEquals("5", rows.text(1, R.id.txt_reward))

        // on a phone, an exception on the main thread closes the app
        assertEquals(emptyList<Throwable>(), mainThreadCrashes {
            // The screen is left before the history response arrives. The sleep gives that
            // response time to come back, and idle runs its callbacks against the closed screen,
            // which must not throw.
            main.findViewById<View>(R.id.challengehislay).performClick()
            main.supportFragmentManager.executePendingTransactions()
            main.onBackPressed() // left before the history arrives
            main.supportFragmentManager.executePendingTransactions()
            Thread.sleep(500)
            idle(Duration.ZERO)
        })
    }

    @Test
    fun daysCountdownResumedWithinASecondKeepsItsPaceAndARefusedReportFreesTheScreen() {
        val host = startChallenge(days = true, chip = 0).get()
        // left() turns the minutes and seconds of HH:MM:SS into seconds, so "00:09:58" gives 598.
        fun left() = host.text(R.id.timertxt).split(":").let { it[1].toInt() * 60 + it[2].toInt() }
        host.findViewById<View>(R.id.startbtn).performClick()
        idle(Duration.ofSeconds(2))
        // A 300 ms pause followed by play must not shift the pace, so the next 10 seconds take
        // exactly 10 off the shown time.
        host.findViewById<View>(R.id.pausebtn).performClick()
        idle(Duration.ofMillis(300))
        host.findViewById<View>(R.id.playbtn).performClick()
        idle(Duration.ZERO)
        val shown = left()
        idle(Duration.ofSeconds(10))
        assertEquals(shown - 10, left())

        assertTrue(challenge(days = true, "continued", 100)) // today's day was reported from another phone
        // After the countdown ends, the app's own report for the day is refused, and the progress
        // indicator must still go away.
        idle(Duration.ofMinutes(10))
        waitUntil { !host.isProgressShowing() }
    }

    @Test
    fun stepsChallengeCountsEveryStepOfAnEventAcrossARotationAndALeftScreenLetsGo() {
        val opened = startChallenge(days = false, chip = 0)
        val turned = opened.get().frame() as ChallengeModeFragment
        // recreate destroys and rebuilds the activity, so the old fragment must no longer be a
        // sensor listener.
        opened.recreate()
        val host = opened.get()
        assertFalse(shadowOf(sensors).hasListener(turned))
        assertEquals("Walk 2000 steps to complete this challenge", host.text(R.id.stepstxt))
        walk(21, stride = 100) // the counter reports every 100 steps
        assertEquals("2000", host.text(R.id.textsteps)) // the target: the completion report is sent

        ChallengeModeFragment.checkstate = 0 // no days countdown runs (an earlier test's may have set it)
        assertEquals(emptyList<Throwable>(), mainThreadCrashes {
            // Switching to the personal tab replaces the fragment. The completion report must
            // still clear the api's progress, and its response reaching the closed fragment must
            // not throw.
            val left = host.frame()
            host.findViewById<View>(R.id.personallay).performClick()
            host.supportFragmentManager.executePendingTransactions()
            assertNotSame(left, host.frame())
            waitUntil { api.challengeProgress(email) == null }
            Thread.sleep(500)
            idle(Duration.ZERO)
        })
    }

    @Test
    fun stepsChallengeKeepsReportingAfterThePersonalTabReopensIt() {
        val host = startChallenge(days = false, chip = 0).get()
        // Tapping personal during a steps run keeps ChallengeModeFragment in the frame, and after
        // 10 seconds the 300 walked steps still reach the api.
        host.findViewById<View>(R.id.personallay).performClick()
        idle(Duration.ofSeconds(1))
        assertTrue(host.frame() is ChallengeModeFragment)
        walk(301)
        assertEquals("300", host.text(R.id.textsteps))
        idle(Duration.ofSeconds(10))
        waitUntil { api.challengeProgress(email) == 300 }
    }

    @Test
    fun startIsRefusedOnceTodaysChallengeIsDone() {
        // Today's steps challenge is completed through the API before the screen opens.
        assertTrue(challenge(days = false) && challenge(days = false, "continued", 2000))
        val host = openChallenges().get()
        waitUntil { host.findViewById<RecyclerView>(R.id.consecutivedyrecycle).childCount == 3 }
        for (start in listOf(R.id.startbtn, R.id.dailystepstartbtn)) {
            ShadowToast.reset()
            host.findViewById<View>(start).performClick()
            // Both start buttons give the come-back toast, and no days challenge is started, so
            // challenge_status stays "false".
            assertEquals("Today Challenge is Completed Come Back Tommorrow!", toastText())
        }
        assertEquals("false", state().challenge_status)
    }
}
