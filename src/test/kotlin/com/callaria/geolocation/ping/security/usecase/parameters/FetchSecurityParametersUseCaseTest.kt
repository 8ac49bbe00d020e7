package com.callaria.geolocation.ping.security.usecase.parameters

import com.callaria.geolocation.auth.repository.AuthRepository
import com.callaria.geolocation.auth.repository.GatewayAuthentication
import com.callaria.geolocation.ping.entities.PingData
import com.callaria.geolocation.ping.security.entities.SecurityContext
import com.callaria.geolocation.ping.security.entities.SecurityParameters
import com.callaria.geolocation.ping.security.error.SecurityError
import com.callaria.networking.core.ApiError
import com.callaria.networking.core.Failure
import com.callaria.networking.core.NetworkError
import com.callaria.networking.core.Result2
import com.callaria.networking.core.ServerError2
import com.callaria.networking.core.ServerErrorType
import com.callaria.networking.core.Success
import com.callaria.networking.gateway.NetworkGateway
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FetchSecurityParametersUseCaseTest {

    private class Gateway(val answer: Result2<SecurityParameters, NetworkError>) : NetworkGateway {
        val askedFor = mutableListOf<String?>()

        override fun getGatewayStorageRepository(): AuthRepository = throw UnsupportedOperationException()

        override suspend fun ping(clientId: String?, geoVault: String?, payload: String?, securityContext: SecurityContext?): Result2<PingData, NetworkError> =
            throw UnsupportedOperationException()

        override suspend fun getSecurityParameters(clientId: String?): Result2<SecurityParameters, NetworkError> {
            askedFor += clientId
            return answer
        }

        override suspend fun requestGatewayAuthentication(clientId: String?): Result2<GatewayAuthentication, NetworkError> =
            throw UnsupportedOperationException()
    }

    private fun fetch(answer: Result2<SecurityParameters, NetworkError>) = runBlocking {
        FetchSecurityParametersUseCase(Gateway(answer))("user-7")
    }

    @Test
    fun theUsersParametersArePassedOnAsTheGatewayGivesThem() = runBlocking {
        val parameters = SecurityParameters("csrf", 60_000L, "key")
        val gateway = Gateway(Success(parameters))

        assertEquals(Success(parameters), FetchSecurityParametersUseCase(gateway)("user-7"))
        assertEquals(listOf<String?>("user-7"), gateway.askedFor)
    }

    @Test
    fun onlyADisabledFeatureMeansPkiDisabledAndEveryOtherFailureIsAnApiError() {
        assertEquals(Failure(SecurityError.PKI_DISABLED), fetch(Failure(ServerError2(ServerErrorType.FEATURE_DISABLED))))

        assertEquals(Failure(SecurityError.API_ERROR), fetch(Failure(ServerError2(ServerErrorType.TIMEOUT))))
        assertEquals(Failure(SecurityError.API_ERROR), fetch(Failure(ApiError(403))))
    }
}
