/*
 * Pairs a NavigationType with a required data JSON object and nullable drawer and arena objects.
 */
package com.selrinix.scripting.deeplink.model

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class NavigationModel(
    @SerializedName("type")
    val type: NavigationType,
    @SerializedName("data")
    var data: JSONObject,
    @SerializedName("drawer")
    var drawer: JSONObject?,
    @SerializedName("arena")
    var arena: JSONObject?
)
