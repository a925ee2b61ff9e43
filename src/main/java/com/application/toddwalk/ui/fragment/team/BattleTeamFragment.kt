/*
 * Shows a team battle screen: the two competing teams, their step progress against the target, the
 * reward and the duration. Below that it shows either the leader's pending member requests or the
 * current team's member list. Loading runs as a chain of network calls, each started from the
 * success branch of the one before: user details first, then the battle, then requests or members
 * depending on role and battle status. The calls share state through fields, chiefly battletype,
 * noofmember, noofrequest and teamID, so later steps rely on earlier responses having set them.
 * Every call observes a LiveData tied to the view lifecycle and shows a progress indicator while
 * loading.
 */
package com.application.toddwalk.ui.fragment.team

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentBattleTeamBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.ChallengeActivity
import com.application.toddwalk.ui.adapter.LeaderreqListAdapter
import com.application.toddwalk.ui.fragment.BaseFragment
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.LeaderinviteArr
import com.application.toddwalk.ui.model.MemberData
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault.getSharedPreferenceString
import com.application.toddwalk.utils.UtilsDefault.updateSharedPreferenceString
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BattleTeamFragment : BaseFragment(R.layout.fragment_battle_team) {

    private val binding: FragmentBattleTeamBinding by viewBinding(FragmentBattleTeamBinding::bind)
    val apiViewModel: ApiViewModel by viewModel()
    /**
     * Recreated by leaderset and myTeamListApi on every refresh, so any click handler must be
     * attached after the new instance is built.
     */
    private var LeaderreqlistAdapter: LeaderreqListAdapter? = null
    var User_ID: String = ""
    /**
     * Holds the leader's pending requests; cleared and refilled on each successful LeaderreqApi
     * response, then handed to the adapter.
     */
    var Leaderreqlist: ArrayList<LeaderinviteArr> = ArrayList()
    var myTeamList: ArrayList<MemberData> = ArrayList()
    /**
     * Member limit of the battle as text, taken from data[1].no_of_members in GetBattleApi; the
     * click handler compares it as text and LeaderreqApi compares it as a number.
     */
    var noofmember: String = ""
    /**
     * Count of pending requests plus one for the leader, as text; set only by LeaderreqApi, so it
     * stays empty until that call succeeds.
     */
    var noofrequest: String = ""
    /**
     * Team the current user leads, found by matching leader_id in GetBattleApi and also written to
     * shared preferences under Constants.TEAMID.
     */
    var teamID: String = ""
    var teamuserID: String = ""
    var battlestartstatus: String = ""
    /**
     * Battle role from the user details response; the value "leader" enables the request list and
     * the add-member button.
     */
    var battletype: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initviews()
        setOnclick()
    }

    private fun setOnclick() {
        binding.userlistbtn.setOnClickListener {
            // Compares the two counts as text. With noofmember "4" and noofrequest "4" the warning
            // toast shows; any other pair, including an empty noofrequest before requests have
            // loaded, lets the click through.
            if (noofrequest != noofmember) {
                // teamID starts empty and only the literal text "null" stops navigation, so an
                // empty teamID still opens the user list.
                if (teamID != "null") {
                    (activity as ChallengeActivity).fragmentHelper?.push(UserListFragment())
                }
            } else {
                toast("you reach maximum request", "warning")
            }
        }
    }

    private fun initviews() {
        // isAdded keeps the request chain from starting while the fragment is not attached to an
        // activity.
        if (isAdded) {
            UserDetailsApi()
        }
    }

    // <---------------------------- Battle API ---------------------> \\
    private fun GetBattleApi(inputParams: InputParams, userID: String) {
        // Every API call builds the same bearer header from the JWT kept in shared preferences.
        val token: String =
            "Bearer ${getSharedPreferenceString(Constants.JWT_TOKEN)}"
        // The returned LiveData is observed with viewLifecycleOwner, so updates stop when the view
        // is destroyed; each call adds a fresh observer.
        apiViewModel.GetBattleApi(token, inputParams)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.SUCCESS -> {
                        dismissProgress()
                        // An answer that arrives after the fragment was replaced is dropped.
                        if (!isAdded) return@observe
                        // A false status shows the server message; a true status with an empty
                        // data list leaves the screen unchanged.
                        if (resource.data!!.status == true) {
                            if (resource.data!!.data.isNotEmpty()) {
                                var status = ""
                                if (resource.data!!.data.size > 0) {
                                    // data[0] carries the team entries and the battle status,
                                    // which later decides between the request list and the member
                                    // list.
                                    val team_arr = resource.data!!.data[0].team
                                    status = resource.data!!.data[0].status
                                    if (team_arr.isNotEmpty()) {
                                        team_arr.forEach {
                                            // Only the team whose leader_id equals the current
                                            // user's id sets teamID; if none matches, teamID keeps
                                            // its previous value.
                                            if (it.leader_id == userID) {
                                                teamID = it.team_id
                                                updateSharedPreferenceString(
                                                    Constants.TEAMID,
                                                    teamID
                                                )
                                            }
                                        }
                                    }

                                    // Each team name label is filled only if that team exists. The
                                    // markup is parsed and then turned into plain text, e.g.
                                    // team_name "Ann" gives a label reading Ann's followed by
                                    // Team.
                                    if(team_arr.size > 0) binding.teamnameone.text =
                                        Html.fromHtml(
                                            "<font color=#000000>${
                                                resource.data!!.data[0].team[0].team_name
                                            }'s </font> " + "<font color=#40555E>" + "\n Team" + "</font>"
                                        ).toString()
                                    if(team_arr.size > 1) binding.teamnametwo.text =
                                        Html.fromHtml(
                                            "<font color=#000000>${
                                                resource.data!!.data[0].team[1].team_name
                                            }'s \n</font> " + "<font color=#40555E>" + " Team" + "</font>"
                                        ).toString()
                                    // An empty or missing battle name leaves the current
                                    // battlename text in place.
                                    val battleName =
                                        resource.data!!.data.get(0).battle_name
                                    if (!battleName.isNullOrEmpty()) {
                                        binding.battlename.setText(battleName)
                                    }
                                }

                                // data[1] holds the battle settings: step target, entry fee,
                                // member count, hours and id. Without it no stats are filled and
                                // neither follow-up call runs.
                                if (resource.data!!.data.size > 1) {
                                    if (resource.data!!.data[1] != null) {
                                        val team_arr = resource.data!!.data[0].team
                                        // data[0].team may hold fewer than two entries, e.g. only
                                        // the leader's team so far; the size checks keep the team
                                        // index in range.
                                        if (team_arr.size > 0) binding.itemstepsone.text =
                                            team_arr[0].total_walk.toString() + " / " +
                                                    resource.data!!.data[1].no_of_steps.toString()
                                        if (team_arr.size > 1) binding.itemstepstwo.text =
                                            team_arr[1].total_walk.toString() + " / " +
                                                    resource.data!!.data[1].no_of_steps.toString()
                                        // Reward is entry fee times member count, shown the same
                                        // for both teams: an entry fee of 50 with 4 members shows
                                        // 200.
                                        val entry = resource.data!!.data[1].entry_fee.toInt()
                                        val no_of_members =
                                            resource.data!!.data[1].no_of_members.toInt()
                                        val reward = entry * no_of_members
                                        binding.itemsrewardone.text = reward.toString()
                                        binding.itemsrewardtwo.text = reward.toString()
                                        binding.itemshoursone.text =
                                            resource.data!!.data[1].no_of_hours
                                        binding.itemshourstwo.text =
                                            resource.data!!.data[1].no_of_hours
                                        // Stored for the button checks; it must be set before
                                        // LeaderreqApi runs, because that call compares its
                                        // request count against it.
                                        noofmember = resource.data!!.data[1].no_of_members
                                        teamuserID = resource.data!!.data[1]._id

                                        // A leader whose battle has not started manages join
                                        // requests; everyone else, and a leader once the battle is
                                        // started, sees the member list instead. status defaults
                                        // to empty when data[0] gave none, which counts as not
                                        // started.
                                        if ((status != "started") && (battletype == "leader")) {
                                            binding.userlistbtn.visibility = View.VISIBLE
                                            LeaderreqApi()
                                        } else {
                                            binding.userlistbtn.visibility = View.GONE
                                            myTeamListApi()
                                        }
                                        // The column heading switches to Steps once the battle has
                                        // started and reads Status before that.
                                        if (status == "started") {
                                            binding.statustxt.text = "Steps"
                                        } else {
                                            binding.statustxt.text = "Status"
                                        }
                                    }
                                }

                            }
                        } else {
                            toast((resource.data!!.message), "failed")
                        }
                    }
                    // Transport failures show the error message as a failed toast and leave the
                    // fields as they were.
                    Status.ERROR -> {
                        dismissProgress()
                        toast(resource.message!!, "failed")
                    }
                }
            }
    }

    //<------------------- User Details API -------------------->\\
    private fun UserDetailsApi() {
        val token: String =
            "Bearer ${getSharedPreferenceString(Constants.JWT_TOKEN)}"
        // First link of the chain; nothing else loads until this succeeds with a true status.
        apiViewModel.userdetailsAPi(token)
            .observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }

                    Status.SUCCESS -> {
                        dismissProgress()
                        if (!isAdded) return@Observer
                        // User_ID comes from data1, while the battle type and the id sent to the
                        // battle call come from data.
                        if (it.data!!.status) {
                            User_ID = it.data!!.data1._id

                            battletype = it.data!!.data!!.team_battle_type

                            var userId = it.data!!.data!!._id
                            binding.headingtext.visibility = View.VISIBLE
                            binding.titlelayout.visibility = View.VISIBLE
                            binding.edtviewline.visibility = View.VISIBLE
                            // Both roles show the list; only leaders get the add-member button,
                            // which GetBattleApi and LeaderreqApi may hide again later.
                            if (battletype == "leader") {
                                binding.reqmemberRecycle.visibility = View.VISIBLE
                                binding.userlistbtn.visibility = View.VISIBLE
                            } else {
                                binding.reqmemberRecycle.visibility = View.VISIBLE
                                binding.userlistbtn.visibility = View.GONE
                            }
                            // The battle lookup is keyed by the user's role and id.
                            val inputParams = InputParams()
                            inputParams.type = battletype
                            inputParams._id = userId
                            GetBattleApi(inputParams, userId)
                        }
                    }
                    // Errors here only clear the progress indicator, so the rest of the chain does
                    // not run.
                    Status.ERROR -> {
                        dismissProgress()
                    }
                }
            })
    }

    //<------------------- Member Requests API -------------------->\\
    private fun LeaderreqApi() {
        val token: String =
            "Bearer ${getSharedPreferenceString(Constants.JWT_TOKEN)}"
        // Called from GetBattleApi for a leader before the start, and again after each successful
        // delete to refresh the list and count.
        apiViewModel.LeaderreqApi(token)
            .observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.SUCCESS -> {
                        dismissProgress()
                        if (it.data!!.status == true) {
                            if (it.data!!.data.isNotEmpty()) {
                                binding.reqmemberRecycle.visibility = View.VISIBLE
                                binding.norecordFound.visibility = View.GONE
                                var leaderList = it.data!!.data
                                // the leader counts as one member of the team
                                noofrequest = (leaderList.size + 1).toString()
                                // The list is replaced rather than appended, so repeated refreshes
                                // such as the one after a delete do not duplicate requests.
                                Leaderreqlist.clear()
                                Leaderreqlist.addAll(leaderList)
                                // leaderset builds a new adapter, so the cancel handler below has
                                // to be attached to that new instance on every refresh.
                                leaderset()
                                if (LeaderreqlistAdapter != null) {
                                    // Cancelling a request sends its id to DeleteUserlistApi,
                                    // which reloads this list on success.
                                    LeaderreqlistAdapter!!.oncancelItemClick = { position, view, leaderId ->
                                        val inputParams = InputParams()
                                        inputParams._id = leaderId
                                        DeleteUserlistApi(inputParams)

                                    }
                                }
                            } else {
                                // With no requests the count is just the leader, "1".
                                noofrequest = (it.data!!.data.size + 1).toString()
                                binding.reqmemberRecycle.visibility = View.GONE
                                binding.norecordFound.visibility = View.VISIBLE
                                binding.norecordFound.text = "No Request Found"
                            }
                            // Requests plus the leader are compared with the member limit as numbers.
                            // With noofmember "4", three or more requests give 4 or more and hide
                            // the button.
                            if (noofrequest.toInt() < noofmember.toInt()) {
                                binding.userlistbtn.visibility = View.VISIBLE
                            } else {
                                binding.userlistbtn.visibility = View.GONE
                            }
                        }
                    }
                    Status.ERROR -> {
                        dismissProgress()
                    }
                }
            })
    }

    //<------------------- Delete Api for request Members -------------------->\\
    fun DeleteUserlistApi(inputParams: InputParams) {
        val token: String =
            "Bearer ${getSharedPreferenceString(Constants.JWT_TOKEN)}"
        apiViewModel.DeleteUserlistApi(token, inputParams)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.SUCCESS -> {
                        dismissProgress()
                        if (resource.data!!.status == true) {
                            toast(
                                resource.data!!.message, "ok"
                            )
                            LeaderreqApi()
                        } else {
                            toast(
                                resource.data!!.message, "failed"
                            )
                        }
                    }
                    Status.ERROR -> {
                        dismissProgress()
                        toast(resource.message!!, "failed")
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Sets ChallengeActivity's shared companionback value to "1" each time this screen
        // resumes.
        ChallengeActivity.companionback = "1"
    }

    /**
     * Sets up the recycler for the invite list and hands it Leaderreqlist in LEADER_INVITE mode;
     * must run before any handler is set on LeaderreqlistAdapter.
     */
    fun leaderset() {
        binding.reqmemberRecycle.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        // A new adapter per call replaces whatever the recycler showed before, including a
        // member-list adapter.
        LeaderreqlistAdapter = LeaderreqListAdapter(requireContext(), Constants.LEADER_INVITE)
        binding.reqmemberRecycle.adapter = LeaderreqlistAdapter

        LeaderreqlistAdapter!!.setLeaderinviteList(Leaderreqlist, Constants.LEADER_INVITE)
    }

    //<------------------- Members Details API -------------------->\\
    private fun myTeamListApi() {
        val token: String =
            "Bearer ${getSharedPreferenceString(Constants.JWT_TOKEN)}"
        apiViewModel.walkFindTeam(token)
            .observe(viewLifecycleOwner) { walkingResponse ->
                when (walkingResponse.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.SUCCESS -> {
                        dismissProgress()
                        if (walkingResponse.data!!.status) {
                            val memberList = walkingResponse.data!!.member
                            // Cleared first, so a null or empty member list from the server leaves
                            // nothing stale and the empty state shows.
                            myTeamList.clear()
                            if (memberList != null && memberList.size > 0) {
                                myTeamList.addAll(memberList)
                            }
                            if (myTeamList.isNotEmpty()) {
                                binding.reqmemberRecycle.visibility = View.VISIBLE
                                binding.norecordFound.visibility = View.GONE
                                binding.reqmemberRecycle.layoutManager = LinearLayoutManager(
                                    activity,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                                // The adapter field is replaced here too, so a handler set earlier
                                // by LeaderreqApi stays with the old instance.
                                LeaderreqlistAdapter =
                                    LeaderreqListAdapter(
                                        requireContext(),
                                        Constants.MEMBER_LIST
                                    )
                                binding.reqmemberRecycle.adapter = LeaderreqlistAdapter
                                LeaderreqlistAdapter!!.setLeaderinviteList(
                                    myTeamList,
                                    Constants.MEMBER_LIST
                                )
                            } else {
                                // norecordFound keeps whatever text it had; only LeaderreqApi sets
                                // it to "No Request Found".
                                binding.reqmemberRecycle.visibility = View.GONE
                                binding.norecordFound.visibility = View.VISIBLE
                            }
                        }

                    }
                    Status.ERROR -> {
                        dismissProgress()
                    }
                }
            }
    }


}
