// Stand-in for the Stream Chat SDK's read state of one channel member
// (io.getstream.chat.android.models.ChannelUserRead; the SDK is served by no registry here): only the
// members the app reads.
package io.getstream.chat.android.models

import java.util.Date

data class ChannelUserRead(
    val user: User = User(),
    val lastRead: Date? = null,
)
