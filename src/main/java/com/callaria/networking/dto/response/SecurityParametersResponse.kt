/*
 * Holds server security parameters, with two JSON keys mapped onto properties named with Millis.
 * Every parameter has a default, so featureEnabled is true when its key is absent.
 */
package com.callaria.networking.dto.response

import com.google.gson.annotations.SerializedName

data class SecurityParametersResponse constructor(

  val featureEnabled: Boolean? = true,

  val csrfToken: String? = null,

  @SerializedName(value = "csrfTimeToLive")
  val csrfTimeToLiveMillis: Long? = null,

  val publicKey: String? = null,

  @SerializedName(value = "serverTime")
  val serverTimeMillis: Long? = null,

  val xclientId: String? = null
)
