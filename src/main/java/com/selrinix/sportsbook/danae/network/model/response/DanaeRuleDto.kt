/*
 * Holds one layout rule parsed from JSON by Gson, with nested rules and flags for columns, row
 * sorting and grouping, row, group and market naming, and display type. Every field is nullable
 * and defaults to null, so a key absent from the JSON leaves its property null, and each reader
 * must handle that.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeRuleDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("ordering") val ordering: List<Int>? = null,
    @SerializedName("marketsForColumns") val marketsForColumns: Boolean? = null,
    @SerializedName("columns") val columns: List<DanaeMarketLayoutColumnDto>? = null,
    @SerializedName("supportsReversedColumns") val supportsReversedColumns: Boolean? = null,
    @SerializedName("showHandicapColumn") val showHandicapColumn: Boolean? = null,

    @SerializedName("howToSort") val howToSort: DanaeRowsSortingRule? = null,
    @SerializedName("howToGroup") val howToGroup: DanaeTableGroupRule? = null,
    @SerializedName("groupNames") val groupNames: DanaeTableGroupNameRule? = null,
    @SerializedName("rowNamesHeader") val rowNamesHeader: String? = null,
    @SerializedName("rowNames") val rowNames: DanaeTableRowNameRule? = null,
    @SerializedName("rowNameTemplate") val rowNameTemplate: String? = null,
    @SerializedName("rowNamesException") val rowNamesException: DanaeTableRowNameRule? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("nameRule") val nameRule: DanaeTableMarketNameRule? = null,
    @SerializedName("expanded") val expanded: Boolean? = null,
    @SerializedName("layoutType") val layoutType: Int? = null,
    @SerializedName("variation") val variation: Int? = null,

    @SerializedName("howToGroupLines") val howToGroupLines: DanaeMarketLinesGroupRule? = null,
    @SerializedName("widgetType") val widgetType: DanaeWidgetType? = null,
    @SerializedName("index") val index: Int? = null,
)
