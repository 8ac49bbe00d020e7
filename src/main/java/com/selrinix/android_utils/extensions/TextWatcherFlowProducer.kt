/*
 * Registers a listener that feeds this producer, then suspends until collection stops. At that
 * point it removes the listener, so the view no longer writes into the closed channel.
 */
package com.selrinix.android_utils.extensions

import android.widget.TextView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<String>.TextWatcherFlowProducer(
    view: TextView,
    trimText: Boolean,
) {
    val textWatcherListener = TextWatcherFlowListener(trimText, this)
    view.addTextChangedListener(textWatcherListener)

    awaitClose { view.removeTextChangedListener(textWatcherListener) }
}
