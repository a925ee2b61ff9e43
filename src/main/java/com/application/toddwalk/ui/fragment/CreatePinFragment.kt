/*
 * Runs a two-step passcode setup that creates a new wallet from the mnemonic stored in shared
 * preferences. The continue button moves the field pinset from "0" (first entry) to "1" (confirm)
 * to "2" (done); a matching confirmation inserts a Wallet and raises coinAdded. The observer
 * registered in initviews watches viewModel.tasks, takes the wallet with the highest id and passes
 * that id to insertCoins. insertCoins stores the coins, derived key and passcode, then opens a
 * success dialog that navigates to WalletPageFragment. The observer must be registered before the
 * wallet is inserted, which onViewCreated ensures by calling initviews before setOnclick.
 */
package com.application.toddwalk.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.application.toddwalk.R
import com.application.toddwalk.data.entity.Wallet
import com.application.toddwalk.databinding.FragmentCreatePinBinding
import com.application.toddwalk.helper.CoinManage
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.Conversion
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.CoinViewModel
import com.application.toddwalk.viewmodel.WalletViewModel
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import org.koin.androidx.viewmodel.ext.android.viewModel
import wallet.core.jni.CoinType

class CreatePinFragment : BaseFragment(R.layout.fragment_create_pin) {
    private val binding by viewBinding(FragmentCreatePinBinding::bind)
    var mnenomicphrase: String? = null
    /**
     * Entry stage as a string: "0" means the first entry, "1" means confirmation, and "2" means
     * finished; at "2" the continue button matches no branch and does nothing.
     */
    var pinset: String = "0"
    var passcode: String = ""
    val viewModel: WalletViewModel by viewModel()
    val coinViewModel: CoinViewModel by viewModel()
    /**
     * Set by the observer to the id of the newly inserted wallet.
     */
    var walletId = 0
    /**
     * Number of wallets in the latest list emitted by tasks; it is used to number the next wallet
     * name.
     */
    var walletSize = 0
    /**
     * Set after the insert so that the next tasks emission runs insertCoins once.
     */
    var coinAdded = false
    var addkeyaddress = ""
    var addkey = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FLAG_SECURE applies to the whole activity window, which keeps the passcode screen out of
        // screenshots and non-secure displays.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        initviews()
        setOnclick()
        setView()
    }

    private fun setView() {
        // Throws ClassCastException if the host activity is not MainActivity; the header, bottom
        // bar and home layout live in the activity, not in this fragment's layout.
        val mainActivity = activity as MainActivity
        val headerLay = mainActivity.findViewById<View>(R.id.header_lay)
        val bottomNavbar =
            mainActivity.findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.bottomNavigationView)
        val homepagelay =
            mainActivity.findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.homepagelay)
        bottomNavbar.visibility = View.GONE
        homepagelay.visibility = View.GONE
        headerLay.findViewById<ImageView>(R.id.backbtn).visibility = View.VISIBLE

    }

    private fun setOnclick() {
        var mainActivity = activity as MainActivity
        mainActivity.findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn)
            .setOnClickListener {
                // The back arrow replaces this screen with WalletFragment through the activity's
                // fragmentHelper; nothing is saved.
                mainActivity.fragmentHelper?.push(WalletFragment())
            }
        binding.continuebtn.setOnClickListener {
            if (pinset == "0") {
                // Input is trimmed before checks, so " 123456 " passes as 123456, while "12345"
                // fails the exact six-character length test.
                var passpin = binding.edtpincode.text.toString().trim()
                if (TextUtils.isEmpty(passpin)) {
                    toast("Enter your passcode", "warning")
                } else if (passpin.length != 6) {
                    toast("Enter Valid Passcode", "warning")
                } else {

                    pinset = "1"
                    // The first entry is kept in memory only; it is written to preferences in
                    // insertCoins once the wallet exists.
                    passcode = passpin
                    binding.titletxt.text = "Re-enter Passcode"
                    binding.edtpincode.text?.clear()
                    binding.continuebtn.text = "Continue"
                }
            } else if (pinset == "1") {
                var passpin = binding.edtpincode.text.toString().trim()
                if (TextUtils.isEmpty(passpin)) {
                    toast("Enter your passcode", "warning")
                } else if (passpin.length != 6) {
                    toast("Enter Valid Reenter Passcode", "warning")
                } else if (passpin != passcode) {
                    toast(
                        "Old passcode and confirm passcode must be same",
                        "warning"
                    )
                } else {
                    binding.edtpincode.text?.clear()
                    pinset = "2"
                    binding.titletxt.text = "Re-enter Passcode"
                    binding.continuebtn.text = "Create"
                    // With walletSize 2, taken from the last list emission, the name is "Wallet
                    // 3".
                    val walletnme = "Wallet " + (walletSize + 1)
                    // Throws if no mnemonic was stored under MNEUMONICKEY when initviews ran.
                    val wallet = Wallet(walletnme, "Multi", mnenomicphrase!!)
                    viewModel.insert(
                        wallet
                    )
                    UtilsDefault.updateSharedPreferenceInt(Constants.CODE_VERIFY, 1)
                    // Stores the wallet name under WALLETID; the observer later writes the numeric
                    // id under the same key as an Int.
                    UtilsDefault.updateSharedPreferenceString(Constants.WALLETID, walletnme)
                    // Raised after insert so that the list update caused by the insert triggers
                    // insertCoins in the observer.
                    coinAdded = true
                }
            }
        }
    }

    private fun initviews() {
        pinset = "0"
        binding.edtpincode.text?.clear()
        binding.titletxt.text = "Create Passcode"
        mnenomicphrase = UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICKEY)
        // The observer is tied to the activity's lifecycle rather than the fragment view's, so it
        // stays registered as long as the activity is alive.
        viewModel.tasks.observe(requireActivity(), Observer {
            walletSize = it.size
            if (coinAdded) {
                // Cleared first so later emissions of the list do not insert coins again for the
                // same wallet.
                coinAdded = false
                // The wallet just inserted has the greatest id; the list is sorted by name.
                val res: Wallet? = it.maxByOrNull { w -> w.walletID }
                walletId = res!!.walletID
                UtilsDefault.updateSharedPreferenceInt(Constants.WALLETID, walletId)
                insertCoins(res!!.walletID)
            }
        })
    }

    private fun insertCoins(walletID: Int) {
        showProgress()
        // mnemonic is null only when mnenomicphrase is null, and the !! on the next call then
        // throws.
        var mnemonic = mnenomicphrase?.let { Conversion.mnemonicToaddKey(it) }
        // Builds coin entries for SMARTCHAIN tied to the new wallet id, using both the converted
        // value and the raw phrase, with wallet kind "Multi" as used for the Wallet.
        var coins = CoinManage().addCoins(
            CoinType.SMARTCHAIN,
            walletID,
            mnemonic!!,
            mnenomicphrase!!,
            "",
            "Multi"
        )
        coinViewModel.insertMultiCoin(
            coins
        )
        // Both derived strings are taken from the converted value, not from the raw phrase, and a
        // null result from either conversion throws at its !!.
        addkey = Conversion.privateToAddress(mnemonic)!!
        addkeyaddress = Conversion.mnemonicToAddress(mnemonic)!!

        if (addkey != null) {
            dismissProgress()
            UtilsDefault.updateSharedPreferenceString(
                Constants.MNEUMONICADDRESS,
                addkey
            )
            // The passcode reaches preferences only here, after the coins are inserted and the key
            // derived.
            UtilsDefault.updateSharedPreferenceString(Constants.PASSCODE, passcode)
            showsuccessalert()
        }

        Log.d("add_key", addkey.toString())
        Log.d("addkeyaddress", addkeyaddress.toString())
    }

    /**
     * Opens a success dialog over the fragment; both buttons perform the same navigation and
     * dismissal.
     */
    fun showsuccessalert() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Non-cancelable, so back and outside taps do not close it; only closeAlertbtn and
        // confirmbtn do.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_success)
        val closeBtn = dialog.findViewById(R.id.closeAlertbtn) as ImageView
        val gifView = dialog.findViewById(R.id.gifview) as ImageView
        val yesBtn = dialog.findViewById(R.id.confirmbtn) as TextView
        val title = dialog.findViewById(R.id.successtitle) as TextView
        val description = dialog.findViewById(R.id.successsubdescription) as TextView
        val description1 = dialog.findViewById(R.id.successdescription) as TextView
        description.visibility = View.GONE
        title.text = "Congratulations!"
        description1.text = "Wallet Create Successfully"
        Glide.with(this).load(R.raw.success).into(gifView);
        dialog.setCancelable(false)
        closeBtn.setOnClickListener {
            var mainActivity = activity as MainActivity
            mainActivity.fragmentHelper?.push(WalletPageFragment())
            // Reads the stored address saved in insertCoins, using an empty string when the key is
            // absent.
            var mnemonicAddress =
                if (UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICADDRESS) != null)
                    UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICADDRESS)!!
                else ""
            if (mnemonicAddress != null) {
                // Shows the backup phrase entry in the navigation drawer for the new wallet.
                mainActivity.findViewById<NavigationView>(R.id.navigationview)
                    .findViewById<RelativeLayout>(R.id.backupphraselay).visibility = View.VISIBLE
            } else {
                mainActivity.findViewById<NavigationView>(R.id.navigationview)
                    .findViewById<RelativeLayout>(R.id.backupphraselay).visibility = View.GONE
            }
            dialog.dismiss()
        }
        yesBtn.setOnClickListener {
            var mainActivity = activity as MainActivity
            mainActivity.fragmentHelper?.push(WalletPageFragment())
            var mnemonicAddress =
                if (UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICADDRESS) != null)
                    UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICADDRESS)!!
                else ""
            if (mnemonicAddress != null) {
                mainActivity.findViewById<NavigationView>(R.id.navigationview)
                    .findViewById<RelativeLayout>(R.id.backupphraselay).visibility = View.VISIBLE
            } else {
                mainActivity.findViewById<NavigationView>(R.id.navigationview)
                    .findViewById<RelativeLayout>(R.id.backupphraselay).visibility = View.GONE
            }
            dialog.dismiss()
        }
        // Clears the window's default background so only the dialog layout's own drawing is
        // visible.
        dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
        dialog.show()
    }
}
