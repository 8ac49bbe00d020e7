/*
 * Holds the chosen outcome within one acca selection: its identifiers, names, price, handicap and
 * layout hints, as parsed by Gson.
 */
package com.selrinix.sportsbook.popularaccas.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Keys match in either camelCase or PascalCase. Handicap is a Float while price is a Double. Any
 * absent value stays null.
 */
data class AccaSelectionDetailsDto(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String? = null,
    @SerializedName(value = "name", alternate = ["Name"])
    val name: String? = null,
    @SerializedName(value = "shortName", alternate = ["ShortName"])
    val shortName: String? = null,
    @SerializedName(value = "price", alternate = ["Price"])
    val price: Double? = null,
    @SerializedName(value = "handicap", alternate = ["Handicap"])
    val handicap: Float? = null,
    @SerializedName(value = "betRef", alternate = ["BetRef"])
    val betRef: String? = null,
    @SerializedName(value = "renderingLayout", alternate = ["RenderingLayout"])
    val renderingLayout: Int? = null,
    @SerializedName(value = "columnIndex", alternate = ["ColumnIndex"])
    val columnIndex: Int? = null
)
