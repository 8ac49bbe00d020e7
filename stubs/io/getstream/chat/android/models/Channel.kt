// Stand-in for the Stream Chat SDK's channel model (io.getstream.chat.android.models; the SDK is
// served by no registry here): only the members the app reads.
package io.getstream.chat.android.models

data class Channel(
    val type: String = "",
    val id: String = "",
    val messages: List<Message> = emptyList(),
)
