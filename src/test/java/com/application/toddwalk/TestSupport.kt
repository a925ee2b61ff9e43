package com.application.toddwalk

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.application.toddwalk.app.App
import com.application.toddwalk.data.ApiInterface
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.ApiStandIn
import java.io.File

/** Runs the main looper until [done] holds, waiting for background work (network, Room) in between. */
fun waitUntil(seconds: Long = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $seconds s")
        Thread.sleep(20)
    }
}

/** Observes [data] until its value satisfies [done], and returns that value. */
fun <T> awaitValue(data: LiveData<T>, done: (T) -> Boolean): T {
    var last: T? = null
    data.observeForever { last = it }
    waitUntil { last?.let(done) == true }
    return last!!
}

/** Runs [block] and returns what it left uncaught on the main thread. */
fun mainThreadCrashes(block: () -> Unit): List<Throwable> {
    val crashes = ArrayList<Throwable>()
    val main = Thread.currentThread().also { it.setUncaughtExceptionHandler { _, e -> crashes += e } }
    try { block() } finally { main.uncaughtExceptionHandler = null }
    return crashes
}

/** Draws the activity's window into target/screenshots/[name].png (needs @GraphicsMode(NATIVE)). */
fun screenshot(activity: Activity, name: String): File {
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val file = File("target/screenshots/$name.png").also { it.parentFile!!.mkdirs() }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/**
 * A job as a user runs it here: the app (App, Koin) pointed at a fresh API and chain stand-in, the
 * device clock on automatic time.
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    lateinit var api: ApiStandIn
    val app: App get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startStandIns() {
        api = ApiStandIn()
        System.setProperty("toddwalk.api.url", api.start())
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.System.putString(app.contentResolver, Settings.Global.AUTO_TIME, "1")
    }

    @After
    fun stopStandIns() {
        api.stop()
        stopKoin()
    }

    /** Creates the activity the way the system does (create, start, resume, visible). */
    fun <A : Activity> launch(type: Class<A>, intent: Intent = Intent(app, type)): ActivityController<A> =
        Robolectric.buildActivity(type, intent).setup().visible()

    /** Launches the activity that [from] started last, as the system would. */
    fun launchNext(from: Activity): ActivityController<out Activity> {
        val next = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    /** Registers [email] on the stand-in through the app's own API and signs the app in as that user. */
    fun signIn(email: String, password: String = "Walk@1234"): String {
        val server = GlobalContext.get().get<ApiInterface>()
        val login = runBlocking {
            server.getRegister(InputParams().apply { email_address = email; device_token = "test" })
            server.getVerifYusers(InputParams().apply { this.email = email; verifyToken = api.lastEmailCode(email) })
            server.getCreatePassword(InputParams().apply { this.email = email; this.password = password; confirm_password = password })
        }.body()!!
        UtilsDefault.updateSharedPreferenceString(Constants.JWT_TOKEN, login.login_id)
        UtilsDefault.setLoggedIn(app, true)
        return login.login_id
    }
}
