/*
 * Lists battles fetched from the server and lets the user join one by tapping it. When the view is
 * created, the fragment wires the host activity's back button and a filter button, builds a bottom
 * sheet, then requests the list with a bearer token read from shared preferences. A successful,
 * non-empty answer fills joinTeamlist and a new adapter. A row tap passes its leader id to
 * JoinBattleApi, which stores the joined flag and, on success, pushes BattleTeamFragment. Both
 * requests show progress while loading and hide it on success or error.
 */
package com.application.toddwalk.ui.fragment.team

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentJoinTeamBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.ChallengeActivity
import com.application.toddwalk.ui.adapter.JoinTeamAdapter
import com.application.toddwalk.ui.fragment.BaseFragment
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.JoinTeamArr
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel

class JoinTeamFragment :BaseFragment(R.layout.fragment_join_team){
    private val binding by viewBinding(FragmentJoinTeamBinding::bind)
    private var jointeamAdapter :JoinTeamAdapter? = null
    /**
     * Built in initViews; showrecievealert dereferences it with !!, so initViews must run before
     * any filter click is handled.
     */
    var Openfiltersheetdialog: BottomSheetDialog? = null
    var joinTeamlist:ArrayList<JoinTeamArr> = ArrayList()
    val apiViewModel: ApiViewModel by lazy {
        getViewModel()
    }
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls run synchronously here, so the listeners and the sheet exist before the user
        // can tap anything.
        setOnclick()
        initViews()

    }

    private fun setOnclick() {
        (activity as ChallengeActivity).binding.backbtn.setOnClickListener {
            // Back pushes MyTeamChallengeFragment as a new screen rather than popping; any
            // exception from the push is printed and swallowed.
            try {
                (activity as ChallengeActivity).fragmentHelper?.push(MyTeamChallengeFragment())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.filterbtn.setOnClickListener {
            showrecievealert()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        Openfiltersheetdialog = BottomSheetDialog(requireContext())
        BattellistApi()

    }

    fun showrecievealert() {
        // A fresh view is inflated on every open and replaces the sheet's previous content, so no
        // filter state survives between openings.
        val view = layoutInflater.inflate(R.layout.bottom_filter, null)
        Openfiltersheetdialog?.setContentView(view)

        // After setContentView the view sits inside the sheet's container; if it has no ViewGroup
        // parent, the method returns and the sheet is not shown.
        val parent = view.parent as? ViewGroup ?: return
        parent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The show listener is re-registered on each call, replacing the earlier one, and it
        // styles the sheet only once it is on screen.
        Openfiltersheetdialog!!.setOnShowListener { dialogInterface ->
            setupBottomSheet(
                dialogInterface
            )
        }
        Openfiltersheetdialog!!.show()
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheetInternal =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
        bottomSheetInternal.setBackgroundResource(R.drawable.bottomviewbg)
    }

    private fun BattellistApi() {
        // The token is read on each call, so a JWT that changed since the last request is used.
        val currentToken = "Bearer ${UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)}"
        // The observer is bound to this fragment's view, so an answer that comes after the view is
        // gone is dropped.
        apiViewModel.BattellistApi(currentToken).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgress()

                Status.SUCCESS -> {
                    dismissProgress()
                    // SUCCESS asserts that data is non-null; a false status is a server-side
                    // refusal, handled apart from Status.ERROR.
                    if (it.data!!.status) {
                        if (!it.data!!.data.isEmpty()) {
                            binding.jointeamrecycleview.visibility = View.VISIBLE
                            binding.norecordFound.visibility = View.GONE
                            val list = it.data?.data!!
                            // Clearing and refilling keeps the same list object that is handed to
                            // the adapter below.
                            joinTeamlist.clear()
                            joinTeamlist.addAll(list)
                            binding.jointeamrecycleview.layoutManager =
                                LinearLayoutManager(
                                    activity,
                                    RecyclerView.VERTICAL, false
                                )
                            // Each successful answer creates a new layout manager and adapter
                            // rather than updating the old ones.
                            jointeamAdapter = JoinTeamAdapter(requireContext())
                            binding.jointeamrecycleview.adapter = jointeamAdapter
                            jointeamAdapter!!.setJoinTeamList(joinTeamlist)
                            // Only the leader id from the callback is used; it goes into
                            // leader_id1 of a new InputParams.
                            jointeamAdapter?.onItemClick = { position, view, joinLeader_id ->
                                val jointeam = InputParams()
                                jointeam.leader_id1 = joinLeader_id
                                JoinBattleApi(jointeam)
                            }
                        } else {
                            binding.jointeamrecycleview.visibility = View.GONE
                            binding.norecordFound.visibility = View.VISIBLE
                            binding.norecordFound.text = "No Battle Found"
                        }
                    } else {
                        // This exact message counts as an empty result, not a failure; any other
                        // message is shown as a failure toast.
                        if (it.data!!.message == "No Records Found!!!") {
                            binding.jointeamrecycleview.visibility = View.GONE
                            binding.norecordFound.visibility = View.VISIBLE
                            binding.norecordFound.text = "No Battle Found"
                        } else {
                            toast(it.data!!.message, "failed")
                        }
                    }
                }

                // On error, only the progress indicator is hidden, and nothing is shown to the
                // user.
                Status.ERROR -> {
                    dismissProgress()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a value written by another screen is overwritten whenever this
        // fragment comes back.
        ChallengeActivity.companionback = "2"
    }

    private fun JoinBattleApi(jointeam: InputParams) {
        val currentToken = "Bearer ${UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)}"
        // Each tap starts a new request and observation bound to the view's lifecycle.
        apiViewModel.JoinBattleApi(currentToken,jointeam).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgress()

                Status.SUCCESS -> {
                    dismissProgress()
                    if (it.data!!.status) {
                        toast(it.data!!.message, "ok")
                        // The flag is stored as the string "true" or "false" and is written on
                        // both outcomes.
                        UtilsDefault.updateSharedPreferenceString(Constants.JOINEDTEAM,"true")
                        (activity as ChallengeActivity).fragmentHelper?.push(BattleTeamFragment())
                    }
                    else{
                        UtilsDefault.updateSharedPreferenceString(Constants.JOINEDTEAM,"false")
                        toast(it.data!!.message, "failed")
                    }
                }

                Status.ERROR -> {
                    dismissProgress()
                }
            }
        }
    }
}
