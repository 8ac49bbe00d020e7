package com.selrinix.scripting.deeplink

/**
 * Contract between the deep-link scripting layer and the host app, with every link input nullable.
 */
interface DeepLinkBridge {
    fun openLink(suffix: String?)
    suspend fun fetchJavascript(location: String?): String?
    fun navigateTo(data: String?)
    fun close()
    fun runOnMainThread(runnable: Runnable?)
    fun reset()
    fun isReady() : Boolean
}
