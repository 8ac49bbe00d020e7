package com.selrinix.startup.runtime

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FirstFrameReadinessTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theAppCountsAsStartedOnlyOnceAnActivityHasResumed() {
        val readiness = FirstFrameReadiness(StartupContext(application))
        val activity = Robolectric.buildActivity(Activity::class.java).create().start()
        assertFalse(readiness.isStarted())

        activity.resume()

        assertTrue(readiness.isStarted())
    }

    @Test
    fun aContextOtherThanTheApplicationNeverReportsStarted() {
        val readiness = FirstFrameReadiness(StartupContext(ContextWrapper(application)))

        Robolectric.buildActivity(Activity::class.java).setup()

        assertFalse(readiness.isStarted())
    }

    @Test
    fun theResumeCallbackRunsForTheFirstResumeOnlyAndThenLeavesTheApplication() {
        var resumes = 0
        application.registerActivityLifecycleCallbacks(OneShotResumeCallback(application) { resumes++ })

        Robolectric.buildActivity(Activity::class.java).setup()
        Robolectric.buildActivity(Activity::class.java).setup().pause().resume()

        assertEquals(1, resumes)
    }
}
