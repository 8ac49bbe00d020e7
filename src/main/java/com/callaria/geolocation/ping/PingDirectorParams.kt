/*
 * Bundles the ping-related dependencies, identifiers and coroutine scope into one immutable value,
 * so they travel together; as a data class it gets structural equals, hashCode, copy and
 * componentN functions.
 */
package com.callaria.geolocation.ping

import androidx.compose.animation.core.k2

import com.callaria.geolocation.collection.LocationCollector
import com.callaria.geolocation.config.usecase.ConfigUseCases
import com.callaria.geolocation.ping.manager.PingCallback
import com.callaria.geolocation.ping.manager.PingManager
import com.callaria.geolocation.ping.security.SecurityContextSynchronizationManager
import com.callaria.geolocation.ping.security.usecase.SecurityUseCases
import com.callaria.geolocation.publicapi.delegates.GeoEventDelegate
import com.callaria.networking.gateway.NetworkGateway

import kotlinx.coroutines.CoroutineScope

/**
 * Every property is a val fixed at construction, so copy is the way to vary one, for example
 * swapping coroutineScope in a test.
 */
internal data class PingDirectorParams(
    val geoEventDelegate: GeoEventDelegate,
    val locationCollector: LocationCollector,
    val clientId: String,
    val gatewayRepository: NetworkGateway,
    val configUseCases: ConfigUseCases,
    val saveConnectionHashUseCase: k2,
    val securityContextSynchronizationManager: SecurityContextSynchronizationManager,
    val securityUseCases: SecurityUseCases,
    val coroutineScope: CoroutineScope,
    val responseVaultManager: PingCallback,
    val pingMaxRetriesCounterManager: PingManager,
)
