/*
 * Creates a new twelve-word BIP39 recovery phrase or imports one the user types or pastes,
 * depending on the "wallettype" argument. onViewCreated marks the window secure, adjusts the host
 * activity's shared layout, sets up the create or import layout, then wires the click handlers. In
 * create mode the phrase is generated locally and a notification text is fetched through the
 * ApiViewModel's CMS call, with its first entry shown as HTML. Both paths save the phrase to
 * shared preferences under the mnemonic key before pushing CreatePinFragment.
 */
package com.application.toddwalk.ui.fragment

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentCreatewalletBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.view.CustomTextViewBold
import com.application.toddwalk.viewmodel.ApiViewModel
import com.etebarian.meowbottomnavigation.MeowBottomNavigation
import io.github.novacrypto.bip39.MnemonicGenerator
import io.github.novacrypto.bip39.MnemonicValidator
import io.github.novacrypto.bip39.Words
import io.github.novacrypto.bip39.wordlists.English
import java.security.SecureRandom
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The constructor value is put into the arguments bundle in init and read back through
 * wallettypevalue instead of being kept in a field.
 */
class CreatewalletFragment(wallettype: String = "") : BaseFragment(R.layout.fragment_createwallet) {
    private val binding: FragmentCreatewalletBinding by viewBinding(FragmentCreatewalletBinding::bind)
    val apiViewModel: ApiViewModel by lazy { getViewModel<ApiViewModel>() }
    /**
     * Filled by initviews in create mode, or by the import click after validation; the create
     * button's !! relies on initviews having run first.
     */
    var mnemonic: String? = null
    /**
     * Returns an empty string when the key is absent, so neither branch in initviews matches and
     * both layouts keep their XML visibility.
     */
    val wallettypevalue: String get() = requireArguments().getString("wallettype", "")

    init {
        arguments = bundleOf("wallettype" to wallettype)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window while the recovery
        // phrase can be on screen.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setView()
        initviews()
        SetOnClick()

    }

    private fun initviews() {
        if (wallettypevalue != null) {
            if (wallettypevalue == "create") {

                binding.wallettype.setText("Notification of Wallet creation")
                binding.createwalletlay.visibility = View.VISIBLE
                binding.root.findViewById<LinearLayout>(R.id.importwalletlay).visibility = View.GONE

                // TWELVE gives 16 bytes (128 bits) of entropy, which BIP39 maps to 12 words
                // including the checksum.
                mnemonic = generateNewMnemonic(Words.TWELVE)

                // The title picks which CMS entry supplies the notification text for
                // createwallettxt.
                val inputParams = InputParams()
                inputParams.title = "Notification"
                Createwalletcontent(inputParams)
            } else if (wallettypevalue == "import") {
                binding.root.findViewById<CustomTextViewBold>(R.id.wallettype)
                    .setText("Import Wallet")
                binding.createwalletlay.visibility = View.GONE
                binding.importwalletlay.visibility = View.VISIBLE


            }
        }
    }

    private fun SetOnClick() {

        binding.createwalletbtn.setOnClickListener {

            val isCheck = binding.root.findViewById<CheckBox>(R.id.checkbox).isChecked
            // The phrase is only saved once the terms checkbox is ticked.
            if (isCheck) {

                UtilsDefault.updateSharedPreferenceString(Constants.MNEUMONICKEY, mnemonic!!)

                (activity as MainActivity).fragmentHelper?.push(CreatePinFragment())

            } else {
                toast("Accept Terms and Condition", "warning")
            }


        }

        binding.pastebtn.setOnClickListener {

            // Pasting only fills the field; the phrase is checked when import is tapped.
            val str = UtilsDefault.pastefromClipboard(requireActivity())
            binding.edtphrasetxt.setText(str)
        }

        binding.importbtn.setOnClickListener {
            val phrase = binding.root.findViewById<AppCompatEditText>(R.id.edtphrasetxt)
            // trim drops only outer whitespace; the spacing between words is passed unchanged to
            // the validator.
            val phrasevalue = phrase.text.toString().trim()

            if (TextUtils.isEmpty(phrasevalue)) {
                toast("Enter Phrase", "warning")
                return@setOnClickListener
            }

            // Rejects phrases with unknown words, a wrong word count or a bad checksum.
            if (!validMnemonic(phrasevalue)) {
                toast("Invalid Phrase", "warning")
                return@setOnClickListener
            }

            mnemonic = phrasevalue
            // Only the import path stores WALLETTYPE; the create path saves the mnemonic alone.
            UtilsDefault.updateSharedPreferenceString(Constants.WALLETTYPE, wallettypevalue)
            UtilsDefault.updateSharedPreferenceString(Constants.MNEUMONICKEY, mnemonic!!)
            (activity as MainActivity).fragmentHelper?.push(CreatePinFragment())
        }

        (activity as MainActivity).findViewById<View>(R.id.header_lay).apply {
            findViewById<ImageView>(
                R.id.backbtn
            ).setOnClickListener {

                // A null token removes every pending callback and message on HomeFragment's shared
                // handlers before leaving this screen.
                HomeFragment.handler.removeCallbacksAndMessages(null)
                HomeFragment.runhandler.removeCallbacksAndMessages(null)

                (activity as MainActivity).fragmentHelper?.push(WalletIcreateimportFragment())

                (activity as MainActivity).findViewById<View>(R.id.homelay).apply {
                    // Shows the bottom navigation with the item of id 2 selected, animated.
                    findViewById<MeowBottomNavigation>(R.id.bottomview).show(2, true)
                }
            }
        }

    }


    /**
     * The entropy size comes from the word count, and the callback receives each word and
     * separator in order, so appending them all gives the space-separated phrase.
     */
    private fun generateNewMnemonic(wordCount: Words): String {
        val builder = StringBuilder()
        val entropy = ByteArray(wordCount.byteLength())
        SecureRandom().nextBytes(entropy)
        MnemonicGenerator(English.INSTANCE).createMnemonic(entropy) { str ->
            builder.append(
                str
            )
        }
        return builder.toString()
    }


    // validate() throws when the phrase is not a valid mnemonic
    private fun validMnemonic(text: String): Boolean {
        // Any exception from validate, whatever its cause, is turned into false.
        return try {
            MnemonicValidator
                .ofWordList(English.INSTANCE)
                .validate(text)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun Createwalletcontent(inputParams: InputParams) {
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
        apiViewModel.CMSAPi(inputParams).observe(
            viewLifecycleOwner, Observer {

                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }

                    Status.SUCCESS -> {

                        dismissProgress()

                        // An empty list leaves the layout's text unchanged; only the first entry
                        // is used.
                        if (!it.data!!.data.isEmpty()) {

                            val data = it.data!!.data

                            binding.createwallettxt.setText(
                                Html.fromHtml(
                                    (data.get(0).content_description)
                                )
                            )

                        }
                    }

                    Status.ERROR -> {
                        dismissProgress()

                        // Assumes an ERROR result always carries a message.
                        toast(it.message!!, "failed")
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so MainActivity's static backclick reflects this screen.
        MainActivity.backclick = 6

    }


    /**
     * Shows the bottom bar, hides the home page content and shows the header back button, whose
     * listener SetOnClick sets.
     */
    private fun setView() {

        (activity as MainActivity).findViewById<View>(R.id.homelay).apply {
            findViewById<LinearLayout>(
                R.id.bottomNavigationView
            ).visibility = View.VISIBLE
        }

        (activity as MainActivity).findViewById<View>(R.id.homelay).apply {
            findViewById<LinearLayout>(
                R.id.homepagelay
            ).visibility = View.GONE
        }

        (activity as MainActivity).findViewById<View>(R.id.header_lay).apply {
            findViewById<ImageView>(
                R.id.backbtn
            ).visibility = View.VISIBLE
        }
    }


}
