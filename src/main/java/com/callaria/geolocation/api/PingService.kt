/*
 * Sends a ping through a network gateway for one fixed client id and turns the outcome into
 * callbacks. The outcome is folded: an error goes to failureFunction and data goes to
 * successFunction.
 */
package com.callaria.geolocation.api

import androidx.compose.ui.text.android.selection.b_2
import com.callaria.geolocation.ping.entities.PingData
import com.callaria.geolocation.ping.security.entities.SecurityContext
import com.callaria.networking.core.NetworkError
import com.callaria.networking.gateway.NetworkGateway

class PingService(private val clientId: String, private val gatewayRepository: NetworkGateway) {

    suspend fun ping(
        jwt: String,
        requestId: String,
        securityContext: SecurityContext,
        successFunction: (PingData) -> Unit,
        failureFunction: (NetworkError) -> Unit
    ) {
        // Suspends until the gateway answers. The clientId given to the constructor is sent with
        // every call.
        val outcome = gatewayRepository.ping(clientId, jwt, requestId, securityContext)
        // The first lambda handles the error branch and the second handles the data branch.
        outcome.fold(
            { error ->
                b_2.k("There was a failure $error")
                failureFunction(error)
            },
            { data ->
                b_2.k("Pinging was successful. $data")
                successFunction(data)
            }
        )
    }
}
