/*
 * Models a rule for laying out a market table, read from JSON by Gson. It covers ordering,
 * columns, sorting and grouping, the naming of rows, groups and the market, expansion, layout
 * variation and the widget to use. Each entry of columns becomes a MarketLayoutColumnDto. The
 * sorting, grouping, naming and widget fields use the types imported from the enums package.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.preevent.network.model.enums.MarketLinesGroupRule
import com.selrinix.sportsbook.preevent.network.model.enums.RowsSortingRule
import com.selrinix.sportsbook.preevent.network.model.enums.TableGroupNameRule
import com.selrinix.sportsbook.preevent.network.model.enums.TableGroupRule
import com.selrinix.sportsbook.preevent.network.model.enums.TableMarketNameRule
import com.selrinix.sportsbook.preevent.network.model.enums.TableRowNameRule
import com.selrinix.sportsbook.preevent.network.model.enums.WidgetType

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON stays null, and
 * readers must handle null for each flag, list and rule. Because every constructor parameter has a
 * default, Kotlin also generates a no-argument constructor that Gson can use. The toString
 * override prints RuleDto instead of the class name and lists all 21 properties by hand, so a new
 * property needs a matching entry there. Nested columns print through MarketLayoutColumnDto's
 * generated toString. equals, hashCode and copy still cover every constructor property.
 */
data class RuleDto2(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("ordering")
    val ordering: List<Int>? = null,
    @SerializedName("marketsForColumns")
    val marketsForColumns: Boolean? = null,
    @SerializedName("columns")
    val columns: List<MarketLayoutColumnDto>? = null,
    @SerializedName("supportsReversedColumns")
    val supportsReversedColumns: Boolean? = null,
    @SerializedName("showHandicapColumn")
    val showHandicapColumn: Boolean? = null,
    @SerializedName("howToSort")
    val howToSort: RowsSortingRule? = null,
    @SerializedName("howToGroup")
    val howToGroup: TableGroupRule? = null,
    @SerializedName("groupNames")
    val groupNames: TableGroupNameRule? = null,
    @SerializedName("rowNamesHeader")
    val rowNamesHeader: String? = null,
    @SerializedName("rowNames")
    val rowNames: TableRowNameRule? = null,
    @SerializedName("rowNameTemplate")
    val rowNameTemplate: String? = null,
    @SerializedName("rowNamesException")
    val rowNamesException: TableRowNameRule? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("nameRule")
    val nameRule: TableMarketNameRule? = null,
    @SerializedName("expanded")
    val expanded: Boolean? = null,
    @SerializedName("layoutType")
    val layoutType: Int? = null,
    @SerializedName("variation")
    val variation: Int? = null,
    @SerializedName("howToGroupLines")
    val howToGroupLines: MarketLinesGroupRule? = null,
    @SerializedName("widgetType")
    val widgetType: WidgetType? = null,
    @SerializedName("index")
    val index: Int? = null,
) {
    // Reported under the DTO's base name
    override fun toString(): String =
        "RuleDto(id=$id, ordering=$ordering, marketsForColumns=$marketsForColumns, columns=$columns, " +
            "supportsReversedColumns=$supportsReversedColumns, showHandicapColumn=$showHandicapColumn, " +
            "howToSort=$howToSort, howToGroup=$howToGroup, groupNames=$groupNames, " +
            "rowNamesHeader=$rowNamesHeader, rowNames=$rowNames, rowNameTemplate=$rowNameTemplate, " +
            "rowNamesException=$rowNamesException, name=$name, nameRule=$nameRule, expanded=$expanded, " +
            "layoutType=$layoutType, variation=$variation, howToGroupLines=$howToGroupLines, " +
            "widgetType=$widgetType, index=$index)"
}
