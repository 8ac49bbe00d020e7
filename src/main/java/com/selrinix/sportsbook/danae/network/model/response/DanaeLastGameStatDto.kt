/*
 * Gson fills this from an object with "value" and "state" string keys, and either stays null when
 * its key is missing.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeLastGameStatDto(
        @SerializedName("value") val value: String? = null,
        @SerializedName("state") val state: String? = null,
)
