/*
 * Gson model of one market table layout: numeric layout codes, display flags, column titles,
 * market groups, rows, stat headers and an optional trigger offer. Every field is nullable and
 * stays null when its key is absent. Two fields use Kotlin names that differ from their JSON keys:
 * mainTitle reads title and marketGroups reads groups.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson can use to create instances.
 */
data class TableLayoutDto2(
    @SerializedName("layoutType") val layoutType: Int? = null,
    @SerializedName("variation") val variation: Int? = null,
    @SerializedName("layoutCategory") val layoutCategory: Int? = null,
    @SerializedName("hasHandicap") val hasHandicap: Boolean? = null,
    @SerializedName("title") val mainTitle: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("columnTitles") val columnTitles: List<MarketColumnDto>? = null,
    @SerializedName("expanded") val expanded: Boolean? = null,
    @SerializedName("visibleRowCount") val visibleRowCount: Int? = null,
    @SerializedName("groups") val marketGroups: List<MarketGroupDto>? = null,
    @SerializedName("rows") val rows: List<TableMarketRowDto>? = null,
    @SerializedName("statHeaders") val statHeaders: List<MarketRowsTitleCompetitionDto2>? = null,
    @SerializedName("displayStatsIcon") val displayStatsIcon: Boolean? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("groupName") val groupName: String? = null,
    @SerializedName("mce") val mce: Boolean? = null,
    @SerializedName("headerNote") val headerNote: String? = null,
    @SerializedName("triggerOffer") val triggerOffer: TableLayoutTriggerOfferDto2? = null
) {
    /**
     * Replaces the generated data class text, labelled without the 2 suffix and using Kotlin names
     * rather than JSON keys; equals and hashCode still cover all fields.
     */
    override fun toString(): String =
        "TableLayoutDto(layoutType=$layoutType, variation=$variation, layoutCategory=$layoutCategory, " +
            "hasHandicap=$hasHandicap, mainTitle=$mainTitle, id=$id, columnTitles=$columnTitles, " +
            "expanded=$expanded, visibleRowCount=$visibleRowCount, marketGroups=$marketGroups, rows=$rows, " +
            "statHeaders=$statHeaders, displayStatsIcon=$displayStatsIcon, subtitle=$subtitle, " +
            "groupName=$groupName, mce=$mce, headerNote=$headerNote, triggerOffer=$triggerOffer)"
}
