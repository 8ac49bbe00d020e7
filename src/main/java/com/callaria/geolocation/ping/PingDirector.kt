package com.callaria.geolocation.ping

import androidx.compose.foundation.gestures.snapping.h
import com.callaria.geolocation.ping.security.entities.CsrfStatus
import java.security.spec.InvalidKeySpecException

internal class PingDirector() {

    suspend fun validate(
        geoVault: String,
        clientId: String,
        geoPingServiceName: String?,
    ) {
        // Get CSRF status upfront
        val csrfStatus = getCsrfStatusUseCase
            .invoke(clientId)

        // With CSRF on and a public key present, the third part of a three-part dot-separated
        // vault is replaced by h.a applied to it. Any other shape is sent unchanged.
        val csrfGeoVault = if (csrfStatus is CsrfStatus.CsrfEnabled) {
            csrfStatus.securityContext
                ?.parameters
                ?.publicKey
                ?.let { publicKey ->
                    geoVault.split('.').let {
                        if (it.size != 3) geoVault
                        else {
                            val (header, payload, signature) = it
                            try {
                                val encryptedSignature = h.a(
                                    publicKey,
                                    signature
                                )
                                "$header.$payload.$encryptedSignature"
                            } catch (e: InvalidKeySpecException) {
                                // A rejected key spec yields null here, which the elvis below
                                // turns back into the original geoVault.
                                null
                            }
                        }
                    }
                } ?: geoVault
        } else geoVault

        // A named service that has no endpoint falls back to the default endpoint, as does a null
        // name.
        val endpoint: String? = if (geoPingServiceName != null) configUseCases
            .getEndpointByNameUseCase(geoPingServiceName)
            ?.endpoint
            ?: configUseCases
                .getDefaultEndpointUseCase()
                .endpoint
        else configUseCases
            .getDefaultEndpointUseCase()
            .endpoint

        // Route based on status using callbacks
        when (csrfStatus) {
            is CsrfStatus.CsrfEnabled -> {
                // CSRF on: the security context goes with the ping and secure handlers take the
                // result.
                apiService.ping(
                    csrfGeoVault,
                    endpoint,
                    csrfStatus.securityContext,
                    SecurePingSuccessHandler(
                        pingDirector = this
                    ),
                    SecurePingFailureHandler(
                        pingDirector = this
                    )
                )
            }

            // CSRF off: no security context is sent and the default handlers are used.
            CsrfStatus.CsrfDisabled -> {
                apiService.ping(
                    csrfGeoVault,
                    endpoint,
                    null,
                    DefaultPingSuccessHandler(
                        pingDirector = this
                    ),
                    DefaultPingFailureHandler(
                        pingDirector = this
                    )
                )
            }

            // If the CSRF status could not be fetched, no ping is sent and the device is treated
            // as out of region.
            CsrfStatus.ApiError -> {
              handleOutOfRegion()
            }
        }
    }
}
