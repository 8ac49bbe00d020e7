/*
 * Turns deep-link URLs into navigation by passing each URL, with a company id, to a JavaScript
 * resolver, parsing the JSON it returns into a NavigationModel and asking the navigator for a
 * destination. openLink queues a URL in pendingUrl, and navigateTo, close or executeDeepLinkAction
 * consume it on coroutineScope. Each resolution holds actionMutex while it loads the resolver
 * script, evaluates it and releases the engine, and it clears scriptLoadLock afterwards. A target
 * the navigator reports as Unknown is passed to the network service, whose success callback
 * resolves the final URL again. Its error callback, handleOnError, follows 301, 302 and 303
 * redirects or falls back to an Unknown target.
 */
package com.selrinix.scripting.deeplink

import com.google.gson.Gson
import com.selrinix.logging.Logger3
import com.selrinix.logging.attributes.CustomKey
import com.selrinix.logging.attributes.CustomKeysBuilder
import com.selrinix.logging.targets.LoggerType
import com.selrinix.scripting.deeplink.model.NavigationModel
import com.selrinix.scripting.deeplink.phermina.PherminaResolutionLogger
import com.selrinix.scripting.deeplink.phermina.PherminaResolver
import com.selrinix.scripting.deeplink.port.DeepLinkTarget
import com.selrinix.scripting.engine.JavascriptEngine
import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCompanyIdUseCase
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.ThreadSafeBoolean
import common.helpers.deeplinks.adapters.DeepLinkNavigator
import common.helpers.deeplinks.adapters.LocalConfigurationDestination
import common.helpers.deeplinks.adapters.NetworkServiceHolder
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DeepLinkJavascriptImpl(
    private val jsEngine: JavascriptEngine,
    private val pherminaRepository: PherminaResolver,
    internal val navigator: DeepLinkNavigator,
    private val config: LocalConfigurationDestination,
    private val redirectResolver: NetworkServiceHolder,
    private val dispatcherProvider: DispatcherProvider,
    private val gson: Gson,
    private val getLastSavedTerritoryCompanyIdUseCase: GetLastSavedTerritoryCompanyIdUseCase,
    customCoroutineScopeProvider: CoroutineScopeProvider
) : DeepLinkBridge {

    /**
     * True only while the resolver script is evaluated in the engine; resolveAction resets it
     * after every resolution, so each call loads the script again.
     */
    private val scriptLoadLock = ThreadSafeBoolean()

    /**
     * An empty string means no URL is queued; isReady reports whether one is waiting.
     */
    private var pendingUrl: String = ""
    internal val coroutineScope = customCoroutineScopeProvider.defaultScope
    /**
     * Serializes use of the engine, so one resolution's script load, evaluation and release never
     * interleave with another's.
     */
    private val actionMutex = Mutex()

    override fun executeDeepLinkAction(extraAction: Runnable?) {
        if (pendingUrl.isNotEmpty()) {
            // The URL is copied and cleared before launching, so a second call before the
            // coroutine runs finds nothing and cannot process the same URL twice.
            val urlToProcess = pendingUrl
            pendingUrl = ""
            coroutineScope.launch {
                // A null model means resolution failed and was already logged inside
                // resolveAction, so nothing navigates.
                val model = resolveAction(
                    buildParam(urlToProcess),
                    quiet = true
                ) ?: return@launch

                identifyNavigationType(model, extraAction, urlToProcess)
            }
        }
    }

    /**
     * Resolves without navigating and reports failures non-quietly; a null or empty URL returns
     * null without touching the engine.
     */
    override suspend fun resolve(url: String?): NavigationModel? {
        if (url.isNullOrEmpty()) return null

        return resolveAction(buildParam(url), quiet = false)
    }

    override fun navigateTo(url: String?) {
        if (url.isNullOrEmpty()) return

        // Unlike openLink, which only queues, this queues and immediately consumes the URL.
        pendingUrl = url
        executeDeepLinkAction(null)
    }

    override fun openLink(url: String?) {
        if (url.isNullOrEmpty()) return

        pendingUrl = url
    }

    override fun close() {
        executeDeepLinkAction(null)
    }

    override fun syncScript() {
        coroutineScope.launch {
            // A missing configuration counts as validation disabled, so the script is not
            // refreshed.
            if (config.configuration.configuration?.isJsValidationEnabled() == true) {
                pherminaRepository.resolveAction()
            }
        }
    }

    override fun isReady(): Boolean {
        return pendingUrl.isNotEmpty()
    }

    // --- Helper Methods ---
    private suspend fun buildParam(url: String?) = JSONObject().apply {
        put("url", url)
        // A null company id from the use case is sent as 0.
        put("companyId", getCompanyId())
    }

    private suspend fun ensureScriptLoaded() {
        if (scriptLoadLock.get()) return

        val script = pherminaRepository.resolveUrl()

        // The flag stays false here, so the following resolver call runs without the script, and
        // any exception it raises is caught in resolveAction.
        if (script.isNullOrEmpty()) {
            Logger3.logInfo(TAG, "ensureScriptLoaded: Script is empty, cannot evaluate", LoggerType.CONSOLE)
            return
        }

        Logger3.logWarn(TAG, "ensureScriptLoaded: Evaluating script (${script.length} chars)", LoggerType.CONSOLE)
        jsEngine.evaluate(script)
        scriptLoadLock.set(true)
    }

    private suspend fun getCompanyId(): Int {
        return getLastSavedTerritoryCompanyIdUseCase.invoke() ?: 0
    }

    /**
     * The success callback launches in a new scope on the default dispatcher, resolves the final
     * URL quietly and navigates only if a model comes back.
     */
    private fun openUrl(url: String) {
        redirectResolver.networkServiceController.requestDeepLinkData(
            url,
            { finalUrl: String ->
                CoroutineScope((dispatcherProvider.defaultDispatcher)).launch {
                    val action = resolveAction(buildParam(finalUrl), true)
                    if (action != null) {
                        identifyNavigationType(action, null, finalUrl)
                    }
                }
            },
            { status, newLocation -> handleOnError(status, newLocation, deepLinkUrl = url) }
        )
    }

    /**
     * A relative Location is made absolute against the sportsbook URL, and its leading slash is
     * dropped, so a location of "/live/1" becomes sbUrl + "live/1". Any value not starting with
     * "https" is treated as relative.
     */
    internal fun handleOnError(status: Int?, newLocation: String?, deepLinkUrl: String) {
        coroutineScope.launch {
            val sbUrl = config.configuration.configuration?.getSportsbookUrl() ?: ""
            if (status == HttpURLConnection.HTTP_MOVED_TEMP
                || status == HttpURLConnection.HTTP_MOVED_PERM
                || status == HttpURLConnection.HTTP_SEE_OTHER
            ) {

                var redirectUrl = newLocation
                if (redirectUrl != null && !redirectUrl.startsWith("https")) {
                    if (redirectUrl.startsWith("/")) {
                        redirectUrl = redirectUrl.removePrefix("/")
                    }

                    redirectUrl = sbUrl + redirectUrl
                }

                // A null location becomes an empty string, which resolve turns into None, so
                // navigation falls through to Unknown with the original URL.
                val target = resolveRedirectDestination(redirectUrl ?: "")

                // A redirect that points back to the original URL is not navigated as resolved.
                if (target is DeepLinkTarget.Resolved && redirectUrl != deepLinkUrl) {
                    navigator.navigate(target)
                } else {
                    navigator.navigate(DeepLinkTarget.Unknown(deepLinkUrl))
                }
            } else {
                // Non-redirect failures open the original URL as Unknown, prefixed with the
                // sportsbook URL when it is not already https.
                val url = if (!deepLinkUrl.startsWith("https")) {
                    sbUrl + deepLinkUrl
                } else {
                    deepLinkUrl
                }
                navigator.navigate(DeepLinkTarget.Unknown(url))
            }
        }
    }

    /**
     * Gson fills the scalar fields, and data, drawer and arena are then attached as raw
     * JSONObjects; a missing "data" throws, and resolveAction turns that into a null result.
     */
    private fun parseAction(jsonString: String): NavigationModel {
        val rootJson = JSONObject(jsonString)
        val model = gson.fromJson(rootJson.toString(), NavigationModel::class.java)
        model.data = rootJson.getJSONObject("data")
        model.drawer = rootJson.optJSONObject("drawer") //could be null
        model.arena = rootJson.optJSONObject("arena") //could be null
        return model
    }

    private suspend fun resolveAction(param: JSONObject, quiet: Boolean): NavigationModel? {
        return try {
            actionMutex.withLock {
                try {
                    ensureScriptLoaded()
                    // The parameter object is inlined as JSON text, for example
                    // phermina.resolveAction({"url":"x","companyId":0}). This return leaves
                    // resolveAction directly, and a result that is not a String throws and is
                    // caught below.
                    return parseAction(jsEngine.evaluate("phermina.resolveAction($param)") as String)
                } finally {
                    // Runs on success and on failure, so the engine is always released and the
                    // next call reloads the script.
                    jsEngine.release()
                    scriptLoadLock.set(false)
                }
            }
        } catch (e: Exception) {
            // The quiet flag is passed inverted to the logger.
            PherminaResolutionLogger.logResolutionError(param.optString("url"), e, !quiet)
            null
        }
    }

    private suspend fun identifyNavigationType(
        model: NavigationModel,
        extraAction: Runnable?,
        requestedUrl: String
    ) {
        try {

            // Unknown targets log the URL to console and crash reporting, then go to the network
            // service; every other target navigates on the main dispatcher.
            when (val target = navigator.resolveDestination(model, requestedUrl)) {
                is DeepLinkTarget.Unknown -> {
                    if (requestedUrl.isNotBlank()) {
                        Logger3.addExtras(CustomKeysBuilder().apply {
                            setIfNotNull(CustomKey.PHERMINA_URL, requestedUrl)
                        }.customKeys)
                        Logger3.logInfo(
                            "PherminaUnknownResolution",
                            "Resolved no usable action for url=$requestedUrl",
                            LoggerType.CONSOLE
                        )
                        Logger3.logException(
                            Exception("PherminaUnknownResolution"),
                            LoggerType.CRASHLYTICS
                        )
                    }
                    openUrl(target.url)
                    return
                }

                else -> {
                    val navigation = { navigator.navigate(target) }
                    withContext(dispatcherProvider.mainDispatcher) {
                        // extraAction runs just before navigation on the main thread, and only for
                        // targets the navigator did not report as Unknown.
                        extraAction?.run()
                        navigation()
                    }
                }
            }

        } catch (e: Exception) {
            PherminaResolutionLogger.logResolutionError(requestedUrl, e, false /* quiet: no crash report */)
            // Any failure while choosing or performing navigation falls back to following the
            // originally requested URL.
            openUrl(requestedUrl)
        }
    }

    private suspend fun resolveRedirectDestination(redirectedUrl: String): DeepLinkTarget {
        // Unlike identifyNavigationType, an unusable target here is logged to the console only,
        // and the caller decides the fallback.
        val model = resolve(redirectedUrl) ?: return DeepLinkTarget.None
        return try {
            val target = navigator.resolveDestination(model, redirectedUrl)
            if (target !is DeepLinkTarget.Resolved && redirectedUrl.isNotBlank()) {
                Logger3.addExtras(CustomKeysBuilder().apply {
                    setIfNotNull(CustomKey.PHERMINA_URL, redirectedUrl)
                }.customKeys)
                Logger3.logInfo(
                    "PherminaUnknownResolution",
                    "Resolved no usable action for url=$redirectedUrl",
                    LoggerType.CONSOLE
                )
            }
            target
        } catch (e: Exception) {
            PherminaResolutionLogger.logResolutionError(redirectedUrl, e, true /* not quiet: crash report */)
            DeepLinkTarget.None
        }
    }

    private companion object {
        /**
         * Tag used for the script-loading log lines.
         */
        const val TAG = "DeepLinkJavascript"
    }
}
