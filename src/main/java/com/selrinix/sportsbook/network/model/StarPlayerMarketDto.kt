/*
 * Holds one market parsed by Gson, with an id, its labels and its selections; each getter turns a
 * missing JSON field into an empty string or list.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class StarPlayerMarketDto(
    @SerializedName("uniqueId")
    private val uniqueId: String? = null,
    @SerializedName("labels")
    private val labels: List<StarPlayerLabelDto>? = null,
    @SerializedName("selections")
    private val selections: List<StarPlayerSelectionsDto>? = null
) {
    fun getUniqueId(): String = uniqueId.orEmpty()

    fun getLabels(): List<StarPlayerLabelDto> = labels.orEmpty()

    /**
     * Callers never get null here, so an absent selections array looks the same as an empty one.
     */
    fun getSelections(): List<StarPlayerSelectionsDto> = selections.orEmpty()
}
