package com.application.toddwalk

import com.application.toddwalk.ui.activity.SplashScreenActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, as its host runs it here (README): the stand-ins up, Robolectric starts App and
 * SplashScreenActivity, the main looper runs through the splash, and each screen shown is saved as
 * target/screenshots/start-N-<Activity>.png. Run alone: mvn test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : JobTest() {
    @Test
    fun start() {
        println("[start] API stand-in at ${api.url}, chain stand-in at ${api.chain.url}")
        var activity: android.app.Activity = launch(SplashScreenActivity::class.java).get()
        var n = 1
        while (true) {
            waitUntil(3) { true }
            println("[start] screen $n: ${activity.javaClass.simpleName} -> ${screenshot(activity, "start-$n-${activity.javaClass.simpleName}")}")
            val current = activity
            try { waitUntil(5) { shadowOf(current).peekNextStartedActivity() != null } } catch (e: AssertionError) { break }
            activity = launchNext(current).get()
            n++
        }
        println("[start] reached ${activity.javaClass.simpleName}")
    }
}
