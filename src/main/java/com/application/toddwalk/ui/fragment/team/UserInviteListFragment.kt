/*
 * Fetches a list of user invite entries through ApiViewModel and shows them in a vertical
 * RecyclerView, or a "No User Found" message when the returned list is empty. Each request is
 * observed for LOADING, SUCCESS and ERROR, which show or dismiss the progress indicator. The
 * adapter's approve and cancel callbacks each build an InputParams and send it through
 * ApprovecancelreqApi. A reply whose status is true then pushes MyTeamChallengeFragment through
 * the host activity's fragment helper.
 */
package com.application.toddwalk.ui.fragment.team

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentUserInviteListFragementBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.ChallengeActivity
import com.application.toddwalk.ui.adapter.UserInviteListAdapter
import com.application.toddwalk.ui.fragment.BaseFragment
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.UserinviteArr
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserInviteListFragment  : BaseFragment(R.layout.fragment_user_invite_list_fragement) {

    private val binding: FragmentUserInviteListFragementBinding by viewBinding(
        FragmentUserInviteListFragementBinding::bind
    )
    /**
     * Holds the latest fetched entries; it is cleared and refilled on each successful load, then
     * handed to the adapter.
     */
    var userinvitelist:ArrayList<UserinviteArr> = ArrayList()
    private var userinvitelistAdapter:UserInviteListAdapter? = null
         val apiViewModel: ApiViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        setOnclick()
    }

    private fun initViews() {

        UserinvitelistApi()

    }

        private fun setOnclick() {

        }

    private fun UserinvitelistApi(){

        // The stored JWT is read on each call and prefixed with "Bearer " to form the
        // authorization value.
        val  token ="Bearer "+UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)

        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        apiViewModel.UserinvitelistApi(token).observe(viewLifecycleOwner) {

            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {

                    dismissProgress()

                    // A non-empty list swaps the RecyclerView in for the no-record label, and an
                    // empty one does the reverse.
                    if (it.data!!.data.isNotEmpty()){

                        binding.userinviterecycleview.visibility = View.VISIBLE
                        binding.norecordFound.visibility = View.GONE
                      val userinvite= it.data!!.data

                        userinvitelist.clear()
                        userinvitelist.addAll(userinvite)

                        // The layout manager and adapter are created again on every SUCCESS
                        // emission, so the list always starts from a fresh adapter.
                        binding.userinviterecycleview.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
                        userinvitelistAdapter = UserInviteListAdapter(requireContext())
                        binding.userinviterecycleview.adapter = userinvitelistAdapter

                        // The adapter must be assigned to the RecyclerView before the list is set,
                        // because the click callbacks below are attached to this same instance.
                        userinvitelistAdapter!!.setUserinviteList(userinvitelist)

                        // The position and view arguments are ignored. Only the leader id, team id
                        // and _id are forwarded, with team_join_status true and status "approved".
                        userinvitelistAdapter?.onapproveItemClick = { position, view,teamleadr_id,teamid,_id ->

                            val jsonobject = InputParams()

                            jsonobject.team_join_status = true
                            jsonobject.leader_id = teamleadr_id
                            jsonobject.status = "approved"
                            jsonobject.team_id = teamid
                            jsonobject._id = _id

                            ApprovecancelreqApi(jsonobject)

                        }

                        // This mirrors the approve handler except that team_join_status is false
                        // and status is "cancelled", so both actions share one endpoint.
                        userinvitelistAdapter?.oncancelItemClick = {position,view,teamleadr_id,teamid,_id ->

                            val jsonobject = InputParams()

                            jsonobject.team_join_status = false
                            jsonobject.leader_id = teamleadr_id
                            jsonobject.status = "cancelled"
                            jsonobject.team_id = teamid
                            jsonobject._id = _id

                            ApprovecancelreqApi(jsonobject)

                        }

                    }else{
                        binding.userinviterecycleview.visibility = View.GONE
                        binding.norecordFound.visibility = View.VISIBLE
                        binding.norecordFound.text = "No User Found"


                    }
                }

                Status.ERROR -> {
                    dismissProgress()
                }
            }
        }
    }

    fun ApprovecancelreqApi(inputParams: InputParams){

        val  token ="Bearer "+UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)

        // Each approve or cancel tap calls this and adds a new observer for that request's
        // LiveData.
        apiViewModel.ApprovecancelreqApi(token,inputParams).observe(viewLifecycleOwner) {

            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {

                    dismissProgress()

                    // Only a reply whose status is true navigates away. Any other reply shows its
                    // message with "failed".
                    if (it.data!!.status){

                        toast(it.data.message,"ok")
                        // The cast assumes the host is ChallengeActivity. Any other host throws
                        // ClassCastException here.
                        val fragmentHelper = (activity as ChallengeActivity).fragmentHelper

                        fragmentHelper?.push(MyTeamChallengeFragment())

                    }else{
                        toast(it.data.message,"failed")

                    }
                }

                Status.ERROR -> {
                    dismissProgress()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This sets the activity's shared companion value each time this screen resumes.
        ChallengeActivity.companionback ="2"
    }

}
