package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * One column inside a [DanaeMarketLayoutDto]. The fields used depend on the widget the column
 * belongs to.
 *
 */
data class DanaeMarketLayoutColumnDto(

    /** The type ID for the column header name. */
    @SerializedName("typeId")
    val typeId: Int? = null,

    /** The value for the column header name (fallback when [typeId] is not found). */
    @SerializedName("name")
    val name: String? = null,

    /** The rule for the column header text. */
    @SerializedName("nameRule")
    val nameRule: DanaeColumnNameRule? = null,

    /** The list of fallback type IDs used to find a [com.selrinix.sportsbook.danae.network.model.response.DanaeMarketDto] in an [com.selrinix.sportsbook.danae.network.model.response.DanaeEventDto]. */
    @SerializedName("fallbackTypeIds")
    val fallbackTypeIds: List<Int>? = null,

    /** A map of selection type IDs to text prefixes. */
    @SerializedName("selectionTypeIdPrefixMap")
    val selectionTypeIdPrefixMap: Map<Int, String>? = null,

    /** The widget type of the column. */
    @SerializedName("widgetType")
    val widgetType: DanaeWidgetType? = null,
)
