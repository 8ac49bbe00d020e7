// Stand-in for the Stream Chat SDK's event listener (io.getstream.chat.android.client; the SDK is
// served by no registry here).
package io.getstream.chat.android.client

import io.getstream.chat.android.client.events.ChatEvent

fun interface ChatEventListener {
    fun onEvent(event: ChatEvent)
}
