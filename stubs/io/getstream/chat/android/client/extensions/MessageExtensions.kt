// Stand-in for the Stream Chat SDK's message extension (io.getstream.chat.android.client.extensions;
// the SDK is served by no registry here).
package io.getstream.chat.android.client.extensions

import io.getstream.chat.android.models.Message
import java.util.Date

/** The server's creation time, or the local one while the message is not yet sent. */
fun Message.getCreatedAtOrNull(): Date? = createdAt ?: createdLocallyAt
