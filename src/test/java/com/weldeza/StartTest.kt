/*
 * Checks under Robolectric that the app's launcher intent names startActivity, and that clicking
 * that screen's start view starts ScannerActivity and finishes the start screen.
 */
package com.weldeza

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherStartsTheStartScreenWhoseStartButtonOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(startActivity::class.java.name, launch.component!!.className)

        // The launch intent itself is passed in, and setup() takes the activity through create,
        // start and resume, so its views exist before the click.
        val start = Robolectric.buildActivity(startActivity::class.java, launch).setup().get()
        start.findViewById<android.view.View>(R.id.start).performClick()

        val next: Intent = shadowOf(start).nextStartedActivity
        assertEquals(ScannerActivity::class.java.name, next.component!!.className)
        assertTrue(start.isFinishing)
    }
}
