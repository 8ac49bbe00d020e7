/*
 * Turns edits to an input field into a Flow of trimmed strings. Only the newest value is kept, and
 * it is emitted after 300 ms without further changes.
 */
package com.selrinix.android_utils.extensions

import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.debounce

fun TextInputEditText.textChangesDebounced(): Flow<String> =
    channelFlow { TextWatcherFlowProducer(this@textChangesDebounced, true) }
        .buffer(
            Channel.CONFLATED
        )
        .debounce(300)
