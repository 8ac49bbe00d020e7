// Stand-in for the Stream Chat SDK's plugin factory type
// (io.getstream.chat.android.client.plugin.factory; the SDK is served by no registry here).
package io.getstream.chat.android.client.plugin.factory

interface PluginFactory
