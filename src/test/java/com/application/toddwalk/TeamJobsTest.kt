/*
 * Robolectric tests drive the team-battle screens of ChallengeActivity, and the battle history
 * reached from MainActivity's drawer, by tapping real views. Helpers call the app's own
 * ApiInterface directly to set up battles, joins, invitations and approvals as other users. Which
 * user the screens act for depends on the JWT preference: walker() signs in, which switches the
 * app to the new user, and actAs() switches back to an earlier one. Waiting helpers pump the main
 * looper until a condition holds, and answered() also checks OkHttp's running calls. Tests that
 * leave a screen early use mainThreadCrashes to collect exceptions thrown when late answers
 * arrive.
 */
package com.application.toddwalk

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.data.ApiInterface
import com.application.toddwalk.ui.activity.ChallengeActivity
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.fragment.HomeFragment
import com.application.toddwalk.ui.fragment.TeamChallengeHisFragment
import com.application.toddwalk.ui.fragment.team.BattleTeamFragment
import com.application.toddwalk.ui.fragment.team.CreateTeamFragment
import com.application.toddwalk.ui.fragment.team.JoinTeamFragment
import com.application.toddwalk.ui.fragment.team.MyTeamChallengeFragment
import com.application.toddwalk.ui.fragment.team.UserInviteListFragment
import com.application.toddwalk.ui.fragment.team.UserListFragment
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import retrofit2.Response
import java.math.BigDecimal

/** Issue 8: team battles, with several walkers on the stand-in (the app signed in as one at a time). */
class TeamJobsTest : JobTest() {
    /**
     * A getter rather than a stored value, so each use resolves the ApiInterface that Koin holds
     * at call time.
     */
    private val server get() = GlobalContext.get().get<ApiInterface>()

    /** Registers name@example.com with 100 TODD and returns its "Bearer" header; the app is then signed in as it. */
    private fun walker(name: String) = ("Bearer " + signIn("$name@example.com")).also { api.setBalance("$name@example.com", BigDecimal(100)) }
    /**
     * Strips the prefix that walker() adds, so the preference holds the same raw token that signIn
     * stores.
     */
    private fun actAs(bearer: String) = UtilsDefault.updateSharedPreferenceString(Constants.JWT_TOKEN, bearer.removePrefix("Bearer "))
    /**
     * Blocks the test thread on one suspend API call and returns its body. Retrofit gives a null
     * body for an unsuccessful response, so `!!` turns a rejected call into a NullPointerException
     * that fails the test.
     */
    private fun <T> ask(call: suspend ApiInterface.() -> Response<T>): T = runBlocking { server.call() }.body()!!

    /**
     * Defaults are a fee of "5", a goal of 5000 steps, 24 hours and 4 members. Most balance checks
     * below rely on that fee, for example a joiner going from 100 to 95.
     */
    private fun createBattle(leader: String, fee: String = "5", steps: String = "5000") =
        assertTrue(ask { getcreateteamApi(leader, InputParams().apply {
            battle_name = "Evening Walk"; no_of_hours = "24"; no_of_steps = steps; entry_fee = fee; no_of_members = "4" }) }.status)

    private fun join(walker: String, leader: String) {
        // `single()` expects exactly one open battle visible to this walker and throws on zero or
        // several.
        val leaderId = ask { getbattellistApi(walker) }.data.single().leader_id
        // The join request names the battle through `leader_id1`, not `leader_id`.
        assertTrue(ask { getJoinBattleApi(walker, InputParams().apply { leader_id1 = leaderId }) }.status)
    }

    private fun invite(leader: String, walker: String) {
        // Picks, within the first battle returned, the team led by `leader`. `id(leader)` sits
        // inside the lambda, so it makes one user-details call for each team checked.
        val teamId = ask { getBattleApi(leader, InputParams()) }.data[0].team.first { it.leader_id == id(leader) }.team_id
        val userId = id(walker)
        // Sends the leader's invitation with status "requested", the state the invite list and the
        // board later show.
        assertTrue(ask { getleaderrequserApi(leader, InputParams().apply { user_id = userId; team_id = teamId; status = "requested" }) }.status)
    }

    private fun approve(walker: String) {
        // Assumes the walker has exactly one pending invitation. The loop in the last test
        // approves each invitation before the next walker gets one.
        val req = ask { getuserinvitelistApi(walker) }.data.single()
        assertTrue(ask { getapprovecancelreqApi(walker, InputParams().apply {
            // Approval echoes the request's leader, team and `_id` back, together with
            // `team_join_status = true`.
            team_join_status = true; leader_id = req.leader_id; status = "approved"; team_id = req.team_id; _id = req._id }) }.status)
    }

    /**
     * Looks up the server-side user `_id` for a bearer token; invitations and team matching use
     * this id, not the email.
     */
    private fun id(bearer: String) = ask { getuserDetails(bearer) }.data._id
    /**
     * `toInt()` drops any fraction of the BigDecimal, which is enough here because fees are whole
     * numbers.
     */
    private fun balance(email: String) = api.balance("$email@example.com").toInt()

    /**
     * Reads the text of the app's custom toast layout. With no toast, the null chain makes
     * Kotlin's `toString()` return the text "null", which never equals an expected message.
     */
    private fun toast(): String = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.color_toast_description)?.text.toString()
    /**
     * If waiting times out, the AssertionError is swapped for an assertEquals failure that shows
     * the expected and the actual toast text.
     */
    private fun toastShows(text: String) = try { waitUntil { toast() == text } } catch (e: AssertionError) { assertEquals(text, toast()) }

    /**
     * Set by challenges(). battleFormSurvivesARotation needs the controller itself to call
     * `recreate()`. Reading it before any challenges() call throws.
     */
    private lateinit var controller: ActivityController<ChallengeActivity>

    /** Runs [open], then taps the personal tab before the answers come; returns what the main thread threw (a crash on a phone). */
    private fun ChallengeActivity.leftEarly(open: () -> Unit): List<Throwable> = mainThreadCrashes {
        open()
        // Lets the fragment that [open] navigated to attach and start its requests before the tab
        // switch replaces it.
        supportFragmentManager.executePendingTransactions()
        // Switching to the personal tab removes the team screen while its requests are still
        // running.
        binding.personallay.performClick()
        supportFragmentManager.executePendingTransactions()
        // The progress dialog hides only after the pending answers have been handled, so any crash
        // they cause has already happened inside the collecting block.
        waitUntil { !isProgressShowing() }
    }

    /** Runs the main looper one task at a time until [done], so no answer past that point is handled. */
    private fun stepUntil(done: () -> Boolean) {
        // waitUntil idles the whole looper at once. This helper instead checks [done] after every
        // single task, so answers queued behind the one that satisfied it stay unhandled.
        val looper = shadowOf(Looper.getMainLooper())
        // At most 2000 rounds. When the queue is empty it sleeps 5 ms so background responses can
        // post, which allows roughly 10 s of waiting.
        repeat(2000) { if (done()) return else if (looper.isIdle) Thread.sleep(5) else looper.runOneTask() }
        throw AssertionError("condition not met")
    }

    /**
     * True once no API call runs and the main thread has handled every answer. The screens share one
     * progress dialog, so an earlier screen's answer can hide it while the shown screen still loads.
     */
    private fun answered(): Boolean {
        // Read before idling. If a call was still in flight, the result is false and the caller
        // polls again, even though idle() has handled everything posted so far.
        val running = GlobalContext.get().get<OkHttpClient>().dispatcher.runningCallsCount()
        shadowOf(Looper.getMainLooper()).idle()
        return running == 0
    }

    private fun ChallengeActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.challengeframe)
    /**
     * `reified` lets `is F` check the fragment's runtime type. Waiting on all three conditions
     * keeps the shared-dialog case described above from returning too soon.
     */
    private inline fun <reified F : Fragment> ChallengeActivity.await(): F {
        waitUntil { answered() && shown() is F && !isProgressShowing() }
        return shown() as F
    }
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)
    /**
     * performClick returns true only when a click listener ran, so this also fails if the view has
     * no listener.
     */
    private fun Fragment.click(id: Int) = assertTrue(requireView().findViewById<View>(id).performClick())
    /**
     * Only VISIBLE counts; both INVISIBLE and GONE give false.
     */
    private fun Fragment.visible(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE
    private fun Fragment.row(list: Int, i: Int): View {
        // The view holder stays null until the adapter has data and the RecyclerView has laid that
        // position out, so this waits for loading as well.
        waitUntil { requireView().findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(i) != null }
        return requireView().findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(i)!!.itemView
    }
    /**
     * Gives only the children currently attached, in layout order. The list is empty while
     * loading, which lets callers poll for the first row.
     */
    private fun Fragment.rows(list: Int): List<View> = requireView().findViewById<RecyclerView>(list).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) } }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Does not wait after the tap; callers follow with `await` for the fragment they expect.
     */
    private fun teamTab(): ChallengeActivity {
        val activity = challenges()
        activity.binding.teamlay.performClick()
        return activity
    }

    /** ChallengeActivity as Home's challenge tab starts it when no personal challenge runs. */
    private fun challenges(): ChallengeActivity {
        // Every key is present with an empty value.
        val extras = listOf("challengests", "challengeminutes", "challengedays_id", "challengestepCount", "challengedaystoday_status",
            "challengetype_id", "challenge_type", "challenge_steps_today_status")
        // Each call launches a new activity and replaces the stored controller.
        controller = launch(ChallengeActivity::class.java, Intent(app, ChallengeActivity::class.java).apply { extras.forEach { putExtra(it, "") } })
        val activity = controller.get()
        // Waits for the activity's own first requests to settle before a test taps anything.
        waitUntil { answered() && !activity.isProgressShowing() }
        return activity
    }

    /** The team battle history as the drawer of MainActivity opens it, signed in as [who]. */
    private fun history(who: String): TeamChallengeHisFragment {
        // The token is set before launch, so MainActivity starts as [who].
        actAs(who)
        val main = launch(MainActivity::class.java).get()
        // The drawer item is tapped only once Home is in place.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }
        main.findViewById<View>(R.id.teamchallengehislay).performClick()
        // Loading counts as finished on either outcome, an empty-state text or at least one
        // history row.
        waitUntil { (main.supportFragmentManager.findFragmentById(R.id.container) as? TeamChallengeHisFragment)?.let {
            it.visible(R.id.norecordFound) || it.rows(R.id.teamreward_recycle).isNotEmpty() } == true }
        return main.supportFragmentManager.findFragmentById(R.id.container) as TeamChallengeHisFragment
    }

    @Test
    fun teamTabShowsTheEligibilityRuleUntilAWalkerMayLead() {
        // A fresh walker has no weekly steps, so a minimum of 1000 keeps ann from leading.
        api.leaderMinWeeklySteps = 1000
        walker("ann")
        val mine = teamTab().await<MyTeamChallengeFragment>()
        waitUntil { mine.text(R.id.noeligibletxt).startsWith("Leaders create and join team battles") }
        assertTrue(mine.visible(R.id.noneligiblelay) && !mine.visible(R.id.teamchallengelay))

        api.leaderMinWeeklySteps = 0
        // A new ChallengeActivity is launched, so it asks for eligibility again under the lowered
        // minimum of 0.
        val eligible = teamTab().await<MyTeamChallengeFragment>()
        waitUntil { eligible.visible(R.id.norecordFound) }
        assertTrue(eligible.visible(R.id.teamchallengelay) && !eligible.visible(R.id.noneligiblelay))
        assertEquals("No Battle Found", eligible.text(R.id.norecordFound))
    }

    @Test
    fun leaderCreatesEditsAndDeletesABattle() {
        walker("ann")
        val activity = teamTab()
        activity.await<MyTeamChallengeFragment>().click(R.id.createteambtn)
        val form = activity.await<CreateTeamFragment>()
        form.type(R.id.teamname_edttxt, "Morning Walk")
        form.type(R.id.hours_edttxt, "24")
        form.type(R.id.steps_edttxt, "5000")
        form.type(R.id.Fee_edttxt, "10")
        form.type(R.id.member_edttxt, "4")
        form.click(R.id.createbtn)
        var list = activity.await<MyTeamChallengeFragment>()
        assertEquals("Battle created successfully", toast())
        var row = list.row(R.id.myteamrecycleview, 0)
        assertEquals(listOf("Morning Walk", "24", "5000", "10"),
            listOf(row.text(R.id.txt_name), row.text(R.id.txt_hours), row.text(R.id.txt_steps), row.text(R.id.txt_reward)))
        // The creation fee of 10 comes off ann's 100.
        assertEquals(90, balance("ann"))

        row.findViewById<View>(R.id.edit_btn).performClick()
        val edit = activity.await<CreateTeamFragment>()
        // The edit form fills from an answer, so it waits for the name before reading the other
        // fields.
        waitUntil { edit.text(R.id.teamname_edttxt) == "Morning Walk" }
        assertEquals("Edit your Team", edit.text(R.id.titletxt))
        assertEquals("4", edit.text(R.id.member_edttxt))
        edit.type(R.id.steps_edttxt, "8000")
        edit.click(R.id.createbtn)
        list = activity.await<MyTeamChallengeFragment>()
        assertEquals("Battle updated successfully", toast())
        row = list.row(R.id.myteamrecycleview, 0)
        waitUntil { row.text(R.id.txt_steps) == "8000" }

        row.findViewById<View>(R.id.del_btn).performClick()
        waitUntil { list.visible(R.id.norecordFound) }
        assertEquals("Battle deleted successfully", toast())
        // Deleting the battle restores ann's balance to 100.
        assertEquals(100, balance("ann"))
    }

    @Test
    fun createTeamChecksEachFieldInTurn() {
        walker("ann")
        val activity = teamTab()
        activity.await<MyTeamChallengeFragment>().click(R.id.createteambtn)
        val form = activity.await<CreateTeamFragment>()
        // Each entry is (field to typed text) to the toast expected on the next submit. The fields
        // fill cumulatively, so each step clears the previous message and reaches the next check.
        // For example "2h" fails as non-numeric, and "2" then passes on to the missing-steps
        // message.
        val steps = listOf(R.id.teamname_edttxt to "Walk" to "Enter Hours", R.id.hours_edttxt to "2h" to "Hours only in numbers",
            R.id.hours_edttxt to "2" to "Enter Steps", R.id.steps_edttxt to "5000" to "Enter Entry Fee",
            R.id.Fee_edttxt to "0" to "Enter Number of members", R.id.member_edttxt to "3" to "Team Should be Greater than 4",
            R.id.member_edttxt to "11" to "Team Should be Less than 10")
        // The first submit with every field empty checks the name first.
        form.click(R.id.createbtn)
        assertEquals("Enter Team Name", toast())
        // Destructures the nested pair into the field and text pair and the expected toast.
        for ((field, expected) in steps) {
            form.type(field.first, field.second)
            form.click(R.id.createbtn)
            assertEquals(expected, toast())
        }
    }

    @Test
    fun walkerJoinsAnOpenBattleAndBothLeadersSeeTheTwoTeams() {
        val bob = walker("bob")
        // bob leads the only open battle; ann then signs in and sees it in the join list.
        createBattle(bob)
        walker("ann")
        val activity = teamTab()
        activity.await<MyTeamChallengeFragment>().click(R.id.jointeambtn)
        val open = activity.await<JoinTeamFragment>()
        val row = open.row(R.id.jointeamrecycleview, 0)
        assertEquals(listOf("Evening Walk", "24", "5000", "5"),
            listOf(row.text(R.id.txt_name), row.text(R.id.txt_hours), row.text(R.id.txt_steps), row.text(R.id.txt_reward)))
        row.findViewById<View>(R.id.jointeambtn).performClick()
        val board = activity.await<BattleTeamFragment>()
        assertEquals("Battle joined successfully", toast())
        waitUntil { board.visible(R.id.norecordFound) }
        assertEquals("Evening Walk", board.text(R.id.battlename))
        // Leader bob's team appears in the first column and the joiner ann's team in the second.
        assertTrue(board.text(R.id.teamnameone).startsWith("bob's") && board.text(R.id.teamnametwo).startsWith("ann's"))
        assertEquals(listOf("0 / 5000", "0 / 5000", "20", "24"),
            listOf(board.text(R.id.itemstepsone), board.text(R.id.itemstepstwo), board.text(R.id.itemsrewardone), board.text(R.id.itemshourstwo)))
        assertEquals("No Request Found", board.text(R.id.norecordFound))
        assertTrue(board.visible(R.id.userlistbtn))
        // Joining took bob's fee of 5 from ann's 100.
        assertEquals(95, balance("ann"))

        actAs(bob)
        // Reopening the team tab as bob shows the same board from the other leader's side.
        val bobs = teamTab().await<BattleTeamFragment>()
        waitUntil { bobs.text(R.id.teamnametwo).startsWith("ann's") }
    }

    @Test
    fun joinListIsEmptyUntilABattleIsOpenAndAJoinNeedsTheFee() {
        val ann = walker("ann")
        val activity = teamTab()
        activity.await<MyTeamChallengeFragment>().click(R.id.jointeambtn)
        val none = activity.await<JoinTeamFragment>()
        waitUntil { none.visible(R.id.norecordFound) }
        assertEquals("No Battle Found", none.text(R.id.norecordFound))

        val bob = walker("bob")
        // bob's balance is raised to 200 so he can create a battle with a fee of 150, which is
        // above ann's 100.
        api.setBalance("bob@example.com", BigDecimal(200))
        createBattle(bob, fee = "150")
        actAs(ann)
        // Re-taps the team tab on the already open activity, so the screens reload with bob's
        // battle present.
        activity.binding.teamlay.performClick()
        activity.await<MyTeamChallengeFragment>().click(R.id.jointeambtn)
        val open = activity.await<JoinTeamFragment>()
        open.row(R.id.jointeamrecycleview, 0).findViewById<View>(R.id.jointeambtn).performClick()
        toastShows("Insufficient balance")
        // A refused join leaves the join list on screen and the balance untouched.
        assertTrue(activity.shown() is JoinTeamFragment)
        assertEquals(100, balance("ann"))
    }

    @Test
    fun leaderInvitesWalkersUntilTheTeamIsFullAndRemovesARequest() {
        // These walkers are registered before the battle exists, and none of them leads or belongs
        // to a team.
        val cat = walker("cat")
        val dan = walker("dan")
        val eve = walker("eve")
        val bob = walker("bob")
        createBattle(bob)
        val ann = walker("ann")
        join(ann, bob)
        val activity = teamTab()
        var board = activity.await<BattleTeamFragment>()
        waitUntil { board.visible(R.id.norecordFound) }
        board.click(R.id.userlistbtn)
        val users = activity.await<UserListFragment>()
        val row = users.row(R.id.userlistrecycleview, 0)
        assertEquals(listOf("cat", "0 Steps"), listOf(row.text(R.id.item_name), row.text(R.id.item_points)))
        // The first checkbox tap sends an invitation from ann's team.
        row.findViewById<CheckBox>(R.id.checkbox).performClick()
        toastShows("Request sent successfully")
        assertEquals("ann", ask { getuserinvitelistApi(cat) }.data.single().leader_name)
        // Waits for the list to reload and mark cat's row as invited before the second tap cancels
        // it.
        waitUntil { users.rows(R.id.userlistrecycleview).firstOrNull()?.findViewById<CheckBox>(R.id.checkbox)?.isChecked == true }
        users.row(R.id.userlistrecycleview, 0).findViewById<CheckBox>(R.id.checkbox).performClick()
        toastShows("Request cancelled successfully")
        assertTrue(ask { getuserinvitelistApi(cat) }.data.isEmpty())

        // Three invitations plus ann make four, the battle's member count, and the next lines
        // expect the invite button to be hidden from then on.
        invite(ann, cat)
        invite(ann, dan)
        invite(ann, eve)
        activity.onBackPressed()
        board = activity.await<BattleTeamFragment>()
        val first = board.row(R.id.reqmember_recycle, 0)
        assertEquals(listOf("cat", "requested"), listOf(first.text(R.id.item_username), first.text(R.id.item_userstatus)))
        assertTrue(!board.visible(R.id.userlistbtn))
        // Tapping the status of a request removes that request.
        first.findViewById<View>(R.id.item_userstatus).performClick()
        toastShows("Request removed successfully")
        // Removing one request frees a place, so the invite button comes back and dan moves to the
        // first row.
        waitUntil { board.visible(R.id.userlistbtn) }
        assertTrue(ask { getuserinvitelistApi(cat) }.data.isEmpty())
        assertEquals("dan", board.row(R.id.reqmember_recycle, 0).text(R.id.item_username))
    }

    @Test
    fun dashboardLeftBeforeItLoadedDropsItsLateAnswers() {
        val bob = walker("bob")
        createBattle(bob)
        join(walker("ann"), bob)
        val activity = teamTab()
        var board = activity.await<BattleTeamFragment>()
        waitUntil { board.visible(R.id.norecordFound) }
        board.click(R.id.userlistbtn)
        activity.await<UserListFragment>()
        activity.onBackPressed()
        // Tapping the team tab straight after this replaces the dashboard before its answers
        // arrive.
        activity.supportFragmentManager.executePendingTransactions() // the dashboard is back and asks for its data
        // on a phone, an exception on the main thread closes the app
        assertEquals(emptyList<Throwable>(), mainThreadCrashes {
            activity.binding.teamlay.performClick()
            board = activity.await<BattleTeamFragment>()
            waitUntil { board.visible(R.id.norecordFound) }
        })
    }

    @Test
    fun teamScreensLeftBeforeTheyLoadedDropTheirLateAnswers() {
        val bob = walker("bob")
        createBattle(bob)
        val dan = walker("dan")
        val cat = walker("cat")
        walker("ann")
        val crashes = ArrayList<Throwable>()
        val a = teamTab()
        // Leaves the join list before its battles arrive.
        crashes += a.leftEarly { a.await<MyTeamChallengeFragment>().click(R.id.jointeambtn) }
        join(cat, bob)
        // cat now leads a team with dan's pending request, which gives cat's board request rows
        // and gives dan an invitation.
        invite(cat, dan)
        // Submits a filled battle form, then leaves before the creation answer arrives.
        crashes += a.leftEarly {
            a.binding.teamlay.performClick()
            a.await<MyTeamChallengeFragment>().click(R.id.createteambtn)
            val form = a.await<CreateTeamFragment>()
            listOf(R.id.teamname_edttxt to "Walk", R.id.hours_edttxt to "2", R.id.steps_edttxt to "50", R.id.Fee_edttxt to "1",
                R.id.member_edttxt to "4").forEach { (field, text) -> form.type(field, text) }
            form.click(R.id.createbtn)
        }
        crashes += a.leftEarly { // the list of ann's battle is asked for once her details came
            a.binding.teamlay.performClick()
            a.supportFragmentManager.executePendingTransactions()
            // Stops as soon as eligibility is known, so the battle-list answer that follows is not
            // handled before leaving.
            stepUntil { (a.shown() as MyTeamChallengeFragment).leadereligible }
        }
        actAs(cat)
        val c = teamTab()
        // cat's board must show its request rows before the user list opens, and the user list is
        // then left early.
        crashes += c.leftEarly { c.await<BattleTeamFragment>().also { b -> waitUntil { b.rows(R.id.reqmember_recycle).isNotEmpty() } }.click(R.id.userlistbtn) }
        crashes += c.leftEarly { // the requests are asked for once the battle came
            c.binding.teamlay.performClick()
            c.supportFragmentManager.executePendingTransactions()
            // Stops once the member count has arrived, which is before the request list that is
            // asked for next comes back.
            stepUntil { (c.shown() as BattleTeamFragment).noofmember.isNotEmpty() }
        }
        actAs(dan)
        val d = challenges()
        // dan holds cat's invitation, so the invite list has data to fetch while it is left.
        crashes += d.leftEarly { d.binding.inviterequest.performClick() }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun battleFormSurvivesARotation() {
        walker("ann")
        teamTab().await<MyTeamChallengeFragment>().click(R.id.createteambtn)
        controller.get().await<CreateTeamFragment>()
        // Recreates the activity as a configuration change does while the create form is shown.
        // The test passes if nothing throws and the progress dialog clears.
        controller.recreate()
        waitUntil { !controller.get().isProgressShowing() }
    }

    @Test
    fun walkerApprovesAnInvitationAndSeesTheTeam() {
        val bob = walker("bob")
        createBattle(bob)
        val ann = walker("ann")
        join(ann, bob)
        val cat = walker("cat")
        invite(ann, cat)
        val activity = challenges()
        // The invite button shows because cat has a pending invitation.
        assertTrue(activity.binding.inviterequest.visibility == View.VISIBLE)
        activity.binding.inviterequest.performClick()
        val invites = activity.await<UserInviteListFragment>()
        val row = invites.row(R.id.userinviterecycleview, 0)
        // Whitespace is collapsed because the row's text spans several lines or spaces.
        assertEquals("ann is requested to Join in ann's Team", row.text(R.id.item_name).replace(Regex("\\s+"), " ").trim())
        row.findViewById<View>(R.id.approvebtn).performClick()
        toastShows("Request approved successfully")
        val board = activity.await<BattleTeamFragment>()
        // Waits for cat to appear as the second member, under leader ann.
        waitUntil { board.rows(R.id.reqmember_recycle).getOrNull(1)?.text(R.id.item_username) == "cat" }
        assertEquals("ann", board.row(R.id.reqmember_recycle, 0).text(R.id.item_username))
        assertTrue(!board.visible(R.id.userlistbtn))
        // The entry fee of 5 is taken from cat on approval.
        assertEquals(95, balance("cat"))

        actAs(ann)
        val leaders = teamTab().await<BattleTeamFragment>()
        // In leader ann's view, the first request row now reads "approved".
        waitUntil { leaders.rows(R.id.reqmember_recycle).firstOrNull()?.text(R.id.item_userstatus) == "approved" }
    }

    @Test
    fun walkerDeclinesAnInvitation() {
        val bob = walker("bob")
        createBattle(bob)
        val ann = walker("ann")
        join(ann, bob)
        val cat = walker("cat")
        invite(ann, cat)
        val activity = challenges()
        activity.binding.inviterequest.performClick()
        activity.await<UserInviteListFragment>().row(R.id.userinviterecycleview, 0).findViewById<View>(R.id.cancelbtn).performClick()
        toastShows("Request declined")
        // Declining returns to the battle list screen.
        activity.await<MyTeamChallengeFragment>()
        assertTrue(ask { getuserinvitelistApi(cat) }.data.isEmpty())
        // Declining charges no fee.
        assertEquals(100, balance("cat"))
        activity.binding.inviterequest.performClick()
        val none = activity.await<UserInviteListFragment>()
        waitUntil { none.visible(R.id.norecordFound) }
        assertEquals("No User Found", none.text(R.id.norecordFound))
    }

    @Test
    fun battleRunsToItsResultAndTheHistoryTellsWonFromLost() {
        val bob = walker("bob")
        // A goal of 50 steps lets two walk calls settle the battle.
        createBattle(bob, steps = "50")
        val ann = walker("ann")
        join(ann, bob)
        // Adds three members to each side, so both teams reach four and each new walker approves
        // its one invitation before the next is sent.
        for (i in 1..3) {
            walker("a$i").also { invite(ann, it); approve(it) }
            walker("b$i").also { invite(bob, it); approve(it) }
        }
        val walk = { who: String, steps: String -> ask { getbasicswalkApi(who, InputParams().apply {
            // Reports steps for the battle directly through the API, as the app's walk tracking
            // would.
            walkcount = steps; distance = "0"; time_interval = "0"; type = "battle"; battle_id = "" }) } }
        walk(ann, "20")
        actAs(ann)
        val board = teamTab().await<BattleTeamFragment>()
        // ann's team is the second column, so her 20 steps show as "20 / 50" there.
        waitUntil { board.text(R.id.itemstepstwo) == "20 / 50" && board.rows(R.id.reqmember_recycle).isNotEmpty() }
        assertEquals(listOf("0 / 50", "Steps", "20"), listOf(board.text(R.id.itemstepsone), board.text(R.id.statustxt), board.text(R.id.itemsrewardone)))
        assertEquals(listOf("ann", "20"), board.row(R.id.reqmember_recycle, 0).let { listOf(it.text(R.id.item_username), it.text(R.id.item_userstatus)) })

        // The battle is still running, so it has no history entry yet.
        assertEquals("No Battle History Found", history(ann).text(R.id.norecordFound))

        // Another 60 steps take ann's team to 80, past the goal of 50, which ends the battle.
        walk(ann, "60")
        // ann ends 5 above her starting 100 and bob 5 below it.
        assertEquals(105, balance("ann"))
        assertEquals(95, balance("bob"))
        for ((who, result) in listOf(ann to "Status : Won", bob to "Status : Loss")) {
            val row = history(who).row(R.id.teamreward_recycle, 0)
            assertEquals(listOf("Evening Walk", result, "4", "5", "40"), listOf(row.text(R.id.txt_battlename), row.text(R.id.battlestatus),
                row.text(R.id.txt_member), row.text(R.id.feestxt), row.text(R.id.txt_reward)))
        }
        // Opens the history and goes back before its answer arrives.
        val main = launch(MainActivity::class.java).get() // left before its history came
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }
        assertEquals(emptyList<Throwable>(), mainThreadCrashes {
            main.findViewById<View>(R.id.teamchallengehislay).performClick()
            main.supportFragmentManager.executePendingTransactions()
            main.onBackPressed()
            main.supportFragmentManager.executePendingTransactions()
            waitUntil { !main.isProgressShowing() }
        })
    }
}
