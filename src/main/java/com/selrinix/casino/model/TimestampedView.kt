/*
 * Pairs a view with its wall-clock creation time in milliseconds; the view is held weakly, so it
 * can still be garbage-collected.
 */
package com.selrinix.casino.model

import android.view.View
import java.lang.ref.WeakReference

class TimestampedView(view: View) {
    val view: WeakReference<View>
    val createdAt: Long

    init {
        this.view = WeakReference(view)
        createdAt = System.currentTimeMillis()
    }
}
