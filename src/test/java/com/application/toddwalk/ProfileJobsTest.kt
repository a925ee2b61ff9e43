/*
 * Drives MainActivity's profile area end to end under Robolectric. Each test signs in, launches
 * the activity and waits for the home fragment. It then taps real views and reads the results from
 * several places: the fragment in R.id.container, the latest toast or dialog, and the `api` object
 * or the ApiInterface taken from Koin. The helpers share the `main` and `controller` fields that
 * openMain sets, so openMain must run before any of them. The push tests skip the activity, build
 * FirebaseMessagingService directly and inspect the shadow NotificationManager.
 */
package com.application.toddwalk

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.data.ApiInterface
import com.application.toddwalk.firebase.FirebaseMessagingService
import com.application.toddwalk.ui.activity.LoginBaseActivity
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.activity.SplashScreenActivity
import com.application.toddwalk.ui.fragment.CMSPageFragment
import com.application.toddwalk.ui.fragment.ChangepwdFragment
import com.application.toddwalk.ui.fragment.DeleteAccountFragment
import com.application.toddwalk.ui.fragment.FaqFragment
import com.application.toddwalk.ui.fragment.HomeFragment
import com.application.toddwalk.ui.fragment.ProfileFragment
import com.application.toddwalk.ui.fragment.ProfileSettingsFragment
import com.application.toddwalk.ui.fragment.ReferalFragment
import com.application.toddwalk.ui.fragment.ReferalHistoryFragment
import com.application.toddwalk.ui.fragment.SecurityFragment
import com.application.toddwalk.ui.fragment.WalletFragment
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import standin.ApiStandIn
import java.io.File
import java.time.Duration
import java.util.Calendar

/** Issue 10: profile, settings, password, two-factor, account deletion, help pages, referral, push, market. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileJobsTest : JobTest() {
    /**
     * Account that every MainActivity test signs in with. profileTab waits until the profile shows
     * this address, and login() checks passwords for it.
     */
    private val email = "walker@example.com"
    /**
     * Set by openMain and reassigned after controller.recreate(), because the recreated activity
     * is a new instance whose views are the ones on screen.
     */
    private lateinit var main: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Order matters. signIn stores the session before launch so that MainActivity starts signed
     * in. The wait for HomeFragment makes sure the container holds a fragment before any helper
     * looks it up.
     */
    private fun openMain() {
        signIn(email)
        controller = launch(MainActivity::class.java)
        main = controller.get()
        waitUntil { shown() is HomeFragment }
    }

    /**
     * Returns null while the container is empty, so waits compare with `is` instead of casting.
     */
    private fun shown(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.container)

    /** Taps a view of the main window (screen, drawer entry) and lets the app run. */
    private fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        waitUntil { true }
    }

    /** Lets the next frame draw (layout runs the spinner's selection callback). */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Reified F lets the wait test the fragment's class at run time. The cast afterwards matches
     * what the wait has just seen in the container.
     */
    private inline fun <reified F : Fragment> open(id: Int): F {
        tap(id)
        waitUntil { shown() is F }
        return shown() as F
    }

    private fun profileTab() {
        // Child 4 of the bottom view is the fifth tab, which opens the profile. The wait also
        // checks the shown e-mail, so the profile's details have arrived and not only the
        // fragment.
        main.binding.homelay.bottomview.getChildAt(4).performClick()
        waitUntil { shown() is ProfileFragment && text(R.id.profileemail) == email }
    }

    /**
     * Reads whichever view with that id is in the window right now, so callers first wait for the
     * right fragment to be shown.
     */
    private fun text(id: Int): String = main.findViewById<TextView>(id).text.toString()
    private fun type(id: Int, value: String) = main.findViewById<EditText>(id).setText(value)
    private fun headerBack() = tap(R.id.backbtn)

    /** Opens the delete-account form, picks the third reason and explains it. */
    private fun fillDeleteForm() {
        open<DeleteAccountFragment>(R.id.deleteaccountlay)
        val spinner = main.findViewById<Spinner>(R.id.deletereasonspinner)
        // The spinner's adapter is filled later. Waiting for five entries keeps setSelection from
        // running before the list exists.
        waitUntil { spinner.adapter?.count == 5 }
        // Index 2 is the third entry, selected without animation. frame() then lets layout fire
        // the selection callback, so the fragment records the choice before the form is sent.
        spinner.setSelection(2, false)
        frame()
        type(R.id.deletereasontxt, "Counts are off")
    }

    /**
     * Reads the description TextView inside the custom toast view. Returns null when no toast has
     * been shown yet or when its view lacks that id.
     */
    private fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.color_toast_description)?.text?.toString()

    private fun awaitToast(message: String) = waitUntil { lastToast() == message }

    /**
     * Gives the most recently created dialog. Callers take it right after the tap that opens it,
     * before another dialog can replace it.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun login(password: String) = runBlocking {
        GlobalContext.get().get<ApiInterface>().getLogin(InputParams().apply { this.email = this@ProfileJobsTest.email; this.password = password })
    }.body()!!

    /** An image file as the stand-in sniffs it: the format's signature, then data. */
    private fun image(file: File, vararg signature: Int) = file.apply {
        // Writes the signature bytes followed by 64 zero bytes. Each Int is narrowed with toByte,
        // so 0x89 (137) is stored as -119, which is the same bit pattern.
        writeBytes(signature.map { it.toByte() }.toByteArray() + ByteArray(64))
    }

    /**
     * The edit dialog that pickPicture opened. It is kept because, once the chooser opens, the
     * chooser becomes the latest dialog, and tests still need the edit dialog to enter the name
     * and press modify.
     */
    private lateinit var edit: Dialog

    /** Opens the profile's edit dialog, picks a picture through the chooser row [row], and returns the request. */
    private fun pickPicture(row: Int): Intent {
        // Both permissions are granted first. As
        // profileEditNeedsANameAndBothMediaAndCameraPermission shows, the chooser opens only when
        // both are held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        tap(R.id.editicon)
        // Captured before the picture icon is tapped, since dialog() afterwards returns the
        // chooser instead.
        edit = dialog()
        edit.findViewById<View>(R.id.edit_icon).performClick()
        dialog().findViewById<View>(row).performClick()
        // The tapped row starts an activity for result. Its intent is returned so the test can
        // answer it with receiveResult.
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    @Test
    fun profileShowsTheDetailsAndSavesANewNameAndAGalleryPicture() {
        openMain()
        profileTab()
        val request = pickPicture(R.id.gallerylay)
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        val picked = image(File(app.filesDir, "picked.png"), 0x89, 0x50, 0x4E, 0x47)
        // Answers the request as the gallery would, with the written file's URI as the result
        // data.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        edit.findViewById<EditText>(R.id.username_edttxt).setText("Walker One")
        edit.findViewById<View>(R.id.modifybtn).performClick()
        waitUntil { text(R.id.profilename) == "Walker One" }
        assertEquals("Profile updated successfully", lastToast())
        assertFalse(edit.isShowing)
        // The stored picture name must end in .png, matching the signature bytes written into the
        // picked file.
        assertTrue(api.profilePicture(email)!!.endsWith(".png"))
    }

    @Test
    fun profileUploadsAPictureTakenWithTheCamera() {
        openMain()
        profileTab()
        val request = pickPicture(R.id.cameralay)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.action)
        // The camera app writes the photo into the file the app shared with it.
        val shared = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The last path segment of the shared URI is the file name inside the app's external
        // Pictures directory. The test writes the image there and then returns RESULT_OK with no
        // data, as a camera app does.
        val file = File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), shared.lastPathSegment!!)
        image(file, 0xFF, 0xD8, 0xFF)
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null)
        edit.findViewById<EditText>(R.id.username_edttxt).setText("Walker Two")
        edit.findViewById<View>(R.id.modifybtn).performClick()
        // With the other signature, the upload is stored under a .jpg name.
        waitUntil { api.profilePicture(email)!!.endsWith(".jpg") }
    }

    @Test
    fun profileEditNeedsANameAndBothMediaAndCameraPermission() {
        openMain()
        profileTab()
        tap(R.id.editicon)
        val edit = dialog()
        // A name of only spaces is refused the same way as an empty one.
        edit.findViewById<EditText>(R.id.username_edttxt).setText("  ")
        edit.findViewById<View>(R.id.modifybtn).performClick()
        assertEquals("Enter Username", lastToast())
        // With only the media permission the chooser stays closed and the missing ones are asked for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        edit.findViewById<View>(R.id.edit_icon).performClick()
        // Holding only the media permission, the tap requests CAMERA and leaves the edit dialog as
        // the latest dialog, which shows that no chooser was opened.
        assertTrue(Manifest.permission.CAMERA in shadowOf(main).lastRequestedPermission.requestedPermissions)
        assertTrue(dialog() === edit)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        edit.findViewById<View>(R.id.edit_icon).performClick()
        assertNotNull(dialog().findViewById(R.id.gallerylay))
    }

    @Test
    fun logOutOpensTheLoginScreenAndKeepsTheStepBaseline() {
        openMain()
        // Sets the step baseline under "totalCount" before logging out. This shows that logout
        // clears the session but keeps this key.
        UtilsDefault.updateSharedPreferenceInt("totalCount", 4321)
        profileTab()
        tap(R.id.logoutlay)
        dialog().findViewById<View>(R.id.yesbtn).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginBaseActivity::class.java.name, next.component!!.className)
        assertEquals("start", next.getStringExtra("INTRO"))
        assertTrue(main.isFinishing)
        assertFalse(UtilsDefault.isLoggedIn(app))
        assertNull(UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN))
        assertEquals(4321, UtilsDefault.getSharedPreferenceInt("totalCount"))
    }

    @Test
    fun anExpiredSessionOnProfileOrSecurityLogsOut() {
        openMain()
        // Replacing the stored JWT with a value the server rejects makes the next authenticated
        // request fail.
        UtilsDefault.updateSharedPreferenceString(Constants.JWT_TOKEN, "expired")
        // Tapped directly, not through profileTab, because that helper would wait for the e-mail
        // text that an expired session never shows.
        main.binding.homelay.bottomview.getChildAt(4).performClick()
        awaitToast("Session Expired")
        assertEquals(LoginBaseActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Clears the toasts so that the second awaitToast needs a new expiry message rather than
        // matching the first one.
        ShadowToast.reset()
        open<SecurityFragment>(R.id.securitylay)
        awaitToast("Session Expired")
        assertEquals(LoginBaseActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun profileSettingsAreSavedAndShownAgain() {
        openMain()
        profileTab()
        open<ProfileSettingsFragment>(R.id.profilesettinglay)
        type(R.id.height_edttxt, "175")
        type(R.id.weight_edttxt, "70")
        tap(R.id.birthicx)
        val picker = dialog() as DatePickerDialog
        // updateDate takes a 0-based month, so Calendar.MARCH (2) is March.
        picker.updateDate(2000, Calendar.MARCH, 5)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // Lets the positive button's callback write the date into the birth-date field before
        // saving.
        waitUntil { true }
        tap(R.id.savebtn)
        waitUntil { shown() is ProfileFragment }
        assertEquals("Profile updated successfully", lastToast())
        // After saving, the app returns to ProfileFragment with the profile tab, bottom child 4,
        // selected again.
        assertTrue(main.binding.homelay.bottomview.getChildAt(4).isSelected)
        open<ProfileSettingsFragment>(R.id.profilesettinglay)
        // Reopening loads the values from the server again, so waiting on the height confirms that
        // the load has finished.
        waitUntil { text(R.id.height_edttxt) == "175" }
        assertEquals("70", text(R.id.weight_edttxt))
        // The field shows the month 1-based, month first: 5 March 2000 reads "3/5/2000". trim
        // allows for surrounding spaces.
        assertEquals("3/5/2000", text(R.id.birthdate_edttxt).trim())
    }

    @Test
    fun profileSettingsChecksTheFieldsAndGoesBackToProfile() {
        openMain()
        profileTab()
        open<ProfileSettingsFragment>(R.id.profilesettinglay)
        // Each call overwrites both fields and then checks the toast. The calls below show the
        // order of the checks: empty height, non-numeric height, empty weight, non-numeric weight,
        // then a missing birth date.
        fun save(height: String, weight: String, message: String) {
            type(R.id.height_edttxt, height)
            type(R.id.weight_edttxt, weight)
            tap(R.id.savebtn)
            assertEquals(message, lastToast())
        }
        save("", "70", "Enter Height")
        save("17a", "70", "Enter Only Numbers")
        save("175", "", "Enter Weight")
        save("175", "7x", "Enter Only Numbers")
        save("175", "70", "Enter BirthDates")
        // The birth date can be at most 18 years ago.
        tap(R.id.birthicx)
        val latest = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
        // Only the year and the day of year are compared, so the different times of day of the two
        // Calendars do not matter.
        val max = Calendar.getInstance().apply { timeInMillis = (dialog() as DatePickerDialog).datePicker.maxDate }
        assertEquals(latest.get(Calendar.YEAR), max.get(Calendar.YEAR))
        assertEquals(latest.get(Calendar.DAY_OF_YEAR), max.get(Calendar.DAY_OF_YEAR))
        dialog().dismiss()
        // Both the header back button and system back return to ProfileFragment.
        headerBack()
        waitUntil { shown() is ProfileFragment }
        open<ProfileSettingsFragment>(R.id.profilesettinglay)
        main.onBackPressed()
        waitUntil { shown() is ProfileFragment }
    }

    @Test
    fun changedPasswordReplacesTheOldOneForLogin() {
        openMain()
        open<ChangepwdFragment>(R.id.changepwdlay)
        type(R.id.oldpwd_edttxt, "Walk@1234")
        type(R.id.newpwd_edttxt, "Stride#5678")
        type(R.id.confirmpwd_edttxt, "Stride#5678")
        tap(R.id.changebtn)
        // A successful change shows the toast and returns to HomeFragment.
        waitUntil { shown() is HomeFragment }
        assertEquals("Password changed successfully", lastToast())
        assertEquals("Invalid password", login("Walk@1234").message)
        assertTrue(login("Stride#5678").status)
    }

    @Test
    fun changePasswordChecksTheFieldsAndTheOldPassword() {
        openMain()
        open<ChangepwdFragment>(R.id.changepwdlay)
        fun change(old: String, new: String, confirm: String, message: String) {
            type(R.id.oldpwd_edttxt, old)
            type(R.id.newpwd_edttxt, new)
            type(R.id.confirmpwd_edttxt, confirm)
            tap(R.id.changebtn)
            assertEquals(message, lastToast())
        }
        // Suffix shared by the three strength messages, each of which starts with the field's
        // name.
        val rule = " must contain one lowercase & uppercase letter, digits, and some special characters."
        change("", "Stride#5678", "Stride#5678", "Enter Old Password")
        // walk1234 has no uppercase letter and no special character, so the old password fails the
        // strength rule before any request is made.
        change("walk1234", "Stride#5678", "Stride#5678", "Old Password$rule")
        change("Walk@1234", "", "Stride#5678", "Enter New Password")
        // Stride5678 has no special character.
        change("Walk@1234", "Stride5678", "Stride#5678", "New Password$rule")
        change("Walk@1234", "Stride#5678", "", "Enter Confirm Password")
        change("Walk@1234", "Stride#5678", "stride", "Confirm Password$rule")
        // Both passwords are strong but differ in the last digit, so the match check refuses them.
        change("Walk@1234", "Stride#5678", "Stride#5679", "New password and Confirm password should be same")
        // Only the old and confirm fields change. The new field still holds Stride#5678 from the
        // previous call, so every local check passes and the request reaches the server.
        type(R.id.oldpwd_edttxt, "Wrong@1234")
        type(R.id.confirmpwd_edttxt, "Stride#5678")
        tap(R.id.changebtn)
        awaitToast("Old password is incorrect")
        // When the server refuses, the old-password field is emptied and the screen stays open.
        assertEquals("", text(R.id.oldpwd_edttxt))
        assertTrue(shown() is ChangepwdFragment)
        // The refused change left the original password working.
        assertTrue(login("Walk@1234").status)
    }

    @Test
    fun securityTurnsTwoFactorOnAndOffWithAuthenticatorCodes() {
        openMain()
        open<SecurityFragment>(R.id.securitylay)
        // Waits until the secret from the server is shown; the QR image is checked only after
        // that.
        waitUntil { text(R.id.secrettxt) == api.totpSecret(email) }
        assertNotNull(main.findViewById<ImageView>(R.id.qrcodeimg).drawable)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tfaenablelay).visibility)
        val secret = text(R.id.secrettxt)
        // The code is computed from the shown secret and the current Unix time in seconds.
        type(R.id.tfa_edttxt, ApiStandIn.totp(secret, System.currentTimeMillis() / 1000))
        tap(R.id.enablebtn)
        waitUntil { text(R.id.enablebtn) == "Disable" }
        assertEquals("2FA enabled successfully", lastToast())
        assertTrue(api.tfaEnabled(email))
        assertEquals(View.GONE, main.findViewById<View>(R.id.tfaenablelay).visibility)
        assertEquals("", text(R.id.tfa_edttxt))
        // Disabling also needs a fresh code, which the same computation produces.
        type(R.id.tfa_edttxt, ApiStandIn.totp(secret, System.currentTimeMillis() / 1000))
        tap(R.id.enablebtn)
        waitUntil { text(R.id.enablebtn) == "Enable" }
        assertEquals("2FA disabled successfully", lastToast())
        assertFalse(api.tfaEnabled(email))
    }

    @Test
    fun securityNeedsAValidCode() {
        openMain()
        open<SecurityFragment>(R.id.securitylay)
        waitUntil { text(R.id.secrettxt).isNotEmpty() }
        tap(R.id.enablebtn)
        assertEquals("Enter the Two_Fa", lastToast())
        // Adds 1 and wraps within six digits, so the code is always wrong but keeps its length.
        // For example, 999999 becomes 0, which is formatted as 000000.
        val wrong = (ApiStandIn.totp(text(R.id.secrettxt), System.currentTimeMillis() / 1000).toInt() + 1) % 1000000
        type(R.id.tfa_edttxt, "%06d".format(wrong))
        tap(R.id.enablebtn)
        awaitToast("Invalid 2FA code")
        assertFalse(api.tfaEnabled(email))
        assertEquals("Enable", text(R.id.enablebtn))
    }

    @Test
    fun securityReturnsToWhereItWasOpened() {
        openMain()
        // Child 3 of the bottom view is the wallet tab.
        main.binding.homelay.bottomview.getChildAt(3).performClick()
        waitUntil { shown() is WalletFragment }
        // The wallet's withdraw dialog opens it with "1" while two-factor is off.
        for (back in listOf({ headerBack() }, { main.onBackPressed() })) {
            // Pushes SecurityFragment("1") through fragmentHelper as the wallet does. Both back
            // routes must return to WalletFragment.
            main.fragmentHelper!!.push(SecurityFragment("1"))
            waitUntil { shown() is SecurityFragment }
            back()
            waitUntil { shown() is WalletFragment }
        }
        for (back in listOf({ headerBack() }, { main.onBackPressed() })) {
            // Opened from its menu entry instead, both back routes return to HomeFragment.
            open<SecurityFragment>(R.id.securitylay)
            back()
            waitUntil { shown() is HomeFragment }
        }
    }

    @Test
    fun deleteAccountSendsTheChosenReasonAndLogsOut() {
        openMain()
        fillDeleteForm()
        tap(R.id.deletebtn)
        // Waits for both the deletion on the server and the started activity, so the asserts below
        // see both.
        waitUntil { api.isDeleted(email) && shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginBaseActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
        assertFalse(UtilsDefault.isLoggedIn(app))
        // Logging in to a deleted account with its password yields "Account deleted".
        assertEquals("Account deleted", login("Walk@1234").message)
    }

    @Test
    fun deleteAccountNeedsAReasonAndAnExplanation() {
        openMain()
        open<DeleteAccountFragment>(R.id.deleteaccountlay)
        val spinner = main.findViewById<Spinner>(R.id.deletereasonspinner)
        waitUntil { spinner.adapter?.count == 5 }
        type(R.id.deletereasontxt, "Counts are off")
        // With the spinner still at index 0, sending is refused, so the first entry does not count
        // as a reason.
        tap(R.id.deletebtn)
        assertEquals("Choose the reason", lastToast())
        spinner.setSelection(1, false)
        frame()
        // A single space as the explanation is refused like an empty one.
        type(R.id.deletereasontxt, " ")
        tap(R.id.deletebtn)
        assertEquals("Enter Reason", lastToast())
        assertFalse(api.isDeleted(email))
    }

    @Test
    fun faqRowsExpandAndCollapseOneByOne() {
        openMain()
        open<FaqFragment>(R.id.faqlayout)
        val list = main.findViewById<RecyclerView>(R.id.faqrecycle)
        // Waits until four rows are bound before reading titles or toggling.
        waitUntil { list.childCount == 4 }
        fun description(row: Int) = list.getChildAt(row).findViewById<View>(R.id.faqdescription)
        fun toggle(row: Int) = list.getChildAt(row).findViewById<View>(R.id.layoutclick).performClick()
        assertEquals("How do I earn TODD?", list.getChildAt(1).findViewById<TextView>(R.id.faqtitle).text.toString())
        toggle(0)
        assertEquals(View.VISIBLE, description(0).visibility)
        // Rows toggle independently. Opening row 1 leaves row 0 open, and closing row 0 leaves row
        // 1 open.
        toggle(1)
        assertEquals(View.VISIBLE, description(1).visibility)
        assertTrue((description(1) as TextView).text.isNotEmpty())
        toggle(0)
        assertEquals(View.GONE, description(0).visibility)
        assertEquals(View.VISIBLE, description(1).visibility)
    }

    @Test
    fun termsAndPrivacyPagesShowTheirContent() {
        openMain()
        open<CMSPageFragment>(R.id.termslayout)
        // Both pages use CMSPageFragment; the title and the text come from the server's response.
        waitUntil { text(R.id.cmsdescritption).startsWith("Terms of use") }
        assertEquals("Terms & Conditions", text(R.id.cmstitle))
        open<CMSPageFragment>(R.id.privacypolicylayout)
        waitUntil { text(R.id.cmsdescritption).startsWith("Privacy") }
        assertEquals("Privacy Policy", text(R.id.cmstitle))
        headerBack()
        waitUntil { shown() is HomeFragment }
        // Returning home shows the bottom navigation again.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottomNavigationView).visibility)
    }

    @Test
    fun aTurnedPageOrALateAnswerDoesNotCloseTheApp() {
        openMain()
        open<CMSPageFragment>(R.id.termslayout)
        // Recreates the activity as a rotation would. main must point at the new instance, whose
        // fragment is reset to HomeFragment.
        main = controller.recreate().get()
        waitUntil { shown() is HomeFragment }
        // on a phone, an exception on the main thread closes the app
        assertEquals(emptyList<Throwable>(), mainThreadCrashes {
            fun sendThenLeave(send: Int) { // back at once, then the answer comes in
                main.findViewById<View>(send).performClick()
                main.findViewById<View>(R.id.backbtn).performClick()
                // Waits two seconds of wall-clock time, so the answer arrives after the fragment
                // has been left.
                val end = System.currentTimeMillis() + 2000
                waitUntil { System.currentTimeMillis() > end }
            }
            profileTab()
            open<ProfileSettingsFragment>(R.id.profilesettinglay)
            waitUntil { !main.isProgressShowing() } // its details are in
            type(R.id.height_edttxt, "175")
            type(R.id.weight_edttxt, "70")
            // The date is typed directly into the field instead of going through the picker.
            type(R.id.birthdate_edttxt, "3/5/2000")
            sendThenLeave(R.id.savebtn)
            fillDeleteForm()
            sendThenLeave(R.id.deletebtn)
        })
        // The deletion still took effect on the server although its answer came after the screen
        // was left.
        assertTrue(api.isDeleted(email))
    }

    @Test
    fun referralCodeIsShownCopiedAndShared() {
        openMain()
        open<ReferalFragment>(R.id.referallay)
        val code = api.referralCode(email)!!
        // The shown text embeds the account's referral code from `api`.
        waitUntil { text(R.id.sharelinktxt) == "Your referal code : $code" }
        tap(R.id.copybtn)
        assertEquals("Referal Code Copied", lastToast())
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard holds the bare code, not the whole sentence.
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap(R.id.whatsappbtn)
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share intent is addressed to WhatsApp's package and carries the code in its text.
        assertEquals("com.whatsapp", share.`package`)
        assertEquals("My TODD Referral code: $code", share.getStringExtra(Intent.EXTRA_TEXT))
        // checkActivities(true) makes starting an activity that nothing can handle fail. The
        // Twitter share therefore falls into the app's not-installed toast.
        shadowOf(app).checkActivities(true)
        tap(R.id.twitterbtn)
        assertEquals("Twitter have not been installed.", lastToast())
    }

    @Test
    fun referralHistoryListsWhoRegisteredWithTheCode() {
        openMain()
        open<ReferalFragment>(R.id.referallay)
        open<ReferalHistoryFragment>(R.id.viewhistorybtn)
        // Before anyone has used the code, the history shows its empty-list text.
        waitUntil { text(R.id.nodatatxt) == "No Data Found" }
        main.onBackPressed()
        waitUntil { shown() is ReferalFragment }
        val server = GlobalContext.get().get<ApiInterface>()
        // Registers and verifies a second account with this account's referral code, calling the
        // API directly instead of the screens.
        runBlocking {
            server.getRegister(InputParams().apply { email_address = "friend@example.com" })
            server.getVerifYusers(InputParams().apply {
                this.email = "friend@example.com"; verifyToken = api.lastEmailCode("friend@example.com")
                refered_by_id = api.referralCode(this@ProfileJobsTest.email)
            })
        }
        open<ReferalHistoryFragment>(R.id.viewhistorybtn)
        val list = main.findViewById<RecyclerView>(R.id.referalhisrecycle)
        waitUntil { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("friend", row.findViewById<TextView>(R.id.itemrefidtxt).text.toString())
        // The row shows the local part of the friend's address, a reward of 10, and today's date
        // as formatted by UtilsDefault.UTCDateConverter.
        assertEquals("10", row.findViewById<TextView>(R.id.itemreferamttxt).text.toString())
        assertEquals(UtilsDefault.UTCDateConverter(java.time.Instant.now().toString()), row.findViewById<TextView>(R.id.itemrefdatetxt).text.toString())
        headerBack()
        waitUntil { shown() is ReferalFragment }
    }

    @Test
    fun pushMessageShowsANotificationThatOpensTheApp() {
        // The device's notification sound, which the service plays.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_NOTIFICATION_URI), ShadowMediaPlayer.MediaInfo(500, 0))
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // A data-only message whose "title" and "message" keys supply the notification's title and
        // text.
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Goal reached", "message" to "You walked 10000 steps")))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val shown = manager.allNotifications.single()
        assertEquals("Goal reached", shown.extras.getString("android.title"))
        assertEquals("You walked 10000 steps", shown.extras.getCharSequence("android.text").toString())
        // Posted on the channel with id TODDWALK_CHANNEL_ID.
        assertEquals("TODDWALK_CHANNEL_ID", shown.channelId)
        val opens = shadowOf(shown.contentIntent)
        // Tapping the notification starts an activity through an immutable PendingIntent, and that
        // activity is the splash screen.
        assertTrue(opens.isActivityIntent && opens.isImmutable)
        assertEquals(SplashScreenActivity::class.java.name, opens.savedIntent.component!!.className)
        // A notification payload's title and body take the place of the data's.
        service.onMessageReceived(RemoteMessage(mapOf("title" to "t"), RemoteMessage.Notification("Battle", "Your team won")))
        assertTrue(manager.allNotifications.any { it.extras.getString("android.title") == "Battle" })
        // One without a body keeps the data's message.
        service.onMessageReceived(RemoteMessage(mapOf("message" to "10000 steps"), RemoteMessage.Notification("Goal", null)))
        assertTrue(manager.allNotifications.any { it.extras.getString("android.title") == "Goal" })
    }

    @Test
    fun newPushTokenIsStored() {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        service.onNewToken("new-token")
        // The stored value is compared with FirebaseMessaging's current token, not with the
        // "new-token" argument.
        waitUntil { UtilsDefault.getSharedPreferenceValuefcm(Constants.FCM_KEY) == FirebaseMessaging.getInstance().token.result }
    }
}
