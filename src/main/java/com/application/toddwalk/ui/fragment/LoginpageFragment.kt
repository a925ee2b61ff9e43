/*
 * Runs the login screen: email-and-password login, Google sign-in and a two-factor code dialog.
 * Every successful path saves the returned login_id under Constants.JWT_TOKEN, marks the user
 * logged in and starts MainActivity. onViewCreated first loads the stored FCM device token and
 * builds the Google client in initViews, then wires the buttons in SetOnClick; each action button
 * shows a network warning while device_token is null. Each API call is observed from ApiViewModel,
 * and its LOADING, SUCCESS and ERROR states show or dismiss progress and toast the server message.
 * A login answer with tfa set to "enable" opens showtfaalert, whose dialog and EditText fields
 * VerifyTfaApi later uses.
 */
package com.application.toddwalk.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentLoginpageBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.LoginBaseActivity
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Suppress("DEPRECATION")
class LoginpageFragment: BaseFragment(R.layout.fragment_loginpage){


    /**
     * Request code passed to startActivityForResult for the Google sign-in intent and matched
     * again in onActivityResult.
     */
    private val SIGN_IN = 1
    /**
     * Password visibility flag read by the toggle listener; it starts false, so the first tap
     * reveals the password.
     */
    private var pwdstate: Boolean = false
    /**
     * Email taken from the Google account result; set only in onActivityResult.
     */
    var gEmail: String? = null
    /**
     * Built in initViews; the Google button dereferences it with !!, so initViews must have run
     * before any click.
     */
    var mGoogleSignInClient: GoogleSignInClient? = null

    private val binding: FragmentLoginpageBinding by viewBinding(FragmentLoginpageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before SetOnClick so the token and Google client are set before any
        // listener can fire.
        initViews()
        SetOnClick()
        (activity as LoginBaseActivity).binding.headerlay.backbtn.visibility = View.GONE
    }

    /**
     * Resolved through Koin on first access, so the ViewModel is only obtained once a login call
     * is first made.
     */
    val apiViewModel : ApiViewModel by lazy {
        getViewModel<ApiViewModel>()
    }

    private fun SetOnClick() {
        binding.loginbtn.setOnClickListener {

            var email = binding.mailEdttxt.text.toString().trim()
            var pwd = binding.pwdEdttxt.text.toString().trim()
            // A null token stops the login and shows the network warning instead.
            if(device_token != null) {

                    // Checks run in order and only the first failing one is reported; an empty
                    // email with an empty password shows just "Enter Mail".
                    if (TextUtils.isEmpty(email)) {
                        toast("Enter Mail", "warning")
                    } else if (!UtilsDefault.isEmailValid(email)) {
                        toast("Enter Valid Mail", "warning")
                    } else if (TextUtils.isEmpty(pwd)) {
                        toast("Enter Password", "warning")
                    } else if (!UtilsDefault.ispasswordValid(pwd)) {
                        toast("Enter Valid Password", "warning")

                    } else {
                        val params = InputParams()
                        params.apply {
                            this.email = email
                            this.password = pwd
                            // The fragment label is needed because inside apply the bare name
                            // would refer to InputParams' own device_token.
                            this.device_token = this@LoginpageFragment.device_token
                        }
                        LoginApi(params)
                    }

            }else{
                toast("Kindly Check Your Network","warning")
            }
        }

        // Pushes RegisterPageFragment through the host's fragmentHelper; nothing is pushed if that
        // helper is null.
        binding.Emailbtn.setOnClickListener {
            if(device_token != null) {
            (activity as LoginBaseActivity).fragmentHelper?.push(RegisterPageFragment())
        }else{
                toast("Kindly Check Your Network","warning")
            }
        }

        binding.googlelogin.setOnClickListener{
            if(device_token != null) {
            // The chosen account comes back in onActivityResult under request code SIGN_IN.
            val signInIntent = mGoogleSignInClient!!.signInIntent
            startActivityForResult(signInIntent, SIGN_IN)
        }else{
                toast("Kindly Check Your Network","warning")
            }
        }

        binding.forgotpwdbtn.setOnClickListener{
            if(device_token != null) {
            (activity as LoginBaseActivity).fragmentHelper?.push(ForgotpwdFragment())
        }else{
                toast("Kindly Check Your Network","warning")
            }
        }


        // Toggles between masked and plain password text
        binding.visiblepwdicx.setOnClickListener {

            // The branch picks the mode from the current flag, but the assignments inside it are
            // overwritten by the flip below. So the flag simply alternates: false shows plain text
            // and becomes true, and true masks again and becomes false.
            if (pwdstate ) {
                pwdstate = true
                binding.visiblepwdicx.isSelected = false
                binding.pwdEdttxt.transformationMethod = PasswordTransformationMethod.getInstance()
            }else{
                binding.visiblepwdicx.isSelected = true
                binding.pwdEdttxt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                pwdstate =  false
            }
            // Logs the value before the final flip.
            Log.d("pwdstate", pwdstate.toString())

            pwdstate = !pwdstate

        }
    }

    /**
     * FCM token loaded in initViews; the click handlers treat null as no network.
     */
    var device_token: String? = null

    private fun initViews() {
           // The !! throws if no value is stored under Constants.FCM_KEY.
           device_token = UtilsDefault.getSharedPreferenceValuefcm(Constants.FCM_KEY)!!

            // Requesting email makes account.email available in onActivityResult.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
            mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)

    }

    /**
     * Observed with viewLifecycleOwner, so callbacks stop once the fragment's view is destroyed.
     */
    private fun LoginApi(inputParams: InputParams) {
        apiViewModel.LoginAPi(inputParams).observe(viewLifecycleOwner, Observer {
            when (it.status) {

                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    dismissProgress()
                    // data is dereferenced with !!, so a SUCCESS must carry data; a false status
                    // is a server rejection shown as a failed toast.
                    if (it.data!!.status) {
                        toast(it.data.message,"ok")
                        // Two-factor auth enabled: ask for the code before logging in
                        if (it.data.tfa == "enable"){

                            // The _id from the response is kept in the dialog's submit handler and
                            // sent back with the code.
                            showtfaalert(it.data._id)

                        }else {

                            // Without two-factor, login_id is stored directly as the JWT token
                            // before the main screen opens.
                            val Token = it.data.login_id
                            UtilsDefault.updateSharedPreferenceString(Constants.JWT_TOKEN, Token)
                            val dIntent = Intent()
                            UtilsDefault.setLoggedIn(requireContext(), true)
                            dIntent.setClass(requireContext(), MainActivity::class.java)
                            startActivity(dIntent)
                        }
                    }else{
                        toast(it.data.message, "failed")

                    }

                }

                // message is dereferenced with !!, so an ERROR must carry a message.
                Status.ERROR -> {
                    dismissProgress()
                    toast(it.message!!, "failed")
                }

            }
        })
    }

    /**
     * Both are set by showtfaalert and read with !! by cleartext and VerifyTfaApi, so the dialog
     * must be shown before either runs.
     */
    var tfa_edttxt: EditText? = null
    var dialog: Dialog? = null

    /**
     * Sends the _id and code collected by the dialog; on success it finishes login the same way a
     * login without two-factor does.
     */
    private fun VerifyTfaApi(inputParams: InputParams) {
        apiViewModel.VerifytfaApi(inputParams).observe(viewLifecycleOwner, Observer {
            when (it.status) {

                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    dismissProgress()
                    if (it.data!!.status) {
                        toast(it.data.message, "ok")
                        val Token = it.data.login_id

                        // Only reached from the dialog's submit button, so dialog is set here; it
                        // is closed before MainActivity starts.
                        dialog!!.dismiss()
                            UtilsDefault.updateSharedPreferenceString(Constants.JWT_TOKEN,Token)
                            val dIntent = Intent()
                           UtilsDefault.setLoggedIn(requireContext(), true)
                            dIntent.setClass(requireContext(), MainActivity::class.java)
                            startActivity(dIntent)
                            cleartext()

                    } else {
                        // A rejected code clears the field so it can be retyped while the dialog
                        // stays open.
                        cleartext()
                        toast(it.data.message, "failed")
                    }
                }

                Status.ERROR -> {
                    dismissProgress()
                    toast(it.message!!, "failed")
                }

            }
        })

    }

    private fun cleartext() {
        tfa_edttxt!!.text.clear()
    }

    /**
     * Same state handling as LoginApi but without the two-factor branch: success stores login_id
     * and opens MainActivity.
     */
    private fun GoogleLoginApi(inputParams: InputParams) {
        apiViewModel.googleLoginApi(inputParams).observe(viewLifecycleOwner, Observer {
            when (it.status) {

                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    dismissProgress()
                    if (it.data!!.status) {
                        toast(it.data.message, "ok")
                        val Token = it.data.login_id
                        UtilsDefault.updateSharedPreferenceString(Constants.JWT_TOKEN,Token)
                        val dIntent = Intent()
                       UtilsDefault.setLoggedIn(requireContext(), true)
                        dIntent.setClass(requireContext(), MainActivity::class.java)
                        startActivity(dIntent)
                    } else {
                        toast(it.data.message, "failed")
                    }
                }

                Status.ERROR -> {
                    dismissProgress()
                    toast(it.message!!, "failed")
                }

            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes get only the super call.
        if(requestCode == SIGN_IN){
            Log.d("requestCode", "" + requestCode)
            Log.d("data", "" + data)

            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {

                // getResult throws ApiException when sign-in failed, which the catch below logs
                // without calling the server.
                val account: GoogleSignInAccount? = task.getResult(ApiException::class.java)
                 gEmail = account!!.email
                Log.d("gEmail_______--","" + gEmail)
                val params = InputParams()
                params.email_address = gEmail
                // The backend call is tagged "google" and carries the Google email and device
                // token but no password.
                params.type = "google"
                params.device_token = device_token
                GoogleLoginApi(params)
                }catch (exception: ApiException) {
                    exception.printStackTrace()
                    Log.d("TAG", "Google SiginIN_Exp :" + exception.localizedMessage)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }


    override fun onResume() {
        super.onResume()
        // Reports 0 to LoginBaseActivity each time this page resumes, including on return from the
        // register or forgot-password pages.
        LoginBaseActivity.setLoginpage(0)
    }


    /**
     * Builds a non-cancelable dialog from R.layout.dialog_tfa; the close image dismisses it
     * without logging in, and pressing login again reopens it.
     */
    fun showtfaalert(_getid :String){
        dialog = getContext()?.let { Dialog(it) }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.dialog_tfa)
        val closeAlertImage = dialog!!.findViewById<View>(R.id.closeAlertbtn) as ImageView
        tfa_edttxt = dialog!!.findViewById<View>(R.id.tfa_edttxt) as EditText
        val submitView = dialog!!.findViewById<View>(R.id.submitbtn) as TextView
        dialog!!.setCancelable(false)
        closeAlertImage.setOnClickListener { dialog!!.dismiss() }

        // An empty code or one longer than six characters is rejected; "12" and "123456" are sent,
        // "1234567" is not.
        submitView.setOnClickListener {
            val tfa = tfa_edttxt!!.text.toString().trim()

            if (TextUtils.isEmpty(tfa)) {
                toast("Enter Tfa", "warning")
            }
            else if (tfa.length > 6){
                toast("Enter TFA valid length", "warning")
            }
            else{
                val params = InputParams()
                params._id = _getid
                params.tfa_code = tfa
                VerifyTfaApi(params)
            }
        }
        val window: Window = dialog!!.window!!

        // Clears the window's default background so only the layout's own views are drawn.
        window.decorView.setBackgroundResource(android.R.color.transparent)
        dialog!!.show()

    }
    }
