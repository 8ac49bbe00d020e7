/*
 * Describes one column of a market layout, read from JSON by Gson. RuleDto2 holds a list of these
 * columns.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.preevent.network.model.enums.ColumnNameRule
import com.selrinix.sportsbook.preevent.network.model.enums.WidgetType

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null. Gson builds the Int keys of selectionTypeIdPrefixMap from the JSON object's
 * string keys.
 */
data class MarketLayoutColumnDto(
    @SerializedName("typeId")
    val typeId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("nameRule")
    val nameRule: ColumnNameRule? = null,
    @SerializedName("fallbackTypeIds")
    val fallbackTypeIds: List<Int>? = null,
    @SerializedName("selectionTypeIdPrefixMap")
    val selectionTypeIdPrefixMap: Map<Int, String>? = null,
    @SerializedName("widgetType")
    val widgetType: WidgetType? = null,
)
