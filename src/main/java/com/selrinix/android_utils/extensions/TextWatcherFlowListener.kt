/*
 * TextWatcher that forwards the text after each edit into a producer channel, trimming it when
 * asked. The other two callbacks do nothing.
 */
package com.selrinix.android_utils.extensions

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class TextWatcherFlowListener(
    private val trimText: Boolean,
    private val channel: ProducerScope<String>,
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // A null Editable becomes an empty string, so clearing the field still sends a value.
        val text = editable?.toString().orEmpty().let {
            if (trimText) it.trim()
            else it
        }
        // The result is ignored, so a value sent after the channel has closed is dropped.
        channel.trySendBlocking(text)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No op
    }
}
