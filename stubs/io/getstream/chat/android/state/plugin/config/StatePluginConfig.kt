// Stand-in for the Stream Chat SDK's offline-state plugin settings
// (io.getstream.chat.android.state.plugin.config; the SDK is served by no registry here).
package io.getstream.chat.android.state.plugin.config

data class StatePluginConfig(
    val backgroundSyncEnabled: Boolean,
    val userPresence: Boolean,
)
