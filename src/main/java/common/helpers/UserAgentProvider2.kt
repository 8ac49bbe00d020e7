/*
 * Supplies the WebView default user agent, fetched once on the first request and then reused.
 */
package common.helpers

import android.content.Context
import android.webkit.WebSettings

class UserAgentProvider2(private val context: Context) : UserAgentProvider {
    private val defaultUserAgent: String by lazy {
        WebSettings.getDefaultUserAgent(context)
    }

    override fun getUserAgent(): String = defaultUserAgent
}
