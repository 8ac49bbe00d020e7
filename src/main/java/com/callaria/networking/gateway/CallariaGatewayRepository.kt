/*
 * Calls the gateway to ping the geo service, fetch security parameters and authenticate a client
 * id, returning each outcome as a Result2. Every call goes through gatewayApiService, which is
 * built once from the constructor's interceptors and URL, and the injected mappers convert the raw
 * responses. Security parameters and authentication results are checked after mapping, and when
 * required fields are missing or empty the result becomes a ServerError2 failure. A validated
 * authentication is handed to gatewayStorageRepository, which getGatewayStorageRepository also
 * exposes.
 */
package com.callaria.networking.gateway

import androidx.arch.core.executor.d
import androidx.camera.core.imagecapture.c0

import com.callaria.geolocation.auth.dto.request.GetClientIdRequest
import com.callaria.geolocation.auth.repository.AuthRepository
import com.callaria.geolocation.auth.repository.GatewayAuthentication
import com.callaria.geolocation.ping.security.entities.SecurityContext
import com.callaria.geolocation.ping.security.entities.SecurityParameters
import com.callaria.geolocation.ping.security.entities.hasMissingElement
import com.callaria.networking.BaseRepository
import com.callaria.geolocation.ping.entities.PingData
import com.callaria.networking.core.Failure
import com.callaria.networking.core.NetworkError
import com.callaria.networking.core.Result2
import com.callaria.networking.core.ServerError2
import com.callaria.networking.core.ServerErrorType
import com.callaria.networking.core.Success
import com.callaria.networking.dto.response.SecurityParametersResponse
import com.callaria.networking.gateway.headers.PingHeaders

import okhttp3.Interceptor

class CallariaGatewayRepository(
    interceptors: List<Interceptor>,
    gatewayUrl: String,
    private val signedAppState: String,
    private val pingDataMapper: PingDataMapping,
    private val pingErrorMapper: PingErrorMapping,
    private val securityParametersResponseMapper: SecurityParametersMapping,
    private val gatewayStorageRepository: AuthRepository,
    private val pingHeadersMapper: c0,
) : BaseRepository(), NetworkGateway {
    /**
     * Returns the same AuthRepository instance that requestGatewayAuthentication saves validated
     * authentications into.
     */
    override fun getGatewayStorageRepository(): AuthRepository = gatewayStorageRepository

    /**
     * Created once, when the repository is constructed, from the given interceptors and
     * gatewayUrl, and shared by every call below.
     */
    internal val gatewayApiService: GatewayService =
        d.createService(
            GatewayService::class.java,
            interceptors,
            gatewayUrl,
        )

    override suspend fun ping(
        clientId: String,
        geoVault: String,
        payload: String,
        securityContext: SecurityContext?,
    ): Result2<PingData, NetworkError> {
        // Base gateway headers, extended with the CSRF token and transaction id when a security context is present
        val headers = PingHeaders()
        headers.putAll(
            mapOf(
                "x-client-id" to clientId,
                "x-gateway-geo-vault" to geoVault,
                "x-gateway-app-state" to signedAppState,
            ),
        )
        if (securityContext != null) {
            headers.putAll(
                mapOf(
                    "x-gateway-geo-csrf-token" to securityContext.parameters.csrfToken,
                    "x-gateway-geo-transaction-id" to securityContext.transactionId,
                ),
            )
        }
        // Unlike the other calls, this one hands pingErrorMapper to executeAndHandleErrorCase and
        // then converts the result with pingDataMapper.
        return executeAndHandleErrorCase(
            { gatewayApiService.pingGeoService(headers, payload) },
            pingErrorMapper,
        ).map(pingDataMapper)
    }

    override suspend fun getSecurityParameters(clientId: String): Result2<SecurityParameters, NetworkError> {
        val response =
            execute {
                gatewayApiService.fetchCsrfToken(clientId = clientId)
            }
        // The feature flag is checked on the raw body before mapping. Only an explicit
        // featureEnabled == false gives FEATURE_DISABLED, so a null body or a null flag still goes
        // on to the mapper.
        if (response is Success) {
            val body: SecurityParametersResponse? = response.result.body()
            if (body?.featureEnabled == false) {
                return Failure(ServerError2(ServerErrorType.FEATURE_DISABLED))
            }
        }
        // A mapped success that hasMissingElement flags is downgraded to a generic ServerError2,
        // so a success returned here has always passed that check.
        val mappedResponse = response.map(securityParametersResponseMapper)
        // Data in server unavailable
        if (mappedResponse is Success && mappedResponse.result.hasMissingElement()) {
            return Failure(ServerError2())
        }

        return mappedResponse
    }

    override suspend fun requestGatewayAuthentication(clientId: String): Result2<GatewayAuthentication, NetworkError> {
        val request = GetClientIdRequest(clientId = clientId)
        val response = execute { gatewayApiService.authenticate(request) }
        val mappedResponse = response.map { it.toGatewayAuthentication() }
        // A success with an empty clientId, clientIdTimestamp or personId becomes a failure.
        // isEmpty matches only zero-length strings, so a value made of spaces still passes.
        if (mappedResponse is Success &&
            listOf(
                mappedResponse.result.clientId,
                mappedResponse.result.clientIdTimestamp,
                mappedResponse.result.personId,
            ).any { it.isEmpty() }
        ) {
            return Failure(ServerError2())
        }
        // Saving comes after validation, so an authentication with an empty field is never
        // persisted.
        if (mappedResponse is Success) {
            gatewayStorageRepository.saveAuthentication(mappedResponse.result)
        }
        return mappedResponse
    }
}
