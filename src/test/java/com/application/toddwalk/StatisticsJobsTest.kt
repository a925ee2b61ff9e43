/*
 * Drives MainActivity's statistics, earnings history, step history and leaderboard screens end to
 * end. Each test first signs accounts in and posts steps or treasure claims straight through the
 * ApiInterface that Koin provides. It then launches MainActivity, taps through to a screen and
 * reads its views. daysAgo shifts api.clock so posts land on earlier days, which the day, week and
 * year charts, the calendar and the step history then tell apart. Every test posts its data before
 * openMain, and waitUntil polls for each awaited value before the assertions read text, chart
 * entries or laid-out list rows.
 */
package com.application.toddwalk

import android.graphics.Rect
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.data.ApiInterface
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.fragment.HomeFragment
import com.application.toddwalk.ui.fragment.LeaderBoardFragment
import com.application.toddwalk.ui.fragment.StatisticFragment
import com.application.toddwalk.ui.fragment.StatisticHisFragment
import com.application.toddwalk.ui.fragment.StepsHistoryFragment
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.github.mikephil.charting.charts.BarChart
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowToast
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime

class StatisticsJobsTest : JobTest() {
    /**
     * The account whose screens are checked; the other addresses only add rivals to the rank and
     * the leaderboard.
     */
    private val email = "ann@walk.test"
    /**
     * A getter, so each use asks Koin again and gets whatever ApiInterface is registered at that
     * moment.
     */
    private val server get() = GlobalContext.get().get<ApiInterface>()

    /** The device clock as a user's phone has it (the CalendarView starts on "now"). */
    @Before
    fun deviceClockNow() {
        // Sets Robolectric's SystemClock to the wall clock, so the calendar's today is the same
        // day LocalDate.now() names in the assertions.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    /** Steps as HomeFragment's successbtn posts them (walk/user_walk_count). */
    private fun walk(token: String, steps: Int) = runBlocking {
        // walkcount is sent as text, so 3100 goes as "3100". A false status fails the test with
        // the server's message, and an empty body throws at the !!.
        server.getbasicswalkApi("Bearer $token", InputParams().apply {
            walkcount = "$steps"; distance = "0"; time_interval = "0"; type = "Basic"; battle_id = "" })
    }.body()!!.also { assertTrue(it.message, it.status) }

    /** Opens treasure box [box] (1..3) as HomeFragment does (walk/watch_video). */
    private fun claim(token: String, box: Int) = runBlocking {
        // Exactly one flag is true for box 1 to 3, so each call claims one box; any other number
        // sends all three as false.
        server.getWatchVideoApi("Bearer $token", InputParams().apply {
            watch_status1 = box == 1; watch_status2 = box == 2; watch_status3 = box == 3 })
    }.body()!!.also { assertTrue(it.message, it.status) }

    private fun name(token: String, username: String) = runBlocking {
        // Sends the name as text/plain with an empty profile_picture part. Unlike walk and claim,
        // the response is returned without a status check.
        server.getsaveprofile("Bearer $token", username.toRequestBody("text/plain".toMediaType()),
            MultipartBody.Part.createFormData("profile_picture", "", ByteArray(0).toRequestBody()))
    }

    /** Runs [block] with the stand-in's clock [days] back. */
    private fun <T> daysAgo(days: Long, block: () -> T): T {
        // A negative offset: days = 1 makes times read from api.clock fall 24 hours back, so a
        // walk posted inside the block counts for yesterday.
        api.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(-days))
        // The clock is put back after block returns, and the block's result passes through, so
        // daysAgo(1) { signIn(email) } yields the token.
        return block().also { api.clock = Clock.systemDefaultZone() }
    }

    /**
     * Returns only once HomeFragment fills R.id.container and the static userRegisteredDate is
     * set, so later taps act on a screen whose sign-in data has arrived.
     */
    private fun openMain(): MainActivity = launch(MainActivity::class.java).get().also { m ->
        waitUntil { shown(m) is HomeFragment && MainActivity.userRegisteredDate.isNotEmpty()
            && UtilsDefault.getSharedPreferenceString(Constants.USER_ID) != null } // the chart asks by USER_ID
    }

    /**
     * The fragment now in R.id.container; every navigation check in the tests polls this.
     */
    private fun shown(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.container)
    /**
     * text and click assume the id is in the current layout; if findViewById finds nothing, they
     * throw.
     */
    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()
    private fun click(main: MainActivity, id: Int) = main.findViewById<View>(id).performClick()
    private fun toastText() =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.color_toast_description)?.text?.toString()

    /** Bottom tab 1, the statistics screen. */
    private fun openStatistics(main: MainActivity) {
        // The bottom bar's first child is the statistics tab. The wait lets the fragment
        // transaction run before callers read its views.
        main.binding.homelay.bottomview.getChildAt(0).performClick()
        waitUntil { shown(main) is StatisticFragment }
    }

    /** The texts of [ids] in each row of [list], all rows laid out. */
    private fun rows(list: RecyclerView, vararg ids: Int): List<List<String>> {
        // Measure specs of 0 mean UNSPECIFIED, and a 1000 by 5000 px box gives room to bind every
        // row of these short lists. Rows below that height would not be children and would be
        // missed.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        // Row i holds the ids' texts in the order given: rows(list, a, b) gives [[a of row 0, b of
        // row 0], [a of row 1, b of row 1]].
        return (0 until list.childCount).map { i -> ids.map { list.getChildAt(i).findViewById<TextView>(it).text.toString() } }
    }

    /** (x, y) of every bar the chart holds. */
    private fun bars(main: MainActivity) =
        main.findViewById<BarChart>(R.id.barChart).getData()?.dataSets?.flatMap { s -> s.entries.map { it.x.toInt() to it.y.toInt() } }

    /** Taps [day] on the CalendarView's month page, as a finger does. */
    private fun tapDay(calendar: CalendarView, day: LocalDate) {
        // SimpleMonthView is the framework's non-public month page inside CalendarView, so its
        // class, fields and method are reached by name through reflection.
        val month = Class.forName("android.widget.SimpleMonthView")
        fun field(v: View, name: String) = month.getDeclaredField(name).apply { isAccessible = true }.getInt(v)
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // mMonth counts from 0, so a March day matches mMonth 2. first throws if no page for that
        // month is in the view tree.
        val page = all(calendar).first { month.isInstance(it) && field(it, "mYear") == day.year && field(it, "mMonth") == day.monthValue - 1 }
        val r = Rect()
        // getBoundsForDay fills r with the cell of that day of the month; its center is what gets
        // tapped.
        month.getDeclaredMethod("getBoundsForDay", Int::class.java, Rect::class.java).apply { isAccessible = true }.invoke(page, day.dayOfMonth, r)
        // A DOWN and then an UP at the same point read as a tap on that day's cell.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            page.dispatchTouchEvent(MotionEvent.obtain(now, now, action, r.exactCenterX(), r.exactCenterY(), 0))
        }
    }

    @Test
    fun statisticsShowTodayYesterdayRankAndTheChartOfEachPeriod() {
        // Two rivals walk 3100 and 900 today, and one signs in without steps. The checked account
        // posts 1200 yesterday and 2600 today, which puts it second, below 3100.
        signIn("bob@walk.test").let { walk(it, 3100) }
        signIn("cat@walk.test").let { walk(it, 900) }
        signIn("dan@walk.test")
        val token = signIn(email)
        daysAgo(1) { walk(token, 1200) }
        walk(token, 2600)
        val main = openMain()
        openStatistics(main)

        // tdypointtxt holds today's 2600, while estimatetxt holds yesterday's 1200.
        waitUntil { text(main, R.id.tdypointtxt) == "2600" && bars(main) != null }
        assertEquals("1200", text(main, R.id.estimatetxt))
        waitUntil { text(main, R.id.infotxtone).isNotEmpty() }
        assertEquals("You are the of Todd Walkers Top 67 % Todd Walkers", text(main, R.id.infotxtone)) // 2nd of 3 walkers
        // The day chart has one bar, at the current hour, holding only today's 2600.
        assertEquals(listOf(LocalTime.now().hour to 2600), bars(main))

        click(main, R.id.week)
        waitUntil { bars(main)?.size == 2 }
        // Today sits at x 7 and yesterday at x 6, each with its own total.
        assertEquals(listOf(6 to 1200, 7 to 2600), bars(main))
        click(main, R.id.year)
        // The year sums 1200 + 2600 = 3800, except on 1 January, when yesterday falls in the
        // previous year and only 2600 remains.
        waitUntil { bars(main)?.sumOf { it.second } == (if (LocalDate.now().dayOfYear > 1) 3800 else 2600) }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.barChart).visibility)
    }

    @Test
    fun statisticsWithoutStepsShowNoChart() {
        // Against a rival's 3100, the checked account has 0 steps, yet it still reads Top 100 %.
        // The chart is hidden and nodata_txt shows instead.
        signIn("bob@walk.test").let { walk(it, 3100) }
        signIn(email)
        val main = openMain()
        openStatistics(main)
        waitUntil { main.findViewById<View>(R.id.nodata_txt).visibility == View.VISIBLE }
        assertEquals(View.GONE, main.findViewById<View>(R.id.barChart).visibility)
        assertEquals("0", text(main, R.id.tdypointtxt))
        waitUntil { text(main, R.id.infotxtone).isNotEmpty() }
        assertEquals("You are the of Todd Walkers Top 100 % Todd Walkers", text(main, R.id.infotxtone))
    }

    @Test
    fun earningsHistoryShowsTheRewardsOfTheDayChosenOnTheCalendar() {
        // Sign-in, a 3500-step walk and claims of boxes 1 and 2 all happen yesterday. Today only
        // 400 steps are posted, so today holds no rewards.
        val token = daysAgo(1) { signIn(email).also { walk(it, 3500); claim(it, 1); claim(it, 2) } }
        walk(token, 400)
        val main = openMain()
        openStatistics(main)
        click(main, R.id.Viewhisbtn)
        // The history opens on today, which has no rewards, hence the empty-list text and 0
        // points.
        waitUntil { shown(main) is StatisticHisFragment && text(main, R.id.nodatafound) == "No History Found" }
        assertEquals("0", text(main, R.id.tdypointtxt))

        tapDay(main.findViewById(R.id.calenderview), LocalDate.now().minusDays(1))
        // Yesterday's rewards sum to 1 + 2 = 3.
        waitUntil { text(main, R.id.tdypointtxt) == "3" }
        val list = main.findViewById<RecyclerView>(R.id.earninghisrecycle)
        val shown = rows(list, R.id.itemearningsteptxt, R.id.itemearningamttxt, R.id.itemdatetxt)
        assertEquals(listOf(listOf("Treasure 1", "1"), listOf("Treasure 2", "2")), shown.map { it.take(2) })
        // Each row's time uses a 12-hour clock, such as 09:05 PM.
        assertTrue(shown.all { it[2].matches(Regex("\\d\\d:\\d\\d [AP]M")) })
        assertEquals(View.GONE, main.findViewById<View>(R.id.nodatafound).visibility)
    }

    @Test
    fun stepHistoryListsTheStoredStepsNewestFirst() {
        val token = signIn(email)
        // Steps are posted two days back and today. The list must show today's 2500 first, with
        // dates as LocalDate prints them (yyyy-MM-dd).
        daysAgo(2) { walk(token, 900) }
        walk(token, 2500)
        val main = openMain()
        openStatistics(main)
        click(main, R.id.step_history_btn)
        waitUntil { shown(main) is StepsHistoryFragment && main.findViewById<RecyclerView>(R.id.rv_steps_his).adapter != null }
        val today = LocalDate.now()
        assertEquals(listOf(listOf("$today", "2500"), listOf("${today.minusDays(2)}", "900")),
            rows(main.findViewById(R.id.rv_steps_his), R.id.date_time_txt, R.id.steps_count_txt))
    }

    @Test
    fun stepHistoryWithoutStepsSaysSo() {
        signIn(email)
        val main = openMain()
        openStatistics(main)
        click(main, R.id.step_history_btn)
        waitUntil { text(main, R.id.norecordFound) == "No Steps History Found" }
        assertEquals(View.GONE, main.findViewById<View>(R.id.rv_steps_his).visibility)
    }

    @Test
    fun backFromBothHistoryScreensReturnsToStatistics() {
        signIn(email)
        val main = openMain()
        openStatistics(main)
        // Each history screen is left twice: once with the system back key, sent as a down and an
        // up event, and once with its own backbtn.
        for (button in listOf(R.id.Viewhisbtn, R.id.step_history_btn)) {
            click(main, button)
            waitUntil { shown(main) !is StatisticFragment }
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) main.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
            waitUntil { shown(main) is StatisticFragment }
            click(main, button)
            waitUntil { shown(main) !is StatisticFragment }
            click(main, R.id.backbtn)
            waitUntil { shown(main) is StatisticFragment }
        }
    }

    @Test
    fun leaderboardRanksTheWalkersByTodaysSteps() {
        // Two of the four accounts get names. The unnamed ones should show as User plus their
        // rank: 3 for 3000 steps and 4 for 1200.
        signIn("bob@walk.test").let { walk(it, 5000); name(it, "Bob") }
        signIn("cat@walk.test").let { walk(it, 1200) }
        signIn("dan@walk.test").let { walk(it, 4000); name(it, "Dan") }
        walk(signIn(email), 3000)
        val main = openMain()
        // The leaderboard is reached through the side menu.
        main.binding.headerLay.sidemenubtn.performClick()
        click(main, R.id.leaderboardlay)
        waitUntil { shown(main) is LeaderBoardFragment && text(main, R.id.txt_onename) == "Bob" }
        assertEquals(listOf("Bob", "5000 Steps", "Dan", "4000 Steps", "User 3", "3000 Steps"),
            listOf(R.id.txt_onename, R.id.txt_onepoints, R.id.txt_twoname, R.id.txt_twopoints, R.id.txt_threename, R.id.txt_threepoints)
                .map { text(main, it) })
        val list = main.findViewById<RecyclerView>(R.id.leaderboardrecycle)
        assertEquals(listOf(listOf("Bob", "5000 Steps"), listOf("Dan", "4000 Steps"), listOf("User 3", "3000 Steps"),
            listOf("User 4", "1200 Steps")), rows(list, R.id.item_name, R.id.item_points))
        // Only the first row shows leaderimg; rows 2 to 4 show their rank number in leadertxt.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.leaderimg).visibility)
        assertEquals(listOf("2", "3", "4"), (1..3).map { list.getChildAt(it).findViewById<TextView>(R.id.leadertxt).text.toString() })
    }

    @Test
    fun screensLeftBeforeTheirAnswersDropThem() {
        signIn("bob@walk.test").let { walk(it, 5000) }
        val token = signIn(email)
        walk(token, 3500)
        claim(token, 1)
        val main = openMain()
        // on a phone, an exception on the main thread closes the app
        assertEquals(emptyList<Throwable>(), mainThreadCrashes {
            // now runs a tap and then executePendingTransactions, so each screen is created and
            // torn down at once, before its requests can answer.
            fun now(tap: () -> Unit) = tap().also { main.supportFragmentManager.executePendingTransactions() }
            now { main.binding.homelay.bottomview.getChildAt(0).performClick() }
            for (screen in listOf(R.id.Viewhisbtn, R.id.step_history_btn, R.id.leaderboardlay)) {
                now { click(main, screen) } // leaves the statistics before their answers
                now { main.onBackPressed() }
            }
            waitUntil { shown(main) is HomeFragment }
            // The sleep gives the answers for the dropped screens time to arrive while still
            // inside the mainThreadCrashes block. Any exception they raise there must leave the
            // returned list non-empty and fail the test.
            Thread.sleep(500)
            waitUntil { true }
        })
    }

    @Test
    fun leaderboardHidesThePodiumPlacesNobodyHolds() {
        signIn("bob@walk.test").let { walk(it, 5000) }
        walk(signIn(email), 3000)
        val main = openMain()
        // The fragment is pushed straight through fragmentHelper, skipping the side menu.
        main.fragmentHelper!!.push(LeaderBoardFragment())
        // With only two walkers, 3000 lands in second place and nobody holds third, so thirdlay is
        // INVISIBLE and keeps its space in the layout.
        waitUntil { text(main, R.id.txt_twopoints) == "3000 Steps" }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE),
            listOf(R.id.fristlay, R.id.secondlay, R.id.thirdlay).map { main.findViewById<View>(it).visibility })
    }
}
