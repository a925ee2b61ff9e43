/*
 * Shows the user's challenge history as a vertical list. When the view is created, it hides the
 * host activity's bottom navigation and home page layout and shows the shared header's back
 * button. It then requests the history with the stored JWT as a bearer token and observes the
 * result: items fill the recycler through a new adapter, and an empty result shows a "No History
 * Found" message instead. The back button pushes a HomeFragment and calls show(3, true) on the
 * home layout's bottom view.
 */
package com.application.toddwalk.ui.fragment.challenge

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentChallengeHistoryBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.adapter.ChallengeHistoryAdapter
import com.application.toddwalk.ui.fragment.BaseFragment
import com.application.toddwalk.ui.fragment.HomeFragment
import com.application.toddwalk.ui.model.ChallengehisArr
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChallengeHistoryFragment : BaseFragment(R.layout.fragment_challenge_history) {

    private val binding: FragmentChallengeHistoryBinding by viewBinding(FragmentChallengeHistoryBinding::bind)
    val apiViewModel: ApiViewModel by viewModel()
    var challengehislist : ArrayList<ChallengehisArr> = ArrayList()
    private var challengehisAdapter: ChallengeHistoryAdapter? = null



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The three setup calls assume the host is MainActivity, since setView and setOnclick cast
        // the activity to it.
        setView()
        initViews()
        setOnclick()
    }

    private fun setOnclick(){
        val currentActivity = activity as MainActivity
        val header = currentActivity.findViewById<View>(R.id.header_lay)
        val backbtn = header.findViewById<ImageView>(R.id.backbtn)

        // A view holds one click listener, so setting it again each time the view is created
        // replaces the earlier one rather than adding to it.
        backbtn.setOnClickListener {
            (getActivity() as MainActivity).fragmentHelper?.push(HomeFragment())
            (getActivity() as MainActivity).binding.homelay.bottomview.show(3,true);
        }
    }

    private fun initViews() {

        ChallengehisApiApi()

    }

    private fun setView(){
        val currentActivity = activity as MainActivity
        val home = currentActivity.findViewById<View>(R.id.homelay)
        val navigationView = home.findViewById<LinearLayout>(R.id.bottomNavigationView)
        val homepagelay = home.findViewById<LinearLayout>(R.id.homepagelay)
        var header = currentActivity.findViewById<View>(R.id.header_lay)
        val backbtn = header.findViewById<ImageView>(R.id.backbtn)

        navigationView.visibility = View.GONE
        homepagelay.visibility = View.GONE
        backbtn.visibility=View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        MainActivity.backclick = 1
    }

    private fun ChallengehisApiApi(){
        // The token is read from shared preferences on every request, so a changed token is used
        // on the next load.
        var jwt_token = UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        var bearer = "Bearer $jwt_token"

        // The observer is bound to the fragment view's lifecycle, so it ends with the view and a
        // late answer is dropped.
        apiViewModel.ChallengehisApiApi(bearer).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    dismissProgress()

                    // A SUCCESS result must carry data; the non-null assertion throws if it is
                    // null.
                    if (it.data!!.data.isNotEmpty()) {
                        binding.Historyrecycle.visibility = View.VISIBLE
                        binding.norecordFound.visibility = View.GONE

                        var list : ArrayList<ChallengehisArr> = it.data.data;
                        // Clearing before adding makes a repeated emission replace the list rather
                        // than append to it: a second success with 3 items leaves 3 entries, not
                        // 6.
                        challengehislist.clear()
                        challengehislist.addAll(list)
                        binding.Historyrecycle.layoutManager =
                            LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
                        // Each success builds a new adapter and hands it the fragment's own list,
                        // which the fragment keeps.
                        challengehisAdapter = ChallengeHistoryAdapter(requireContext())
                        binding.Historyrecycle.adapter = challengehisAdapter
                        challengehisAdapter!!.setchallengehisList(challengehislist)
                    } else {
                        try {
                            binding.Historyrecycle.visibility = View.GONE
                            binding.norecordFound.visibility = View.VISIBLE
                            binding.norecordFound.setText("No History Found")
                        } catch (e: Exception) {
                        }
                    }
                }
                // On error only the progress indicator is dismissed, so the recycler and message
                // keep whatever visibility they had.
                Status.ERROR -> dismissProgress()
                else -> {
                }
            }
        }
    }




}
