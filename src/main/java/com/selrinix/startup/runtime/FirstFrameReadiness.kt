/*
 * Answers isStarted with false until the first activity resume after construction, then true. The
 * callback is registered only when the StartupContext holds an Application; otherwise isStarted
 * stays false.
 */
package com.selrinix.startup.runtime

import android.app.Application
import com.selrinix.contracts.startup.StartupCheck

/**
 * Reports readiness once the first activity has resumed.
 */
internal class FirstFrameReadiness(firstFrameNotifier: StartupContext) : StartupCheck {

    @Volatile
    private var ready = false

    init {
        val applicationCallbacks = firstFrameNotifier.context as? Application
        applicationCallbacks?.registerActivityLifecycleCallbacks(
            OneShotResumeCallback(applicationCallbacks, ::markReady),
        )
    }

    private fun markReady() {
        ready = true
    }

    override fun isStarted(): Boolean = ready
}
