/*
 * Models a location state as one of three cases, each with a code and optional reason; the base
 * properties are transient so Gson writes only each subclass's own fields.
 */
package com.callaria.geolocation.payload.entities

import com.google.gson.annotations.SerializedName

sealed class State(@Transient open val code: String, @Transient open val reason: String?) {

    data class OK(override val code: String, override val reason: String?): State(code, reason)

    data class ZeroTrust(
        override val code: String,
        @SerializedName("zTReason") override val reason: String?,
    ): State(code, reason)

    data class NoLoc(override val code: String, override val reason: String?): State(code, reason)
}
