/*
 * Lets the user pick a personal walking challenge, either a steps target or a run of consecutive
 * days, and start it. On view creation it loads the steps list, the days list and the challenge
 * details through ApiViewModel LiveData, and it preselects the first item of each list. Each
 * selection is mirrored into plain string fields, which the two start buttons read when they call
 * BasicswalkApi. A successful start stores the returned status and type, then shows a success
 * dialog whose buttons open ChallengeActivity. The extras passed to that activity are chosen from
 * the steps fields or the days fields, depending on challenge_type.
 */
package com.application.toddwalk.ui.fragment.challenge

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentPersonalChallengeBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.ChallengeActivity
import com.application.toddwalk.ui.adapter.Dailystepsadapter
import com.application.toddwalk.ui.adapter.Workingdaysadapter
import com.application.toddwalk.ui.fragment.BaseFragment
import com.application.toddwalk.ui.model.ChallengestepsArray
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.view.CustomTextViewLight
import com.application.toddwalk.viewmodel.ApiViewModel
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The layout is given to BaseFragment through its constructor, and every view lookup below goes
 * through binding or requireView() on that layout.
 */
class PersonalChallengeFragment : BaseFragment(R.layout.fragment_personal_challenge) {
    private val binding by viewBinding(FragmentPersonalChallengeBinding::bind)
    /**
     * Koin resolves the ViewModel only on first access, which happens inside the first request
     * made from initViews.
     */
    val apiViewModel by lazy {
        getViewModel<ApiViewModel>()
    }
    var consecutivedysAdapter:Workingdaysadapter?=null
    var dailystepsAdapter:Dailystepsadapter?=null
    /**
     * Both lists are cleared and refilled in place on each successful load, and each new adapter
     * receives the same list instance.
     */
    var workingdayslist=ArrayList<ChallengestepsArray>()
    var dailystepslist=ArrayList<ChallengestepsArray>()
    /**
     * Holds the index of the selected steps item as a string, so "0" is the first item; an empty
     * string means no steps list has been loaded yet, and the steps start button checks for
     * exactly that.
     */
    var dailysteps=""
    /**
     * Same role as dailysteps for the days list; the days start button refuses to send a request
     * while it is empty.
     */
    var dailydays=""
    /**
     * The day count, minutes, reward, _id and challenge_type_id of the selected days item; the
     * dialog forwards them to ChallengeActivity.
     */
    var dailydayscount=""
    var dailydaysminutes=""
    var dailydaysreward=""
    var dailydaysid=""
    var dailydayschallengeid=""
    /**
     * Steps-side counterparts of the day fields, copied from the selected steps item on load and
     * on each tap.
     */
    var dailystepscount=""
    var dailystepsreward=""
    var dailystepsid=""
    var dailystepschallengeid=""
    /**
     * Filled from the start response; only the values "steps" and "days" make the dialog buttons
     * open ChallengeActivity.
     */
    var challenge_type=""
    var challengests=""
    /**
     * Seeded from ChallengeActivity's static value in initViews, then replaced by the start
     * response.
     */
    var challengedaystoday_status=""


    /**
     * initViews runs before setOnclick, so the requests are already under way when the buttons
     * become active.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setOnclick()
    }
    private fun setOnclick() {
        binding.startbtn.setOnClickListener {
            // Both today flags are compared as strings with "false"; any other value, including an
            // empty string, blocks the start and shows the come-back-tomorrow toast.
            if(ChallengeActivity.challenge_steps_today_status == "false" && challengedaystoday_status == "false"){
                // dailydays is set to "0" only when a non-empty days list arrives, so a failed or
                // empty load leads to the choose-a-challenge toast.
                if(dailydays.isNotEmpty()){
                    val inputParams=InputParams()
                    inputParams.type="Challenge"
                    // The request carries only the selected days _id; challenge_type "days" tells
                    // the server which kind of challenge to start.
                    inputParams.challenge_days_id=dailydaysid

                    inputParams.challenge_type="days"
                    // A successful response fills challengests, challenge_type and
                    // challengedaystoday_status, then opens the success dialog.
                    BasicswalkApi(inputParams)
                }
                else{
                    toast("Choose any days challenges", "warning")
                }
            }else{
                toast("Today Challenge is Completed Come Back Tommorrow!", "warning")
            }
        }
        binding.dailystepstartbtn.setOnClickListener {
            // The gate is the same as on the days button, so a completed challenge of either kind
            // blocks both start buttons for the day.
            if(ChallengeActivity.challenge_steps_today_status == "false" && challengedaystoday_status == "false"){
                if(dailysteps.isNotEmpty()){
                    val inputParams=InputParams()
                    inputParams.type="Challenge"
                    inputParams.challenge_steps_id=dailystepsid
                    inputParams.challenge_type="steps"
                    BasicswalkApi(inputParams)
                }
                else{
                    toast("Choose any steps challenges", "warning")
                }
            }else{
                toast("Today Challenge is Completed Come Back Tommorrow!", "warning")
            }
        }
    }
    private fun initViews() {
        challengedaystoday_status = ChallengeActivity.challengedaystoday_status
        // One InputParams with type "user" is shared by the steps request and the days request.
        val inputParams=InputParams()
        inputParams.type="user"
        ChallengestepsApi(inputParams)
        ChallengedaysApi(inputParams)
        ChallengedetailsApi()

        Log.d("challenge_steps_today_status_chk",ChallengeActivity.challenge_steps_today_status.toString())
    }
    /**
     * Each LiveData is observed with the activity as lifecycle owner, so updates reach this
     * observer while the activity is active rather than per fragment view.
     */
    private fun ChallengestepsApi(inputParams: InputParams) {
        // The token is read from shared preferences at call time and sent as a Bearer header
        // value.
        val jwt ="Bearer ${UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)}"
        apiViewModel.ChallengestepsApi(jwt,inputParams).observe(requireActivity()) {
            // LOADING shows the progress indicator, and both SUCCESS and ERROR dismiss it before
            // handling the result.
            when (it.status) {
                Status.LOADING ->
                    showProgress()

                Status.SUCCESS -> {
                    dismissProgress()
                    try {
                        // Any exception in this block, including one raised by the !! operators on
                        // a null payload, is caught and ignored, so the list and selection stay as
                        // they were.
                        if (it.data!!.status) {
                            // An empty data array leaves the previous adapter, selection and
                            // reward text untouched.
                            if (it.data!!.data.isNotEmpty()) {
                                val responseBody = it.data!!.data
                                dailystepslist.clear()
                                dailystepslist.addAll(responseBody)
                                // Flexbox with ROW direction and WRAP lays items left to right and
                                // wraps them into new rows, starting at the left edge.
                                val layoutManager = FlexboxLayoutManager(activity)
                                layoutManager.justifyContent = JustifyContent.FLEX_START
                                layoutManager.flexDirection = FlexDirection.ROW
                                layoutManager.flexWrap = FlexWrap.WRAP
                                binding.dailysteprecycle.layoutManager = layoutManager
                                dailystepsAdapter = Dailystepsadapter(requireActivity(), dailystepslist)
                                binding.dailysteprecycle.adapter = dailystepsAdapter
                                // The first item is preselected and its values are copied into the
                                // fields, so the start button works without a tap; with items of
                                // steps_count "5000" and reward "10", the text reads "Walk 5000
                                // Steps to earn 10 Todd".
                                dailystepsAdapter!!.setselectedlist("0")
                                dailysteps="0"
                                 dailystepsid=dailystepslist[0]._id
                                 dailystepschallengeid=dailystepslist[0].challenge_type_id
                                 dailystepsreward=dailystepslist[0].reward
                                 dailystepscount=dailystepslist[0].steps_count
                                requireView().findViewById<CustomTextViewLight>(R.id.rewardstep_txt).text="Walk $dailystepscount Steps to earn $dailystepsreward Todd"
                                // The tap callback passes the position and the item's values; it
                                // moves the highlight, rewrites the selected fields and refreshes
                                // the reward text.
                                dailystepsAdapter?.onItemClick = { pos, datas,stepcount,reward,challenge_type_id,id->
                                    dailystepsAdapter!!.setselectedlist(pos.toString())
                                    dailysteps=pos.toString()
                                     dailystepscount=stepcount
                                     dailystepsid=id
                                     dailystepschallengeid=challenge_type_id
                                    dailystepsreward=reward
                                    requireView().findViewById<CustomTextViewLight>(R.id.rewardstep_txt).text="Walk $dailystepscount Steps to earn $dailystepsreward Todd"
                                }

                            }


                        } else {
                            // A false status whose message is exactly "No Records Found!!!" is
                            // treated as an empty list and raises no toast; any other message is
                            // shown.
                            if(it.data!!.message!="No Records Found!!!"){
                                toast(it.data!!.message, "failed")}

                        }
                    } catch (e: Exception) {
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                    // On ERROR the wrapper's message is shown as a failure toast; it is
                    // dereferenced with !!.
                    toast(it.message!!, "failed")

                }


            }
        }
    }
    /**
     * Mirrors ChallengestepsApi for the consecutive-days list, with its own adapter, RecyclerView
     * and text fields.
     */
    private fun ChallengedaysApi(inputParams: InputParams) {
        val jwt ="Bearer ${UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)}"
        apiViewModel.ChallengedaysApi(jwt,inputParams).observe(requireActivity()) {
            when (it.status) {
                Status.LOADING ->
                    showProgress()

                Status.SUCCESS -> {
                    dismissProgress()
                    try {
                        if (it.data!!.status) {
                           if(it.data!!.data.isNotEmpty()){
                               val responseBody = it.data!!.data
                               workingdayslist.clear()
                               workingdayslist.addAll(responseBody)
                               val layoutManager = FlexboxLayoutManager(activity)
                               layoutManager.justifyContent = JustifyContent.FLEX_START
                               layoutManager.flexDirection = FlexDirection.ROW
                               layoutManager.flexWrap = FlexWrap.WRAP
                               binding.consecutivedyrecycle.layoutManager = layoutManager
                               consecutivedysAdapter = Workingdaysadapter(requireActivity(), workingdayslist)
                               binding.consecutivedyrecycle.adapter = consecutivedysAdapter
                               // The first days item is preselected, and its count, minutes,
                               // reward and ids are copied so the days start button works
                               // immediately.
                               consecutivedysAdapter!!.setselectedlist("0")
                               dailydays="0"
                                dailydayscount=workingdayslist[0].day_count
                                dailydaysminutes=workingdayslist[0].minutes
                                dailydaysreward=workingdayslist[0].reward
                                dailydaysid=workingdayslist[0]._id
                                dailydayschallengeid=workingdayslist[0].challenge_type_id
                               // The minutes value appears twice in this text; with minutes "30",
                               // both places read 30 minutes.
                               requireView().findViewById<CustomTextViewLight>(R.id.consectivedystxt).text="You can pay for $dailydaysminutes minutes a day, no matter how busy you are. The days of walking or running for more than $dailydaysminutes minutes are combined to form a continuous number of days."
                               // For example, day_count "7" and reward "50" give "Walk 7 days to
                               // earn 50 Todd".
                               requireView().findViewById<CustomTextViewLight>(R.id.reward_txt).text="Walk $dailydayscount days to earn $dailydaysreward Todd"
                               // The parameter order here is day_count, minutes, reward, id,
                               // challenge_type_id, so id comes before challenge_type_id, unlike
                               // the steps callback.
                               consecutivedysAdapter?.onItemClick = { pos, datas,day_count,minutes,reward,id,challenge_type_id->
                                   consecutivedysAdapter!!.setselectedlist(pos.toString())
                                   dailydays=pos.toString()
                                    dailydayscount=day_count
                                    dailydaysminutes=minutes
                                    dailydaysreward=reward
                                    dailydaysid=id
                                   dailydayschallengeid=challenge_type_id
                                   Log.d("dailydaysid",dailydaysid.toString())
                                   requireView().findViewById<CustomTextViewLight>(R.id.consectivedystxt).text="You can pay for $dailydaysminutes minutes a day, no matter how busy you are. The days of walking or running for more than $dailydaysminutes minutes are combined to form a continuous number of days."
                                   requireView().findViewById<CustomTextViewLight>(R.id.reward_txt).text="Walk $dailydayscount days to earn $dailydaysreward Todd"
                               }

                           }


                        } else {
                            // As in the steps loader, the exact "No Records Found!!!" message is
                            // suppressed, and other failure messages are toasted.
                            if(it.data!!.message!="No Records Found!!!"){
                                toast(it.data!!.message, "failed")
                            }

                        }
                    } catch (e: Exception) {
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
     * Only toggles the progress indicator and toasts errors; the success payload is not examined.
     */
    private fun CreatejobApi(inputParams: InputParams) {
        val jwt ="Bearer ${UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)}"
        apiViewModel.CreatejobApi(jwt,inputParams).observe(requireActivity()) {
            when (it.status) {
                Status.LOADING ->
                    showProgress()

                Status.SUCCESS -> {
                    dismissProgress()

                }
                Status.ERROR -> {
                    dismissProgress()
                    toast(it.message!!, "failed")

                }


            }
        }
    }
    /**
     * Sends no JWT, and the success check compares status with the string "200" rather than a
     * boolean.
     */
    private fun ChallengedetailsApi() {
        apiViewModel.ChallengedetailsApi().observe(requireActivity()) {
            when (it.status) {
                Status.LOADING ->
                    showProgress()

                Status.SUCCESS -> {
                    dismissProgress()
                    if(it.data!!.status=="200")
                    {
                        val data=it.data!!.data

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
     * Builds a non-cancelable, untitled dialog from dialog_success. Both its close and confirm
     * buttons open ChallengeActivity with extras chosen by challenge_type.
     */
    fun showsuccessalert() {
        val dialog= context?.let { Dialog(it) }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.dialog_success)
        val closebt=    dialog?.findViewById(R.id.closeAlertbtn) as ImageView
        val gifview=    dialog?.findViewById(R.id.gifview) as ImageView
        val confirmbt=    dialog?.findViewById(R.id.confirmbtn) as TextView
        val successtitle=    dialog?.findViewById(R.id.successtitle) as TextView
        val successsubdescription=    dialog?.findViewById(R.id.successsubdescription) as TextView
        val successdescription=    dialog?.findViewById(R.id.successdescription) as TextView
        // The subdescription view is hidden, so the sample text set on it is never visible.
        successsubdescription.visibility=View.GONE
        successtitle.text=getString(R.string.successchallenge)
        successsubdescription.text=getString(R.string.sampletxt)
        successdescription.text=getString(R.string.collectreward)
        // Glide loads the raw success resource into gifview as the dialog's animation.
        Glide.with(this).load(R.raw.success).into(gifview)
        dialog?.setCancelable(false)

            closebt.setOnClickListener {
                // In the steps branch the minutes extra is empty and the steps _id travels under
                // the "challengedays_id" key. STEPSCHALLENGE is set to the string "null" before
                // launch.
                if(challenge_type == "steps"){
            Log.d("challengests","$challengests $dailystepsid $dailystepscount $challengedaystoday_status $dailystepschallengeid ${ChallengeActivity.challenge_steps_today_status}")
                val intent = Intent(requireContext(), ChallengeActivity::class.java)
                intent.putExtra("challengests", challengests)
                intent.putExtra("challengeminutes", "")
                intent.putExtra("challengedays_id", dailystepsid)
                intent.putExtra("challengestepCount",dailystepscount)
                intent.putExtra("challengedaystoday_status",challengedaystoday_status)
                intent.putExtra("challengetype_id", dailystepschallengeid)
                intent.putExtra("challenge_type", challenge_type)
                intent.putExtra("challenge_steps_today_status", ChallengeActivity.challenge_steps_today_status)
                UtilsDefault.updateSharedPreferenceString(Constants.STEPSCHALLENGE,"null")
                startActivity(intent)

                }
                else if(challenge_type == "days"){
                    val intent = Intent(requireContext(), ChallengeActivity::class.java)
                    intent.putExtra("challengests", challengests)
                    intent.putExtra("challengeminutes", dailydaysminutes)
                    intent.putExtra("challengedays_id", dailydaysid)
                    intent.putExtra("challengestepCount", dailystepscount)
                    intent.putExtra("challengedaystoday_status",challengedaystoday_status)
                    intent.putExtra("challengetype_id", dailydayschallengeid)
                    intent.putExtra("challenge_type", challenge_type)
                    intent.putExtra("challenge_steps_today_status", ChallengeActivity.challenge_steps_today_status)
                    startActivity(intent)
                }
                // The close button dismisses the dialog after either branch, and also when
                // challenge_type matches neither value.
                dialog?.dismiss()



            }
            // Sends the same extras as the close button for each challenge type, so both buttons
            // lead to the same ChallengeActivity screen.
            confirmbt.setOnClickListener {
                Log.d("challenge_type",challenge_type.toString())
                if(challenge_type == "steps"){
                    UtilsDefault.updateSharedPreferenceString(Constants.STEPSCHALLENGE,"null")
                    val intent = Intent(context, ChallengeActivity::class.java)
                    intent.putExtra("challengests", challengests)
                    intent.putExtra("challengeminutes", "")
                    intent.putExtra("challengedays_id", dailystepsid)
                    intent.putExtra("challengedaystoday_status",challengedaystoday_status)
                    intent.putExtra("challengetype_id", dailystepschallengeid)
                    intent.putExtra("challenge_type", challenge_type)
                    intent.putExtra("challengestepCount",dailystepscount)
                    intent.putExtra("challenge_steps_today_status", ChallengeActivity.challenge_steps_today_status)
                    startActivity(intent)

                }
                else if(challenge_type == "days"){
                    val intent = Intent(context, ChallengeActivity::class.java)
                    intent.putExtra("challengests", challengests)
                    intent.putExtra("challengeminutes", dailydaysminutes)
                    intent.putExtra("challengedays_id", dailydaysid)
                    intent.putExtra("challengedaystoday_status",challengedaystoday_status)
                    intent.putExtra("challengetype_id", dailydayschallengeid)
                    intent.putExtra("challenge_type", challenge_type)
                    intent.putExtra("challengestepCount",dailystepscount)
                    intent.putExtra("challenge_steps_today_status", ChallengeActivity.challenge_steps_today_status)
                    startActivity(intent)
                    dialog?.dismiss()
                }
            }
            // The transparent decor background lets the dialog layout's own background and shape
            // show through.
            dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
            dialog?.show()
    }
    /**
     * Sends the start-challenge request built by one of the two start buttons.
     */
    private fun BasicswalkApi(inputParams: InputParams) {
        val jwt ="Bearer ${UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)}"
        apiViewModel.BasicwalkAPi(jwt,inputParams).observe(requireActivity()) {
            when (it.status) {
                Status.LOADING ->
                    showProgress()

                Status.SUCCESS -> {
                    dismissProgress()
                    // Three outcomes: status true with message exactly "Success" opens the dialog;
                    // status true with any other message shows a warning toast; status false shows
                    // a failure toast.
                    if (it.data!!.status) {

                        if (it.data!!.message == "Success") {
                            val data = it.data!!.data
                              // If reading these fields throws, the trace is printed and the
                              // dialog still opens with the previous values, which can leave
                              // challenge_type empty.
                              try{
                                  challengests=data.challenge_status
                                   challenge_type=data.challenge_type
                                  challengedaystoday_status=data.challenge_days_today_status
                              }catch (e: Exception){
                                  e.printStackTrace()
                              }


                           // The dialog reads challenge_type, which was set just above, to decide
                           // which extras its buttons send.
                           showsuccessalert()

                        } else {
                            toast(it.data!!.message, "warning")
                        }
                    }
                    else {
                        toast(it.data!!.message, "failed")
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                    toast(it.message!!, "failed")
                }
            }
        }
    }

}
