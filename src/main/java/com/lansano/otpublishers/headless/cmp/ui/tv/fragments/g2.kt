package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * [LifecycleEventObserver] that clears L and calls j2() on w when the owner resumes.
 */
class g2(val a: h) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Only ON_RESUME acts, and w must be non-null at that point or the call throws.
        if (event == Lifecycle.Event.ON_RESUME) {
            app.compose.holders.L = null
            a.w!!.j2()
        }
    }
}
