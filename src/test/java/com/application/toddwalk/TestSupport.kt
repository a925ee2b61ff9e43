package com.application.toddwalk

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf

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
