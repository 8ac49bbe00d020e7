// Stand-in for the Stream Chat SDK's channel member model (io.getstream.chat.android.models.Member;
// the SDK is served by no registry here): only the members the app reads.
package io.getstream.chat.android.models

import java.util.Date

data class Member(
    val user: User = User(),
    val createdAt: Date? = null,
)
