/*
 * Loads a configuration file from a caller-given URL and reports the outcome through a result
 * handler instead of returning it. Each call screens the URL, asks the repository to fetch, and
 * triggers exactly one handler callback.
 */
package com.callaria.geolocation.config.usecase

import androidx.camera.camera2.internal.compat.workaround.s
import com.callaria.geolocation.config.CallariaConfigRepository
import com.callaria.geolocation.publicapi.delegates.RemotePingConfigResultHandler
import com.callaria.geolocation.publicapi.entities.ConfigurationFileLoadingError
import com.callaria.geolocation.publicapi.entities.RemoteConfig
import com.callaria.networking.core.NetworkError

internal class FetchRemoteConfigUseCase(
    private val configRepository: CallariaConfigRepository,
    private val remotePingConfigResultHandler: RemotePingConfigResultHandler,
    urlValidator: s = s()
) {
    suspend operator fun invoke(jsonUrl: String?) {
        // A null, blank, or s.e-rejected string reports InvalidUrl and never reaches the
        // repository.
        if (jsonUrl.isNullOrBlank() || !s.e(jsonUrl)) {
            remotePingConfigResultHandler.onRemoteConfigurationFileLoadingError(ConfigurationFileLoadingError.InvalidUrl)
            return
        }
        configRepository.fetchRemoteConfig(jsonUrl).fold(::handleRemoteConfigFailed, ::onRemoteConfigLoadSuccess)
    }

    private fun onRemoteConfigLoadSuccess(config: RemoteConfig) {
        remotePingConfigResultHandler.onRemoteConfigurationFileLoadingSuccess(config)
    }

    /**
     * Every NetworkError collapses to Unknown, and the failure details are dropped.
     */
    private fun handleRemoteConfigFailed(failure: NetworkError) {
        remotePingConfigResultHandler.onRemoteConfigurationFileLoadingError(ConfigurationFileLoadingError.Unknown)
    }
}
