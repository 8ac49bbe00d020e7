// Stand-in for the Stream Chat SDK's user model (io.getstream.chat.android.models.User; the SDK is
// served by no registry here): only the members the app reads.
package io.getstream.chat.android.models

import java.util.Date

data class User(
    val id: String = "",
    val name: String = "",
    val createdAt: Date? = null,
)
