/*
 * Shows a form for a team's name, hours, steps, entry fee and member count, and sends it to the
 * server either as a new team or as an edit of an existing one. When the view is created,
 * initviews runs first and either loads the team named by teamid into the fields or clears them,
 * and then setOnclick wires the buttons. The create button checks the fields, builds an
 * InputParams and passes it to CreateTeamApi or EditteamApi. Each API method observes LiveData
 * from ApiViewModel and shows progress while it loads. On success the user is sent back to
 * MyTeamChallengeFragment.
 */
package com.application.toddwalk.ui.fragment.team

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentCreateTeamBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.ChallengeActivity
import com.application.toddwalk.ui.fragment.BaseFragment
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * An empty teamid opens the screen to create a team, and any other value opens it to edit that
 * team. It is kept in the arguments, so a recreated fragment opens the same team.
 */
class CreateTeamFragment(teamid: String = "") : BaseFragment(R.layout.fragment_create_team) {
    init { arguments = bundleOf("teamid" to teamid) }
    /**
     * Read from the arguments on each access. The init block always sets the arguments, so
     * requireArguments does not throw here, and the empty default only applies if the key were
     * removed.
     */
    private val teamid: String get() = requireArguments().getString("teamid", "")
    private val binding by viewBinding(FragmentCreateTeamBinding::bind)
    /**
     * Koin's viewModel delegate gives an ApiViewModel scoped to this fragment, so it lives through
     * view recreation.
     */
    val apiViewModel by viewModel<ApiViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initviews()
        setOnclick()
    }

    /**
     * Every handler casts the activity to ChallengeActivity, so the fragment must be hosted there.
     * The back button lives in the activity's binding, so this listener replaces whatever listener
     * it had before.
     */
    private fun setOnclick() {

        (activity as ChallengeActivity).binding.backbtn.setOnClickListener {
            (activity as ChallengeActivity).fragmentHelper?.push(MyTeamChallengeFragment())
        }

        binding.adduserbtn.setOnClickListener {
            (activity as ChallengeActivity).fragmentHelper?.push(UserListFragment())
        }

        binding.createbtn.setOnClickListener {
         var teamname=binding.teamnameEdttxt.text.toString().trim()
         var hours=binding.hoursEdttxt.text.toString().trim()
         var steps=binding.stepsEdttxt.text.toString().trim()
         var fee=binding.FeeEdttxt.text.toString().trim()
         var members=binding.memberEdttxt.text.toString().trim()

            // The checks run in this order, and only the first one that fails shows its toast. For
            // example, if hours is "abc", the toast is "Hours only in numbers" and steps is never
            // looked at. Fee is only checked for being empty.
            if (TextUtils.isEmpty(teamname)) {
                toast("Enter Team Name", "warning")
            } else if (TextUtils.isEmpty(hours)) {
                toast("Enter Hours", "warning")
            } else if (!UtilsDefault.isonlynumber(hours)) {
                toast("Hours only in numbers", "warning")
            } else if (TextUtils.isEmpty(steps)) {
                toast("Enter Steps", "warning")
            } else if (!UtilsDefault.isonlynumber(steps)) {
                toast("Steps only in numbers", "warning")
            } else if (TextUtils.isEmpty(fee)) {
                toast("Enter Entry Fee", "warning")
            } else if (TextUtils.isEmpty(members)) {
                toast("Enter Number of members", "warning")
            } else if (!UtilsDefault.isonlynumber(members)) {
                toast("Members only in numbers", "warning")
            } else if (Integer.parseInt(members) < 4) {
                toast("Team Should be Greater than 4", "warning")
            } else if (Integer.parseInt(members) > 10) {
                toast("Team Should be Less than 10", "warning")
            } else {
                // The edit request carries the same fields as the create request, plus _id, which
                // names the team to change.
                if (teamid!="") {
                    val inputParams = InputParams().apply {
                        battle_name = teamname
                        no_of_hours=hours
                        no_of_steps =steps
                        entry_fee=fee
                        no_of_members=members
                        _id=teamid
                    }
                    EditteamApi(inputParams)
                }
                else{
                    val inputParams = InputParams().apply {
                        battle_name = teamname
                        no_of_hours=hours
                        no_of_steps =steps
                        entry_fee=fee
                        no_of_members=members
                    }
                    CreateTeamApi(inputParams)
                }

            }



        }

    }

    /**
     * In edit mode the fields stay as they are until the team's data arrives from
     * TeamindividualApi. The button and title are switched to their edit wording at once.
     */
    private fun initviews() {

        // A non-empty team id means an existing team is being edited
        if (teamid!="") {
            val inputParams = InputParams().apply {
                _id=teamid
            }
            TeamindividualApi(inputParams)
            binding.createbtn.visibility=View.VISIBLE
            binding.createbtn.text="Update Team"
            binding.titletxt.text="Edit your Team"
        }
        else{
            cleartxt()
            binding.createbtn.visibility=View.VISIBLE
        }


    }

    private fun CreateTeamApi(inputParams: InputParams) {
        // The token is read from shared preferences on each call and prefixed with "Bearer ".
        val token = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        // The observer is tied to this fragment's view, so an answer that comes after the view is
        // gone is dropped.
        apiViewModel.CreateteamApi(token,inputParams)
            .observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }

                    Status.SUCCESS -> {
                        dismissProgress()
                        // A SUCCESS result must carry data, or the !! throws. The body's own
                        // status flag decides between the ok and failed paths.
                        if (it.data!!.status) {
                            toast("${it.data.message}", "ok")
                            cleartxt()
                            (activity as ChallengeActivity).fragmentHelper?.push(MyTeamChallengeFragment())
                        } else {
                            toast("${it.data.message}", "failed")
                            // The fields are cleared on the failed path too, so the user has to
                            // type them all again.
                            cleartxt()
                        }
                    }

                    // On error, only the progress indicator is dismissed and no message is shown
                    // from here.
                    Status.ERROR -> {
                        dismissProgress()
                    }
                }
            })
    }

    /**
     * Works the same way as CreateTeamApi, but goes through geteditteamApi, and its InputParams
     * carries the team's _id.
     */
    private fun EditteamApi(inputParams: InputParams) {
        val token = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        apiViewModel.geteditteamApi(token,inputParams)
            .observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }

                    Status.SUCCESS -> {
                        dismissProgress()
                        if (it.data!!.status) {
                            toast("${it.data.message}", "ok")
                            cleartxt()
                            (activity as ChallengeActivity).fragmentHelper?.push(MyTeamChallengeFragment())
                        } else {
                            toast("${it.data.message}", "failed")
                            cleartxt()
                        }
                    }

                    Status.ERROR -> {
                        dismissProgress()
                    }
                }
            })
    }

    /**
     * Each clear uses a safe call, so a field whose text is null is skipped.
     */
    private fun cleartxt() {
        binding.teamnameEdttxt.text?.clear()
        binding.hoursEdttxt.text?.clear()
        binding.stepsEdttxt.text?.clear()
        binding.FeeEdttxt.text?.clear()
        binding.memberEdttxt.text?.clear()

    }

    /**
     * Fills the form from the server's copy of the team. The name comes back as team_name, while
     * it is sent as battle_name. On a failed status, only a toast is shown and the fields keep
     * their current contents.
     */
    private fun  TeamindividualApi(inputParams: InputParams) {
        val token = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        apiViewModel.TeamindividualApi(token,inputParams)
            .observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }

                    Status.SUCCESS -> {
                        dismissProgress()
                        if (it.data!!.status) {
                            binding.teamnameEdttxt.setText(it.data.data.team_name)
                            binding.hoursEdttxt.setText(it.data.data.no_of_hours)
                            binding.stepsEdttxt.setText(it.data.data.no_of_steps)
                            binding.FeeEdttxt.setText(it.data.data.entry_fee)
                            binding.memberEdttxt.setText(it.data.data.no_of_members)

                        } else {
                            toast("${it.data.message}", "failed")

                        }
                    }

                    Status.ERROR -> {
                        dismissProgress()
                    }
                }
            })
    }


    /**
     * Sets this value on every resume, including a return from UserListFragment, and not only the
     * first time the fragment is shown.
     */
    override fun onResume() {
        super.onResume()
        ChallengeActivity.companionback = "2"
    }
}
