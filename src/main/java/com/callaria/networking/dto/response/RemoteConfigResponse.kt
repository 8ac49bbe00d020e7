/*
 * Holds remote configuration that Gson fills through the SerializedName keys. Every field is
 * nullable, and the timing values arrive as strings for callers to convert.
 */
package com.callaria.networking.dto.response

import com.google.gson.annotations.SerializedName

data class RemoteConfigResponse(

  @SerializedName(value = "GeoPingServiceURI")
  val geoPingServiceURIs: Map<String, String>? = null,

  @SerializedName(value = "BaseEndpoint")
  val baseEndpoint: String? = null,

  @SerializedName(value = "GeoExpiryTimeDeduction")
  val geoExpiryTimeDeduction: String? = null,

  @SerializedName(value = "locationSampleTimeout")
  val locationSampleTimeout: String? = null
)
