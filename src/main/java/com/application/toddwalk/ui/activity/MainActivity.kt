/*
 * MainActivity hosts the main screen: a header, a navigation drawer that opens from the end side,
 * and a five-item bottom bar, with the visible screen held in a container run by FragmentHelper.
 * onCreate inflates the layout, then initViews highlights the first text tab, starts the
 * user-details request, builds the bottom bar and installs a HomeFragment; SetOnClick then wires
 * the drawer rows. Almost every navigation path first clears all pending work on HomeFragment's
 * two static handlers and then pushes a new fragment instance. Back presses are routed by the
 * shared companion value backclick, which this class only reads.
 */
package com.application.toddwalk.ui.activity

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.application.toddwalk.R
import com.application.toddwalk.databinding.ActivityMainBinding
import com.application.toddwalk.helper.FragmentHelper
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.fragment.CMSPageFragment
import com.application.toddwalk.ui.fragment.ChangepwdFragment
import com.application.toddwalk.ui.fragment.DeleteAccountFragment
import com.application.toddwalk.ui.fragment.FaqFragment
import com.application.toddwalk.ui.fragment.HomeFragment
import com.application.toddwalk.ui.fragment.LeaderBoardFragment
import com.application.toddwalk.ui.fragment.ProfileFragment
import com.application.toddwalk.ui.fragment.ReferalFragment
import com.application.toddwalk.ui.fragment.SecurityFragment
import com.application.toddwalk.ui.fragment.StatisticFragment
import com.application.toddwalk.ui.fragment.TeamChallengeHisFragment
import com.application.toddwalk.ui.fragment.WalletFragment
import com.application.toddwalk.ui.fragment.WalletIcreateimportFragment
import com.application.toddwalk.ui.fragment.WalletPageFragment
import com.application.toddwalk.ui.fragment.challenge.ChallengeHistoryFragment
import com.application.toddwalk.ui.fragment.team.ConfirmPinFragment
import com.application.toddwalk.utils.ActivityViewBindingDelegate
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.viewmodel.ApiViewModel
import com.etebarian.meowbottomnavigation.MeowBottomNavigation
import com.google.android.material.navigation.NavigationView
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {
    /**
     * All view access in this class goes through this binding: the header, the drawer, the
     * navigation view and the bottom bar.
     */
    val binding by ActivityViewBindingDelegate(ActivityMainBinding::class.java)
    val apiViewModel: ApiViewModel by viewModel()

    var challengeminutes = ""
    /**
     * Stays null until the MNEUMONICADDRESS preference returns a value; once set, nothing here
     * resets it to null. It decides whether the backup-phrase row is shown and which fragment the
     * bottom-bar item with id 2 opens.
     */
    var walletaddress: String? = null
    var challengests = ""
    /**
     * Null until setUpFragments runs in initViews; every push uses a safe call, so a push made
     * before that point does nothing.
     */
    var fragmentHelper: FragmentHelper? = null

    companion object {
        /**
         * onBackPressed maps the values 1 to 6 to a screen; any other value, including the initial
         * 0, falls through to the press-twice-to-exit branch.
         */
        var backclick = 0
        /**
         * Filled from created_on in the user-details response, so it stays empty until that
         * request succeeds.
         */
        var userRegisteredDate = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // initViews runs before SetOnClick, so the bottom bar and the fragment container exist
        // before any drawer row can push a fragment.
        initViews()
        SetOnClick()

        // Logs only whether an FCM token is stored: null and empty both print "missing".
        Log.d("TAG", "FCM_TOKEN :" + if (UtilsDefault.getSharedPreferenceValuefcm(Constants.FCM_KEY).isNullOrEmpty()) "missing" else "present")
    }

    /**
     * Every drawer row follows the same steps: clear HomeFragment's handlers, close the drawer at
     * GravityCompat.END, push a fresh fragment. The two CMSPageFragment rows differ only in the
     * string they pass.
     */
    private fun SetOnClick() {


        binding.headerLay.sidemenubtn.setOnClickListener {
            binding.drawrLayout.openDrawer(GravityCompat.END)
            // Passing null to removeCallbacksAndMessages drops every pending runnable and message
            // on that handler, so HomeFragment's scheduled work stops even when the drawer is only
            // opened.
            HomeFragment.handler.removeCallbacksAndMessages(null)
            HomeFragment.runhandler.removeCallbacksAndMessages(null)

        }
        binding.navigationview.findViewById<ImageView>(R.id.closebtn).setOnClickListener {
            binding.drawrLayout.closeDrawer(GravityCompat.END)
            HomeFragment.handler.removeCallbacksAndMessages(null)
            HomeFragment.runhandler.removeCallbacksAndMessages(null)

        }

        binding.navigationview.findViewById<RelativeLayout>(R.id.leaderboardlay).setOnClickListener {
            HomeFragment.handler.removeCallbacksAndMessages(null)
            HomeFragment.runhandler.removeCallbacksAndMessages(null)
            binding.drawrLayout.closeDrawer(GravityCompat.END)
            fragmentHelper?.push(LeaderBoardFragment())
        }

        binding.navigationview.findViewById<RelativeLayout>(R.id.challengehislay).setOnClickListener {
            HomeFragment.handler.removeCallbacksAndMessages(null)
            HomeFragment.runhandler.removeCallbacksAndMessages(null)
            binding.drawrLayout.closeDrawer(GravityCompat.END)
            fragmentHelper?.push(ChallengeHistoryFragment())

        }
        binding.navigationview.findViewById<RelativeLayout>(R.id.teamchallengehislay).setOnClickListener {
            HomeFragment.handler.removeCallbacksAndMessages(null)
            HomeFragment.runhandler.removeCallbacksAndMessages(null)
            binding.drawrLayout.closeDrawer(GravityCompat.END)
            fragmentHelper?.push(TeamChallengeHisFragment())

        }


        binding.navigationview.findViewById<RelativeLayout>(R.id.backupphraselay).setOnClickListener {
            HomeFragment.handler.removeCallbacksAndMessages(null)
            HomeFragment.runhandler.removeCallbacksAndMessages(null)
            binding.drawrLayout.closeDrawer(GravityCompat.END)
            fragmentHelper?.push(ConfirmPinFragment())

        }
        binding.navigationview.findViewById<RelativeLayout>(R.id.changepwdlay).setOnClickListener {
            HomeFragment.handler.removeCallbacksAndMessages(null)
            HomeFragment.runhandler.removeCallbacksAndMessages(null)
            binding.drawrLayout.closeDrawer(GravityCompat.END)
            fragmentHelper?.push(ChangepwdFragment())

        }
        binding.navigationview.findViewById<RelativeLayout>(R.id.referallay).setOnClickListener {
            HomeFragment.handler.removeCallbacksAndMessages(null)
            HomeFragment.runhandler.removeCallbacksAndMessages(null)
            binding.drawrLayout.closeDrawer(GravityCompat.END)
            fragmentHelper?.push(ReferalFragment())
        }
        binding.navigationview.findViewById<RelativeLayout>(R.id.securitylay).setOnClickListener {
            HomeFragment.handler.removeCallbacksAndMessages(null)
            HomeFragment.runhandler.removeCallbacksAndMessages(null)
            binding.drawrLayout.closeDrawer(GravityCompat.END)
            fragmentHelper?.push(SecurityFragment("0"))
        }
        binding.navigationview.findViewById<RelativeLayout>(R.id.deleteaccountlay).setOnClickListener {
            HomeFragment.handler.removeCallbacksAndMessages(null)
            HomeFragment.runhandler.removeCallbacksAndMessages(null)
            binding.drawrLayout.closeDrawer(GravityCompat.END)
            fragmentHelper?.push(DeleteAccountFragment())

        }
        binding.navigationview.findViewById<RelativeLayout>(R.id.faqlayout).setOnClickListener {
            HomeFragment.handler.removeCallbacksAndMessages(null)
            HomeFragment.runhandler.removeCallbacksAndMessages(null)
            binding.drawrLayout.closeDrawer(GravityCompat.END)
            fragmentHelper?.push(FaqFragment())
        }


        binding.navigationview.findViewById<RelativeLayout>(R.id.termslayout).setOnClickListener {
            HomeFragment.handler.removeCallbacksAndMessages(null)
            HomeFragment.runhandler.removeCallbacksAndMessages(null)
            binding.drawrLayout.closeDrawer(GravityCompat.END)
            fragmentHelper?.push(CMSPageFragment("1"))

        }
        // Clears the handlers in the reverse order and after closing the drawer; the effect is the
        // same as in the other rows, because both handlers are cleared before the push.
        binding.navigationview.findViewById<RelativeLayout>(R.id.privacypolicylayout).setOnClickListener {
            binding.drawrLayout.closeDrawer(GravityCompat.END)
            HomeFragment.runhandler.removeCallbacksAndMessages(null)
            HomeFragment.handler.removeCallbacksAndMessages(null)
            fragmentHelper?.push(CMSPageFragment("2"))
        }
    }

    /**
     * Order matters: the show listener is set before show(3, true), but the click listener is set
     * only after it and after setUpFragments. As a result, the initial selection does not push a
     * second HomeFragment over the one setUpFragments installs.
     */
    private fun initViews() {
        SelectedTab(0)
        UserDetailsApi()
        // These ids, 1 to 5, are the same ones matched in the click listener and passed to show in
        // onBackPressed; ids 2 and 4 use the same icon.
        binding.homelay.bottomview.add(
            MeowBottomNavigation.Model(
                1,
                R.drawable.history_icon
            )
        )
        binding.homelay.bottomview.add(MeowBottomNavigation.Model(2, R.drawable.wallet_desel))
        binding.homelay.bottomview.add(MeowBottomNavigation.Model(3, R.drawable.de_home))
        binding.homelay.bottomview.add(MeowBottomNavigation.Model(4, R.drawable.wallet_desel))
        binding.homelay.bottomview.add(MeowBottomNavigation.Model(5, R.drawable.profile_dese))
        // Only logs the shown item; its branches are empty.
        binding.homelay.bottomview.setOnShowListener { item: MeowBottomNavigation.Model ->
            Log.d("item__text", item.toString())
            when (item.id) {
                1 -> {

                }
                2 -> {

                }
                3 -> {

                }
            }
        }

        // Preselects id 3, the item that the click listener maps to HomeFragment, which matches
        // the fragment set up next.
        binding.homelay.bottomview.show(3, true)
        setUpFragments()
        if (UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICADDRESS) != null) {
            walletaddress = UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICADDRESS)!!
        }
        Log.d("walletaddress", walletaddress.toString())
        // The backup-phrase row shows only when a wallet address was found in preferences.
        if (walletaddress != null) {
            binding.navigationview.findViewById<RelativeLayout>(R.id.backupphraselay).visibility = View.VISIBLE
        } else {
            binding.navigationview.findViewById<RelativeLayout>(R.id.backupphraselay).visibility = View.GONE
        }
        // Each id clears HomeFragment's handlers and then pushes a new fragment instance, so
        // tapping a tab again rebuilds its screen rather than reusing an old one.
        binding.homelay.bottomview.setOnClickMenuListener { item: MeowBottomNavigation.Model ->

            when (item.id) {
                1 -> {
                    HomeFragment.handler.removeCallbacksAndMessages(null)
                    HomeFragment.runhandler.removeCallbacksAndMessages(null)

                    fragmentHelper?.push(StatisticFragment())
                }
                2 -> {
                    // Reads the preference again at tap time, so a wallet stored after startup is
                    // picked up. A value read earlier is kept even if the preference later returns
                    // null.
                    if (UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICADDRESS) != null) {
                        walletaddress = UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICADDRESS)!!
                    }
                    if (walletaddress != null) {
                        HomeFragment.handler.removeCallbacksAndMessages(null)
                        HomeFragment.runhandler.removeCallbacksAndMessages(null)
                        fragmentHelper?.push(WalletPageFragment())
                    } else {
                        HomeFragment.handler.removeCallbacksAndMessages(null)
                        HomeFragment.runhandler.removeCallbacksAndMessages(null)
                        fragmentHelper?.push(WalletIcreateimportFragment())
                    }
                }
                3 -> {
                    Log.d("checkCallValue", "11 " + item.id)

                    HomeFragment.handler.removeCallbacksAndMessages(null)
                    HomeFragment.runhandler.removeCallbacksAndMessages(null)
                    fragmentHelper?.push(HomeFragment())
                }

                4 -> {
                    HomeFragment.handler.removeCallbacksAndMessages(null)
                    HomeFragment.runhandler.removeCallbacksAndMessages(null)
                    fragmentHelper?.push(WalletFragment())
                }
                5 -> {
                    HomeFragment.handler.removeCallbacksAndMessages(null)
                    HomeFragment.runhandler.removeCallbacksAndMessages(null)
                    fragmentHelper?.push(ProfileFragment())
                }

                else -> {}
            }


        }


        // Reselecting the current item does nothing, so it never pushes a duplicate fragment.
        binding.homelay.bottomview.setOnReselectListener { item: MeowBottomNavigation.Model -> }
        // The anonymous subclass adds nothing; both content descriptions use the same string
        // resource.
        val toggle = object : ActionBarDrawerToggle(
            this,                  /* host Activity */
            binding.drawrLayout,         /* DrawerLayout object */
            R.string.hello_blank_fragment,  /* "open drawer" description */
            R.string.hello_blank_fragment /* "close drawer" description */
        ) {}
        binding.drawrLayout.addDrawerListener(toggle)
        // Adding the toggle as a drawer listener and calling syncState keeps its indicator in step
        // with whether the drawer is open.
        toggle.syncState()
        // The listener closes the drawer and returns false, so a tapped menu item is not shown as
        // selected.
        binding.navigationview.setNavigationItemSelectedListener(mDrawerOnNavigationItemSelectedListener)


    }

    private fun setUpFragments() {
        val helper = FragmentHelper(supportFragmentManager)
        fragmentHelper = helper
        // Binds the helper to supportFragmentManager and starts the container with a HomeFragment.
        helper.setUpFrame(HomeFragment(), binding.homelay.container)
    }

    /**
     * Reuses fragments by tag. The first call with itemId "2" adds the given fragment under tag
     * "2". A later call with "2" finds that fragment and re-attaches it, and the instance passed
     * in is ignored. The current primary navigation fragment is detached first.
     */
    fun loadFragments(itemId: String, fragment: Fragment) {
        val fragmentManager: FragmentManager? = supportFragmentManager
        val ft: FragmentTransaction? = fragmentManager?.beginTransaction()
        val current: Fragment? = fragmentManager?.getPrimaryNavigationFragment()
        if (current != null) {
            ft?.detach(current)
        }
        Log.d("itemId", itemId.toString())
        val fragmentTag: String = itemId // Item ID is used as a Fragment tag here.
        var target: Fragment? = fragmentManager?.findFragmentByTag(fragmentTag)
        if (target == null) {
            target = fragment
            ft?.add(R.id.container, target, fragmentTag)
        } else {
            ft?.attach(target)
        }
        ft?.setPrimaryNavigationFragment(target)
        ft?.setReorderingAllowed(true)
        // Commits at once rather than queueing the transaction; state loss is allowed, so a call
        // made after the state is saved does not throw, but the change may not survive recreation.
        ft?.commitNowAllowingStateLoss()
    }

    /**
     * backclick selects the target: 1 goes to Home with item 3 shown, 2 to Statistic with item 1,
     * 3 to Profile with item 5, and 6 to WalletIcreateimport with item 2. Values 4 (Referal) and 5
     * (Wallet) push without changing the bottom bar. super.onBackPressed is not called on any
     * path.
     */
    override fun onBackPressed() {

        when (backclick) {
            1 -> {
                HomeFragment.handler.removeCallbacksAndMessages(null)
                HomeFragment.runhandler.removeCallbacksAndMessages(null)
                fragmentHelper?.push(HomeFragment())
                binding.homelay.bottomview.show(3, true)
            }
            2 -> {
                HomeFragment.handler.removeCallbacksAndMessages(null)
                HomeFragment.runhandler.removeCallbacksAndMessages(null)
                fragmentHelper?.push(StatisticFragment())
                binding.homelay.bottomview.show(1, true)
            }
            3 -> {
                HomeFragment.handler.removeCallbacksAndMessages(null)
                HomeFragment.runhandler.removeCallbacksAndMessages(null)
                fragmentHelper?.push(ProfileFragment())
                binding.homelay.bottomview.show(5, true)
            }
            4 -> {
                HomeFragment.handler.removeCallbacksAndMessages(null)
                HomeFragment.runhandler.removeCallbacksAndMessages(null)
                fragmentHelper?.push(ReferalFragment())


            }
            5 -> {
                HomeFragment.handler.removeCallbacksAndMessages(null)
                HomeFragment.runhandler.removeCallbacksAndMessages(null)
                fragmentHelper?.push(WalletFragment())
            }
            6 -> {
                HomeFragment.handler.removeCallbacksAndMessages(null)
                HomeFragment.runhandler.removeCallbacksAndMessages(null)

                fragmentHelper?.push(WalletIcreateimportFragment())
                binding.homelay.bottomview.show(2, true)
            }
            else -> {
                // Presses at 0 ms and 1500 ms exit. Presses at 0 ms and 2500 ms only show the
                // toast again, because the flag is reset at 2000 ms.
                if (doubleBackToExitPressedOnce) {
                    // Moves the task to the back, then finishes this activity and every activity
                    // below it in the same affinity.
                    this.moveTaskToBack(true);
                    finishAffinity();
                    return
                }

                doubleBackToExitPressedOnce = true
                toast("Click back again to Exit", "warning")

                // A Handler built with no Looper uses the calling thread's looper, here the main
                // thread, so the reset runs on the UI thread.
                Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
            }
        }
    }

    /**
     * Initialised when the activity is constructed, before onCreate, so it is false when the first
     * back press arrives.
     */
    private var doubleBackToExitPressedOnce = false


    private val mDrawerOnNavigationItemSelectedListener =
        NavigationView.OnNavigationItemSelectedListener { item ->
            binding.drawrLayout.closeDrawer(GravityCompat.END)
            false
        }


    /**
     * Styles the two text tabs inside homepagelay: basicslay is index 0 and challengelay is index
     * 1. SelectedTab(0) gives basicslay a white tint and challengelay a transparent one. Any
     * position other than 0 or 1 leaves both transparent.
     */
    fun SelectedTab(position: Int) {

        bottomnav(binding.homelay.homepagelay.findViewById<TextView>(R.id.basicslay)!!, position, 0)
        bottomnav(binding.homelay.homepagelay.findViewById<TextView>(R.id.challengelay)!!, position, 1)

    }

    /**
     * Every tab gets the same background drawable; only the tint changes. The method returns true,
     * with a white tint, only when selectedIndex equals index and both are 0 or both are 1.
     */
    fun bottomnav(textview: TextView, selectedIndex: Int, index: Int): Boolean {

        if (selectedIndex == 0 && index == 0) {
            textview.background = getDrawable(R.drawable.borderbox_bluebg)
            textview.backgroundTintList = getColorStateList(R.color.white)
            return true
        } else if (selectedIndex == 1 && index == 1) {
            textview.background = getDrawable(R.drawable.borderbox_bluebg)
            textview.backgroundTintList = getColorStateList(R.color.white)
            return true
        }
        else {
            textview.background = getDrawable(R.drawable.borderbox_bluebg)
            textview.backgroundTintList = getColorStateList(android.R.color.transparent)
            return false
        }

    }

    private fun UserDetailsApi() {
        // The stored JWT is sent as a Bearer authorization value.
        val jwt = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        // Observes with the activity as lifecycle owner, so updates arrive only while the activity
        // is active. LOADING shows the progress view; SUCCESS and ERROR dismiss it, and ERROR
        // shows nothing else.
        apiViewModel.userdetailsAPi(jwt).observe(this@MainActivity) { it ->
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    // A SUCCESS result must carry a body or the !! throws. The body's own status
                    // flag then decides between filling in the header and showing its message as a
                    // failure toast.
                    if (it.data!!.status) {
                        val data = it.data.data1
                        // The registered date comes from data, while the reward comes from data1.
                        userRegisteredDate = it.data.data.created_on
                       var reward= data.reward


                        // A reward of "12.5" is shown as "12.5 TODD".
                        binding.headerLay.toddbaltxt.text = data.reward+" TODD"

                    } else {
                        toast(it.data.message, "failed")
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                }
            }
        }
    }


}
