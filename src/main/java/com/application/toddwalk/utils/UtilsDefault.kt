/*
 * Keeps session data in one private SharedPreferences store, reopened through App.instance on each
 * access, and the push token in a second store. Login state is read and written through a passed
 * Context but lives in the same main store, so clearSession resets it too. logOutFromApp clears
 * the main store, writes back the step-tracking values and restarts at the login screen. The
 * remaining methods hold no state: regex validators, BigDecimal formatters, UTC-to-local date
 * formatting, clipboard access and QR rendering.
 */
package com.application.toddwalk.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.util.Patterns
import com.application.toddwalk.app.App
import com.application.toddwalk.ui.activity.LoginBaseActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The app's preferences, validators and formatters. The push token and theme live in a separate
 * store that clearSession leaves alone.
 */
object UtilsDefault {
    private const val PREFS = "toddwalk_prefs"
    private const val LOGGED_IN = "isLoggedIn"

    private val prefs: SharedPreferences
        get() = App.instance!!.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val fcmPrefs: SharedPreferences
        get() = App.instance!!.getSharedPreferences("toddwalk_fcm", Context.MODE_PRIVATE)

    fun getSharedPreferenceString(key: String): String? = prefs.getString(key, null)

    fun updateSharedPreferenceString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    /** WALLETID is written once as a String and later as an Int, so a String value is parsed. */
    fun getSharedPreferenceInt(key: String): Int =
        prefs.all[key].let { it as? Int ?: (it as? String)?.toIntOrNull() ?: 0 }

    fun updateSharedPreferenceInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getSharedPreferenceBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun updateSharedPreferenceBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getSharedPreferenceValuefcm(key: String): String? = fcmPrefs.getString(key, null)

    fun updateSharedPreferenceFCM(key: String, value: String) = fcmPrefs.edit().putString(key, value).apply()

    fun isLoggedIn(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(LOGGED_IN, false)

    fun setLoggedIn(context: Context, loggedIn: Boolean) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(LOGGED_IN, loggedIn).apply()

    /**
     * This wipes everything in the main store, including the JWT and the isLoggedIn flag. The fcm
     * store is separate and survives.
     */
    fun clearSession() = prefs.edit().clear().apply()

    /**
     * Ends the session the way ProfileFragment's logout does: the step baseline survives, and the
     * login screen opens in a new task.
     */
    fun logOutFromApp(context: Context) {
        // These three values are read before the clear wipes them, then written back after it.
        val stepStatus = getSharedPreferenceBoolean("todayStepStatus")
        val localDate = getSharedPreferenceString("localDate")
        val totalCount = getSharedPreferenceInt("totalCount")
        clearSession()
        updateSharedPreferenceBoolean("todayStepStatus", stepStatus)
        localDate?.let { updateSharedPreferenceString("localDate", it) }
        // A totalCount that was missing comes back as a stored 0, because getSharedPreferenceInt
        // returns 0 for an absent key.
        updateSharedPreferenceInt("totalCount", totalCount)
        context.startActivity(
            Intent(context, LoginBaseActivity::class.java)
                .putExtra("INTRO", "start")
                .putExtra("EMAIL_KEY", "")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** At least one lowercase letter, one uppercase letter, one digit and one special character. */
    fun ispasswordValid(password: String): Boolean =
        Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^A-Za-z0-9\\s]).+$").matches(password)

    /**
     * "+919876543" passes, while spaces, dashes, fewer than 7 digits or more than 15 digits fail.
     */
    fun isValidMobile(number: String): Boolean = Regex("^\\+?\\d{7,15}$").matches(number)

    fun isonlynumber(value: String): Boolean = Regex("^\\d+$").matches(value)

    /**
     * Any mix of upper and lower case hex passes, because no checksum is checked.
     */
    fun isEthAddress(address: String): Boolean = Regex("^0x[0-9a-fA-F]{40}$").matches(address)

    private fun scaled(value: String, digits: Int, mode: RoundingMode): BigDecimal =
        BigDecimal(value.trim()).setScale(digits, mode)

    /** Up to 4 decimals, cut not rounded: "0.000804675" becomes "0.0008". */
    fun formatvalues(value: String): String =
        scaled(value, 4, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

    /** Two decimals for display: "1.5" becomes "1.50". */
    fun formatToken(value: String): String = scaled(value, 2, RoundingMode.HALF_UP).toPlainString()

    /** Up to 8 decimals as a plain decimal string (callers toDouble() it). */
    fun formatCryptoCurrency(value: String): String =
        scaled(value, 8, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

    /** Server dates are ISO-8601 UTC ("2026-12-17T10:20:30.000Z"); shown in local time. */
    private fun fromUtc(value: String, pattern: String): String {
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        parser.timeZone = TimeZone.getTimeZone("UTC")
        // Parsing with a ParsePosition returns null instead of throwing and ignores the trailing
        // milliseconds and Z. Input that cannot be parsed is returned unchanged.
        val date = parser.parse(value, ParsePosition(0)) ?: return value
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    fun apiTime(value: String): String = fromUtc(value, "dd MMM yyyy, hh:mm a")

    fun ordertime(value: String): String = fromUtc(value, "dd/MM/yyyy hh:mm a")

    fun UTCDateConverter(value: String): String = fromUtc(value, "dd MMM yyyy")

    /**
     * The literal text "null" is treated like a real null and becomes an empty string.
     */
    fun checkNull(value: String?): String = if (value == null || value == "null") "" else value

    fun copyToClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    fun pastefromClipboard(activity: Activity): String? {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // This returns null when the clipboard is empty, and coerceToText turns a URI or intent
        // item into text.
        return clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(activity)?.toString()
    }

    fun setQrCode(text: String): Bitmap =
        BarcodeEncoder().createBitmap(MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 500, 500))
}
