/*
 * Holds an enabled flag and a map from integer provider keys to address strings. A null flag reads
 * as false, and a null map reads as empty.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

class ProviderAddressConfigDto(
    @SerializedName("ie") private val _isEnabled: Boolean? = false,
    @SerializedName("providerAddresses") private val _providerAddresses: Map<Int, String>? = emptyMap(),
) {
    val isEnabled: Boolean get() = _isEnabled ?: false
    val providerAddresses: Map<Int, String> get() = _providerAddresses ?: emptyMap()
}
