/*
 * Holds one top-events sport layout market that Gson parses from JSON, and any key that is absent
 * leaves its field null.
 */
package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TopEventsSportLayoutMarketDto(

    @SerializedName(value = "id")
    val id: String?,
    @SerializedName(value = "name")
    val name: String?,
    @SerializedName(value = "typeId")
    val typeId: Int?,
    @SerializedName(value = "marketTypes")
    val marketTypes: List<String>?
)
