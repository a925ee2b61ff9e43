/*
 * Hosts the personal and team challenge screens in one frame and switches between them from two
 * tab views and a back button. On creation it copies the challenge values from the launching
 * intent into companion fields that other screens can read. It picks the first fragment from the
 * "challengests" extra, then asks the server for user details to learn whether the user has joined
 * a battle. That battle flag decides the invite button's visibility and which team fragment the
 * team tab and back key push. While ChallengeModeFragment.checkstate is 1, leaving goes through a
 * confirmation dialog whose give-up choice calls the cancel API and returns to MainActivity.
 */
package com.application.toddwalk.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.application.toddwalk.R
import com.application.toddwalk.databinding.ActivityChallengeBinding
import com.application.toddwalk.helper.FragmentHelper
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.fragment.ChallengeModeFragment
import com.application.toddwalk.ui.fragment.HomeFragment
import com.application.toddwalk.ui.fragment.challenge.PersonalChallengeFragment
import com.application.toddwalk.ui.fragment.team.BattleTeamFragment
import com.application.toddwalk.ui.fragment.team.MyTeamChallengeFragment
import com.application.toddwalk.ui.fragment.team.UserInviteListFragment
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.ActivityViewBindingDelegate
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.viewmodel.ApiViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ChallengeActivity : BaseActivity() {
    val binding by ActivityViewBindingDelegate(ActivityChallengeBinding::class.java)
    var fragmentHelper: FragmentHelper? = null
    /**
     * Only the exact string "true" selects ChallengeModeFragment; any other value, including the
     * empty default, leads to PersonalChallengeFragment.
     */
    var challengests = ""
    val apiViewModel by lazy {
        getViewModel<ApiViewModel>()
    }
    /**
     * Stays false until UserDetailsApi succeeds, so until then the invite button shows and the
     * team tab pushes MyTeamChallengeFragment.
     */
    var battle_join_status: Boolean? = false

    /**
     * These fields are shared statics that outlive the activity; each launch overwrites them in
     * initviews, so other classes see the values of the most recent launch.
     */
    companion object {
        var challengeminutes = ""

        var challengetype_id = ""

        var challengedays_id = ""

        var challengedaystoday_status = ""

        var challengetype = ""

        var challenge_stepcount = ""

        var challenge_steps_today_status = ""

        /**
         * "2" makes back push a team fragment chosen by the battle flag, "3" pushes
         * BattleTeamFragment, and anything else leaves the activity; the personal tab and
         * initviews reset it to "".
         */
        var companionback = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenge)
        initviews()
        SetOnclick()
        // Runs after initviews hid the button; because the flag is still false until the
        // user-details response arrives, this shows the button again.
        if(battle_join_status!!){
            binding.inviterequest.visibility = View.GONE
        }
        else{
            binding.inviterequest.visibility = View.VISIBLE
        }

    }

    /**
     * Click Events
     */
    private fun SetOnclick() {
        binding.inviterequest.setOnClickListener {
            fragmentHelper!!.push(UserInviteListFragment())
        }

        // SelectedTab runs on every click, but while checkstate is 1 the click only moves the
        // highlight and no fragment is pushed.
        binding.personallay.setOnClickListener {
            SelectedTab(0)
            companionback = ""
            binding.inviterequest.visibility = View.VISIBLE
            if (ChallengeModeFragment.checkstate == null || ChallengeModeFragment.checkstate != 1) {
                if (challengests == "true") {
                    fragmentHelper!!.push(ChallengeModeFragment(challengetype))
                } else {
                    fragmentHelper!!.push(PersonalChallengeFragment())
                }

            }
        }
        // Unlike the personal tab, a running challenge (checkstate 1) here opens the exit dialog
        // instead of switching.
        binding.teamlay.setOnClickListener {
            if (ChallengeModeFragment.checkstate == null || ChallengeModeFragment.checkstate != 1) {
                // Passing null removes every pending callback and message on that handler,
                // stopping its scheduled work before the frame changes.
                ChallengeModeFragment.ha.removeCallbacksAndMessages(null)
                binding.inviterequest.visibility = View.VISIBLE
                SelectedTab(1)
                if(battle_join_status!!){
                    fragmentHelper?.push(BattleTeamFragment())
                }
                else{
                    fragmentHelper!!.push(MyTeamChallengeFragment())
                }

            } else {
                showexitalert()
            }
        }
        // Starts a fresh MainActivity and finishes this one, so this activity is not left in the
        // back stack.
        binding.backbtn.setOnClickListener {
            if (ChallengeModeFragment.checkstate == null || ChallengeModeFragment.checkstate != 1) {
                ChallengeModeFragment.ha.removeCallbacksAndMessages(null)
                val i = Intent()
                i.setClass(this, MainActivity::class.java)
                startActivity(i)
                finish()
            } else {
                showexitalert()
            }
        }
    }


    /**
     * super is never called, so the system never pops fragments itself; companionback alone
     * decides what back does.
     */
    override fun onBackPressed() {
        if (companionback == "2") {
            if(battle_join_status!!){
                fragmentHelper?.push(BattleTeamFragment())
            }
            else{
                fragmentHelper!!.push(MyTeamChallengeFragment())
            }


        } else if (companionback == "3") {
            fragmentHelper!!.push(BattleTeamFragment())

        }else{
            if (ChallengeModeFragment.checkstate == null || ChallengeModeFragment.checkstate != 1) {
                ChallengeModeFragment.ha.removeCallbacksAndMessages(null)
                val i = Intent()
                i.setClass(this, MainActivity::class.java)
                startActivity(i)
                finish()
            } else {
                showexitalert()
            }
        }
    }

    /**
     * Reads the challenge values from the intent and shows the first fragment
     */
    private fun initviews() {
        SelectedTab(0)
        companionback = ""
        binding.inviterequest.visibility = View.GONE
        if (intent != null) {
            try {
                // Each !! throws when its extra is missing; the catch then skips the remaining
                // assignments, so later fields keep the values from an earlier launch.
                challengests = intent.getStringExtra("challengests")!!
                challengeminutes = intent.getStringExtra("challengeminutes")!!
                challengetype_id = intent.getStringExtra("challengetype_id")!!
                challengedays_id = intent.getStringExtra("challengedays_id")!!
                challengedaystoday_status =
                    intent.getStringExtra("challengedaystoday_status")!!
                challengetype = intent.getStringExtra("challenge_type")!!
                challenge_stepcount = intent.getStringExtra("challengestepCount")!!
                challenge_steps_today_status = intent.getStringExtra("challenge_steps_today_status")!!
                Log.d("challenge_steps_today_status", challenge_steps_today_status)
                Log.d("challengedaystoday_status", challengedaystoday_status)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // If the extras were missing, challengests is still "" and the personal fragment is shown.
        if (challengests == "true") {
            setUpFragments(ChallengeModeFragment(challengetype))
        } else {
            setUpFragments(PersonalChallengeFragment())
        }
        // Runs after the frame is set up so the fragment is visible while the battle status loads.
        UserDetailsApi()
    }

    /**
     * Tab 0 highlights personallay and 1 highlights teamlay; any other value tints both
     * transparent.
     */
    fun SelectedTab(tab: Int) {
        bottomnav(binding.personallay, tab, 0)
        bottomnav(binding.teamlay, tab, 1)
    }

    /**
     * Both cases use the same drawable and differ only in tint. For example, selectedTab 1 with
     * tabIndex 0 falls to the else branch, gets a transparent tint and returns false. The return
     * value is ignored by SelectedTab.
     */
    fun bottomnav(textview: TextView, selectedTab: Int, tabIndex: Int): Boolean {
        when (true) {
            (selectedTab == 0 && tabIndex == 0) -> {
                textview.background = getDrawable(R.drawable.borderbox_bluebg)
                textview.backgroundTintList = getColorStateList(R.color.white)
                return true
            }
            (selectedTab == 1 && tabIndex == 1) -> {
                textview.background = getDrawable(R.drawable.borderbox_bluebg)
                textview.backgroundTintList = getColorStateList(R.color.white)
                return true
            }
            else -> {
                textview.background = getDrawable(R.drawable.borderbox_bluebg)
                textview.backgroundTintList = getColorStateList(android.R.color.transparent)
                return false
            }
        }
    }

    /**
     * The tab listeners and onBackPressed push through this helper, which is created here, before
     * SetOnclick registers them.
     */
    private fun setUpFragments(fragment: Fragment) {
        fragmentHelper = FragmentHelper(supportFragmentManager)
        fragmentHelper!!.setUpFrame(fragment, binding.challengeframe)
    }

    /**
     * Confirmation dialog to Stop and Cancel the challenge
     */
    fun showexitalert() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the three buttons below close the dialog.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_exitgame)
        val closeAlertbtn = dialog.findViewById<ImageView>(R.id.closeAlertbtn)
        val giveup = dialog.findViewById<TextView>(R.id.giveup)
        val keeprunningtxt = dialog.findViewById<TextView>(R.id.keeprunningtxt)
        dialog.setCancelable(false)
        closeAlertbtn.setOnClickListener {
            dialog.dismiss()
        }
        giveup.setOnClickListener {
            dialog.dismiss()
            // The cancel request always sends challenge_type "days" and steps "0", with
            // challengetype_id as challenge_days_id, whatever challengetype holds.
            val input = InputParams().apply {
                type = "Challenge"
                challenge_mode = "cancelled"
                challenge_days_id = challengetype_id
                steps = "0"
                challenge_type = "days"
            }
            ChallengemodeApi(input)

        }
        keeprunningtxt.setOnClickListener {
            dialog.dismiss()
        }
        // A transparent window background lets the dialog layout's own shape show without the
        // default frame.
        dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
        dialog.show()
    }

    /**
     * Cancel challenge api
     */
    private fun ChallengemodeApi(inputParams: InputParams) {
        // The stored JWT is sent with a "Bearer " prefix, as the API view model expects it in the
        // token argument.
        val token = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        // Each call registers a new observer bound to this activity's lifecycle, which receives
        // LOADING and then SUCCESS or ERROR.
        apiViewModel.ChallengemodeApi(token, inputParams).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    // If the server answers with status false, the progress is dismissed and
                    // nothing else happens, so the user stays on this screen.
                    if (it.data!!.status) {
                        // Resetting checkstate to 0 lets the tabs and back key stop routing
                        // through the exit dialog; both timers' handlers are cleared so no pending
                        // runnable fires after cancelling.
                        ChallengeModeFragment.checkstate = 0
                        ChallengeModeFragment.handler.removeCallbacksAndMessages(null)
                        HomeFragment.runhandler.removeCallbacksAndMessages(null)
                        // The saved countdown ends with the challenge, so the next one starts in full.
                        UtilsDefault.updateSharedPreferenceString(Constants.STEPSTIMER, "null")
                        UtilsDefault.updateSharedPreferenceString(Constants.STEPSTIMERFOR, "null")
                        UtilsDefault.updateSharedPreferenceString(Constants.DAYSSTEPSCHALLENGE, "null")
                        toast(it.data.message, "ok")
                        // Goes back to MainActivity and finishes this activity once the challenge
                        // is cancelled.
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                    toast(it.message!!, "failed")
                }
            }
        }
    }

    /**
     * To get battle status
     */
    private fun UserDetailsApi() {
        val token = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        // The result sets the battle flag read by the team tab, onBackPressed and onResume.
        apiViewModel.userdetailsAPi(token).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    if (it.data!!.status) {
                        // The invite button follows it now; the team tab on its next click.
                        battle_join_status = it.data.data.battle_join_status
                        binding.inviterequest.visibility = if (battle_join_status!!) View.GONE else View.VISIBLE
                        // The reward comes from data1, while the battle flag comes from data, and
                        // the reward is shown with " TODD" appended.
                        binding.toddbaltxt.text = it.data.data1.reward + " TODD"
                    } else {
                        toast(it.data.message, "failed")
                    }
                }
                // On error the flag keeps its previous value, false on first load.
                Status.ERROR -> {
                    dismissProgress()
                }
            }
        }
    }

    /**
     * Reapplies the button visibility from the current flag each time the activity returns to the
     * foreground, including right after onCreate.
     */
    override fun onResume() {
        super.onResume()
        if(battle_join_status!!){
            binding.inviterequest.visibility = View.GONE
        }
        else{
            binding.inviterequest.visibility = View.VISIBLE
        }

    }
}
