/*
 * Pairs a config URL string with a RemotePingConfigResultHandler; equality also depends on that
 * handler's equals.
 */
package com.callaria.geolocation.publicapi.entities

import com.callaria.geolocation.publicapi.delegates.RemotePingConfigResultHandler

data class RemotePingConfigFetchParameters(
        val remoteConfigUrl: String,
        val resultHandler: RemotePingConfigResultHandler,
)
