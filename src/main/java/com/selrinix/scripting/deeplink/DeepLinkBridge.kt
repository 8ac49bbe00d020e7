/*
 * Declares the deep-link operations callers rely on: resolving a URL into a NavigationModel,
 * navigating, running actions and checking readiness.
 */
package com.selrinix.scripting.deeplink

import com.selrinix.scripting.deeplink.model.NavigationModel

interface DeepLinkBridge {
    fun openLink(suffix: String?)
    suspend fun resolve(url: String?): NavigationModel?
    fun navigateTo(data: String?)
    fun close()
    fun executeDeepLinkAction(extraAction: Runnable?)
    fun syncScript()
    fun isReady() : Boolean
}
