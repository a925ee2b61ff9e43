/*
 * Wallet screen that shows the user's TODD reward balance and withdrawal history, and opens
 * dialogs to receive funds at the saved address or to request a cash or coupon withdrawal. On view
 * creation it adjusts the host activity's chrome, starts the currency, user-details and history
 * requests, wires the two main buttons and observes the enabled coins. Each request returns
 * LiveData from ApiViewModel, observed on the view lifecycle. Their success branches fill fragment
 * fields such as currencyfee, tfastatus and withdrawbalance, which the withdraw dialog reads
 * later, so the dialog's behaviour depends on which responses have already arrived. On-chain coin
 * balances are fetched once per fragment instance, the first time the coin list arrives, and are
 * written back through CoinViewModel.
 */
package com.application.toddwalk.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.jasanwellness.ui.helper.Web3SampleCoinTransfer
import com.application.toddwalk.R
import com.application.toddwalk.data.entity.Coin
import com.application.toddwalk.databinding.FragmentWalletBinding
import com.application.toddwalk.helper.Contracttranfer
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.adapter.WalletHisAdapter
import com.application.toddwalk.ui.model.CommonResponse
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.UserDetails
import com.application.toddwalk.ui.model.Withdrawarrres
import com.application.toddwalk.ui.model.Withdrawresponse
import com.application.toddwalk.ui.model.currencyresponse
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import com.application.toddwalk.viewmodel.CoinViewModel
import kotlin.math.roundToInt
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.web3j.utils.Convert

/**
 * Most fields are nullable vars filled by network callbacks or by dialog setup, so their values at
 * any moment depend on which requests and dialogs have already run.
 */
class WalletFragment : BaseFragment(R.layout.fragment_wallet) {
    private val binding: FragmentWalletBinding by viewBinding(FragmentWalletBinding::bind)

    /**
     * recievetodd, feepercenttxt, the three edit texts and the two tab buttons are assigned only
     * inside showwithdrawalert, so cleartxt and SelectedwithdrawTab need that dialog to have been
     * built first or their !! reads throw.
     */
    var recievetodd: TextView? = null
    /**
     * These two are assigned only in showwalletalert, and SelectedTab dereferences both.
     */
    var createwalletbtn: TextView? = null
    var importwalletbtn: TextView? = null
    var feepercenttxt: TextView? = null
    /**
     * Set from shared preferences in initviews. When it is null, the receive button opens the
     * create/import flow instead of the receive dialog.
     */
    var walletaddress: String? = null
    var currencyid: String? = null
    var currencyname: String? = null
    var currencyfee: String? = null
    private var wallethisadapter: WalletHisAdapter? = null
    /**
     * 0 when the user's randcode is "disable", 1 for any other non-null randcode, and null until
     * user details arrive or while randcode is null.
     */
    var tfastatus: Int? = null
    /**
     * Reward string from user details. Both withdraw paths compare the entered amount against it,
     * and a null or unparsable value counts as 0.
     */
    var withdrawbalance: String? = null
    /**
     * Holds "Cash" or "Coupon". It picks the validation path on submit and decides which fields
     * cleartxt empties.
     */
    var withdrawtype: String? = null
    var amtedttxt: EditText? = null
    var sendaddressedttxt: EditText? = null
    var twofaedttxt: EditText? = null
    var cashwithdrawbtn: TextView? = null
    var couponwithdrawbtn: TextView? = null
    val apiViewModel by viewModel<ApiViewModel>()
    /**
     * Backing list handed to the history adapter. It is cleared and refilled on each successful,
     * non-empty history response.
     */
    var walletHisModel: ArrayList<Withdrawarrres> = ArrayList()

    /**
     * The order matters: initviews starts the requests and reads walletaddress before setOnclick
     * wires the buttons that depend on it. Every observer uses viewLifecycleOwner, which exists
     * from this callback on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        initviews()
        setOnclick()
        getCoins()

    }

    /**
     * The casts require the host to be MainActivity. The back button is made INVISIBLE, so it
     * keeps its space in the header.
     */
    private fun setView() {
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.bottomNavigationView).setVisibility(View.VISIBLE)
        (activity as MainActivity).findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.homepagelay).setVisibility(View.GONE)
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).setVisibility(View.INVISIBLE)
    }
    val coinViewModel by viewModel<CoinViewModel>()
    /**
     * multiList below starts as the same ArrayList object as coinList. coinList is only changed in
     * place with clear and addAll, so both names always see the same contents.
     */
    var coinList = arrayListOf<Coin>()
    private val multiList = coinList
    /**
     * Wires the receive and withdraw buttons on the fragment's own layout.
     */
    private fun setOnclick() {
        binding.recievebtn.setOnClickListener {
            // When an address is saved, the receive dialog opens. Otherwise the bottom view
            // switches to index 2 and the create/import wallet screen is pushed.
            if(walletaddress != null)
            {
                showrecievealert()
            }
            else {
                (activity as MainActivity).binding.homelay.bottomview.show(2,true)
                (activity as MainActivity).fragmentHelper?.push(WalletIcreateimportFragment())
            }
        }
        binding.withdrawbtn.setOnClickListener {
            // toddBalance starts at 0 and changes only when the TODD contract balance callback
            // succeeds, so until then this branch shows the warning toast.
            if (toddBalance > 0) {
                showwithdrawalert()
            }
            else {
                toast("Network error !! Please try after some time...", "warning")
            }
        }
    }
    /**
     * Starts three independent requests. Their responses can arrive in any order, and each updates
     * only its own fields and views.
     */
    private fun initviews(){
        CurrencyApi()
        UserDetailsApi()
        WithdrawHisApi()
        // Kotlin's equals on a nullable receiver returns true only when both sides are null, so
        // walletaddress is set only when the preference holds a value.
        if(!UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICADDRESS).equals(null)){
            walletaddress = UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICADDRESS)!!
        }

    }

    /**
     * Builds a non-cancelable dialog showing the address as text and as a QR bitmap from
     * UtilsDefault.setQrCode. walletaddress must be non-null, which the receive button checks
     * before calling.
     */
    fun showrecievealert(){
        val dialog = context?.let { Dialog(it) }

        // A null context leaves dialog null, and the !! then throws, so this must run while the
        // fragment is attached.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val window = dialog.window
        dialog.setContentView(R.layout.dialog_recieve)
        val closeBtn = dialog.findViewById(R.id.closeAlertbtn) as ImageView

        val qrcodeimg = dialog.findViewById(R.id.qrcodeimg) as ImageView
        val copybtn = dialog.findViewById(R.id.copybtn) as TextView
        val addresstxt = dialog.findViewById(R.id.addresstxt) as TextView
        addresstxt.setText(walletaddress)


        qrcodeimg.setImageBitmap(
            UtilsDefault.setQrCode(walletaddress!!)
        )
        dialog.setCancelable(false)

        closeBtn.setOnClickListener {
            dialog.dismiss()
        }
        copybtn.setOnClickListener {


           dialog.dismiss()
            // The dialog is dismissed first; the copy and the toast then use the fragment's
            // context, not the dialog's.
            UtilsDefault.copyToClipboard(requireContext(),walletaddress!!)
            toast("Address Copied", "ok")
        }




        // The transparent decor background lets the layout's own shape show instead of the default
        // dialog window frame.
        window!!.decorView.setBackgroundResource(android.R.color.transparent)
        dialog.show()
    }
    /**
     * Builds the withdraw dialog, stores its views in fragment fields for cleartxt and the tab
     * helpers, opens it on the Cash tab, and validates input before calling WithdrawreqApi.
     */
    fun showwithdrawalert() {
        val dialog = context?.let { Dialog(it) }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val window = dialog.window
        dialog.setContentView(R.layout.dialog_withdraw)
        val closeBtn = dialog.findViewById(R.id.closeAlertbtn) as ImageView

        val withdrawbtn = dialog.findViewById(R.id.withdrawbtn) as TextView
        amtedttxt = dialog.findViewById(R.id.amt_edttxt) as EditText
        sendaddressedttxt = dialog.findViewById(R.id.sendaddress_edttxt) as EditText
        twofaedttxt = dialog.findViewById(R.id.twofa_edttxt) as EditText
        feepercenttxt = dialog.findViewById(R.id.feepercenttxt) as TextView
        recievetodd = dialog.findViewById(R.id.recievetodd) as TextView
        cashwithdrawbtn = dialog.findViewById(R.id.cashwithdrawbtn) as TextView
        couponwithdrawbtn = dialog.findViewById(R.id.couponwithdrawbtn) as TextView

        dialog.setCancelable(false)

        closeBtn.setOnClickListener {
            dialog.dismiss()
        }
        // The fee label is filled only once CurrencyApi has succeeded; before that it keeps its
        // layout text.
        if(currencyfee!= null){
            feepercenttxt!!.setText("Fee :"+currencyfee+" %")
        }



        // Shows the amount left after the withdrawal fee while typing
        amtedttxt!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val str = amtedttxt!!.text.toString().trim()
                // The focus check limits updates to user typing. Changes made while the field is
                // unfocused leave the label as it was.
                if (amtedttxt!!.hasFocus()) {
                    if (str != "") {
                        // Example: currencyfee "2" and input 100 give a fee of 2.0 and a receive
                        // amount of 98.0, passed to formatvalues and shown with " TODD". Zero,
                        // negative or unparsable input hides the label.
                        if ((str.toDoubleOrNull() ?: 0.0) > 0 && currencyfee != null) {
                            val amt = str.toDouble()
                            val fee = ((currencyfee!!.toDouble()) / 100) * amt
                            // The fee goes through formatCryptoCurrency and back to Double before
                            // it is subtracted, so the shown amount uses the formatted fee value.
                            val recieveamt : Double = (amt - UtilsDefault.formatCryptoCurrency(fee.toString()).toDouble())
                            recievetodd!!.setVisibility(View.VISIBLE)
                            recievetodd!!.setText(
                                UtilsDefault.formatvalues(recieveamt.toString()) + " TODD"
                            )

                        } else {
                            recievetodd!!.setVisibility(View.GONE)
                        }
                    } else {
                        recievetodd!!.setVisibility(View.GONE)
                    }
                }
            }
        })
        // cleartxt runs before withdrawtype changes, so it clears the fields of the tab being
        // left. Leaving Coupon clears the amount and 2FA; leaving Cash also clears the address.
        cashwithdrawbtn!!.setOnClickListener {

            SelectedwithdrawTab(0)
            cleartxt()
            withdrawtype = "Cash"
            sendaddressedttxt!!.setVisibility(View.VISIBLE)
        }
        couponwithdrawbtn!!.setOnClickListener {
            SelectedwithdrawTab(1)
            cleartxt()
            withdrawtype = "Coupon"
            sendaddressedttxt!!.setVisibility(View.GONE)
        }
        // Each time the dialog opens, it starts on the Cash tab with the address field shown,
        // whatever tab was used last time.
        SelectedwithdrawTab(0)
        withdrawtype = "Cash"
        sendaddressedttxt!!.setVisibility(View.VISIBLE)
        feepercenttxt!!.setVisibility(View.VISIBLE)
        recievetodd!!.setVisibility(View.VISIBLE)
        window!!.decorView.setBackgroundResource(android.R.color.transparent)
        // The label reads "Enable 2FA" only when tfastatus is exactly 0. Both a null state and 1
        // read "Withdraw".
        if(tfastatus != null)
        {
            if(tfastatus != 0){
                withdrawbtn.setText("Withdraw")
            }
            else {
                withdrawbtn.setText("Enable 2FA")
            }
        }
        else {
            withdrawbtn.setText("Withdraw")
        }
        // Reads the trimmed field texts on each click, then validates them against the tab chosen
        // by withdrawtype.
        withdrawbtn.setOnClickListener{
            val sendaddress : String = sendaddressedttxt!!.text.toString().trim()
            val withdrawamt : String = amtedttxt!!.text.toString().trim()
            val twofa : String = twofaedttxt!!.text.toString().trim()
            // An unknown 2FA state is treated like enabled 2FA
            if(tfastatus != 0){
                // Cash checks run in order, and the first failure shows a toast and stops: empty
                // amount, non-positive or unparsable amount, amount above balance, empty address,
                // an address rejected by isEthAddress, and empty 2FA code.
                if(withdrawtype == "Cash")
                {
                    if(TextUtils.isEmpty(withdrawamt)) {
                        toast("Enter the Amount","warning")
                    }
                    else if((withdrawamt.toDoubleOrNull() ?: 0.0) <=0){
                        toast("Enter amount greater than 0","warning")
                    }
                    else if(withdrawamt.toDouble() > (withdrawbalance?.toDoubleOrNull() ?: 0.0)){
                        toast("Insufficient balance","warning")
                    }
                    else if(TextUtils.isEmpty(sendaddress)) {
                        toast("Enter the Address","warning")
                    }
                    else if(!UtilsDefault.isEthAddress(sendaddress)) {
                        toast("Enter Valid Address","warning")
                    }
                    else if(TextUtils.isEmpty(twofa)) {
                        toast("Enter the Two_Fa","warning")
                    }
                    else {
                        // The currency symbol and id come from CurrencyApi and are still null if
                        // that request has not succeeded.
                        dialog.dismiss()
                        val inpparam = InputParams()
                        inpparam.currencySymbol = currencyname
                        inpparam.currencyId = currencyid
                        inpparam.sendaddress =  sendaddress
                        inpparam.sendamount = withdrawamt
                        inpparam.tfa_code = twofa
                        inpparam.type = "Cash"
                        WithdrawreqApi(inpparam)
                    }
                }
                else if(withdrawtype == "Coupon"){
                    if(TextUtils.isEmpty(withdrawamt)) {
                        toast("Enter the Amount","warning")
                    }
                    else if((withdrawamt.toDoubleOrNull() ?: 0.0) <=0){
                        toast("Enter amount greater than 0","warning")
                    }
                    else if(withdrawamt.toDouble() > (withdrawbalance?.toDoubleOrNull() ?: 0.0)){
                        toast("Insufficient balance","warning")
                    }
                    else if(TextUtils.isEmpty(twofa)) {
                        toast("Enter the Two_Fa","warning")
                    }
                    else {
                        dialog.dismiss()
                        val inpparam = InputParams()
                        inpparam.sendamount = withdrawamt
                        inpparam.tfa_code = twofa
                        inpparam.type = "Coupon"
                        WithdrawreqApi(inpparam)

                    }

                }
            }
            else {
                // With 2FA disabled, the button leads to SecurityFragment with "1" instead of
                // submitting.
                dialog.dismiss()
                (activity as MainActivity).fragmentHelper?.push(SecurityFragment("1"))
            }
        }
        dialog.show()
    }
    /**
     * Highlights one of the two withdraw tabs; 0 is Cash and 1 is Coupon.
     */
    fun SelectedwithdrawTab(position : Int){
        bottomwithdrawnav(cashwithdrawbtn!!,position,0)
        bottomwithdrawnav(couponwithdrawbtn!!,position,1)
    }
    /**
     * Both tabs keep the same drawable, and only the tint differs. Example: selected 1 gives the
     * Cash view (position 0) a transparent tint and false, and gives Coupon a white tint and true.
     * A selected value other than 0 or 1 leaves both transparent.
     */
    fun bottomwithdrawnav(textView: TextView, selected: Int, position : Int): Boolean {
        if (selected == 0 && position == 0)
        {
            textView.setBackground(requireActivity().getDrawable(R.drawable.borderbox_bluebg))
            textView.setBackgroundTintList(requireActivity().getColorStateList(R.color.white))
            return true
        }
        else if (selected == 1 && position == 1)
        {
            textView.setBackground(requireActivity().getDrawable(R.drawable.borderbox_bluebg))
            textView.setBackgroundTintList(requireActivity().getColorStateList(R.color.white))
            return true
        }
        else
        {
            textView.setBackground(requireActivity().getDrawable(R.drawable.borderbox_bluebg))
            textView.setBackgroundTintList(requireActivity().getColorStateList(android.R.color.transparent))
            return false
        }
    }
    /**
     * Offers create or import. Each button dismisses the dialog, highlights itself and pushes
     * CreatewalletFragment with "create" or "import".
     */
    fun showwalletalert(){
        val dialog = context?.let { Dialog(it) }

        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val window = dialog.window
        dialog.setContentView(R.layout.dialog_wallet)
        val closeBtn = dialog.findViewById(R.id.closewithalertbtn) as ImageView

        createwalletbtn = dialog.findViewById(R.id.createwalletbtn) as TextView
        importwalletbtn = dialog.findViewById(R.id.importwalletbtn) as TextView

        dialog.setCancelable(false)

        closeBtn.setOnClickListener {
            dialog.dismiss()
        }
        createwalletbtn!!.setOnClickListener {
            dialog.dismiss()
            SelectedTab(0)
            (activity as MainActivity).fragmentHelper?.push(CreatewalletFragment("create"))
        }
        importwalletbtn!!.setOnClickListener {
            dialog.dismiss()
            SelectedTab(1)
            (activity as MainActivity).fragmentHelper?.push(CreatewalletFragment("import"))
        }


        window!!.decorView.setBackgroundResource(android.R.color.transparent)
        dialog.show()
    }
    fun SelectedTab(position : Int){
        bottomnav(createwalletbtn!!,position,0)
        bottomnav(importwalletbtn!!,position,1)
    }
    /**
     * The selected button gets the borderblue drawable. The other gets a transparent background
     * colour, which replaces any drawable it had.
     */
    fun bottomnav(textView: TextView, selected: Int, position : Int): Boolean {
        if (selected == 0 && position == 0)
        {
            textView.setBackground(requireActivity().getDrawable(R.drawable.borderblue))
            return true
        }
        else if (selected == 1 && position == 1)
        {
            textView.setBackground(requireActivity().getDrawable(R.drawable.borderblue))
            return true
        }
        else
        {
            textView.setBackgroundColor(requireActivity().getColor(android.R.color.transparent))
            return false
        }
    }
    override fun onResume() {
        super.onResume()
        // Sets the activity's shared backclick flag to 1 every time this screen resumes.
        MainActivity.backclick = 1
    }

    /**
     * Fetches the user with the stored JWT. On success it sets tfastatus and withdrawbalance and
     * shows the reward in the header and on this screen.
     */
    private fun UserDetailsApi() {
        if(isAdded()){
            val jwt = "Bearer "+UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
            // This observer is bound to the view lifecycle, so it stops when the view is gone. The
            // isAdded check on the failure path guards the toast and logout.
            apiViewModel!!.userdetailsAPi(jwt).observe(viewLifecycleOwner, { it ->
                when (it.status){
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.SUCCESS -> {
                        dismissProgress()
                        val response = it.data as UserDetails
                        if(response.status)
                        {
                            val user =  response.data
                            val walkingcount = response.data1
                            // A null randcode leaves tfastatus at its previous value.
                            if(user!!.randcode != null)
                            {
                                if(user!!.randcode == "disable")
                                {
                                    tfastatus = 0
                                }
                                else {
                                    tfastatus = 1
                                }
                            }
                            if(walkingcount!!.reward == null){

                            }
                            // Any exception while writing the header and binding texts is caught
                            // and ignored, so those texts then keep their old values.
                            try {
                                withdrawbalance = walkingcount!!.reward
                                (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<TextView>(R.id.toddbaltxt).setText(withdrawbalance+" TODD")
                                binding.tdypointtxt.setText(withdrawbalance)
                                binding!!.toddtxt.setText("TODD")
                            }
                            catch (e : Exception){

                            }

                        }
                        else if(isAdded()) {
                            toast(response.message,"failed")
                            // Only the exact message "Session Expired" triggers a logout; other
                            // failures just show the toast.
                            if(response!!.message == "Session Expired"){
                                UtilsDefault.logOutFromApp(requireContext())
                            }
                        }
                    }
                    Status.ERROR -> {
                        dismissProgress()
                    }
                }
            })

        }
    }
    /**
     * Loads the withdrawal currency's name, fee and id. A response with status false changes
     * nothing and shows no message.
     */
    private fun CurrencyApi() {
        val jwt = "Bearer "+UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        apiViewModel!!.CurrencyApi(jwt).observe(viewLifecycleOwner, { it ->
            when (it.status){
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    val response = it.data as currencyresponse
                    if(response.status)
                    {
                        val user =  response.data
                        user!!.currency_name
                        currencyname = user!!.currency_name
                        user!!.fee
                        currencyfee = user!!.fee
                        user!!._id
                        currencyid = user._id

                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                }
            }
        })
    }
    /**
     * Sends the withdraw request. Success shows the server message, clears the dialog fields and
     * re-fetches user details so the shown balance updates. Failure clears the fields and shows
     * the message.
     */
    private fun WithdrawreqApi(inputParams: InputParams) {
        val jwt = "Bearer "+UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        apiViewModel!!.WithdrawreqApi(jwt,inputParams).observe(viewLifecycleOwner, { it ->
            when (it.status){
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    val response = it.data as CommonResponse
                    if(response.status)
                    {
                        toast(response.message,"ok")
                        cleartxt()
                        UserDetailsApi()
                    }
                    else {
                        cleartxt()
                        toast(response.message,"failed")
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                }
            }
        })
    }

    /**
     * Loads withdrawal history. A non-empty list rebuilds the layout manager and adapter on every
     * response. An empty list shows the "No Withdraw History Found" text instead.
     */
    private fun WithdrawHisApi() {
        val jwt = "Bearer "+UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        apiViewModel!!.WithdrawHisApi(jwt).observe(viewLifecycleOwner, { it ->
            when (it.status){
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    val response = it.data as Withdrawresponse
                    if(response.status)
                    {
                        val walletHis =  response.data
                        if(!walletHis.isEmpty()){
                            binding!!.norecordFound!!.setVisibility(View.GONE)
                            binding!!.wallethisrecycle.setVisibility(View.VISIBLE)
                            // The list is cleared before adding, so a repeated response replaces
                            // the entries instead of appending to them.
                            walletHisModel.clear()
                            walletHisModel.addAll(walletHis)
                            binding.wallethisrecycle.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                            wallethisadapter = WalletHisAdapter(requireContext())
                            binding.wallethisrecycle.adapter = wallethisadapter
                            wallethisadapter!!.setwallethis(walletHisModel)
                            wallethisadapter?.onItemClick = { position, view, withdrawdatas ->



                            }
                        }
                        else {
                            try {
                                binding!!.norecordFound!!.setVisibility(View.VISIBLE)
                                binding!!.norecordFound!!.setText("No Withdraw History Found")
                                binding!!.wallethisrecycle.setVisibility(View.GONE)
                            }
                            catch (e : Exception){

                            }
                        }
                    }
                    else {
                        val msg = response.message
                        toast(msg,"failed")
                        // As with user details, the exact "Session Expired" message logs the user
                        // out.
                        if(msg == "Session Expired"){
                            UtilsDefault.logOutFromApp(requireContext())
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
     * Empties the dialog fields for the current withdrawtype and hides the receive label. A null
     * withdrawtype clears nothing.
     */
    private fun cleartxt() {
        if(withdrawtype == "Cash")
        {
            amtedttxt!!.text.clear()
            sendaddressedttxt!!.text.clear()
            twofaedttxt!!.text.clear()
            recievetodd!!.setVisibility(View.GONE)
        }
        else if(withdrawtype == "Coupon")
        {
            amtedttxt!!.text.clear()
            twofaedttxt!!.text.clear()
            recievetodd!!.setVisibility(View.GONE)
        }
    }
    /**
     * This is a fragment field, not view state, so balances are fetched only on the first coin
     * list this instance receives, even if the list emits again or the view is recreated.
     */
    var isTokenAdded = false
    /**
     * Reads the saved wallet id and observes the enabled coins for it. Each emission replaces
     * coinList in place.
     */
    private fun getCoins() {
        var walletid = UtilsDefault.getSharedPreferenceInt(Constants.WALLETID)
        // Like the API observers, this one is tied to the view lifecycle.
        coinViewModel.getEnableCoins(walletid!!).observe(viewLifecycleOwner, {
            coinList.clear()
            coinList.addAll(it)
            Log.d("coinList",coinList.toString())
            // coin ends up as the last element of the emitted list. An empty list leaves coin
            // unchanged, and it starts out null.
            it.orEmpty().forEach {
                coin = it
            }
            if(!isTokenAdded){
                isTokenAdded = true
                getBalance()
            }
        })

    }
    var coin: Coin? = null
    /**
     * Starts one asynchronous balance query per STRATA or TODD coin, then pushes a copy of the
     * list at the last index. Example: [TODD, STRATA] starts both queries, then sends a two-item
     * copy. An empty list sends nothing.
     */
    private fun getBalance() {
        for ((i, coin) in coinList.withIndex()) {
            if (coin.coinSymbol == Constants.STRATA || coin.coinSymbol == Constants.Strata) {
                getstratabalance(coin.coinAddress)
            } else if (coin.coinSymbol == Constants.TODD) {
                getBalanceTODD(coin)
            }
            // On the last index, a snapshot of the list is pushed. The STRATA balance callback
            // writes its own row after setting its balance.
            if(i==coinList.size-1){
                coinViewModel.updateMultiCoin(ArrayList<Coin>(multiList))

            }
        }
    }

    /**
     * Asks the RPC node at Constants.RPCURL for the address's native balance in wei. Example:
     * "1500000000000000000" converts to 1.5 ether, which is formatted and stored on every STRATA
     * or Strata row.
     */
    private fun getstratabalance(address: String) {
        Web3SampleCoinTransfer().getBalance(
            Constants.RPCURL, address,
            object : Web3SampleCoinTransfer.getCoinBalance {
                override fun passBalance(data: String) {
                    val ether =
                        Convert.fromWei(data, Convert.Unit.ETHER)
                    val finalBalance = ether.toString()
                    Log.d("balance_______",finalBalance)
                    coinList.forEachIndexed { index, coin ->
                        if (coin.coinSymbol == Constants.STRATA || coin.coinSymbol == Constants.Strata){
                            coinList[index].coinBalance = UtilsDefault.formatCryptoCurrency(finalBalance);
                            // Only this row is written: a whole-list write could carry another coin's
                            // balance from before its own update.
                            coinViewModel.updateCoin(coinList[index])
                        }
                    }
                }
            })
    }
    /**
     * Whole-number balance used only to gate the withdraw button. Example: 0.4 rounds to 0 and
     * keeps the button blocked, while 0.6 rounds to 1.
     */
    var toddBalance = 0
    /**
     * Queries the token balance held at Constants.WITHDRAW_CONTRACT_ADDRESS for the given coin
     * through Contracttranfer. The callback converts the result from wei to a whole number.
     */
    fun getBalanceTODD(coin: Coin)
    {
        var contrct = Contracttranfer()
       contrct.TokenBalance(Constants.WITHDRAW_CONTRACT_ADDRESS, coin, object : Contracttranfer.TODDBalance
        {
            override fun onTODDBalance(result: String, err: Boolean) {
                Log.d("resultbalance:",result.toString())
                // A failed query leaves toddBalance as it was.
                if (err) return
                val ether =
                    Convert.fromWei(result, Convert.Unit.ETHER)
                val finalBalance = ether.toString()
                toddBalance = finalBalance.toDouble().roundToInt()
                Log.d("TAG", "onTODDBalance: "+finalBalance+"  ,  "+UtilsDefault.formatCryptoCurrency(finalBalance))
                // This is the pool's balance, not the user's: it is kept out of the user's TODD coin.
            }
        })
    }
}
