/*
 * Fetches team battle history with the stored JWT and lists it in a vertical RecyclerView, or
 * shows "No Battle History Found" when the returned list is empty. onViewCreated starts the
 * request through initviews, then hides MainActivity's bottom navigation and home layout and takes
 * over the shared header back button. The observed LiveData switches the progress dialog on and
 * off. On a successful non-empty response, it copies the items into teamchallengehislist and gives
 * them to a new adapter. The fragment must be hosted by MainActivity, since every activity access
 * casts to it.
 */
package com.application.toddwalk.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentTeamChallengeHisBinding
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.adapter.TeamChallengeHistoryAdapter
import com.application.toddwalk.ui.model.BattleArr
import com.application.toddwalk.service.Status
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeamChallengeHisFragment : BaseFragment(R.layout.fragment_team_challenge_his) {
    private val binding: FragmentTeamChallengeHisBinding by viewBinding {
        FragmentTeamChallengeHisBinding.bind(
            it
        )
    }
     val apiViewModel: ApiViewModel by viewModel()
    private var teamchallengehisAdapter: TeamChallengeHistoryAdapter? = null
    /**
     * Holds the items from the latest non-empty response; it is cleared before new items are
     * added.
     */
    var teamchallengehislist = ArrayList<BattleArr>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the header is adjusted; because it is observed with
        // viewLifecycleOwner, each newly created view makes its own request.
        initviews()
        setView()
        setOnclick()


    }

    private fun initviews() {
        TeamChallengeHistory()
    }
    /**
     * Overwrites the listener any earlier screen set on the shared back button; a press pushes
     * HomeFragment and calls bottomview.show with index 3.
     */
    private fun setOnclick() {
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).setOnClickListener()
        {
            (activity as MainActivity).fragmentHelper?.push(HomeFragment())
            (activity as MainActivity).binding.homelay.bottomview.show(3, true)
        }
    }

    /**
     * These views live in MainActivity's layout, not in this fragment, so their state persists
     * after the fragment goes away unless another screen restores it.
     */
    private fun setView() {
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.bottomNavigationView).visibility=View.GONE
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.homepagelay).visibility=View.GONE
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).visibility=View.VISIBLE

    }

    override fun onResume() {
        super.onResume()

        // Stores 1 in the activity's static backclick on every resume, replacing the 2 that
        // StepsHistoryFragment writes if that screen resumed last.
        MainActivity.backclick = 1
    }



     fun TeamChallengeHistory() {
        // The stored JWT is prefixed with "Bearer " and passed to TeamChallengeHis.
        val bearerToken = "Bearer ${UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)}"
        apiViewModel.TeamChallengeHis(bearerToken).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    dismissProgress()

                    // If the response's status flag is false, nothing changes apart from the
                    // dismissed progress dialog.
                    if (result.data!!.status) {
                        // Example: 5 battles hide norecordFound, show teamrewardRecycle and feed
                        // those 5 items to the adapter; an empty list shows the message and hides
                        // teamrewardRecycle.
                        if (result.data!!.data.isNotEmpty()) {
                            binding.norecordFound.visibility = View.GONE
                            binding.teamrewardRecycle.visibility = View.VISIBLE

                            val rewardList = result.data!!.data
                            teamchallengehislist.clear()
                            teamchallengehislist.addAll(rewardList)

                            binding.teamrewardRecycle.layoutManager = LinearLayoutManager(
                                activity, LinearLayoutManager.VERTICAL, false
                            )
                            // A new adapter and layout manager replace any earlier ones on each
                            // successful non-empty load.
                            teamchallengehisAdapter =
                                TeamChallengeHistoryAdapter(requireContext())
                            binding.teamrewardRecycle.adapter = teamchallengehisAdapter
                            teamchallengehisAdapter!!.setteamchallengehisList(teamchallengehislist)

                        } else {
                            binding.norecordFound.visibility = View.VISIBLE
                            binding.norecordFound.text = "No Battle History Found"
                            binding.teamrewardRecycle.visibility = View.GONE
                        }
                    }
                }

                // On error only the progress dialog closes; the views keep their earlier
                // visibility and no message is shown.
                Status.ERROR -> {
                    dismissProgress()
                }

                else -> {}
            }
        }



    }
}
