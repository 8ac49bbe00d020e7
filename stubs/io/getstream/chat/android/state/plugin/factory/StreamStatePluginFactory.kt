// Stand-in for the Stream Chat SDK's offline-state plugin factory
// (io.getstream.chat.android.state.plugin.factory; the SDK is served by no registry here): keeps its
// settings; there is no chat state to keep without a server.
package io.getstream.chat.android.state.plugin.factory

import android.content.Context
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import io.getstream.chat.android.state.plugin.config.StatePluginConfig

class StreamStatePluginFactory(
    val config: StatePluginConfig,
    val appContext: Context,
) : PluginFactory
