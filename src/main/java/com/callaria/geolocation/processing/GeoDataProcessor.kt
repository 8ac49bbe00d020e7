package com.callaria.geolocation.processing

import renlaFen.presentation.fragment.SheetConfig
import androidx.javascriptengine.d
import com.callaria.geolocation.storage.StorageHolder
import com.callaria.geolocation.validation.GeoDataValidator

/**
 * Internal data processor that groups the components used for validation,
 * storage and scoring of location data.
 *
 * Acts as a container for the following components:
 * - [GeoDataValidator]: validates the location data.
 * - [StorageHolder]: stores the geo data.
 * - [d]: scores the geo data.
 * - [SheetConfig]: scores the epoch data.
 */
internal class GeoDataProcessor(
    val dataValidator: GeoDataValidator,
    val geoDataStorage: StorageHolder,
    val geoDataScorer: d,
    val epochDataScorer: SheetConfig
)
