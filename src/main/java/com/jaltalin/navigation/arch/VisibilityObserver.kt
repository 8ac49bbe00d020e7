package com.jaltalin.navigation.arch

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Registered on a fragment's lifecycle and told each time the fragment is shown or hidden.
 */
interface VisibilityObserver : LifecycleObserver {

    fun onVisibilityChanged(source: LifecycleOwner, event: VisibilityEvent)
}
