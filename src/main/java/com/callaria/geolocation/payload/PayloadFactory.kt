/*
 * Declares a payload factory that keeps the device environment, storage holder, MultiStateHolder
 * and Gson as private properties. epoch is only a constructor parameter and is not stored.
 */
package com.callaria.geolocation.payload

import BranoLio.ui.mappers.MultiStateHolder

import com.google.gson.Gson
import com.callaria.geolocation.common.CommonContractImpl
import com.callaria.geolocation.device.DeviceEnvironment
import com.callaria.geolocation.storage.StorageHolder

internal class PayloadFactory(
    private val deviceInspector: DeviceEnvironment,
    private val geoDataStorage: StorageHolder,
    epoch: CommonContractImpl,
    private val getConnectionHash: MultiStateHolder,
    private val gson: Gson,
)
