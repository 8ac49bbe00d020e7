package com.selrinix.scripting.deeplink.phermina

import com.selrinix.android_utils.files.FileStore
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.logging.Logger3
import com.selrinix.network.utils.StatusCode
import com.selrinix.territories.baseurl.BaseUrlStore
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.ThreadSafeString
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Repository implementation for resolving and caching Phermina scripts.
 *
 * Script resolution order:
 * 1. In-memory cache ([ThreadSafeString])
 * 2. DataStore
 * 3. Bundled asset file
 *
 * The remote script is downloaded separately via [JavascriptService] and stored
 * in the caches above.
 */
class PherminaRepositoryImpl(
    private val javascriptService: JavascriptService,
    private val defaultDataStore: SharedPrefsStore,
    private val assetFileHelper: FileStore,
    private val dispatcherProvider: DispatcherProvider,
    private val baseUrlResolver: BaseUrlStore,
) : PherminaResolver {

    private val memoryCache = ThreadSafeString()

    /**
     * Resolves the Phermina script content following the priority chain:
     * 1. In-memory cache
     * 2. DataStore (durable)
     * 3. Asset fallback
     */
    override suspend fun resolveUrl(): String? {
        // DataStore and asset reads run on the IO dispatcher, so callers may invoke this from the
        // main thread.
        return withContext(dispatcherProvider.ioDispatcher) {
            // The memory cache wins once set, so a value written to DataStore by anything other
            // than cacheScript is not seen in this process.
            getFromMemoryCache()
                ?: getFromDataStore()
                ?: getFromAsset()
        }
    }

    /**
     * Fetches the remote Phermina script and caches it if it has changed.
     * Respects HTTP 304 (Not Modified) to avoid unnecessary downloads.
     */
    override suspend fun resolveAction() {
        withContext(dispatcherProvider.ioDispatcher) {
            // A failed fetch is logged and swallowed, so callers never see an exception and the
            // existing cache stays in use.
            try {
                val response = fetchRemoteScript()
                handleFetchResponse(response)
            } catch (error: Exception) {
                Logger3.logWarn(
                    4,
                    TAG,
                    "fetchAndCacheScript: Error fetching Phermina script: ${error.message}"
                )
            }
        }
    }

    /**
     * Determines which URL to fetch based on environment, then calls the remote endpoint
     * with the stored Last-Modified value as If-Modified-Since.
     */
    private suspend fun fetchRemoteScript(): Response<ResponseBody> {
        val baseUrl = baseUrlResolver.getBaseUrl()
        // Any base URL containing "staging" anywhere selects the staging script URL.
        val isStaging = baseUrl.contains("staging")

        val url = if (isStaging) {
            "https://staging-static.sportsapp.example/mobile/phermina.js"
        } else {
            "https://static.sportsapp.example/mobile/phermina.js"
        }

        Logger3.logWarn(4, TAG, "resolveUrl: isStaging=$isStaging, url=$url")

        // This is null when nothing is stored or the read fails, and the request then carries no
        // If-Modified-Since value.
        val lastModified = readString("Last-Modified-JS-file")

        Logger3.logWarn(
            4,
            TAG,
            "fetchRemoteScript: Fetching from $url, If-Modified-Since=$lastModified"
        )

        return javascriptService.fetchJavascriptFile(
            url = url,
            ifModifiedSince = lastModified,
        )
    }

    /**
     * Handles the HTTP response: caches on 200, skips on 304.
     */
    private suspend fun handleFetchResponse(response: Response<ResponseBody>) {
        Logger3.logWarn(
            4,
            TAG,
            "handleFetchResponse: Received response code=${response.code()}"
        )

        // Any code other than 200 or 304 leaves both caches unchanged.
        when (response.code()) {
            StatusCode.OK.code -> handleSuccessResponse(response)
            StatusCode.NotModified.code ->
                Logger3.logWarn(
                    4,
                    TAG,
                    "handleFetchResponse: Script not modified (304), using cached version"
                )

            else -> Logger3.logInfo(
                4,
                TAG,
                "handleFetchResponse: Unexpected response code=${response.code()}"
            )
        }
    }

    /**
     * Persists the script body and Last-Modified header to DataStore and in-memory cache.
     */
    private suspend fun handleSuccessResponse(response: Response<ResponseBody>) {
        val scriptContent = response.body()?.string().orEmpty()

        // An empty body is not cached and the previous script stays in place. No Last-Modified is
        // saved either, so the next fetch is unconditional again.
        if (scriptContent.isEmpty()) {
            Logger3.logDebug(TAG, "handleSuccessResponse: Remote Phermina script was empty")
            return
        }

        Logger3.logWarn(
            4,
            TAG,
            "handleSuccessResponse: Received new script " +
                    "(${scriptContent.length} chars), saving to DataStore"
        )

        val saved = cacheScript(scriptContent)
        // The Last-Modified value is stored only after the script write succeeds. Otherwise the
        // next request could get a 304 while no matching script was ever persisted.
        if (saved) {
            cacheLastModifiedHeader(response)
        }
    }

    /**
     * Loads the asset file and caches it in memory.
     */
    private suspend fun getFromAsset(): String {
        Logger3.logWarn(4, TAG, "getFromAsset: Falling back to asset file")

        val assetScript = assetFileHelper.clearFiles()

        Logger3.logWarn(
            4,
            TAG,
            "getFromAsset: Loaded asset script (${assetScript.length} chars)"
        )

        // The asset content is cached in memory, so later getScript calls return it without
        // reading DataStore until a successful fetch replaces it.
        memoryCache.set(newValue = assetScript)

        return assetScript
    }

    /**
     * Retrieves the cached script from DataStore and populates in-memory cache.
     */
    private suspend fun getFromDataStore(): String? {
        Logger3.logWarn(
            4,
            TAG,
            "getFromDataStore: Attempting to load script from DataStore"
        )

        val stored = readString("JSfile").orEmpty()
        // An empty stored value counts as absent, so resolution falls through to the asset.
        if (stored.isEmpty()) return null

        Logger3.logWarn(
            4,
            TAG,
            "getFromDataStore: Loaded cached script (${stored.length} chars)"
        )

        memoryCache.set(newValue = stored)

        return stored
    }

    /**
     * Returns the in-memory cached script, if available.
     */
    private suspend fun getFromMemoryCache(): String? {
        val cached = memoryCache.get() ?: return null

        Logger3.logWarn(
            4,
            TAG,
            "getFromMemoryCache: Returning in-memory cached script (${cached.length} chars)"
        )

        return cached
    }

    /**
     * Saves the Last-Modified header to DataStore for conditional HTTP requests.
     */
    private suspend fun cacheLastModifiedHeader(response: Response<*>) {
        val lastModified = response.headers()["Last-Modified"].orEmpty()

        // When the response has no Last-Modified header, the previously stored value is kept.
        if (lastModified.isNotEmpty()) {
            Logger3.logWarn(
                4,
                TAG,
                "cacheLastModifiedHeader: Saving Last-Modified=$lastModified"
            )
            writeString("Last-Modified-JS-file", lastModified)
        }
    }

    /**
     * Persists the [content] to both DataStore and in-memory cache.
     */
    private suspend fun cacheScript(content: String): Boolean {
        val saved = writeString("JSfile", content)
        // The memory cache is updated even when the DataStore write fails, so this process still
        // uses the new script until it restarts.
        memoryCache.set(newValue = content)
        return saved
    }

    private suspend fun readString(key: String): String? {
        return try {
            defaultDataStore.getString(key = key)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Logger3.logInfo(
                4,
                TAG,
                "readString: Failed to read $key from DataStore: ${error.message}"
            )
            null
        }
    }

    private suspend fun writeString(key: String, value: String): Boolean {
        return try {
            defaultDataStore.putValue(key = key, value = value)
            true
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Logger3.logInfo(
                4,
                TAG,
                "writeString: Failed to write $key to DataStore: ${error.message}"
            )
            false
        }
    }

    companion object {
        private const val TAG = "PherminaRepository"
    }
}
