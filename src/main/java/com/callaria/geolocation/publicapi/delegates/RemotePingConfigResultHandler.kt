package com.callaria.geolocation.publicapi.delegates

import com.callaria.geolocation.publicapi.entities.ConfigurationFileLoadingError
import com.callaria.geolocation.publicapi.entities.RemoteConfig

/**
 * Callback interface for handling the result of loading the remote ping configuration file.
 */
interface RemotePingConfigResultHandler {

    /**
     * Called when the remote ping configuration file fails to load.
     *
     * @param error A [ConfigurationFileLoadingError] describing why the file failed to load.
     */
    fun onRemoteConfigurationFileLoadingError(error: ConfigurationFileLoadingError)

    /**
     * Called when the remote ping configuration file loads successfully.
     *
     * @param remoteConfig The loaded [RemoteConfig].
     */
    fun onRemoteConfigurationFileLoadingSuccess(remoteConfig: RemoteConfig)
}
