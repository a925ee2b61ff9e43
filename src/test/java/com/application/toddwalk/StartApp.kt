package com.application.toddwalk

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.application.toddwalk.ui.activity.SplashScreenActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The app's start, as its host runs it here (README): the stand-ins up, Robolectric starts App and
 * SplashScreenActivity, the main looper runs through the splash, and each screen shown is saved as
 * target/screenshots/start-N-<Activity>.png. Run alone: mvn test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : JobTest() {
    /** What the screen loads has arrived: each pager (the intro's) holds its pages. */
    private fun loaded(view: View): Boolean = (view as? ViewPager2)?.let { (it.adapter?.itemCount ?: 0) > 0 }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).all { loaded(g.getChildAt(it)) } } ?: true

    @Test
    fun start() {
        println("[start] API stand-in at ${api.url}, chain stand-in at ${api.chain.url}")
        var activity: android.app.Activity = launch(SplashScreenActivity::class.java).get()
        var n = 1
        while (true) {
            val current = activity
            waitUntil(5) { loaded(current.window.decorView) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // a frame passes
            println("[start] screen $n: ${activity.javaClass.simpleName} -> ${screenshot(activity, "start-$n-${activity.javaClass.simpleName}")}")
            try { waitUntil(5) { shadowOf(current).peekNextStartedActivity() != null } } catch (e: AssertionError) { break }
            activity = launchNext(current).get()
            n++
        }
        println("[start] reached ${activity.javaClass.simpleName}")
    }
}
