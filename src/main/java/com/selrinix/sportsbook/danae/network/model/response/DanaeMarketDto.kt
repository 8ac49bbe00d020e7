/*
 * Holds one betting market from a network response, for Gson to fill from JSON. Each property
 * reads the JSON key named in its annotation, so renaming a Kotlin property leaves parsing
 * unchanged, but editing an annotation string changes which key is read.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * A key missing from the JSON then keeps its default: false for the two zero-rake flags and null
 * for all others. An explicit JSON null still overrides even those false defaults, so callers must
 * handle null everywhere. Selections are referenced only by id through selectionIdList.
 */
data class DanaeMarketDto(
    @SerializedName("displayOrder") val displayOrder: Int? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("marketCloseTimeMillis") val marketCloseTimeMillis: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("renderingLayout") val renderingLayout: Int? = null,
    @SerializedName("selectionIdList") val selectionIdList: List<Long>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("typeId") val typeId: Int? = null,
    @SerializedName("isSuspended") val isSuspended: Boolean? = null,
    @SerializedName("extra") val extra: String? = null,
    @SerializedName("matchComboExclude") val matchComboExclude: Boolean? = null,
    @SerializedName("notes") val notes: List<String>? = null,
    @SerializedName("playerId") val playerId: Int? = null,
    @SerializedName("teamId") val teamId: Int? = null,
    @SerializedName("instanceRef") val instanceRef: Int? = null,
    @SerializedName("handicap") val handicap: Float? = null,
    @SerializedName("hasZeroRake") val hasZeroRake: Boolean? = false,
    @SerializedName("hasExclusiveZeroRake") val hasExclusiveZeroRake: Boolean? = false,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("period") val period: String? = null,
    @SerializedName("ranking") val ranking: Float? = null,
    @SerializedName("headline") val headline: String? = null,
    @SerializedName("hotOrNot") val hotOrNot: DanaeHeatLevel? = null,
    @SerializedName("safeOrAggressive") val safeOrAggressive: DanaeAggressionLevel? = null,
    @SerializedName("sixPackIncluded") val sixPackIncluded: Boolean? = null,
    @SerializedName("playerIdB") val playerIdB: Int? = null,
    @SerializedName("teamIdB") val teamIdB: Int? = null,
    @SerializedName("isH2H") val isH2H: Boolean? = null,
    @SerializedName("isCombo") val isCombo: Boolean? = null,
    @SerializedName("isBalanced") val isBalanced: Boolean? = null,
)
