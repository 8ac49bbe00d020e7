/*
 * Loads the geolocation remote config over the network and turns the raw response into a
 * RemoteConfig. Bad or missing fields become defaults, and the default ping endpoint is always
 * added. The first config built this way is kept in cachedConfig, and later calls are served from
 * that cache.
 */
package com.callaria.geolocation.config

import androidx.arch.core.executor.d
import androidx.camera.camera2.internal.compat.workaround.s
import androidx.camera.core.impl.utils.c
import com.callaria.geolocation.publicapi.entities.GeoPingServiceEndpoint
import com.callaria.geolocation.publicapi.entities.RemoteConfig
import com.callaria.networking.BaseRepository
import com.callaria.networking.core.NetworkError
import com.callaria.networking.core.Result2
import com.callaria.networking.core.Success
import com.callaria.networking.remoteconfig.RemoteConfigApi
import okhttp3.Interceptor

internal class CallariaConfigRepository(
    interceptors: List<Interceptor>,
    private val remoteConfigMapper: c
) : BaseRepository() {
    private val apiService: RemoteConfigApi = d.createService(
        RemoteConfigApi::class.java,
        interceptors,
        "https://abc.com"
    )

    /**
     * Stays null until a response has been normalized. After that it is never cleared.
     */
    private var cachedConfig: RemoteConfig? = null

    /**
     * Once a config is cached, later calls return it without any request, whatever configUrl they
     * pass.
     */
    suspend fun fetchRemoteConfig(configUrl: String): Result2<RemoteConfig, NetworkError> {
        val cached = cachedConfig
        return if (cached != null)
            Success(cached)
        else execute { apiService.fetchRemoteConfig(url = configUrl) }.map { response ->
            val body = response.body()
            // A null body yields RemoteConfig() with its own defaults, which still gets the
            // default endpoint below.
            val config = if (body != null) {
                // Entries with a null or empty key or value are dropped. If none are left, the
                // value becomes null, so only the default endpoint remains.
                val endpoints = body.geoPingServiceURIs
                    ?.mapNotNull { (key, value) ->
                        if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                            // Paths are kept relative to the base endpoint
                            if (value.startsWith('/')) {
                                // Only the first slash is removed, so "/ping" becomes "ping" and
                                // "//x" becomes "/x".
                                GeoPingServiceEndpoint(key, value.substringAfter('/', value))
                            } else {
                                GeoPingServiceEndpoint(key, value)
                            }
                        } else {
                            null
                        }
                    }
                    ?.toSet()
                    ?.takeIf { it.isNotEmpty() }
                // The value is kept only when s.e returns true for it; otherwise it is null.
                val baseEndpoint = if (s.e(body.baseEndpoint)) body.baseEndpoint else null
                // Missing or non-numeric text gives 0. The range check then turns values such as
                // "45" or "-1" into 0 as well.
                var geoExpiryTimeDeduction = body.geoExpiryTimeDeduction?.toLongOrNull() ?: 0L
                if (geoExpiryTimeDeduction !in 0L..30L) {
                    // Out of range values fall back to the default
                    geoExpiryTimeDeduction = 0L
                }
                val sampleTimeout = body.locationSampleTimeout?.toLongOrNull() ?: 12L
                // Only 1 to 60 is accepted, so "0" or "90" becomes 12.
                val locationSampleTimeout = if (sampleTimeout in 1L..60L) sampleTimeout else 12L
                RemoteConfig(endpoints, baseEndpoint, geoExpiryTimeDeduction, locationSampleTimeout)
            } else {
                RemoteConfig()
            }
            // The default endpoint is added to whatever set was parsed, and the merged config is
            // then cached.
            config.copy(
                geoPingServiceEndpoints = config.geoPingServiceEndpoints?.plus(DEFAULT_ENDPOINT)
                    ?: setOf(
                        DEFAULT_ENDPOINT
                    )
            ).also { cachedConfig = it }
        }
    }

    companion object {
        /**
         * Pairs the base "Default" with the path "ping". It is added to every config this
         * repository builds.
         */
        val DEFAULT_ENDPOINT: GeoPingServiceEndpoint = GeoPingServiceEndpoint(
            baseEndpoint = "Default",
            endpoint = "ping"
        )
    }
}
