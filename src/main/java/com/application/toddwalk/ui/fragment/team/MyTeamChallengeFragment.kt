/*
 * Decides what the team-challenge screen shows, based on the user-details response. After the view
 * is created, UserDetailsApi runs first. If the user has already joined a battle,
 * BattleTeamFragment is pushed. Otherwise the leader-eligibility flag chooses between loading the
 * team list (GetTeamListApi) and loading explanatory HTML (LeadereligiblecontentApi), and the same
 * flag gates the create and join buttons. Team rows open CreateTeamFragment for editing or call
 * DeleteTeamApi, which reloads the list on success. Every request is a LiveData observed against
 * viewLifecycleOwner, with LOADING, SUCCESS and ERROR driving the progress indicator.
 */
package com.application.toddwalk.ui.fragment.team

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentMyTeamChallengeBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.ChallengeActivity
import com.application.toddwalk.ui.adapter.MyTeamAdapter
import com.application.toddwalk.ui.fragment.BaseFragment
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.TeamListArr
import com.application.toddwalk.ui.model.leadereligiblecretArr
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyTeamChallengeFragment() : BaseFragment(R.layout.fragment_my_team_challenge)
{

    /**
     * The binding is tied to the fragment's view, so it may only be touched between onViewCreated
     * and the view's destruction; every observer below runs inside that window because it uses
     * viewLifecycleOwner.
     */
    private val binding: FragmentMyTeamChallengeBinding by viewBinding(FragmentMyTeamChallengeBinding::bind)
    val apiViewModel: ApiViewModel by viewModel()
    /**
     * Holds the last non-empty team list; it is cleared and refilled on each successful load and
     * handed to the adapter.
     */
    var myTeamlist: ArrayList<TeamListArr> = ArrayList()
    /**
     * Set to the battle name from the most recent row click.
     */
    var teamnamejoin = ""
    var Openrecievesheetdialog: BottomSheetDialog? = null

    /**
     * Starts false, so both buttons only show a warning until a successful user-details response
     * sets it.
     */
    var leadereligible = false
    var battle_join_status = false

    private var myteamAdapter: MyTeamAdapter? = null
    var joinedteam: String = ""

    /**
     * Requests start here rather than in onCreate because the observers need viewLifecycleOwner,
     * which exists only once the view does.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAdded)
        {
            initViews()
        }
        // Listeners are attached even if the fragment is not added; they read leadereligible at
        // click time, not when attached.
        setOnclick();

    }

    private fun setOnclick() {
        binding.createteambtn.setOnClickListener {

            // The create and join buttons share one gate: both navigate only when the user-details
            // response marked the user leader-eligible.
            when(leadereligible){
                true->{
                    (activity as ChallengeActivity).fragmentHelper?.push(CreateTeamFragment(""))
                }
                false->{
                    toast("you are not eligible to create a Battle","warning")
                }
            }



        }
        binding.jointeambtn.setOnClickListener {

            when(leadereligible){
                true->{
                    (activity as ChallengeActivity).fragmentHelper?.push(JoinTeamFragment())
                }
                false->{
                    toast("you are not eligible to Join a Battle","warning")
                }
            }
        }
    }

    private fun initViews() {
        // The request starts before the dialog is created; its observer does not use the dialog,
        // so the order does not matter.
        UserDetailsApi()
        Openrecievesheetdialog = BottomSheetDialog(requireContext())
    }

    private fun UserDetailsApi() {

        // The stored JWT is sent as a Bearer token; the leader-content request further down sends
        // no token.
        val authKey = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)

        // Observed against the fragment's view, so results that come after the view is gone are
        // dropped.
        apiViewModel.userdetailsAPi(authKey).observe(viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    when (it.status) {
                        Status.LOADING -> {
                            showProgress()
                        }
                        Status.SUCCESS -> {
                            dismissProgress()
                            if (isAdded) {
                                // A SUCCESS state can still carry status false from the server,
                                // which ends in a failure toast with the server's message instead
                                // of any navigation.
                                when (it.data!!.status) {
                                    true -> {
                                        val data = it.data!!.data!!
                                        var leader_eligible_status = data.leader_eligible_status
                                        leadereligible = data.leader_eligible_status
                                        var battle_join_status = data.battle_join_status
                                        // The local val of the same name shadows the field, so the
                                        // qualified this@ form is needed to store the value on the
                                        // fragment.
                                        this@MyTeamChallengeFragment.battle_join_status = data.battle_join_status
                                        // Joining takes precedence over eligibility: with
                                        // battle_join_status true and leader_eligible_status
                                        // false, BattleTeamFragment is still pushed and the
                                        // eligibility branch is never reached.
                                        when (battle_join_status) {
                                            true -> {
                                                (activity as ChallengeActivity).fragmentHelper?.push(BattleTeamFragment())


                                            }
                                            false -> {
                                                when (leader_eligible_status) {
                                                    true -> {
                                                        // Eligible users see the team layout with the
                                                        // no-eligibility layout hidden, and only then is the
                                                        // team list requested.
                                                        binding.teamchallengelay.visibility = View.VISIBLE
                                                        binding.noneligiblelay.visibility = View.GONE
                                                        GetTeamListApi()

                                                    }
                                                    false -> {
                                                        if (isAdded) {
                                                            // Non-eligible users get the explanatory layout,
                                                            // whose text is filled when the leader-content
                                                            // request returns.
                                                            LeadereligiblecontentApi()
                                                            binding.teamchallengelay.visibility = View.GONE
                                                            binding.noneligiblelay.visibility = View.VISIBLE

                                                        }

                                                    }

                                                }
                                            }

                                        }

                                    }
                                    else -> {
                                        toast(it.data!!.message, "failed")
                                    }
                                }
                            }


                        }
                        // A failed request only hides the progress indicator; the user sees no
                        // message and the layouts keep their current visibility.
                        Status.ERROR -> {
                            dismissProgress()

                        }
                        else -> {
                        }
                    }
                })
    }

    /**
     * Called from two places: the eligible branch of the user-details result and a successful
     * delete, which refreshes the list.
     */
    private fun GetTeamListApi() {
        val authKey = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)

        apiViewModel.TeamlistApi(authKey).observe(viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    when (it.status) {
                        Status.LOADING -> {
                            showProgress()
                        }
                        Status.SUCCESS -> {
                            dismissProgress()
                            when (it.data!!.status) {
                                true -> {
                                    // An empty list swaps the RecyclerView for the "No Battle
                                    // Found" placeholder, and myTeamlist keeps whatever it held
                                    // before.
                                    if (it.data!!.data!!.isNotEmpty()) {
                                        binding.myteamrecycleview.visibility = View.VISIBLE
                                        binding.norecordFound.visibility = View.GONE
                                        var data = it.data!!.data!!
                                        // Clearing before addAll keeps repeated loads, such as the
                                        // reload after a delete, from appending duplicate rows.
                                        myTeamlist.clear()
                                        myTeamlist.addAll(data)
                                        // A new layout manager and adapter are built on each
                                        // successful load, so callbacks are rewired to the fresh
                                        // adapter every time.
                                        binding.myteamrecycleview.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                                        myteamAdapter = MyTeamAdapter(requireContext())
                                        binding.myteamrecycleview.adapter = myteamAdapter
                                        myteamAdapter!!.setMyTeamList(myTeamlist)
                                        myteamAdapter?.onItemClick = { position, passview, battleName ->
                                            teamnamejoin = battleName
                                        }
                                        // Editing opens CreateTeamFragment, the same screen the
                                        // create button opens, but passes the row's teamId.
                                        myteamAdapter?.oneditItemClick = { position, view, teamId ->
                                            (activity as ChallengeActivity).fragmentHelper!!.push(CreateTeamFragment(teamId))
                                        }
                                        // Deleting does not update the list in place; the row
                                        // disappears only after DeleteTeamApi succeeds and reloads
                                        // it.
                                        myteamAdapter?.ondeleteItemClick = { position, passview, teamId ->

                                            var inputParams = InputParams()
                                            // The adapter's teamId is sent as the id of the team
                                            // to delete.
                                            inputParams._id = teamId
                                            DeleteTeamApi(inputParams)


                                        }

                                    } else {
                                        binding.myteamrecycleview.visibility = View.GONE
                                        binding.norecordFound.visibility = View.VISIBLE
                                        binding.norecordFound.text = "No Battle Found"

                                    }
                                }
                                else -> {
                                    toast(it.data!!.message, "failed")
                                }
                            }


                        }
                        Status.ERROR -> {
                            dismissProgress()

                        }
                        else -> {
                        }
                    }
                })
    }

    /**
     * Runs only for users who are not leader-eligible and fills the explanatory text shown in that
     * layout.
     */
    private fun LeadereligiblecontentApi() {

        apiViewModel.LeadereligiblecontentApi().observe(viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    when (it.status) {
                        Status.LOADING -> {
                            showProgress()
                        }
                        Status.SUCCESS -> {
                            dismissProgress()

                            when (it.data!!.status) {
                                true -> {

                                    // Only the first element's content is rendered, parsed as
                                    // HTML; any later elements are ignored, and an empty list
                                    // leaves the text unchanged.
                                    if (it.data!!.data!!.isNotEmpty()) {
                                        var getData: MutableList<leadereligiblecretArr> = it.data!!.data!!
                                        // The binding is written only while the fragment is still
                                        // attached.
                                        if (isAdded) {
                                            binding.noeligibletxt.text =
                                                Html.fromHtml(getData[0].content)
                                        }


                                    }


                                }
                                else -> {

                                    toast(it.data!!.message, "failed")
                                }
                            }

                        }
                        Status.ERROR -> {
                            dismissProgress()
                        }
                    }
                })
    }
    /**
     * Sends the id set by the delete callback; on success the message is shown and the whole list
     * is fetched again.
     */
    internal fun DeleteTeamApi(inputParams: InputParams) {

        apiViewModel.getDeleteTeamApi(inputParams).observe(viewLifecycleOwner, androidx.lifecycle.Observer {

            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    // Both results show the server's message; only status true triggers the
                    // reload.
                    when (it.data!!.status) {
                        true -> {

                            toast(it.data!!.message, "ok")
                            GetTeamListApi()
                        }
                        false -> {
                            toast(it.data!!.message, "failed")

                        }
                    }


                }
                Status.ERROR -> {
                    dismissProgress()
                }

            }
        })
    }

    /**
     * This runs on every resume, including returning from fragments pushed by this screen, so the
     * activity's companionback is set to "1" whenever this screen is in front.
     */
    override fun onResume() {
        super.onResume()
        ChallengeActivity.companionback = "1"
    }

}
