package com.selrinix.ui.carousel

/**
 * Lifecycle observer that dispatches on [kind].
 * Kind 0: stores true on ON_RESUME and false on ON_STOP, keeping the current value otherwise.
 * Other kinds: on ON_RESUME clears a field of the fragment and notifies its vendor detail TV fragment.
 */
internal class LifecycleObserverAdapter(
    private val target: Any,
    private val kind: Int,
) : androidx.lifecycle.LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        if (kind == 0) {
            // Other events keep the last value, so the state reads true from resume until stop,
            // including while paused.
            val state = target as androidx.compose.runtime.MutableState<Boolean>
            state.value = when (event) {
                androidx.lifecycle.Lifecycle.Event.ON_RESUME -> true
                androidx.lifecycle.Lifecycle.Event.ON_STOP -> false
                else -> state.value
            }
            return
        }

        // Only ON_RESUME acts here; every other event is ignored for this kind.
        val fragment = target as com.lansano.otpublishers.headless.cmp.ui.tv.fragments.a0
        if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            fragment.Q = null
            val detailFragment = fragment.q
                ?: throw UninitializedPropertyAccessException("lateinit property vendorDetailTVFragment has not been initialized")
            detailFragment.b2()
        }
    }
}
