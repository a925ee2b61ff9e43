/*
 * Shows the stored mnemonic phrase as separate words in a centred, wrapping Flexbox grid and lets
 * the user copy the whole phrase. onViewCreated first marks the window secure. It then hides the
 * host activity's bottom navigation and home layout, loads the phrase from shared preferences into
 * the adapter, and wires the back and copy buttons. The phrase string is state shared by the word
 * list and the copy action.
 */
package com.application.toddwalk.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentBackupPhraseBinding
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.adapter.ViewPhraseAdapter
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class BackupPhraseFragment : BaseFragment(R.layout.fragment_backup_phrase) {

    private val binding by viewBinding { FragmentBackupPhraseBinding.bind(it) }
    var neumonicphase: String?=null
    private var viewphraseAdapter: ViewPhraseAdapter? = null
    var list = ArrayList<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays
        // while the phrase is on screen.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setView()
        initviews()
        setOnClick()
    }

    private fun initviews() {
        // neumonicphase stays null unless a phrase is stored, and the split below uses !!, so a
        // stored phrase must exist before this runs.
        if (UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICKEY) != null) {
            neumonicphase = UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICKEY)
        }

        list.run {
            clear()
            // Splitting on single spaces gives one entry per word, so "alpha beta gamma" becomes
            // three items; clearing first keeps a repeated call from duplicating words.
            addAll(
                neumonicphase!!.split(" ").map { it.trim() },
            )
        }
        //create flex layout
        val layout = FlexboxLayoutManager(activity).apply {
            justifyContent = JustifyContent.CENTER
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        binding.showsecretphrase.layoutManager =
            layout
        viewphraseAdapter =
            ViewPhraseAdapter(
                requireActivity(),
                list
            )
        binding.showsecretphrase.adapter =
            viewphraseAdapter
    }



    private fun setView() {
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.bottomNavigationView)
            .setVisibility(View.GONE)
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.homepagelay)
            .setVisibility(View.GONE)

        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn)
            .setVisibility(View.VISIBLE)


    }
    /**
     * The back listener is set on the activity's shared header button, so it replaces any listener
     * another fragment set there earlier. Tapping it pushes HomeFragment and shows the bottom view
     * again at index 3.
     */
    private fun setOnClick() {


        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn)
            .setOnClickListener {
                (activity as MainActivity).fragmentHelper?.push(HomeFragment())
                (activity as MainActivity).binding.homelay.bottomview.show(3,true)
            }
        binding.copybtn.setOnClickListener {
            // Copies the full phrase string as stored, not the split word list.
            UtilsDefault.copyToClipboard(requireContext(), neumonicphase!!)
            toast("Your Phrase Copied","ok")
        }

    }
}
