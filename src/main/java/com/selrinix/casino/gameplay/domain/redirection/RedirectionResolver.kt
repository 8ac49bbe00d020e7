package com.selrinix.casino.gameplay.domain.redirection

import android.net.Uri
import androidx.core.net.toUri
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.SettingKey
import com.selrinix.logging.Logger3
import com.selrinix.territories.baseurl.BaseUrlStore

class RedirectionResolver(
    private val configurationProvider: ConfigurationProvider,
    private val baseUrlResolver: BaseUrlStore,
) {

    companion object {
        private const val TAG = "Webview"
        private const val QUERY_PARAM_ALLOW_NAVIGATE = "raltefenAllowNavigate"
        private const val QUERY_PARAM_IS_DEEPLINK = "isDeepLink"
        private const val QUERY_PARAM_FORCE_LOBBY_REDIRECTION = "raltefenForceLobbyRedirection"

        /**
         * Returns true only when the key is present with the exact value "1", so
         * "?raltefenAllowNavigate=true" gives false.
         */
        private fun hasQueryFlag(uri: Uri, key: String): Boolean {
            // Opaque URIs throw when their query is accessed
            return try {
                val queryParameterNames = uri.queryParameterNames
                queryParameterNames.isNotEmpty() &&
                    queryParameterNames.contains(key) &&
                    uri.getQueryParameter(key) == "1"
            } catch (e: UnsupportedOperationException) {
                false
            }
        }


        private fun Uri.extractHost(): String {
            // Without a scheme the host is not parsed, so https is assumed for the purpose
            // of this extraction effort.
            val uri = if (scheme == null) Uri.parse("https://$this") else this
            val host = uri.host ?: ""
            return if (host.startsWith("www.")) host.removePrefix("www.") else host
        }

    }

    /**
     * DeepLink and MyAccount carry the parsed redirect URI. Lobby records whether the force-lobby
     * flag was "1". NoOverride means nothing matched.
     */
    sealed class RedirectionResult {
        object NoOverride : RedirectionResult()
        class DeepLink(val uri: Uri) : RedirectionResult()
        class Lobby(val forceLobbyRedirection: Boolean) : RedirectionResult()
        class MyAccount(val uri: Uri) : RedirectionResult()
    }
    fun resolve(url: String): RedirectionResult {
        Logger3.log(4, TAG,"About to parse redirection url: $url")

        // Get base URL host to compare against
        val baseUri = baseUrlResolver.getBaseUrl().toUri()
        val redirectUri = url.toUri()

        // This flag is checked before all other rules, so a deep-link or my-account URL carrying
        // it is still left alone.
        if (hasQueryFlag(redirectUri, QUERY_PARAM_ALLOW_NAVIGATE)) {
            Logger3.log(4, TAG,"Redirection result: No Override (due to $QUERY_PARAM_ALLOW_NAVIGATE query param)")
            return RedirectionResult.NoOverride
        }

        // Presence alone is enough here, whatever the value; opaque URIs have no readable query
        // and are skipped.
        if (redirectUri.isHierarchical && redirectUri.queryParameterNames.contains(QUERY_PARAM_IS_DEEPLINK)) {
            Logger3.log(4, TAG,"Redirection result: DeepLink (due to $QUERY_PARAM_IS_DEEPLINK query param)")
            return RedirectionResult.DeepLink(redirectUri)
        }

        // Strip the query params from the URL as these have already been checked
        val urlWithoutQuery = redirectUri.buildUpon().clearQuery().build().toString()

        // Check for myaccount infix
        if (urlWithoutQuery.contains("myaccount")) {
            val isMyAccount = if (urlWithoutQuery.contains("casino/myaccount")) {
                Logger3.log(4, TAG,"Found casino/myaccount infix in url")
                true
            } else {
                val casinoUrlString = configurationProvider.getConfig(SettingKey.CasinoUrlKey.INSTANCE).trim().let {
                    // If there is a / on the end, remove it so that we can get the correct path segments
                    if (it.endsWith("/")) it.substring(0, it.length - 1) else it
                }
                val casinoNameInfix = casinoUrlString.split("/").last().trim()
                Logger3.v(TAG,"Last Path segment of casino url is: $casinoNameInfix")

                // This is empty when the configured casino URL is blank, or when it still ends in
                // "/" after one trailing slash is removed.
                if (casinoNameInfix.isEmpty()) {
                    Logger3.d(TAG,"Could not determine the last path segment of casino url: ${configurationProvider.getConfig(SettingKey.CasinoUrlKey.INSTANCE)}")
                    // Fall through to domain comparison
                    false
                } else {
                    val myAccountInfix = "$casinoNameInfix/myaccount"
                    Logger3.v(TAG,"Dynamic My Account infix is: $myAccountInfix")

                    if (urlWithoutQuery.contains(myAccountInfix)) {
                        Logger3.log(4, TAG,"Found $myAccountInfix infix in url")
                        true
                    } else {
                        // Fall through to domain comparison
                        false
                    }
                }
            }

            // A failed my-account match does not return. It falls through, so such a URL on the
            // base host still resolves to Lobby.
            if (isMyAccount) {
                Logger3.log(4, TAG,"Redirection result: My Account")
                return RedirectionResult.MyAccount(redirectUri)
            }
        }

        val baseHostName = baseUri.extractHost()
        val redirectionHostName = redirectUri.extractHost()
        Logger3.log(4, TAG,"Base host name: $baseHostName")
        Logger3.log(4, TAG,"Redirection host name: $redirectionHostName")

        return if (redirectionHostName == baseHostName) {
            // The force flag is read only after the hosts match, so it has no effect on any other
            // host.
            if (hasQueryFlag(redirectUri, QUERY_PARAM_FORCE_LOBBY_REDIRECTION)) {
                Logger3.log(4, TAG,"Redirection result: Lobby (force lobby redirection = true)")
                RedirectionResult.Lobby(true)
            } else {
                Logger3.log(4, TAG,"Redirection result: Lobby (force lobby redirection = false)")
                RedirectionResult.Lobby(false)
            }
        } else {
            Logger3.log(4, TAG,"Redirection result: No Override")
            RedirectionResult.NoOverride
        }
    }
}
