/*
 * Shows the users of a walk team and lets the user act on each one. Once the view exists, it reads
 * the stored team id, asks ApiViewModel for the user list with a bearer token from shared
 * preferences, and fills a vertical RecyclerView or shows a no-user message. Tapping a row sends a
 * leader request with that row's user id and status plus the team id, toasts the server's message
 * and reloads the list. Both requests show progress while loading and hide it on success or error.
 */
package com.application.toddwalk.ui.fragment.team

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentUserListBinding
import com.application.toddwalk.service.Resource
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.ChallengeActivity
import com.application.toddwalk.ui.adapter.UserListAdapter
import com.application.toddwalk.ui.fragment.BaseFragment
import com.application.toddwalk.ui.model.CommonResponse
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.WalkUserArr
import com.application.toddwalk.ui.model.WalkUserres
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserListFragment : BaseFragment(R.layout.fragment_user_list) {
    private val binding by viewBinding(FragmentUserListBinding::bind)
     val apiViewModel: ApiViewModel by viewModel()
    private var userlistAdapter: UserListAdapter? = null
    var userlist = ArrayList<WalkUserArr>()
    /**
     * Sent as team_id in every leader request; it keeps its initial value when no team id is
     * stored.
     */
    var TeamId:String= ""

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setOnclick()
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so the activity's value is
        // set back to "3" whenever this fragment shows again.
        ChallengeActivity.companionback="3"
    }
    private fun initViews() {
        if (UtilsDefault.getSharedPreferenceString(Constants.TEAMID)!=null) {
            TeamId =
                UtilsDefault.getSharedPreferenceString(Constants.TEAMID).toString()
            Log.d("TeamId____________________", TeamId.toString())
        }
        // Called from onViewCreated because the observer uses viewLifecycleOwner, which only
        // exists once the view has been created.
        WalkUserlistApi()

    }

    private fun setOnclick() {

    }

    private fun WalkUserlistApi() {
        val token =
            "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN).toString()
        // The observer is bound to this fragment's view, so an answer that comes after the view is
        // gone is dropped. A new one is attached on every call, including each reload.
        apiViewModel.WalkUserlistApi(token)
            .observe(viewLifecycleOwner, Observer { resource: Resource<WalkUserres?> ->
                when (resource.status) {
                    Status.LOADING -> {
                        showProgress()
                    }

                    Status.SUCCESS -> {
                        dismissProgress()
                        // A false status leaves the views as they were, so the previous list or
                        // message stays on screen.
                        if (resource.data!!.status) {
                            if (!resource.data!!.data.isEmpty()) {
                                binding.userlistrecycleview.visibility = View.VISIBLE
                                binding.norecordFound.visibility = View.GONE

                                val modelClass: List<WalkUserArr> = resource.data!!.data

                                // The list is emptied first so it holds only the latest response,
                                // not rows from earlier loads.
                                userlist.clear()
                                userlist.addAll(modelClass)
                                binding.userlistrecycleview.layoutManager =
                                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                                // A new adapter is built on every successful load, so the click
                                // handler below has to be set again each time.
                                userlistAdapter = UserListAdapter(requireContext())
                                binding.userlistrecycleview.adapter = userlistAdapter
                                userlistAdapter!!.setUserList(userlist)

                                // The adapter reports the row position, its view, the user id and
                                // a status; the user id and status go into the request as given.
                                userlistAdapter?.onItemClick = { position, view, user_id, status ->

                                    val inputparams = InputParams()
                                    inputparams.user_id = user_id
                                    inputparams.team_id = TeamId
                                    inputparams.status = status


                                    LeaderrequserApi(inputparams, position)

                                }

                            } else {
                                binding.userlistrecycleview.visibility = View.GONE
                                binding.norecordFound.visibility = View.VISIBLE
                                // An empty user array hides the list and shows this text instead.
                                binding.norecordFound.text="No User Found"
                            }
                        }
                    }

                    Status.ERROR -> {
                        // Errors only hide progress; no message is shown and the views keep their
                        // last state.
                        dismissProgress()
                    }

                    else -> {}
                }
            })
    }

    /**
     * Sends one leader request for a user and reports the server's message in a toast marked "ok"
     * or "failed" according to its status flag.
     */
    internal fun LeaderrequserApi(inputparams: InputParams,position: Int){
        val token = "Bearer "+ UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN).toString()
        apiViewModel.LeaderrequserApi(token,inputparams)
            .observe(viewLifecycleOwner, Observer { resource: Resource<CommonResponse?> ->
                when(resource.status){
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.SUCCESS -> {
                        dismissProgress()
                        if (resource.data!!.status){
                            toast(resource.data!!.message,"ok")
                        }else{
                            toast(resource.data!!.message,"failed")
                        }
                        // The list is reloaded whatever the status, so the rows show the server's
                        // state after the request.
                        WalkUserlistApi()

                    }
                    Status.ERROR -> {
                        dismissProgress()
                    }
                    else -> {}
                }
            })
    }


}
