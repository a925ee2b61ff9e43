/*
 * Robolectric tests that drive the wallet flows through the real MainActivity: creating or
 * importing a wallet, the passcode screens, the wallet page, the rewards tab with its withdrawals
 * and history, phrase backup, session expiry, and leaks after rotation. Each test calls open()
 * first, which signs in, stores the token in jwt, launches the activity into controller and waits
 * for the home screen to load the chain settings. Chain balances are set through api.chain before
 * open(), so the screens read them on their first fetch. Later steps tap views, then wait with
 * waitUntil or await until the screen, dialog or toast they check has appeared.
 */
package com.application.toddwalk

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.data.ApiInterface
import com.application.toddwalk.data.entity.Coin
import com.application.toddwalk.ui.activity.LoginBaseActivity
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.fragment.BackupPhraseFragment
import com.application.toddwalk.ui.fragment.CreatePinFragment
import com.application.toddwalk.ui.fragment.CreatewalletFragment
import com.application.toddwalk.ui.fragment.HomeFragment
import com.application.toddwalk.ui.fragment.SecurityFragment
import com.application.toddwalk.ui.fragment.WalletFragment
import com.application.toddwalk.ui.fragment.WalletIcreateimportFragment
import com.application.toddwalk.ui.fragment.WalletPageFragment
import com.application.toddwalk.ui.fragment.team.ConfirmPinFragment
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.Conversion
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.viewmodel.CoinViewModel
import com.application.toddwalk.viewmodel.WalletViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.math.BigInteger
import java.lang.ref.WeakReference
import java.time.Duration

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WalletJobsTest : JobTest() {
    private val email = "wallet@example.com"
    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    private val address = "0x9858effd232b4033e47d90003d41ec34ecaeda94" // m/44'/60'/0'/0/0 of the phrase above
    /**
     * One whole token in base units at 18 decimals. For example, ether * 3 is 3 tokens, and ether
     * / 2 * 5 is 2.5 tokens.
     */
    private val ether = BigInteger.TEN.pow(18)
    /**
     * Resolved from Koin on every read, so it is whatever ApiInterface the global context holds at
     * that moment. Direct calls through it skip the UI and need the jwt saved by open().
     */
    private val server get() = GlobalContext.get().get<ApiInterface>()
    private lateinit var jwt: String
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * The fragment in the main container, or null while none is attached.
     */
    private fun MainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.container)

    /**
     * Waits until the container shows an F that has reached resumed, so the views a test touches
     * next are laid out and their listeners are set. The cast after the wait only holds because
     * the wait checked the type.
     */
    private inline fun <reified F : Fragment> MainActivity.await(): F {
        waitUntil { shown() is F && shown()!!.isResumed }
        return shown() as F
    }

    /**
     * n counts from 1: tab(2) clicks child 1 of the bottom bar.
     */
    private fun MainActivity.tab(n: Int) = binding.homelay.bottomview.getChildAt(n - 1).performClick()
    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun MainActivity.type(id: Int, s: String) = findViewById<TextView>(id).setText(s)
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Dialog.type(id: Int, s: String) = findViewById<TextView>(id).setText(s)

    /**
     * The text of the latest toast's custom layout. It throws if no toast has been shown or the
     * latest one has no custom view, so call it only after an action that raises a toast.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.color_toast_description).text.toString()
    private val clipboard get() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    /**
     * Throws when the clipboard holds nothing, which is why a test can clear it and then prove
     * that a later button wrote it again.
     */
    private fun clip() = clipboard.primaryClip!!.getItemAt(0).text.toString()
    /** The dialog on top once it shows the view [id]. */
    private fun dialog(id: Int): Dialog {
        // Only the most recent dialog is checked. A dialog left underneath never satisfies the
        // wait, and the wait passes only once that dialog is showing and contains the view [id].
        waitUntil { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(id) != null } == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Signs in and opens the main screen; HomeFragment fetches the chain settings as the app does. */
    private fun open(reward: String? = null): MainActivity {
        // Kept for the direct server calls in enableTfa and the history and coupon tests.
        jwt = signIn(email)
        // The reward balance is set before launch, so the rewards tab reads it on its first fetch.
        reward?.let { api.setBalance(email, BigDecimal(it)) }
        // Cleared so the wait below passes only after this launch writes the chain's token
        // address. A value left by an earlier test would otherwise pass at once.
        Constants.CONTRACT_ADDRESS = ""
        controller = launch(MainActivity::class.java)
        val main = controller.get()
        main.await<HomeFragment>()
        waitUntil { Constants.CONTRACT_ADDRESS == api.chain.tokenAddress }
        return main
    }

    /** Turns two-factor codes on for the account, as the security screen does. */
    private fun enableTfa() {
        // Turns on two-factor through the API with a current code for the account, without
        // visiting the security screen.
        val code = api.totpNow(email)
        runBlocking { server.gettfaEnable("Bearer $jwt", InputParams().apply { tfa_code = code }) }
    }

    /** Sets [pin] on the passcode screen: entered, then entered again. */
    private fun MainActivity.passcode(pin: String) {
        // The test waits for the screen's view model to give a value before typing.
        val screen = await<CreatePinFragment>()
        waitUntil { screen.viewModel.tasks.value != null }
        // The first round sets the passcode and the second confirms it. Both use the same pin, so
        // the screen accepts it. A mismatch is refused, as passcodeAndTermsRulesRefuseBadInput
        // shows.
        repeat(2) {
            type(R.id.edtpincode, pin)
            click(R.id.continuebtn)
        }
    }

    /** Imports [phrase] from the wallet tab and sets passcode 123456, ending on the wallet page. */
    /** Opens the wallet tab's create or import form through its [button]. */
    private fun MainActivity.openWalletForm(button: Int): CreatewalletFragment {
        // Tab 2 with no stored wallet opens the create-or-import chooser.
        tab(2)
        await<WalletIcreateimportFragment>()
        click(button)
        return await<CreatewalletFragment>()
    }

    /**
     * Always sets passcode 123456. The backup test relies on that value to pass the confirm
     * screen.
     */
    private fun MainActivity.importWallet() {
        openWalletForm(R.id.importwalletbtn)
        type(R.id.edtphrasetxt, phrase)
        click(R.id.importbtn)
        passcode("123456")
        // The success dialog is waited for, then the coins are waited for before its confirm
        // button is tapped. The wallet page therefore opens with the coins already stored.
        val success = dialog(R.id.confirmbtn)
        coins()
        success.findViewById<View>(R.id.confirmbtn).performClick()
        await<WalletPageFragment>()
    }

    /**
     * Reads the coins of the wallet whose id is saved in shared preferences, waiting until that
     * list is non-empty.
     */
    private fun coins(): List<Coin> {
        val id = UtilsDefault.getSharedPreferenceInt(Constants.WALLETID)
        return awaitValue(GlobalContext.get().get<CoinViewModel>().getCoins(id)) { it.isNotEmpty() }
    }

    /**
     * Maps each coin name on screen to its row. Only attached children are read, and if two rows
     * share a name, the later one wins.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
        .associate { it.findViewById<TextView>(R.id.item_coinname).text.toString() to it }

    @Test
    fun createFromTheChooserStoresTheWalletAndItsCoins() {
        val main = open()
        // Before any wallet exists, the home screen hides the backup row.
        assertEquals(View.GONE, main.findViewById<View>(R.id.backupphraselay).visibility)
        val create = main.openWalletForm(R.id.createwalletbtn)
        // The terms text loads after the form appears, so the checkbox is tapped only once it is
        // there.
        waitUntil { main.text(R.id.createwallettxt).contains("recovery phrase") }
        main.click(R.id.checkbox)
        main.click(R.id.createwalletbtn)
        main.passcode("246810")
        val success = dialog(R.id.successdescription)
        assertEquals("Wallet Create Successfully", success.text(R.id.successdescription))

        // Read from the fragment kept in create, which still holds the phrase after the dialog
        // opens.
        val words = create.mnemonic!!
        assertEquals(12, words.split(" ").size)
        assertEquals(words, UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICKEY))
        assertEquals("246810", UtilsDefault.getSharedPreferenceString(Constants.PASSCODE))
        val wallet = awaitValue(GlobalContext.get().get<WalletViewModel>().tasks) { it.isNotEmpty() }.single()
        assertEquals(words, wallet.WalletData)
        assertEquals(wallet.walletID, UtilsDefault.getSharedPreferenceInt(Constants.WALLETID))
        // The address is derived again from the phrase, so the stored address must match what the
        // words yield.
        val key = Conversion.mnemonicToaddKey(words)!!
        val address = Conversion.privateToAddress(key)
        assertEquals(address, UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICADDRESS))
        val coins = coins().associateBy { it.coinSymbol }
        assertEquals(setOf("Nymph", "todd"), coins.keys)
        // The keys are compared as hex numbers, so leading zeros or letter case in the stored key
        // do not matter.
        assertTrue(coins.values.all { it.coinAddress == address && BigInteger(it.coinPrivateKey, 16) == BigInteger(key, 16) })
        assertEquals(api.chain.tokenAddress, coins.getValue("todd").coinContractAddress)

        success.findViewById<View>(R.id.confirmbtn).performClick()
        main.await<WalletPageFragment>()
        // Once a wallet exists, the backup row becomes visible.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.backupphraselay).visibility)
        // Leaving for tab 3 and coming back to tab 2 must reopen the wallet page, not the chooser.
        main.tab(3)
        main.await<HomeFragment>()
        main.tab(2)
        main.await<WalletPageFragment>()
    }

    @Test
    fun importTakesAValidPhraseFromTheClipboardAndRefusesAnInvalidOne() {
        val main = open()
        main.openWalletForm(R.id.importwalletbtn)
        main.click(R.id.importbtn)
        assertEquals("Enter Phrase", toast())
        // Swapping the last word still gives twelve words, but the app must refuse the phrase.
        // Paste fills the field from the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("phrase", phrase.replace("about", "abandon")))
        main.click(R.id.pastebtn)
        main.click(R.id.importbtn)
        assertEquals("Invalid Phrase", toast())
        // A refused phrase keeps the user on the form.
        assertTrue(main.shown() is CreatewalletFragment)

        clipboard.setPrimaryClip(ClipData.newPlainText("phrase", phrase))
        main.click(R.id.pastebtn)
        main.click(R.id.importbtn)
        main.passcode("123456")
        dialog(R.id.confirmbtn)
        // Compared in lower case, so a mixed-case spelling of the stored address still matches.
        assertEquals(address, UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICADDRESS)!!.lowercase())
        assertEquals(phrase, awaitValue(GlobalContext.get().get<WalletViewModel>().tasks) { it.isNotEmpty() }.single().WalletData)
    }

    @Test
    fun passcodeAndTermsRulesRefuseBadInput() {
        val main = open()
        main.openWalletForm(R.id.createwalletbtn)
        // Tapped without ticking the checkbox first, so the terms rule fires.
        main.click(R.id.createwalletbtn)
        assertEquals("Accept Terms and Condition", toast())
        main.click(R.id.checkbox)
        main.click(R.id.createwalletbtn)
        val pin = main.await<CreatePinFragment>()
        waitUntil { pin.viewModel.tasks.value != null }
        main.click(R.id.continuebtn)
        assertEquals("Enter your passcode", toast())
        // Five digits are refused. Exactly six are needed to move on.
        main.type(R.id.edtpincode, "12345")
        main.click(R.id.continuebtn)
        assertEquals("Enter Valid Passcode", toast())
        main.type(R.id.edtpincode, "123456")
        main.click(R.id.continuebtn)
        // A valid first entry keeps the same screen but switches it to the confirm step.
        assertEquals("Re-enter Passcode", main.text(R.id.titletxt))
        main.type(R.id.edtpincode, "654321")
        main.click(R.id.continuebtn)
        assertEquals("Old passcode and confirm passcode must be same", toast())
        waitUntil { true }
        // A mismatched confirm must leave no address and no wallet stored.
        assertNull(UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICADDRESS))
        assertTrue(GlobalContext.get().get<WalletViewModel>().tasks.let { awaitValue(it) { true } }.isEmpty())
    }

    @Test
    fun walletPageShowsTheAddressItsQrAndTheChainBalances() {
        // 3 * 10^18 base units show as "3". The token is ether / 2 * 5 = 2.5 * 10^18, shown as
        // "2.5", so trailing zeros are dropped.
        api.chain.setNativeBalance(address, ether * BigInteger.valueOf(3))
        api.chain.setTokenBalance(address, ether / BigInteger.TWO * BigInteger.valueOf(5))
        val main = open()
        main.importWallet()
        assertEquals(address, main.text(R.id.edtaddresstxt).lowercase())
        val list = main.findViewById<RecyclerView>(R.id.walletrecycle)
        waitUntil { rows(list).mapValues { it.value.findViewById<TextView>(R.id.item_coinbalance).text.toString() } == mapOf("Nymph" to "3", "todd" to "2.5") }
        // The token icon loads after the row text, so it gets its own wait.
        waitUntil { rows(list).getValue("todd").findViewById<ImageView>(R.id.itemicon).drawable != null }

        main.click(R.id.copy_btn)
        assertEquals(address, clip().lowercase())
        assertEquals("Address Copied", toast())
        // Cleared so the later clip() check proves the QR sheet's copy button wrote the address.
        clipboard.clearPrimaryClip()
        main.click(R.id.qr_scan)
        val sheet = dialog(R.id.qrimg)
        assertEquals(address, sheet.text(R.id.viewaddresstxt).lowercase())
        // A non-null bitmap shows that a QR image was drawn into the sheet.
        assertNotNull((sheet.findViewById<ImageView>(R.id.qrimg).drawable as BitmapDrawable).bitmap)
        sheet.findViewById<View>(R.id.copyaddressbtn).performClick()
        assertEquals(address, clip().lowercase())
    }

    @Test
    fun rewardsWalletShowsTheRewardTheReceiveQrAndChecksThePool() {
        // One token on chain, as a separate amount from the reward balance of 100 given to open.
        api.chain.setTokenBalance(address, ether)
        val main = open("100")
        main.tab(4)
        main.await<WalletFragment>()
        waitUntil { main.text(R.id.tdypointtxt) == "100" }
        assertEquals("100 TODD", main.text(R.id.toddbaltxt))
        main.click(R.id.withdrawbtn)
        // Before a wallet exists, withdraw only answers with this toast.
        assertEquals("Network error !! Please try after some time...", toast())
        // Receive without a wallet leads to the create-or-import chooser.
        main.click(R.id.recievebtn)
        main.await<WalletIcreateimportFragment>()

        main.importWallet()
        // stored, not only shown: the rewards tab writes back the coins as it reads them
        waitUntil { coins().single { it.coinSymbol == Constants.TODD }.coinBalance == "1" }
        main.tab(4)
        val rewards = main.await<WalletFragment>()
        // toddBalance turns positive once the screen has read the chain balance of the imported
        // wallet.
        waitUntil { rewards.toddBalance > 0 }
        main.click(R.id.recievebtn)
        val receive = dialog(R.id.qrcodeimg)
        assertEquals(address, receive.text(R.id.addresstxt).lowercase())
        assertNotNull((receive.findViewById<ImageView>(R.id.qrcodeimg).drawable as BitmapDrawable).bitmap)
        receive.findViewById<View>(R.id.copybtn).performClick()
        assertEquals(address, clip().lowercase())
        main.click(R.id.withdrawbtn)
        // Opening the withdraw dialog is the step after which the stored TODD coin must still read
        // "1".
        dialog(R.id.amt_edttxt)
        // the pool's balance stays out of the user's own TODD coin
        Thread.sleep(300)
        waitUntil { true }
        assertEquals("1", coins().single { it.coinSymbol == Constants.TODD }.coinBalance)
    }

    @Test
    fun withdrawAsCashAndAsCouponWithTheTwoFactorCode() {
        val main = open("100")
        enableTfa()
        main.importWallet()
        main.tab(4)
        val rewards = main.await<WalletFragment>()
        // Three conditions are awaited: the wallet balance, the shown reward of 100 and the fee
        // setting. The dialog reads the fee when it opens.
        waitUntil { rewards.toddBalance > 0 && main.text(R.id.tdypointtxt) == "100" && rewards.currencyfee != null }
        main.click(R.id.withdrawbtn)
        var d = dialog(R.id.amt_edttxt)
        assertEquals("Fee :2 %", d.text(R.id.feepercenttxt))
        assertEquals("Withdraw", d.text(R.id.withdrawbtn))
        d.findViewById<View>(R.id.amt_edttxt).requestFocus()
        d.type(R.id.amt_edttxt, "10")
        // 10 less the 2 % fee (0.2) gives 9.8.
        assertEquals("9.8 TODD", d.text(R.id.recievetodd))
        val to = "0x00000000000000000000000000000000000abc12"
        d.type(R.id.sendaddress_edttxt, to)
        d.type(R.id.twofa_edttxt, api.totpNow(email)!!)
        d.findViewById<View>(R.id.withdrawbtn).performClick()
        // 100 - 10 = 90. The shown reward drops by the full amount, fee included.
        waitUntil { main.text(R.id.tdypointtxt) == "90" }
        assertEquals("Withdraw completed successfully", toast())
        // 9.8 tokens arrive on chain: ether * 98 / 10 base units.
        assertEquals(ether * BigInteger.valueOf(98) / BigInteger.TEN, api.chain.tokenBalance(to))

        main.click(R.id.withdrawbtn)
        d = dialog(R.id.amt_edttxt)
        // The coupon mode hides the address field, so only an amount and a code are sent.
        d.findViewById<View>(R.id.couponwithdrawbtn).performClick()
        assertEquals(View.GONE, d.findViewById<View>(R.id.sendaddress_edttxt).visibility)
        d.type(R.id.amt_edttxt, "5")
        d.type(R.id.twofa_edttxt, api.totpNow(email)!!)
        d.findViewById<View>(R.id.withdrawbtn).performClick()
        // 90 - 5 = 85.
        waitUntil { main.text(R.id.tdypointtxt) == "85" }
        assertEquals("Coupon generated successfully", toast())
        val coupons = runBlocking { server.getcouponhistory("Bearer $jwt") }.body()!!.data
        // The history holds exactly one coupon, worth the 5 withdrawn. Values are compared as
        // BigDecimal, so "5.0" would also match.
        assertEquals(listOf(BigDecimal("5")), coupons.map { BigDecimal(it.coupon_value) })
    }

    @Test
    fun withdrawRefusesBadInputAndSendsToSecurityWithoutTwoFactor() {
        val main = open("50")
        main.importWallet()
        main.tab(4)
        val rewards = main.await<WalletFragment>()
        // tfastatus 0 means the account has no two-factor, so the dialog's button offers to enable
        // it.
        waitUntil { rewards.toddBalance > 0 && rewards.tfastatus == 0 }
        main.click(R.id.withdrawbtn)
        var d = dialog(R.id.amt_edttxt)
        assertEquals("Enable 2FA", d.text(R.id.withdrawbtn))
        d.findViewById<View>(R.id.withdrawbtn).performClick()
        main.await<SecurityFragment>()

        enableTfa()
        // Leaving and reopening the tab makes the wallet fetch its status again, which now shows
        // two-factor on.
        main.tab(3)
        main.await<HomeFragment>()
        main.tab(4)
        val again = main.await<WalletFragment>()
        waitUntil { again.toddBalance > 0 && again.tfastatus == 1 }
        main.click(R.id.withdrawbtn)
        d = dialog(R.id.amt_edttxt)
        // Fills the three fields, taps withdraw and returns the latest toast text.
        val send = { amount: String, to: String, code: String ->
            d.type(R.id.amt_edttxt, amount); d.type(R.id.sendaddress_edttxt, to); d.type(R.id.twofa_edttxt, code)
            d.findViewById<View>(R.id.withdrawbtn).performClick()
            toast()
        }
        val to = "0x00000000000000000000000000000000000abc12"
        // Each case breaks one field and keeps the others valid. This shows the refusal messages
        // in the order the dialog checks them: amount, then address, then code.
        assertEquals("Enter the Amount", send("", to, "123456"))
        assertEquals("Enter amount greater than 0", send("0", to, "123456"))
        // 51 is more than the reward balance of 50 given to open.
        assertEquals("Insufficient balance", send("51", to, "123456"))
        assertEquals("Enter the Address", send("5", "", "123456"))
        assertEquals("Enter Valid Address", send("5", "0x12", "123456"))
        assertEquals("Enter the Two_Fa", send("5", to, ""))
        // A well-formed code that is not the current one: the current code plus one, wrapped to
        // six digits. For example, 999999 becomes 1000000 % 1000000 = 0, padded to "000000".
        val wrong = ((api.totpNow(email)!!.toInt() + 1) % 1000000).toString().padStart(6, '0')
        send("5", to, wrong)
        // The refusal comes from the server, so the test waits for the toast instead of reading it
        // at once.
        waitUntil { toast() == "Invalid 2FA code" }
        // After the refused code, no reward is taken and no token is sent.
        assertEquals(BigDecimal("50"), api.balance(email))
        assertEquals(BigInteger.ZERO, api.chain.tokenBalance(to))
    }

    @Test
    fun withdrawHistoryListsEachWithdrawal() {
        val main = open("30")
        main.tab(4)
        main.await<WalletFragment>()
        waitUntil { main.text(R.id.norecordFound) == "No Withdraw History Found" }
        val to = "0x00000000000000000000000000000000000abc12"
        runBlocking {
            // Two withdrawals are made through the API, so the list on screen must come from the
            // server and not from the dialog.
            server.getwithdrawreqApi("Bearer $jwt", InputParams().apply { sendamount = "12"; type = "Cash"; sendaddress = to })
            server.getwithdrawreqApi("Bearer $jwt", InputParams().apply { sendamount = "3"; type = "Coupon" })
        }
        // Going to tab 3 and back makes the rewards tab load its history again.
        main.tab(3)
        main.await<HomeFragment>()
        main.tab(4)
        main.await<WalletFragment>()
        val list = main.findViewById<RecyclerView>(R.id.wallethisrecycle)
        waitUntil { list.childCount == 2 }
        val hist = runBlocking { server.getwithdrawHisApi("Bearer $jwt") }.body()!!.data
        val shown = (0 until 2).map { list.getChildAt(it) }.map { row ->
            listOf(R.id.itemwalletamt, R.id.itemwallettranshash, R.id.itemwalletstatus, R.id.itemwalletdate)
                .map { row.findViewById<TextView>(it).text.toString() }
        }
        // Each row shows the amount with " TODD", the first 5 and last 5 characters of the
        // transaction id around six asterisks, "Completed" and the formatted date, in the server's
        // order.
        assertEquals(hist.map { listOf("${it.amount} TODD", "# ${it.wallet_txid.take(5)}******${it.wallet_txid.takeLast(5)}", "Completed", UtilsDefault.apiTime(it.DATETIME)) }, shown)
        // The coupon request made second comes first in the server's answer.
        assertEquals(listOf("3", "12"), hist.map { it.amount })
    }

    @Test
    fun backupShowsAndCopiesThePhraseBehindThePasscode() {
        val main = open()
        main.importWallet()
        main.tab(3)
        main.await<HomeFragment>()
        main.click(R.id.backupphraselay)
        main.await<ConfirmPinFragment>()
        assertEquals("Confirm Passcode", main.text(R.id.titletxt))
        // Six digits that are not the stored 123456 are refused as incorrect.
        main.type(R.id.edtpincode, "111111")
        main.click(R.id.continuebtn)
        assertEquals("Passcode is Incorrect", toast())
        // Five digits fail the length rule before any comparison, and the screen stays put.
        main.type(R.id.edtpincode, "12345")
        main.click(R.id.continuebtn)
        assertEquals("Enter Valid Passcode", toast())
        assertTrue(main.shown() is ConfirmPinFragment)
        main.type(R.id.edtpincode, "123456")
        main.click(R.id.continuebtn)
        assertEquals("Pin Verified Successfully", toast())
        main.await<BackupPhraseFragment>()
        val words = main.findViewById<RecyclerView>(R.id.showsecretphrase)
        waitUntil { words.childCount == 12 }
        // The chips show the words in the phrase's order.
        assertEquals(phrase.split(" "), (0 until 12).map { words.getChildAt(it).findViewById<TextView>(R.id.chipPattern).text.toString() })
        main.click(R.id.copybtn)
        assertEquals(phrase, clip())
        assertEquals("Your Phrase Copied", toast())
    }

    @Test
    fun rewardsWalletLogsOutWhenTheSessionExpired() {
        val main = open()
        // A token value the server does not accept, so the next authenticated call fails.
        UtilsDefault.updateSharedPreferenceString(Constants.JWT_TOKEN, "expired")
        main.tab(4)
        main.await<WalletFragment>()
        // Expiry is seen as the login activity being started from the main one.
        waitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == LoginBaseActivity::class.java.name }
        assertEquals("Session Expired", toast())
        // The stored token is removed on expiry.
        assertNull(UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN))
    }

    @Test
    fun createScreenSurvivesRotationAndIsReleasedWhenLeft() {
        val main = open()
        // The import form is open when the rebuild happens.
        main.openWalletForm(R.id.importwalletbtn)
        controller.recreate() // the system rebuilds the activity, e.g. on rotation
        // The rebuilt activity is a new object, so the later steps use again and not main.
        val again = controller.get()
        again.await<HomeFragment>()
        again.openWalletForm(R.id.createwalletbtn)
        // Held weakly, so the test itself keeps nothing that stops the form from being collected.
        val left = WeakReference(again.shown())
        waitUntil { again.text(R.id.createwallettxt).contains("recovery phrase") }
        again.click(R.id.checkbox)
        again.click(R.id.createwalletbtn)
        again.await<CreatePinFragment>()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) // the old views' pending scrollbar fades run
        // Several collections make it likely that an unreachable fragment is gone before the
        // check.
        repeat(3) { System.gc() }
        assertNull(left.get()) // nothing keeps the screen that was left
    }

    @Test
    fun rewardsWalletDropsLateAnswersAndTakesAStrayPoint() {
        val main = open("30")
        // A coupon request gives the rewards tab some history to load.
        runBlocking { server.getwithdrawreqApi("Bearer $jwt", InputParams().apply { sendamount = "3"; type = "Coupon" }) }
        enableTfa()
        // on a phone, an exception on the main thread closes the app
        assertEquals(emptyList<Throwable>(), mainThreadCrashes {
            // The tab is opened and left at once. Its answers arrive after it is gone, and
            // handling them must throw nothing on the main thread.
            main.tab(4)
            main.supportFragmentManager.executePendingTransactions() // the wallet asks for its data
            main.tab(3) // and is left before the answers come
            main.supportFragmentManager.executePendingTransactions()
            main.await<HomeFragment>()
            Thread.sleep(300)
            waitUntil { true }
        })

        main.importWallet()
        main.tab(4)
        val rewards = main.await<WalletFragment>()
        waitUntil { rewards.toddBalance > 0 && rewards.tfastatus == 1 }
        main.click(R.id.withdrawbtn)
        val d = dialog(R.id.amt_edttxt)
        d.findViewById<View>(R.id.amt_edttxt).requestFocus()
        // A lone "." is not a number. The received-amount line stays hidden and the send is
        // refused as not greater than 0.
        d.type(R.id.amt_edttxt, ".")
        assertEquals(View.GONE, d.findViewById<View>(R.id.recievetodd).visibility)
        d.type(R.id.sendaddress_edttxt, "0x00000000000000000000000000000000000abc12")
        d.type(R.id.twofa_edttxt, "123456")
        d.findViewById<View>(R.id.withdrawbtn).performClick()
        assertEquals("Enter amount greater than 0", toast())
    }

}
