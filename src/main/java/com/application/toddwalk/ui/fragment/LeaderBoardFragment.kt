/*
 * Shows a step leaderboard. On view creation it hides the host activity's bottom navigation and
 * home page layouts, shows the shared header back button, and then requests the leaderboard using
 * a bearer token read from shared preferences. The ApiViewModel result moves through the LOADING,
 * SUCCESS and ERROR states. Loading shows progress, and both success and error dismiss it. A
 * non-empty success copies the entries into leaderlist, gives them to a fresh LeaderBoardAdapter
 * on a vertical RecyclerView, and fills the three podium slots from the top entries. Every
 * host-view access casts activity to MainActivity, so the fragment only works inside that
 * activity.
 */
package com.application.toddwalk.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.toddwalk.R
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.adapter.LeaderBoardAdapter
import com.application.toddwalk.ui.model.LeaderBoardArr
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.databinding.FragmentLeaderBoardBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeaderBoardFragment : BaseFragment(R.layout.fragment_leader_board) {
    private val binding: FragmentLeaderBoardBinding by viewBinding(FragmentLeaderBoardBinding::bind)
    /**
     * This is the adapter's backing list. Each non-empty success clears and refills it, so a
     * repeated response replaces the rows instead of appending to them.
     */
    var leaderlist: ArrayList<LeaderBoardArr> = ArrayList()
    private var leaderAdapter: LeaderBoardAdapter? = null
    val apiViewModel: ApiViewModel by viewModel()

    /**
     * These three steps run each time the view is created, so coming back to this screen hides the
     * host layouts again and sends a new leaderboard request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        initViews()
        SetOnclick()
    }

    private fun initViews() {
        LeaderboardApi()
    }

    /**
     * The listener goes on the activity's shared header button. It replaces any listener set there
     * before, and it stays in place after this fragment leaves until another screen sets its own.
     */
    private fun SetOnclick() {
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn)
            .setOnClickListener {
                (activity as MainActivity).fragmentHelper?.push(HomeFragment())
                (activity as MainActivity).binding.homelay.bottomview.show(3,true)
            }
    }

    private fun setView() {
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.bottomNavigationView).visibility =
            View.GONE
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.homepagelay).visibility =
            View.GONE
        (activity as MainActivity).findViewById<View>(R.id.header_lay)
            .findViewById<ImageView>(R.id.backbtn).visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // The shared static flag is set to 1 on every resume, not only the first, so it is
        // restored after returning from another screen.
        MainActivity.backclick = 1
    }

    private fun LeaderboardApi() {
        // The token is read again on each request, so a token saved after login is used by the
        // next call.
        val token = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        // The observer is bound to this fragment's view, so it stops with the view and a late
        // answer is dropped.
        apiViewModel.LeaderboardApi(token).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    dismissProgress()
                    try {
                        // A null payload throws here and is swallowed by the empty catch below, so
                        // the list and podium keep whatever they showed before.
                        val data = it.data!!

                        // An empty list changes nothing, so the rows and podium keep their earlier
                        // content. With two entries, the first and second podium slots are shown
                        // and thirdlay becomes INVISIBLE.
                        if (data.data.isNotEmpty()) {
                            val list = data.data
                            leaderlist.clear()
                            leaderlist.addAll(list)
                            binding.leaderboardrecycle.layoutManager = LinearLayoutManager(
                                activity, LinearLayoutManager.VERTICAL, false
                            )
                            // A new adapter is built on every success and replaces the one that
                            // was attached before.
                            leaderAdapter = LeaderBoardAdapter(requireContext())
                            binding.leaderboardrecycle.adapter = leaderAdapter
                            leaderAdapter!!.setLeaderboardList(leaderlist)

                            // The first three entries fill the podium views
                            if (list.size > 0) {
                                binding.fristlay.visibility = View.VISIBLE
                                Log.d("data.size", "" + list.size)
                                if (list[0] != null) {
                                    // An empty username falls back to a label that carries the
                                    // podium place, here "User 1".
                                    if (list[0].username != "") {
                                        binding.txtOnename.text = list[0].username
                                    } else {
                                        binding.txtOnename.text = "User 1"
                                    }
                                    // Steps text is only written when the value is non-empty.
                                    // Otherwise the view keeps its earlier text. For example,
                                    // "1200" shows as "1200 Steps".
                                    if (list[0].steps != "") {
                                        binding.txtOnepoints.text = list[0].steps + " Steps"
                                    }
                                    // Glide.with(this) ties the image load to this fragment's
                                    // lifecycle. An empty picture URL loads the app logo instead.
                                    if (list[0].profile_picture != "") {
                                        Glide.with(this).load(list[0].profile_picture)
                                            .into(binding.imgOneimg)
                                    } else {
                                        Glide.with(this).load(R.drawable.logo).into(binding.imgOneimg)
                                    }
                                }
                            } else {
                                binding.fristlay.visibility = View.INVISIBLE
                            }

                            if (list.size > 1) {
                                binding.secondlay.visibility = View.VISIBLE
                                if (list[1] != null) {
                                    if (list[1].username != "") {
                                        binding.txtTwoname.text = list[1].username
                                    } else {
                                        binding.txtTwoname.text = "User 2"
                                    }
                                    if (list[1].steps != null) {
                                        binding.txtTwopoints.text = list[1].steps + " Steps"
                                    }
                                    if (list[1].profile_picture != "") {
                                        Glide.with(this).load(list[1].profile_picture).into(binding.imgTwoimg)
                                    } else {
                                        Glide.with(this).load(R.drawable.logo).into(binding.imgTwoimg)
                                    }
                                }
                            } else {
                                binding.secondlay.visibility = View.INVISIBLE
                            }

                            if (list.size > 2) {
                                binding.thirdlay.visibility = View.VISIBLE
                                // Unlike the first two slots, the third entry is read without a
                                // null check.
                                if (list[2].username != "") {
                                    binding.txtThreename.text = list[2].username
                                } else {
                                    binding.txtThreename.text = "User 3"
                                }
                                if (list[2].steps != null) {
                                    binding.txtThreepoints.text = list[2].steps + " Steps"
                                }
                                if (list[2].profile_picture != "") {
                                    Glide.with(this).load(list[2].profile_picture).into(binding.imgThreeimg)
                                } else {
                                    Glide.with(this).load(R.drawable.logo).into(binding.imgThreeimg)
                                }
                            } else {
                                binding.thirdlay.visibility = View.INVISIBLE
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                // An error only dismisses the progress indicator, so whatever the screen showed
                // before stays in place.
                Status.ERROR -> {
                    dismissProgress()
                }
            }
        }
    }
}
