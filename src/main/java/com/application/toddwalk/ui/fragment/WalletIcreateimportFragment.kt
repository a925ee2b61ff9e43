/*
 * Offers a choice between creating and importing a wallet, and adjusts the host activity's shared
 * layout while shown. After the view is created, it wires both buttons and then shows the bottom
 * navigation, hides the home page layout and hides the header back button. A tap highlights the
 * tapped button, then pushes CreatewalletFragment with the mode string "create" or "import"
 * through MainActivity's fragmentHelper. The host must be MainActivity, since every activity
 * access casts to it.
 */
package com.application.toddwalk.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentWalletIcreateimportBinding
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.utils.viewBinding

class   WalletIcreateimportFragment : BaseFragment(R.layout.fragment_wallet_icreateimport){
    /**
     * The binding is bound to this fragment's view, so it is only usable between view creation and
     * view destruction.
     */
    private val binding:  FragmentWalletIcreateimportBinding by viewBinding (FragmentWalletIcreateimportBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setOnClick()
        setView()
    }

    private fun setOnClick(){
        binding.createwalletbtn.setOnClickListener {
            // Index 0 matches createwalletbtn in bottomnav, so this call highlights the create
            // button and clears the import button.
            SelectedTab(0)
            (activity as MainActivity).fragmentHelper?.push(CreatewalletFragment("create"))
        }
        binding.importwalletbtn.setOnClickListener {
            SelectedTab(1)
            (activity as MainActivity).fragmentHelper?.push(CreatewalletFragment("import"))
        }
    }
    /**
     * These lookups go through the activity's own layout, not this fragment's view.
     */
    private fun setView(){
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.bottomNavigationView).visibility= View.VISIBLE
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.homepagelay).visibility= View.GONE
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).visibility= View.INVISIBLE
    }
    /**
     * For position 0 or 1 exactly one button ends highlighted; other values leave both transparent.
     */
    fun SelectedTab(position: Int) {
        bottomnav(binding.createwalletbtn,position,0)
        bottomnav(binding.importwalletbtn,position,1)
    }
    /**
     * Highlights the button only when the selected index equals its position (0 or 1); any
     * other pair clears it to transparent. Returns true when highlighted.
     */
    fun bottomnav(textview: TextView, selected: Int, position:Int): Boolean {
        // Example: SelectedTab(1) calls this with (1,0) for the create button, which falls to the
        // else branch and turns transparent, and with (1,1) for the import button, which gets
        // borderblue.
        if(selected==0 && position==0){
            textview.background=requireActivity().getDrawable(R.drawable.borderblue)
            return true
        }else if(selected==1 && position==1){
            textview.background=requireActivity().getDrawable(R.drawable.borderblue)
            return true
        }
        else {
            textview.setBackgroundColor(requireActivity().getColor(android.R.color.transparent))
            return false
        }
    }
    override fun onResume() {
        super.onResume()
        // Sets the flag on every resume, including a return from a pushed fragment.
        MainActivity.backclick = 1
    }
    private fun initViews() {

    }
}
