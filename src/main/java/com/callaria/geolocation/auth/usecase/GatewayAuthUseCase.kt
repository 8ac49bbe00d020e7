/*
 * Turns an authentication token into a GatewayEnvironment of base endpoint, client id and
 * client-id timestamp. The endpoint comes from config first. Credentials are then taken from
 * storage when complete, or requested from the network gateway with the token, and the outcome is
 * mapped to a success or an AuthError.
 */
package com.callaria.geolocation.auth.usecase

import androidx.camera.camera2.internal.compat.workaround.UrlValidator

import casino.viewholders.GatewayEnvironmentValidator

import com.callaria.geolocation.auth.error.AuthError
import com.callaria.geolocation.auth.repository.AuthRepository
import com.callaria.geolocation.auth.repository.GatewayAuthentication
import com.callaria.geolocation.config.usecase.ConfigUseCases
import com.callaria.geolocation.publicapi.entities.GatewayEnvironment
import com.callaria.networking.core.Failure
import com.callaria.networking.core.Result2
import com.callaria.networking.core.Success
import com.callaria.networking.gateway.NetworkGateway

internal class GatewayAuthUseCase(
    private val gatewayStorageRepository: AuthRepository,
    private val gatewayRepository: NetworkGateway,
    private val configUseCases: ConfigUseCases,
) {
    private val gatewayEnvironmentValidator = GatewayEnvironmentValidator(UrlValidator())

    suspend fun handleAuthWithToken(
        authenticationToken: String,
        gatewayEnvironment: GatewayEnvironment,
    ): Result2<GatewayEnvironment, AuthError> {

        // The endpoint is chosen for the given environment by the config use case.
        val baseEndpoint = configUseCases.getBaseEndpointUseCase(gatewayEnvironment)

        // Checked before storage or network, so a blank endpoint never triggers an authentication
        // request.
        if (baseEndpoint.isBlank()) {
            return Failure(AuthError.NO_BASE_ENDPOINT)
        }

        // Reuse the stored credentials unless any of them is missing
        val auth: Result2<GatewayAuthentication, *> =
            if (listOf(
                    gatewayRepository.gatewayStorageRepository.readString("GATEWAY_CLIENT_ID_KEY"),
                    gatewayRepository.gatewayStorageRepository.readString("GATEWAY_CLIENT_ID_TIMESTAMP_KEY"),
                    gatewayRepository.gatewayStorageRepository.readString("GATEWAY_PERSON_ID_KEY"),
                ).any { it.isEmpty() }
            ) {
                // One empty value, such as a missing timestamp, is enough to request fresh
                // credentials from the network.
                gatewayRepository.requestGatewayAuthentication(authenticationToken)
            } else {
                // All three keys were non-empty, so no network call is made on this path.
                Success(
                    GatewayAuthentication(
                        clientId = gatewayRepository.gatewayStorageRepository.readString("GATEWAY_CLIENT_ID_KEY"),
                        clientIdTimestamp = gatewayRepository.gatewayStorageRepository.readString("GATEWAY_CLIENT_ID_TIMESTAMP_KEY"),
                        personId = gatewayRepository.gatewayStorageRepository.readString("GATEWAY_PERSON_ID_KEY"),
                    )
                )
            }

        // The person id is dropped here, and any failure detail collapses into API_ERROR.
        return when (auth) {
            is Success -> Success(
                GatewayEnvironment(
                    baseEndpoint,
                    auth.result.clientId,
                    auth.result.clientIdTimestamp
                )
            )

            is Failure -> Failure(AuthError.API_ERROR)
        }
    }

}
