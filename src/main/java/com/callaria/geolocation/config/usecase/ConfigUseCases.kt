/*
 * Bundles the remote-config fetch use case and five other config dependencies into one immutable
 * value, so they can be passed around together.
 */
package com.callaria.geolocation.config.usecase

import androidx.camera.camera2.internal.h4
import renlaFen.presentation.fragment.SheetConfig
import casino.viewholders.ItemListBuilder
import coil.compose.`AsyncImagePainter$updateRequest$2$1`
import com.bumptech.glide.request.transition.c

/**
 * As a data class, equality and copy cover all six fields.
 */
internal data class ConfigUseCases(
    val fetchRemoteConfig: FetchRemoteConfigUseCase,
    val getGeoPingServiceEndPointUseCase: `AsyncImagePainter$updateRequest$2$1`,
    val getDefaultGeoPingServiceEndpointUseCase: SheetConfig,
    val getBaseEndpointUseCase: h4,
    val getGeoExpiryTimeDeductionInSecondsUseCase: c,
    val getLocationSampleTimeoutInSecondsUseCase: ItemListBuilder
)
