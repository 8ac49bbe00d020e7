/*
 * Gson maps the details call's JSON into this class; every field is nullable with a null default,
 * so an absent key reads as null.
 */
package com.selrinix.sportsbook.stararena.network.model.response

import com.google.gson.annotations.SerializedName

data class StarArenaDetailsResponse(
    @SerializedName(value = "enabled")
    val enabled: Boolean? = null,

    @SerializedName(value = "title")
    val title: String? = null,

    @SerializedName(value = "subtitle")
    val subtitle: String? = null,

    @SerializedName(value = "actionLink")
    val actionLink: String? = null,
)
