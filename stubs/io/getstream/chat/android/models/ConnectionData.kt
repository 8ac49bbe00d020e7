// Stand-in for the Stream Chat SDK's connection model (io.getstream.chat.android.models; the SDK is
// served by no registry here): only the members the app reads.
package io.getstream.chat.android.models

data class ConnectionData(
    val user: User,
    val connectionId: String,
)
