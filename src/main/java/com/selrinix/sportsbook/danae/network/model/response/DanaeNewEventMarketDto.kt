/*
 * Holds one market record as Gson reads it from a network response. Each property takes the JSON
 * key named in its @SerializedName, the selections array becomes a list of DanaeSelectionDto, and
 * hotOrNot and safeOrAggressive are parsed into DanaeHeatLevel and DanaeAggressionLevel.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import com.google.gson.annotations.SerializedName

data class DanaeNewEventMarketDto(
    @SerializedName("displayOrder")
    val displayOrder: Int? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("marketCloseTimeMillis")
    val marketCloseTimeMillis: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("renderingLayout")
    val renderingLayout: Int? = null,
    @SerializedName("selections")
    val selections: List<DanaeSelectionDto>? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("typeId")
    val typeId: Int? = null,
    @SerializedName("matchComboExclude")
    val matchComboExclude: Boolean? = null,
    @SerializedName("isSuspended")
    val isSuspended: Boolean? = null,
    @SerializedName("handicap")
    val handicap: Float? = null,
    @SerializedName("extra")
    val extra: String? = null,
    @SerializedName("notes")
    val notes: List<String>? = null,
    @SerializedName("playerId")
    val playerId: Int? = null,
    @SerializedName("teamId")
    val teamId: Int? = null,
    @SerializedName("instanceRef")
    val instanceRef: Int? = null,
    @SerializedName("hasZeroRake")
    val hasZeroRake: Boolean? = null,
    @SerializedName("hasExclusiveZeroRake")
    val hasExclusiveZeroRake: Boolean? = null,
    @SerializedName("ranking")
    val ranking: Float? = null,
    @SerializedName("headline")
    val headline: String? = null,
    @SerializedName("hotOrNot")
    val hotOrNot: DanaeHeatLevel? = null,
    @SerializedName("safeOrAggressive")
    val safeOrAggressive: DanaeAggressionLevel? = null,
    @SerializedName("playerIdB")
    val playerIdB: Int? = null,
    @SerializedName("teamIdB")
    val teamIdB: Int? = null,
    @SerializedName("isH2H")
    val isH2H: Boolean? = null,
    @SerializedName("isCombo")
    val isCombo: Boolean? = null,
    @SerializedName("isBalanced")
    val isBalanced: Boolean? = null,
)
