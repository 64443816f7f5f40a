package com.evravan.gwdjt

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import com.evravan.gwdjt.ui.HomeSplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app from its launcher in Robolectric against the stand-in search server, follows each activity
 * that it starts and prints what each screen shows (see the README).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        TestSupport.useServer()
        var intent: Intent? = Intent(RuntimeEnvironment.getApplication(), HomeSplashActivity::class.java)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(getMainLooper()).idle()
            println("== ${type.simpleName}: ${TestSupport.texts(activity.window.decorView)}")
            intent = shadowOf(activity).nextStartedActivity
        }
    }
}
