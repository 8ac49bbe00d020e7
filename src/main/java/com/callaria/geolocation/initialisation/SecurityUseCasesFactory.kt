/*
 * Builds one SecurityUseCases bundle from a SecurityRepository and a CommonContract by
 * constructing the collaborators in dependency order. The same repository instance is shared by
 * the callback, the secure ping handler, the clear function and the link use case, so they all
 * work on one store. Intermediate objects are created just before the constructor that consumes
 * them.
 */
package com.callaria.geolocation.initialisation

import androidx.camera.camera2.internal.compat.workaround.d
import androidx.camera.camera2.internal.compat.workaround.k
import androidx.camera.camera2.internal.x3
import androidx.compose.foundation.gestures.snapping.h
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.l

import com.bumptech.glide.load.engine.f
import com.callaria.geolocation.common.CommonContract
import com.callaria.geolocation.ping.security.repository.SecurityRepository
import com.callaria.geolocation.ping.security.usecase.SecurityUseCases

import common.unifiedchat.ChatViewCallback

internal object SecurityUseCasesFactory {
    fun create(
        securityContextStorageRepository: SecurityRepository,
        epoch: CommonContract,
    ): SecurityUseCases {
        val encryptGeoVaultUseCase = h(0)

        val callback = ChatViewCallback(securityContextStorageRepository)

        // Unique id generator; the extractor below does not take it
        x3()
        val httpDecryptionUtils = l(0)

        val ecdheSignatureUtils = d(epoch)
        // Needs the values from l(0) and d(epoch), so those two must be created first.
        val handleSecurePingUseCase = k(
            securityContextStorageRepository,
            httpDecryptionUtils,
            ecdheSignatureUtils
        )

        // Gets the same repository instance as the ping handler, so clearing acts on the shared
        // store.
        val clearSecurityContextFunction = ClearSecurityContextFunction(
            securityContextStorageRepository
        )

        // Takes the callback, ping handler and clear function, so all three must already exist.
        val secureForegroundActivityTransmissionUseCase = f(
            callback,
            handleSecurePingUseCase,
            clearSecurityContextFunction
        )

        val secure61L3LinkUseCase = androidx.appcompat.app.l(
            securityContextStorageRepository
        )

        // Arguments are positional: encryption, foreground transmission, then link use case.
        return SecurityUseCases(
            encryptGeoVaultUseCase,
            secureForegroundActivityTransmissionUseCase,
            secure61L3LinkUseCase
        )
    }
}
