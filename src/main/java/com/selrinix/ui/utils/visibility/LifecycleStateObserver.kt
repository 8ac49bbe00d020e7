/*
 * Translates lifecycle events for whatever target it is registered with, choosing the handling by
 * kind at each event. The target is cast on every callback, so a target that does not match its
 * kind fails with ClassCastException at the first event, not at construction.
 */
package com.selrinix.ui.utils.visibility

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.a0

/**
 * Lifecycle observer whose behaviour is selected by [kind]: 0 keeps a started flag in a [MutableState],
 * any other value clears the focus of the fragment's buttons when it resumes.
 */
class LifecycleStateObserver(
    private val target: Any,
    private val kind: Int,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                // Events other than ON_START and ON_STOP write the current value back unchanged,
                // so ON_RESUME or ON_PAUSE leave the flag as it was.
                state.value = when (event) {
                    Lifecycle.Event.ON_START -> true
                    Lifecycle.Event.ON_STOP -> false
                    else -> state.value
                }
            }

            else -> {
                // This cast runs for every event, not just ON_RESUME.
                val f = target as a0
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Q is cleared before the view checks, so it is already null even if one of
                    // them throws because u, t or s is unset.
                    f.Q = null
                    (f.u ?: throw UninitializedPropertyAccessException("lateinit property btnVlReject has not been initialized")).clearFocus()
                    (f.t ?: throw UninitializedPropertyAccessException("lateinit property btnVlAccept has not been initialized")).clearFocus()
                    (f.s ?: throw UninitializedPropertyAccessException("lateinit property btnVlConfirm has not been initialized")).clearFocus()
                }
            }
        }
    }
}
