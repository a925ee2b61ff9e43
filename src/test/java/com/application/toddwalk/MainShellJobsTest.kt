/*
 * Drives MainActivity and its home screen under Robolectric as a signed-in user would, and checks
 * the on-screen text together with the state held by the fake server and shared preferences. Most
 * tests sign in with the inherited signIn, open the shell through openMain, then feed step-counter
 * readings through counter and wait for the UI or the server to catch up. The step tests depend on
 * an order: the first reading after counting starts only begins the count, the next one sets the
 * day's baseline, and later readings count as their difference from that baseline. Shared
 * preferences and Constants are global state that tests write before the step that reads them.
 */
package com.application.toddwalk

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.data.ApiInterface
import com.application.toddwalk.ui.activity.ChallengeActivity
import com.application.toddwalk.ui.activity.LoginBaseActivity
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.fragment.CMSPageFragment
import com.application.toddwalk.ui.fragment.ChangepwdFragment
import com.application.toddwalk.ui.fragment.DeleteAccountFragment
import com.application.toddwalk.ui.fragment.FaqFragment
import com.application.toddwalk.ui.fragment.HomeFragment
import com.application.toddwalk.ui.fragment.LeaderBoardFragment
import com.application.toddwalk.ui.fragment.ProfileFragment
import com.application.toddwalk.ui.fragment.RecordPageFragment
import com.application.toddwalk.ui.fragment.ReferalFragment
import com.application.toddwalk.ui.fragment.SecurityFragment
import com.application.toddwalk.ui.fragment.StatisticFragment
import com.application.toddwalk.ui.fragment.TeamChallengeHisFragment
import com.application.toddwalk.ui.fragment.WalletFragment
import com.application.toddwalk.ui.fragment.WalletIcreateimportFragment
import com.application.toddwalk.ui.fragment.WalletPageFragment
import com.application.toddwalk.ui.fragment.challenge.ChallengeHistoryFragment
import com.application.toddwalk.ui.fragment.team.ConfirmPinFragment
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.time.Duration

/** Issue 6: the main shell (MainActivity) and the home screen (HomeFragment), run as a user runs them. */
class MainShellJobsTest : JobTest() {
    private val email = "walker@example.com"
    /**
     * A getter, so the ApiInterface is looked up in Koin on every use rather than captured when
     * the test instance is built; calls through it reach the same fake server that api inspects.
     */
    private val server get() = GlobalContext.get().get<ApiInterface>()
    private val sensors get() = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
    /**
     * Created and registered with the sensor manager on first access only. Tests read it before
     * launching MainActivity so that a step counter exists by the time the home screen looks for
     * one.
     */
    private val sensor by lazy { ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER).also { sensors.addSensor(it) } }

    /**
     * Advances the main looper's clock by the given milliseconds, running delayed posts that fall
     * due within that time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The main screen as after login, with the step counter present and ACTIVITY_RECOGNITION granted. */
    private fun openMain(): MainActivity {
        // Granted before launch so the home screen starts counting instead of asking for the
        // permission; the permission test below covers the other path.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        sensor
        val main = launch(MainActivity::class.java).get()
        idle(600) // HomeFragment checks the permission and starts counting after 500 ms
        // Used as the sign that the home screen has finished loading its data before a test starts
        // clicking or sending readings.
        waitUntil { text(main, R.id.stepstxtthree) == "5000 Steps" }
        return main
    }

    /** Step-counter readings (steps since boot), as the sensor reports them. */
    private fun counter(vararg raw: Int) {
        // Each raw value becomes one event carrying a single float, in the order given. Every
        // event has timestamp 0, so only the values differ from one event to the next.
        for (r in raw) sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(r.toFloat())).setTimestamp(0).build())
        waitUntil { true }
    }

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()
    private fun shown(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.container)
    /**
     * Tabs are numbered from 1, so tab 3 is the bottom bar's third child, the home tab.
     */
    private fun tab(main: MainActivity, id: Int) = main.binding.homelay.bottomview.getChildAt(id - 1)
    /**
     * Reads the message text from the app's custom toast layout; returns null when no toast has
     * been shown or its view lacks that text field.
     */
    private fun toastText() =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.color_toast_description)?.text?.toString()

    @Test
    fun headerShowsTheBalanceAndEachDrawerEntryOpensItsScreen() {
        signIn(email)
        // With a balance of 12.5 the header reads "12.5 TODD". The stored wallet address is what
        // makes the backup-phrase row visible; without it the row is GONE, as the next test
        // checks.
        api.setBalance(email, BigDecimal("12.5"))
        UtilsDefault.updateSharedPreferenceString(Constants.MNEUMONICADDRESS, "0x00000000000000000000000000000000000000aa")
        val main = openMain()
        assertEquals("12.5 TODD", main.binding.headerLay.toddbaltxt.text.toString())
        assertEquals(View.VISIBLE, main.binding.navigationview.findViewById<View>(R.id.backupphraselay).visibility)

        val entries = listOf(
            R.id.leaderboardlay to LeaderBoardFragment::class.java, R.id.challengehislay to ChallengeHistoryFragment::class.java,
            R.id.teamchallengehislay to TeamChallengeHisFragment::class.java, R.id.backupphraselay to ConfirmPinFragment::class.java,
            R.id.changepwdlay to ChangepwdFragment::class.java, R.id.referallay to ReferalFragment::class.java,
            R.id.securitylay to SecurityFragment::class.java, R.id.deleteaccountlay to DeleteAccountFragment::class.java,
            R.id.faqlayout to FaqFragment::class.java, R.id.termslayout to CMSPageFragment::class.java,
            R.id.privacypolicylayout to CMSPageFragment::class.java)
        // Before each row is clicked, the side menu button is pressed again, because every entry
        // is reached from a freshly opened drawer. Terms and privacy policy both open
        // CMSPageFragment.
        for ((row, screen) in entries) {
            main.binding.headerLay.sidemenubtn.performClick()
            main.binding.navigationview.findViewById<View>(row).performClick()
            waitUntil { screen.isInstance(shown(main)) }
        }
    }

    @Test
    fun bottomBarTabsOpenStatisticsWalletHomeRewardsAndProfile() {
        signIn(email)
        val main = openMain()
        assertEquals(View.GONE, main.binding.navigationview.findViewById<View>(R.id.backupphraselay).visibility)
        // Home is selected on launch. The loop ends on tab 3, so the screen is back on
        // HomeFragment before the wallet address is set.
        assertTrue(tab(main, 3).isSelected)
        for ((id, screen) in listOf(1 to StatisticFragment::class.java, 2 to WalletIcreateimportFragment::class.java,
                4 to WalletFragment::class.java, 5 to ProfileFragment::class.java, 3 to HomeFragment::class.java)) {
            tab(main, id).performClick()
            waitUntil { screen.isInstance(shown(main)) }
        }
        // with a wallet on the phone the wallet tab opens the wallet page
        UtilsDefault.updateSharedPreferenceString(Constants.MNEUMONICADDRESS, "0x00000000000000000000000000000000000000aa")
        // The same wallet tab now opens WalletPageFragment instead of WalletIcreateimportFragment,
        // because a wallet address is stored.
        tab(main, 2).performClick()
        waitUntil { shown(main) is WalletPageFragment }
    }

    @Test
    fun backFollowsBackclickAndASecondBackWithinTwoSecondsLeaves() {
        signIn(email)
        val main = openMain()
        tab(main, 1).performClick()
        waitUntil { shown(main) is StatisticFragment }
        main.onBackPressed()
        // From a bottom-bar screen, back returns home, resets backclick to 0 and selects the home
        // tab again.
        waitUntil { shown(main) is HomeFragment && MainActivity.backclick == 0 }
        assertTrue(tab(main, 3).isSelected)

        // Each triple sets backclick directly, then checks the screen a back press opens and the
        // bottom tab selected with it. For example, 4 opens ReferalFragment with home (tab 3)
        // still selected and sets backclick to 1, so a second back returns home.
        for ((value, screen, bar) in listOf(Triple(2, StatisticFragment::class.java, 1), Triple(3, ProfileFragment::class.java, 5),
                Triple(4, ReferalFragment::class.java, 3), Triple(5, WalletFragment::class.java, 3),
                Triple(6, WalletIcreateimportFragment::class.java, 2))) {
            MainActivity.backclick = value
            main.onBackPressed()
            waitUntil { screen.isInstance(shown(main)) && MainActivity.backclick == 1 }
            assertTrue(tab(main, bar).isSelected)
            main.onBackPressed()
            waitUntil { shown(main) is HomeFragment && MainActivity.backclick == 0 }
        }

        // On home with backclick at 0, back only shows the exit warning. After waiting 2100 ms,
        // past the two-second window, the next press warns again, and only a third press inside
        // the window finishes the activity.
        main.onBackPressed()
        assertEquals("Click back again to Exit", toastText())
        idle(2100)
        main.onBackPressed() // more than 2 s later: warns again
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun onceActivityRecognitionIsGrantedCounterEventsRaiseTheStepsAndDistance() {
        signIn(email)
        sensor
        val first = launch(MainActivity::class.java)
        val main = first.get()
        idle(600)
        // Without the grant, the home screen asks for ACTIVITY_RECOGNITION alone and does not yet
        // register as a sensor listener.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION), asked.requestedPermissions.toList())
        assertFalse(sensors.hasListener(shown(main) as HomeFragment))
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // Delivers the grant through the activity's own result callback, which is what makes the
        // fragment register for step events.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitUntil { sensors.hasListener(shown(main) as HomeFragment) }

        // Trace: 1000 begins the count, 1010 becomes the baseline, and 1560 - 1010 = 550 steps,
        // shown as 0.44 distance. The baseline is stored in TOTAL_COUNT and the step count in
        // STEPS.
        counter(1000, 1010, 1100, 1560) // the first event starts the count, the second sets today's baseline
        assertEquals("550", text(main, R.id.textsteps))
        assertEquals(" + 550", text(main, R.id.walktimetxt))
        assertEquals("0.44", text(main, R.id.distancecalculate))
        assertEquals(1010, UtilsDefault.getSharedPreferenceInt(Constants.TOTAL_COUNT))
        assertEquals("550", UtilsDefault.getSharedPreferenceString(Constants.STEPS))

        // the app started again on the same day counts on from the same baseline
        first.pause().stop().destroy()
        launch(MainActivity::class.java)
        idle(600)
        // A new launch on the same day reuses the stored baseline of 1010: after its own starting
        // reading, 1700 - 1010 = 690.
        counter(1600, 1700)
        assertEquals("690", UtilsDefault.getSharedPreferenceString(Constants.STEPS))
    }

    @Test
    fun aNewDayStartsTheCountAtZeroNotAtTheWholeCounter() {
        signIn(email)
        val main = openMain()
        counter(1000, 1010, 1100)
        assertEquals("90", text(main, R.id.textsteps))
        // Setting the stored date back makes the next reading look like a new day, so 25000
        // becomes the new baseline and the count shows 0 rather than the whole counter.
        UtilsDefault.updateSharedPreferenceString("localDate", "2000-01-01") // midnight passes while the app runs
        counter(25000)
        assertEquals("0", text(main, R.id.textsteps))
        counter(25040, 25100)
        assertEquals("60", text(main, R.id.textsteps))
        // A reading below the baseline is treated as a counter that restarted from zero, so 30 is
        // shown as it stands.
        counter(12, 30) // the phone restarted: its counter counts from 0 again
        assertEquals("30", text(main, R.id.textsteps))
    }

    @Test
    fun everyTenthEventSendsTheStepsToTheServer() {
        signIn(email)
        val main = openMain()
        counter(1000, 1000)
        // The baseline reading counts as event one, so the ninth loop reading (1900) is the tenth
        // counted event and sends 1900 - 1000 = 900.
        for (i in 1..9) counter(1000 + i * 100) // the tenth counted event sends 900
        waitUntil { api.steps(email) == 900 }
        // Ten more readings, ending at 2000, are needed before the next upload sends 1000.
        for (i in 1..10) counter(1900 + i * 10)
        waitUntil { api.steps(email) == 1000 }
        assertEquals("1000", text(main, R.id.textsteps))
    }

    @Test
    fun theSuccessButtonSavesTheWalkAndOpensItsRecordWhichDeletesIt() {
        signIn(email)
        val main = openMain()
        // 5321 - 1000 = 4321 steps. Saving sends them to the server, and the record shows a
        // distance of 3.48 Km and a zero time.
        counter(1000, 1000, 5321)
        main.findViewById<View>(R.id.successbtn).performClick()
        waitUntil { shown(main) is RecordPageFragment && text(main, R.id.stepsrecordtxt) == "4321" }
        assertEquals(4321, api.steps(email))
        assertEquals("3.48 Km", text(main, R.id.distancerecordtxt))
        assertEquals("00:00:00", text(main, R.id.timerecordtxt))
        assertTrue(text(main, R.id.createddate).matches(Regex("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d [AP]M")))

        // Deleting the record returns to home and takes the server's step count for this user back
        // to 0.
        main.findViewById<View>(R.id.deleteimg).performClick()
        waitUntil { shown(main) is HomeFragment }
        assertEquals(0, api.steps(email))
    }

    @Test
    fun whileABattleRunsTheSentStepsCountForTheWalkersTeam() {
        // A minimum weekly step count of 0 lets users with no steps create and lead teams.
        api.leaderMinWeeklySteps = 0
        val people = (1..8).map { "w$it@example.com" }
        val bearer = people.associateWith { "Bearer " + signIn(it) }
        runBlocking {
            // people[0] creates a four-member battle team and people[4] joins it as the second
            // leader. Each leader then invites three members, and each member approves its only
            // invite; single() fails if a member has anything other than exactly one invite.
            server.getcreateteamApi(bearer.getValue(people[0]), InputParams().apply {
                battle_name = "Morning"; no_of_hours = "2"; no_of_steps = "100000"; entry_fee = "0"; no_of_members = "4" })
            server.getJoinBattleApi(bearer.getValue(people[4]), InputParams().apply { leader_id1 = api.userId(people[0]) })
            for ((leader, members) in listOf(people[0] to people.subList(1, 4), people[4] to people.subList(5, 8))) for (m in members) {
                server.getleaderrequserApi(bearer.getValue(leader), InputParams().apply { user_id = api.userId(m); status = "requested" })
                val invite = server.getuserinvitelistApi(bearer.getValue(m)).body()!!.data.single()
                server.getapprovecancelreqApi(bearer.getValue(m), InputParams().apply { _id = invite._id; status = "approved"; team_join_status = true })
            }
        }
        // The app then runs as people[1], a member of the first team, so the steps it sends belong
        // to that team.
        UtilsDefault.updateSharedPreferenceString(Constants.JWT_TOKEN, bearer.getValue(people[1]).removePrefix("Bearer "))
        val walker = people[1]
        openMain()
        counter(1000, 1000)
        for (i in 1..9) counter(1000 + i * 70)
        waitUntil { api.steps(walker) == 630 }
        val battle = runBlocking { server.getBattleApi(bearer.getValue(walker), InputParams()).body()!! }.data[0]
        assertEquals("started", battle.status)
        // The 630 steps walked by the first-team member appear as that team's total; the second
        // team stays at 0.
        assertEquals(listOf("630", "0"), battle.team.map { it.total_walk })
    }

    @Test
    fun aReachedTreasureBoxIsClaimedAndTheNextOneBehindARewardedAd() {
        signIn(email)
        val main = openMain()
        val one = main.findViewById<View>(R.id.treassureone)
        val two = main.findViewById<View>(R.id.treassuretwo)
        assertFalse(one.isClickable)
        counter(5000, 5000)
        // Trace: baseline 5000, and the tenth counted event is at 6125, sending 1125 steps. That
        // is enough to make box one clickable, and claiming it brings the balance to 1.
        for (i in 1..9) counter(5000 + i * 125) // the tenth counted event sends 1125 steps: the first box opens
        waitUntil { one.isClickable }
        assertEquals("Todd Unlocked", text(main, R.id.walksunlock))
        one.performClick()
        waitUntil { toastText() == "Your Treasure claimed" }
        assertEquals("Claimed", text(main, R.id.claimtxtone))
        assertEquals(BigDecimal.ONE, api.balance(email))

        assertFalse(two.isClickable)
        // The last reading is 8125, which is 3125 steps from the baseline. That unlocks box two,
        // and claiming it raises the balance from 1 to 3.
        for (i in 1..10) counter(6125 + i * 200) // 3125 steps
        waitUntil { two.isClickable }
        two.performClick() // loads the rewarded ad of box 2 and shows it; closing it claims the box
        waitUntil { text(main, R.id.claimtxttwo) == "Claimed" }
        assertEquals(BigDecimal(3), api.balance(email))
    }

    @Test
    fun couponSheetListsTheCouponsAndATapCopiesTheCode() {
        val bearer = "Bearer " + signIn(email)
        val main = openMain()
        val home = shown(main) as HomeFragment
        main.findViewById<View>(R.id.coupontimetxtlay).performClick()
        // The sheet is held by the fragment and reused, so the same dialog instance is checked
        // again after it is reopened.
        waitUntil { home.couponCodeBottomDialog!!.isShowing }
        val sheet = home.couponCodeBottomDialog!!
        assertEquals("No Coupon Found", sheet.findViewById<TextView>(R.id.nodata_txt)!!.text.toString())
        sheet.findViewById<View>(R.id.closeAlbtn)!!.performClick()
        assertFalse(sheet.isShowing)

        api.setBalance(email, BigDecimal(10))
        val code = runBlocking {
            // A coupon withdrawal of 4 out of a balance of 10 creates exactly one coupon; its code
            // is read back from the history, and the reopened sheet must show that one row.
            server.getwithdrawreqApi(bearer, InputParams().apply { type = "Coupon"; sendamount = "4" })
            server.getcouponhistory(bearer).body()!!.data.single().coupon_code
        }
        main.findViewById<View>(R.id.coupontimetxtlay).performClick()
        waitUntil { sheet.isShowing && (sheet.findViewById<RecyclerView>(R.id.coupon_rv)?.childCount ?: 0) == 1 }
        val row = sheet.findViewById<RecyclerView>(R.id.coupon_rv)!!.getChildAt(0)
        assertEquals("Coupon Code : $code", row.findViewById<TextView>(R.id.ccode_name).text.toString())
        assertEquals("4", row.findViewById<TextView>(R.id.ccode_amt).text.toString())
        // Copying puts the bare code on the clipboard, without the "Coupon Code : " prefix the row
        // displays.
        row.findViewById<View>(R.id.coupon_copy_btn).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(code, clip.getItemAt(0).text.toString())
        assertEquals("Coupon Code Copied", toastText())
    }

    @Test
    fun chainSettingsComeFromTheServer() {
        // The constants are blanked first so the assertions can only pass if the shell fills them
        // from the server. A non-empty withdraw contract address serves as the sign that the
        // settings have arrived.
        Constants.RPCURL = ""
        Constants.CONTRACT_ADDRESS = ""
        Constants.CHAIN_ID = ""
        Constants.WITHDRAW_CONTRACT_ADDRESS = ""
        signIn(email)
        openMain()
        waitUntil { Constants.WITHDRAW_CONTRACT_ADDRESS.isNotEmpty() }
        assertEquals(api.chain.url, Constants.RPCURL)
        assertEquals(api.chain.tokenAddress, Constants.CONTRACT_ADDRESS)
        assertEquals("97", Constants.CHAIN_ID)
        assertEquals(api.chain.poolAddress, Constants.WITHDRAW_CONTRACT_ADDRESS)
    }

    @Test
    fun challengeTabOpensTheChallengeScreenWithTheRunningChallenge() {
        val bearer = "Bearer " + signIn(email)
        runBlocking {
            // Starts a steps challenge on the server before launch, so the home screen finds it
            // running.
            server.getbasicswalkApi(bearer, InputParams().apply {
                type = "Challenge"; challenge_type = "steps"; challenge_steps_id = "64f0c0ffee00000000005001" })
        }
        val main = openMain()
        // The click handler needs the user id that the shell stores after loading the profile, so
        // the click waits for it.
        waitUntil { UtilsDefault.getSharedPreferenceString(Constants.USER_ID) != null }
        main.findViewById<View>(R.id.challengelay).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ChallengeActivity::class.java.name, intent.component!!.className)
        // challengetype_id is left out of the map because the server generates its value; it is
        // checked only for being non-empty.
        assertEquals(mapOf("challengests" to "true", "challengeminutes" to "", "challengedays_id" to "64f0c0ffee00000000005001",
            "challengestepCount" to "2000", "challengedaystoday_status" to "false", "challenge_type" to "steps",
            "challenge_steps_today_status" to "false"),
            intent.extras!!.keySet().filter { it != "challengetype_id" }.associateWith { intent.getStringExtra(it) })
        assertTrue(intent.getStringExtra("challengetype_id")!!.isNotEmpty())
        main.findViewById<View>(R.id.basicslay).performClick()
        assertEquals(app.getColor(R.color.white), main.findViewById<View>(R.id.basicslay).backgroundTintList!!.defaultColor)
    }

    @Test
    fun sessionExpiredLogsTheUserOutToTheLoginScreen() {
        signIn(email)
        // Any token the fake server rejects starts the session-expired path.
        UtilsDefault.updateSharedPreferenceString(Constants.JWT_TOKEN, "no-longer-valid")
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        sensor
        val main = launch(MainActivity::class.java).get()
        idle(600)
        // Expiry sends the user to LoginBaseActivity, shows "Session Expired" and removes the
        // stored token.
        waitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == LoginBaseActivity::class.java.name }
        assertEquals("Session Expired", toastText())
        assertNull(UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN))
    }
}
