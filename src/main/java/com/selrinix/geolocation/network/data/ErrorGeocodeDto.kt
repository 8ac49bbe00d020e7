package com.selrinix.geolocation.network.data

import com.google.gson.annotations.SerializedName

/**
 * Error DTO returned by the geocoding endpoint when the request fails
 *
 */
data class ErrorGeocodeDto(
    @SerializedName("type")
    private var _type: String? = null,

    @SerializedName("title")
    private var _title: String? = null,

    @SerializedName("status")
    private var _status: Int? = null,

    @SerializedName("detail")
    private var _detail: String? = null,

    @SerializedName("instance")
    private var _instance: String? = null,

    @SerializedName("traceId")
    private var _traceId: String? = null,
)
