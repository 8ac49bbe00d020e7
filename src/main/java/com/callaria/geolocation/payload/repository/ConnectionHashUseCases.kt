/*
 * Holds two dependencies together as one immutable value, compared and copied as a data class.
 */
package com.callaria.geolocation.payload.repository

import BranoLio.ui.mappers.MultiStateHolder
import androidx.compose.animation.core.k2

internal data class ConnectionHashUseCases(
    val saveConnectionHashUseCase: k2,
    val getConnectionHashUseCase: MultiStateHolder
)
