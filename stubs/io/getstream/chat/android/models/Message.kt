// Stand-in for the Stream Chat SDK's message model (io.getstream.chat.android.models.Message; the SDK
// is served by no registry here): only the members the app reads.
package io.getstream.chat.android.models

import java.util.Date

data class Message(
    val id: String = "",
    val text: String = "",
    val user: User = User(),
    /** Set by the server. */
    val createdAt: Date? = null,
    /** Set on the device while the message is not yet sent. */
    val createdLocallyAt: Date? = null,
)
