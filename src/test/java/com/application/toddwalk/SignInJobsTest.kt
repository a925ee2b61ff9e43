/*
 * Runs the signed-out flows by tapping the screens' own views under Robolectric: splash routing,
 * the automatic-time guard, the intro pages, register, login, two-factor, Google sign-in, forgot
 * and create password, and the phone-number screen. Most tests open LoginBaseActivity through
 * openLogin, which stores the push token first, then bind the current fragment's view binding and
 * drive its fields. Toasts are read from the shadow application's shown list, and refused input is
 * checked with assertRefused. Outcomes are confirmed through the Koin ApiInterface or `api`, not
 * only the UI.
 */
package com.application.toddwalk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.toddwalk.data.ApiInterface
import com.application.toddwalk.databinding.ActivityDateInaccurateBinding
import com.application.toddwalk.databinding.ActivityIntroScreenBinding
import com.application.toddwalk.databinding.FragmentCreatePwdBinding
import com.application.toddwalk.databinding.FragmentForgotpwdBinding
import com.application.toddwalk.databinding.FragmentLoginpageBinding
import com.application.toddwalk.databinding.FragmentPhoneNumberVerifyBinding
import com.application.toddwalk.databinding.FragmentRegisterPageBinding
import com.application.toddwalk.databinding.FullColorToastBinding
import com.application.toddwalk.ui.activity.DateInaccurateActivity
import com.application.toddwalk.ui.activity.IntroScreenActivity
import com.application.toddwalk.ui.activity.LoginBaseActivity
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.activity.SplashScreenActivity
import com.application.toddwalk.ui.fragment.CreatePwdFragment
import com.application.toddwalk.ui.fragment.LoginpageFragment
import com.application.toddwalk.ui.fragment.PhoneNumberVerifyFragment
import com.application.toddwalk.ui.fragment.RegisterPageFragment
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Issue 5: start, intro and sign-in, run through the screens' own controls against the API stand-in. */
class SignInJobsTest : JobTest() {

    /**
     * A getter, so every use asks Koin's global context at that moment instead of once when the
     * test object is built.
     */
    private val server get() = GlobalContext.get().get<ApiInterface>()

    /**
     * The animation clock is kept per thread across tests; a test that moved the device clock far
     * ahead leaves it there, and the intro's page scroll would then never end. Read once outside a
     * frame, it follows the clock again.
     */
    @Before
    fun animationClockFollowsTheDeviceClock() {
        AnimationUtils.currentAnimationTimeMillis()
    }

    /** Texts of the toasts shown so far (MotionToast puts the message in colorToastDescription). */
    private fun toasts(): List<String> =
        shadowOf(app).shownToasts.map { FullColorToastBinding.bind(it.view!!).colorToastDescription.text.toString() }

    /**
     * Passes as soon as the newest toast has this text, including one that was already shown
     * before the action.
     */
    private fun waitToast(text: String) = waitUntil { toasts().lastOrNull() == text }

    /** Each tap shows its check's message, and nothing is sent (no progress dialog comes up). */
    private fun assertRefused(vararg cases: Pair<() -> Unit, String>) {
        // The cases run in order on the same screen, so each one depends on the fields typed by
        // the cases before it.
        for ((tap, message) in cases) {
            tap()
            assertEquals(message, toasts().last())
        }
        // Checked once, after every case: none of them showed a dialog.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    private fun View.type(text: String) = (this as EditText).setText(text)

    private fun View.tap() {
        // Asserts that the view had a click listener; idle() then runs the work the click posted.
        assertTrue(performClick())
        idle()
    }

    /**
     * With Duration.ZERO only the tasks already due run. Longer durations advance the main
     * looper's clock, and that clock drives the code countdowns.
     */
    private fun idle(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /**
     * The cast fails for any activity other than LoginBaseActivity.
     */
    private fun Activity.fragment(): Fragment? =
        (this as LoginBaseActivity).supportFragmentManager.findFragmentById(binding.LoginContainer.id)

    /**
     * The first child of the content frame is the root of the layout set with setContentView,
     * which is what the bindings attach to.
     */
    private fun Activity.content(): View = (findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)

    /**
     * Peeks without removing the intent, so later calls still see the same one.
     */
    private fun Activity.started(): Intent? = shadowOf(this).peekNextStartedActivity()

    /** The activity openLogin or openPhoneScreen opened last. */
    private lateinit var controller: ActivityController<out Activity>

    /** The login screen as the intro leaves it: the push token stored, LoginBaseActivity with "start". */
    private fun openLogin(): LoginBaseActivity {
        // FirebaseApp is initialized before FirebaseMessaging.getInstance is used.
        FirebaseApp.initializeApp(app)
        UtilsDefault.updateSharedPreferenceFCM(Constants.FCM_KEY, FirebaseMessaging.getInstance().token.result)
        // Uses the same extras the intro passes: INTRO "start" and an empty EMAIL_KEY.
        val intent = Intent(app, LoginBaseActivity::class.java).putExtra("INTRO", "start").putExtra("EMAIL_KEY", "")
        return launch(LoginBaseActivity::class.java, intent).also { controller = it }.get()
    }

    private fun loginView(a: Activity) = FragmentLoginpageBinding.bind(a.fragment()!!.requireView())

    /** An account with a password on the stand-in, the app left signed out; returns its session. */
    private fun account(email: String): String = signIn(email).also { UtilsDefault.clearSession() }

    /** The stand-in accepts [password] for [email]. */
    private fun passwordWorks(email: String, password: String): Boolean = runBlocking {
        server.getLogin(InputParams().apply { this.email = email; this.password = password }).body()!!.status
    }

    /** [a] opened MainActivity, signed in with a session of [email] on the stand-in. */
    private fun assertSignedInOnMain(a: Activity, email: String) {
        // Waits for the activity start, then checks that the stored JWT belongs to [email] by
        // fetching the user's details with it.
        waitUntil { a.started() != null }
        assertEquals(MainActivity::class.java.name, a.started()!!.component!!.className)
        assertTrue(UtilsDefault.isLoggedIn(app))
        val jwt = UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)!!
        assertEquals(email, runBlocking { server.getuserDetails("Bearer $jwt") }.body()!!.data.email)
    }

    private fun loginWith(email: String, password: String): LoginBaseActivity = openLogin().also {
        val view = loginView(it)
        view.mailEdttxt.type(email)
        view.pwdEdttxt.type(password)
        view.loginbtn.tap()
    }

    /** Signed in as [email], MainActivity's profile tab, then its phone-number entry. */
    private fun openPhoneScreen(email: String): FragmentPhoneNumberVerifyBinding {
        signIn(email)
        val main = launch(MainActivity::class.java).also { controller = it }.get()
        // Bottom child 4 opens the profile. Its phone-verify row appears once the profile has laid
        // out and is then tapped.
        main.binding.homelay.bottomview.getChildAt(4).tap()
        waitUntil { main.findViewById<View>(R.id.phoneverifylay) != null }
        main.findViewById<View>(R.id.phoneverifylay).tap()
        val screen = main.supportFragmentManager.findFragmentById(main.binding.homelay.container.id)
        assertTrue(screen is PhoneNumberVerifyFragment)
        return FragmentPhoneNumberVerifyBinding.bind(screen!!.requireView())
    }

    private fun setAutoTime(value: String?) {
        // When a value is given, it is written to Global as an int. The String is always written
        // to System under the same key, so a null value leaves Global unwritten and stores null in
        // System.
        value?.let { Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, it.toInt()) }
        Settings.System.putString(app.contentResolver, Settings.Global.AUTO_TIME, value)
    }

    // ---------------------------------------------------------------- jobs

    @Test
    fun splashRoutesAfterTwoSecondsByStoredState() {
        fun route(): Intent {
            // the started list is shared; earlier tests' background work may have left entries in it
            shadowOf(app).clearNextStartedActivities()
            val start = System.currentTimeMillis()
            val splash = launch(SplashScreenActivity::class.java).get()
            waitUntil { splash.isFinishing }
            // The splash waits about two seconds before it routes; 1900 ms leaves a margin for
            // timing.
            assertTrue(System.currentTimeMillis() - start >= 1900)
            // generateSequence stops at the first null, so this drains the started list and
            // returns the last intent.
            return generateSequence { shadowOf(splash).nextStartedActivity }.last()
        }
        // With no stored state, the splash routes to the intro.
        assertEquals(IntroScreenActivity::class.java.name, route().component!!.className)

        // The stored state accumulates, so the order matters. INTRO_STATUS 1 leads to login with
        // "start". EMAIL plus PASSWORDSET "1" then leads to create-password for that address. Once
        // logged in, the splash routes to MainActivity even though the earlier state is still
        // stored.
        UtilsDefault.updateSharedPreferenceInt(Constants.INTRO_STATUS, 1)
        route().let {
            assertEquals(LoginBaseActivity::class.java.name, it.component!!.className)
            assertEquals("start", it.getStringExtra("INTRO"))
        }

        UtilsDefault.updateSharedPreferenceString(Constants.EMAIL, "ann@walk.test")
        UtilsDefault.updateSharedPreferenceString(Constants.PASSWORDSET, "1")
        // The routed intent is launched to check which fragment it shows, what e-mail it holds and
        // its createreset value.
        val create = launch(LoginBaseActivity::class.java, route()).get().fragment() as CreatePwdFragment
        assertEquals("ann@walk.test", create.email)
        assertEquals(1, create.createreset)

        UtilsDefault.setLoggedIn(app, true)
        assertEquals(MainActivity::class.java.name, route().component!!.className)
    }

    @Test
    fun clockGuardShowsWithAutomaticTimeOffAndOpensDateSettings() {
        // With automatic time off, the login screen starts DateInaccurateActivity.
        setAutoTime("0")
        val login = openLogin()
        assertEquals(DateInaccurateActivity::class.java.name, login.started()!!.component!!.className)
        val controller = launchNext(login)
        val guard = controller.get()
        assertFalse(guard.isFinishing)
        val view = ActivityDateInaccurateBinding.bind(guard.content())
        assertTrue(view.datetimetxt.text.startsWith("Your Device date and Time is"))
        view.adjuzbtnbtn.tap()
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(guard).nextStartedActivity.action)

        // back from the date settings with automatic time on: on to the splash
        setAutoTime("1")
        // Pause, stop and restart stand for returning from the date settings. The restart checks
        // the setting again and moves on to the splash.
        controller.pause().stop().restart()
        assertEquals(SplashScreenActivity::class.java.name, guard.started()!!.component!!.className)
        assertTrue(guard.isFinishing)
    }

    @Test
    fun introShowsServerPagesStoresPushTokenAndNextLeadsToLogin() {
        val splash = launch(SplashScreenActivity::class.java).get()
        waitUntil { splash.started() != null }
        val intro = launchNext(splash).get()
        val view = ActivityIntroScreenBinding.bind(intro.content())
        // Waits for the three pages from the server, then checks the first page's title.
        waitUntil { view.viewPager.adapter?.itemCount == 3 }
        assertEquals("Walk and earn", intro.findViewById<android.widget.TextView>(R.id.viewTitle).text)
        FirebaseApp.initializeApp(app)
        // By the time its pages are shown, the intro has already stored the push token.
        assertEquals(FirebaseMessaging.getInstance().token.result, UtilsDefault.getSharedPreferenceValuefcm(Constants.FCM_KEY))
        view.nextbtn.tap()
        assertEquals(1, view.viewPager.currentItem)
        view.nextbtn.tap()
        assertEquals(2, view.viewPager.currentItem)
        // Nothing has been started before the last page's next.
        assertNull(intro.started())
        view.nextbtn.tap()
        // The last next stores INTRO_STATUS 1, which later routes the splash to login.
        assertEquals(1, UtilsDefault.getSharedPreferenceInt(Constants.INTRO_STATUS))
        assertTrue(launchNext(intro).get().fragment() is LoginpageFragment)
    }

    @Test
    fun introSkipLeadsToLogin() {
        val intro = launch(IntroScreenActivity::class.java).get()
        val view = ActivityIntroScreenBinding.bind(intro.content())
        waitUntil { view.viewPager.adapter?.itemCount == 3 }
        view.skipbtn.tap()
        assertTrue(launchNext(intro).get().fragment() is LoginpageFragment)
    }

    @Test
    fun registerWithReferralVerifiesTheEmailedCodeThenCreatesPassword() {
        // The referrer's account is created first so that its referral code exists.
        account("ref@walk.test")
        val login = openLogin()
        loginView(login).Emailbtn.tap()
        val view = FragmentRegisterPageBinding.bind(login.fragment()!!.requireView())
        view.mailEdttxt.type("new@walk.test")
        view.referalcodeEdttxt.type(api.referralCode("ref@walk.test")!!)
        view.sendcodetxt.tap()
        // The countdown reads 01:00 right after sending, 00:59 after one second, and "send Code"
        // again after 60 more seconds.
        waitUntil { view.sendcodetxt.text.toString() == "Resend in 01:00" }
        idle(Duration.ofSeconds(1))
        assertEquals("Resend in 00:59", view.sendcodetxt.text.toString())
        idle(Duration.ofSeconds(60))
        assertEquals("send Code", view.sendcodetxt.text.toString())

        // Reads back the code the server e-mailed for this address.
        view.codeEdttxt.type(api.lastEmailCode("new@walk.test")!!)
        view.nextbtn.tap()
        waitUntil { login.fragment() is CreatePwdFragment }
        val create = login.fragment() as CreatePwdFragment
        assertEquals("new@walk.test", create.email)
        assertEquals(1, create.createreset)
        // PASSWORDSET is "1" while the new account still needs a password. The referrer's balance
        // is now positive.
        assertEquals("1", UtilsDefault.getSharedPreferenceString(Constants.PASSWORDSET))
        assertTrue(api.userId("new@walk.test") != null)
        assertTrue(api.balance("ref@walk.test").signum() > 0)
    }

    @Test
    fun createPasswordSetsItAndSignsIn() {
        // what registration leaves: the e-mail verified, the splash opening create-password with it
        runBlocking {
            server.getRegister(InputParams().apply { email_address = "cp@walk.test"; device_token = "t" })
            server.getVerifYusers(InputParams().apply { email = "cp@walk.test"; verifyToken = api.lastEmailCode("cp@walk.test") })
        }
        val intent = Intent(app, LoginBaseActivity::class.java).putExtra("INTRO", "password").putExtra("EMAIL_KEY", "cp@walk.test")
        val a = launch(LoginBaseActivity::class.java, intent).get()
        val view = FragmentCreatePwdBinding.bind(a.fragment()!!.requireView())
        assertEquals("Create Password", view.titletxt.text.toString())
        view.newpwdEdttxt.type("Walk@5678")
        view.confirmpwdEdttxt.type("Walk@5678")
        view.createbtn.tap()
        assertSignedInOnMain(a, "cp@walk.test")
        // PASSWORDSET returns to "0" once the password exists.
        assertEquals("0", UtilsDefault.getSharedPreferenceString(Constants.PASSWORDSET))
        assertTrue(passwordWorks("cp@walk.test", "Walk@5678"))
    }

    @Test
    fun loginWithEmailAndPassword() {
        account("lo@walk.test")
        assertSignedInOnMain(loginWith("lo@walk.test", "Walk@1234"), "lo@walk.test")
    }

    @Test
    fun loginWithTwoFactorAsksForTheCode() {
        val jwt = account("tf@walk.test")
        // Enables two-factor with the account's session and a current code before logging in
        // through the screen.
        runBlocking { server.gettfaEnable("Bearer $jwt", InputParams().apply { tfa_code = api.totpNow("tf@walk.test") }) }
        assertTrue(api.tfaEnabled("tf@walk.test"))
        val login = loginWith("tf@walk.test", "Walk@1234")
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tfa_edttxt) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // The app is not signed in while the code dialog is open.
        assertFalse(UtilsDefault.isLoggedIn(app))
        dialog.findViewById<View>(R.id.tfa_edttxt).type(api.totpNow("tf@walk.test")!!)
        dialog.findViewById<View>(R.id.submitbtn).tap()
        assertSignedInOnMain(login, "tf@walk.test")
        assertFalse(dialog.isShowing)
    }

    @Test
    fun googleSignInLogsInWithTheChosenAccount() {
        val login = openLogin()
        /** Taps the Google button and answers the sign-in screen it opens with [result]. */
        fun signInAnswers(code: Int, result: Intent?) {
            loginView(login).googlelogin.tap()
            val request = shadowOf(login).nextStartedActivityForResult
            // Clears the started list so that the sign-in request does not count as an activity
            // start checked later.
            shadowOf(login).clearNextStartedActivities()
            assertEquals(GoogleSignIn.ACTION_SIGN_IN, request.intent.action)
            shadowOf(login).receiveResult(request.intent, code, result)
        }
        // a cancelled sign-in sends nothing
        signInAnswers(Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        assertNull(login.started())

        // The result carries the chosen account's address in GoogleSignIn.EXTRA_EMAIL.
        signInAnswers(Activity.RESULT_OK, Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "go@walk.test"))
        assertSignedInOnMain(login, "go@walk.test")
    }

    @Test
    fun forgotPasswordVerifiesTheEmailedCodeAndResetsThePassword() {
        account("fp@walk.test")
        val login = openLogin()
        loginView(login).forgotpwdbtn.tap()
        val view = FragmentForgotpwdBinding.bind(login.fragment()!!.requireView())
        view.mailEdttxt.type("fp@walk.test")
        view.sendcodetxt.tap()
        // Waiting for the countdown text confirms that the code was sent before it is read back.
        waitUntil { view.sendcodetxt.text.toString() == "Resend in 01:00" }
        view.codeForgotedttxt.type(api.lastEmailCode("fp@walk.test")!!)
        view.submitbtn.tap()
        waitUntil { login.fragment() is CreatePwdFragment }
        val reset = FragmentCreatePwdBinding.bind(login.fragment()!!.requireView())
        // The same CreatePwdFragment is shown, titled "Reset Password" on this path.
        assertEquals("Reset Password", reset.titletxt.text.toString())
        reset.newpwdEdttxt.type("Walk@9999")
        reset.confirmpwdEdttxt.type("Walk@9999")
        reset.createbtn.tap()
        assertSignedInOnMain(login, "fp@walk.test")
        assertTrue(passwordWorks("fp@walk.test", "Walk@9999"))
        // The reset replaced the old password: the new one works and the old one is refused.
        assertFalse(passwordWorks("fp@walk.test", "Walk@1234"))
    }

    @Test
    fun phoneNumberScreenFromProfileTakesCountryCodeNumberAndCode() {
        val view = openPhoneScreen("ph@walk.test")
        // Index 2 of the country picker is +91.
        view.ccp.setSelection(2)
        assertEquals("+91", view.ccp.selectedCountryCodeWithPlus)
        view.numberEdttxt.type("9876543210")
        view.sendcodetxt.tap()
        assertEquals(View.VISIBLE, view.llTimerLay.visibility)
        assertEquals(View.GONE, view.llResendOTP.visibility)
        assertEquals("01:00", view.llTimer.text.toString())
        // 61 seconds lets the 60-second countdown finish, which brings back the resend row and
        // re-enables the fields.
        idle(Duration.ofSeconds(61))
        assertEquals(View.VISIBLE, view.llResendOTP.visibility)
        assertEquals(View.GONE, view.llTimerLay.visibility)
        assertTrue(view.sendcodetxt.isEnabled && view.numberEdttxt.isEnabled)
        view.codeEdttxt.type("1234")
        val shown = toasts().size
        view.nextbtn.tap()
        // Tapping next with a number and a four-digit code shows no toast.
        assertEquals(shown, toasts().size)
    }

    @Test
    fun backFromRegisterOrForgotReturnsToLoginAndBackFromLoginLeaves() {
        val login = openLogin()
        // The header back button is hidden on the login page and shown on register and forgot.
        val back = login.binding.headerlay.backbtn
        assertEquals(View.GONE, back.visibility)
        for (button in listOf(R.id.Emailbtn, R.id.forgotpwdbtn)) {
            login.findViewById<View>(button).tap()
            assertEquals(View.VISIBLE, back.visibility)
            back.tap()
            assertTrue(login.fragment() is LoginpageFragment)
        }
        loginView(login).Emailbtn.tap()
        // System back from register returns to login without finishing the activity. A second
        // back, from login, finishes it.
        login.onBackPressed()
        idle()
        assertTrue(login.fragment() is LoginpageFragment)
        assertFalse(login.isFinishing)
        login.onBackPressed()
        assertTrue(login.isFinishing)
    }

    @Test
    fun codeCountdownsRunOnThroughAPause() {
        account("cd@walk.test")
        val login = openLogin()
        // Forgot uses an existing account and register uses a new address, since each flow sends a
        // code only to the kind it expects.
        for ((button, email) in listOf(R.id.forgotpwdbtn to "cd@walk.test", R.id.Emailbtn to "cn@walk.test")) {
            login.findViewById<View>(button).tap()
            val send = login.findViewById<TextView>(R.id.sendcodetxt)
            val mail = login.findViewById<EditText>(R.id.mail_edttxt).apply { setText(email) }
            send.tap()
            waitUntil { send.text.toString() == "Resend in 01:00" }
            // Pausing and resuming must not stop or reset the countdown.
            controller.pause().resume()
            idle(Duration.ofSeconds(61))
            assertEquals("send Code", send.text.toString())
            // When the countdown ends, the e-mail field is focusable again.
            assertTrue(mail.isFocusable)
            login.binding.headerlay.backbtn.tap()
        }
        val phone = openPhoneScreen("cp@walk.test")
        phone.numberEdttxt.type("9876543210")
        phone.sendcodetxt.tap()
        controller.pause().resume()
        idle(Duration.ofSeconds(61))
        assertEquals(View.VISIBLE, phone.llResendOTP.visibility)
    }

    @Test
    fun leavingRightAfterSendingDropsTheLateAnswer() {
        account("lv@walk.test")
        // on a phone, an exception on the main thread closes the app
        assertEquals(emptyList<Throwable>(), mainThreadCrashes {
            fun sendThenLeave(a: LoginBaseActivity, send: View) { // back at once, then the answer comes in
                send.performClick()
                a.binding.headerlay.backbtn.performClick()
                // Two seconds of wall-clock time let the answer arrive after the screen was left.
                val end = System.currentTimeMillis() + 2000
                waitUntil { System.currentTimeMillis() > end }
            }
            val login = openLogin()
            loginView(login).forgotpwdbtn.tap()
            FragmentForgotpwdBinding.bind(login.fragment()!!.requireView()).run {
                mailEdttxt.type("lv@walk.test")
                sendThenLeave(login, sendcodetxt)
            }
            loginView(login).Emailbtn.tap()
            FragmentRegisterPageBinding.bind(login.fragment()!!.requireView()).run {
                mailEdttxt.type("lw@walk.test")
                sendcodetxt.tap()
                waitUntil { sendcodetxt.text.toString() == "Resend in 01:00" }
                codeEdttxt.type(api.lastEmailCode("lw@walk.test")!!)
                sendThenLeave(login, nextbtn)
            }
            val intent = Intent(app, LoginBaseActivity::class.java).putExtra("INTRO", "password").putExtra("EMAIL_KEY", "lw@walk.test")
            // recreate() turns the screen once before the request is sent.
            val create = launch(LoginBaseActivity::class.java, intent).apply { recreate() }.get() // turned once
            FragmentCreatePwdBinding.bind(create.fragment()!!.requireView()).run {
                newpwdEdttxt.type("Walk@5678")
                confirmpwdEdttxt.type("Walk@5678")
                sendThenLeave(create, createbtn)
            }
        })
        // The password was set on the server although its answer came after the screen was left.
        assertTrue(passwordWorks("lw@walk.test", "Walk@5678"))
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    fun clockGuardTakesAnUnsetSettingAsOff() {
        // Neither setting holds a value that turns automatic time on, and the guard treats that as
        // off.
        setAutoTime(null)
        val login = openLogin()
        val guard = launchNext(login).get()
        assertTrue(guard is DateInaccurateActivity)
        assertFalse(guard.isFinishing)
        // The splash, which holds no fragment, checks it as it starts.
        val splash = launch(SplashScreenActivity::class.java).get()
        assertEquals(DateInaccurateActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // Finishes the splash so that it starts nothing further after the check.
        splash.finish()
    }

    @Test
    fun loginChecksItsFieldsAndShowsTheServersRefusal() {
        account("lf@walk.test")
        val login = openLogin()
        val view = loginView(login)
        // Each case reuses the fields left by the one before. In order: empty mail, mail without a
        // dot in the domain, missing password, then a password with no uppercase letter or special
        // character.
        assertRefused(
            { view.loginbtn.tap() } to "Enter Mail",
            { view.mailEdttxt.type("lf@walk"); view.loginbtn.tap() } to "Enter Valid Mail",
            { view.mailEdttxt.type("lf@walk.test"); view.loginbtn.tap() } to "Enter Password",
            { view.pwdEdttxt.type("walk1234"); view.loginbtn.tap() } to "Enter Valid Password",
        )
        view.pwdEdttxt.type("Walk@0000")
        view.loginbtn.tap()
        // The server's refusal is shown as a toast, no activity starts and the app stays signed
        // out.
        waitToast("Invalid password")
        assertNull(login.started())
        assertFalse(UtilsDefault.isLoggedIn(app))
    }

    @Test
    fun twoFactorDialogChecksTheCode() {
        val jwt = account("tc@walk.test")
        runBlocking { server.gettfaEnable("Bearer $jwt", InputParams().apply { tfa_code = api.totpNow("tc@walk.test") }) }
        val login = loginWith("tc@walk.test", "Walk@1234")
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tfa_edttxt) != null }
        val dialog = ShadowDialog.getLatestDialog()
        val code = dialog.findViewById<View>(R.id.tfa_edttxt)
        val submit = dialog.findViewById<View>(R.id.submitbtn)
        // The empty submit shows "Enter Tfa" and opens no further dialog.
        val shownDialogs = ShadowDialog.getShownDialogs().size
        submit.tap()
        assertEquals("Enter Tfa", toasts().last())
        assertEquals(shownDialogs, ShadowDialog.getShownDialogs().size)
        // Picks a code that is surely wrong: 000000, or 111111 when 000000 happens to be the
        // current code.
        code.type(if (api.totpNow("tc@walk.test") == "000000") "111111" else "000000")
        submit.tap()
        waitToast("Invalid 2FA code")
        // After the wrong code the dialog stays open and nothing is started.
        assertTrue(dialog.isShowing)
        assertNull(login.started())
    }

    @Test
    fun registerChecksTheEmailAndTheCode() {
        val login = openLogin()
        loginView(login).Emailbtn.tap()
        val view = FragmentRegisterPageBinding.bind(login.fragment()!!.requireView())
        assertRefused(
            { view.sendcodetxt.tap() } to "Enter Mail",
            { view.mailEdttxt.type("rc@walk"); view.sendcodetxt.tap() } to "Enter Valid Mail",
            { view.mailEdttxt.type("rc@walk.test"); view.nextbtn.tap() } to "Enter OTP",
            { view.codeEdttxt.type("123"); view.nextbtn.tap() } to "Enter valide OTP",
        )
        // None of the refused cases reached the server, since no code was mailed.
        assertNull(api.lastEmailCode("rc@walk.test"))
        val shown = toasts().size
        view.sendcodetxt.tap()
        // Waits for any new toast, because the text of the send result is not fixed here.
        waitUntil { toasts().size > shown }
        // Picks a surely wrong code: 1000, or 1001 when 1000 is the mailed code.
        view.codeEdttxt.type(if (api.lastEmailCode("rc@walk.test") == "1000") "1001" else "1000")
        view.nextbtn.tap()
        waitToast("Invalid verification code")
        assertTrue(login.fragment() is RegisterPageFragment)
        // A wrong code creates no user and keeps the register page.
        assertNull(api.userId("rc@walk.test"))
    }

    @Test
    fun createPasswordChecksStrengthAndMatch() {
        val intent = Intent(app, LoginBaseActivity::class.java).putExtra("INTRO", "password").putExtra("EMAIL_KEY", "cc@walk.test")
        val view = FragmentCreatePwdBinding.bind(launch(LoginBaseActivity::class.java, intent).get().fragment()!!.requireView())
        // The messages differ only in their prefix, so replace builds each expected text.
        val strong = "New password must contain one lowercase & uppercase letter, digits, and some special characters."
        assertRefused(
            { view.createbtn.tap() } to "Enter New Password",
            { view.newpwdEdttxt.type("walk@1234"); view.createbtn.tap() } to strong.replace("New password", "New Password"),
            { view.newpwdEdttxt.type("Walk@1234"); view.createbtn.tap() } to "Enter Confirm Password",
            { view.confirmpwdEdttxt.type("WALK@1234"); view.createbtn.tap() } to strong.replace("New password", "Confirm Password"),
            { view.confirmpwdEdttxt.type("Walk@4321"); view.createbtn.tap() } to "New password and Confirm password should be same",
        )
    }

    @Test
    fun forgotPasswordChecksTheEmailAndTheCode() {
        account("fc@walk.test")
        val login = openLogin()
        loginView(login).forgotpwdbtn.tap()
        val view = FragmentForgotpwdBinding.bind(login.fragment()!!.requireView())
        assertRefused(
            { view.sendcodetxt.tap() } to "Enter Mail",
            { view.mailEdttxt.type("fc@walk"); view.submitbtn.tap() } to "Enter Valid Mail",
            { view.mailEdttxt.type("fc@walk.test"); view.submitbtn.tap() } to "Enter Verification Code",
            { view.codeForgotedttxt.type("12345"); view.submitbtn.tap() } to "Enter Valid Code",
        )
        // The server refuses an unknown address.
        view.mailEdttxt.type("nobody@walk.test")
        view.sendcodetxt.tap()
        waitToast("User not found")
        view.mailEdttxt.type("fc@walk.test")
        val shown = toasts().size
        view.sendcodetxt.tap()
        waitUntil { toasts().size > shown }
        view.codeForgotedttxt.type(if (api.lastEmailCode("fc@walk.test") == "1000") "1001" else "1000")
        view.submitbtn.tap()
        waitToast("Invalid verification code")
        assertFalse(login.fragment() is CreatePwdFragment)
    }

    @Test
    fun phoneNumberScreenChecksNumberAndCode() {
        val view = openPhoneScreen("pc@walk.test")
        // An empty number is refused before the timer row appears.
        view.sendcodetxt.tap()
        assertEquals("Enter Mobile Number", toasts().last())
        assertEquals(View.GONE, view.llTimerLay.visibility)
        // Each row sets both fields and taps next. The order shows that the number is checked
        // before the code.
        for ((number, code, message) in listOf(
            Triple("", "1234", "Enter Mobile Number"),
            Triple("12ab", "1234", "Enter Valid Mobile Number"),
            Triple("9876543210", "", "Enter OTP"),
            Triple("9876543210", "123", "Enter valide OTP"),
        )) {
            view.numberEdttxt.type(number)
            view.codeEdttxt.type(code)
            view.nextbtn.tap()
            assertEquals(message, toasts().last())
        }
    }
}
