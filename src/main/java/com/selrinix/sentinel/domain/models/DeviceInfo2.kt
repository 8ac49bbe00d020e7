/*
 * Holds nullable device identity fields for Gson, written under the names in @SerializedName. The
 * properties are private, so outside code sees them through serialization and the generated
 * toString and equals.
 */
package com.selrinix.sentinel.domain.models

import com.google.gson.annotations.SerializedName

internal data class DeviceInfo(
    @SerializedName("manufacturer") private val manufacturer: String?,
    @SerializedName("model") private val model: String?,
    @SerializedName("brand") private val brand: String?,
    @SerializedName("osVersion") private val osVersion: String?,
    @SerializedName("fingerprint") private val fingerprint: String?,
    @SerializedName("host") private val host: String?,
    @SerializedName("board") private val board: String?,
    @SerializedName("product") private val product: String?
)
