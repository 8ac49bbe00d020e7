/*
 * Gson-mapped layout holding lists of header entries, rows and columns, plus four nullable boolean
 * flags. Every property defaults to null, which gives Kotlin a no-argument constructor, so absent
 * keys stay null instead of failing.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class SixpackLayoutDto(
    @SerializedName("header")
    val header: List<SixPackHeaderDto>? = null,

    @SerializedName("rows")
    val rows: List<RowDto2>? = null,

    @SerializedName("columns")
    val columns: List<MarketDto2>? = null,

    @SerializedName("expanded")
    val expanded: Boolean? = null,

    @SerializedName("zerorake")
    val zerorake: Boolean? = null,

    @SerializedName("reversed")
    val reversed: Boolean? = null,

    @SerializedName("mce")
    val mce: Boolean? = null
)
