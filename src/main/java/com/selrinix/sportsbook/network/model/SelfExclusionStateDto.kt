/*
 * Holds one self-exclusion state parsed by Gson: an end date, a period id, excluded text and the
 * panic-button title and subtitle. The title and subtitle getters return "" when null, while
 * endDate and excludedText can still be null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class SelfExclusionStateDto(
    @SerializedName("end")
    private val end: String? = null,
    @SerializedName("periodId")
    private val periodId: Int? = null,
    @SerializedName("excludedText")
    val excludedText: String? = null,
    @SerializedName("panicButtonActivatedTitle")
    private val _panicButtonActivatedTitle: String? = null,
    @SerializedName("panicButtonActivatedSubtitle")
    private val _panicButtonActivatedSubtitle: String? = null,
) {
    val activatedSubtitle get() =_panicButtonActivatedSubtitle ?: ""
    val activatedTitle get() = _panicButtonActivatedTitle ?: ""
    val endDate get() = end

    /**
     * Prints the raw backing values, so a missing title appears as null here even though
     * activatedTitle would return "".
     */
    override fun toString(): String {
        return "SelfExclusionStateDto(end=$end, periodId=$periodId, excludedText=$excludedText, _panicButtonActivatedTitle=$_panicButtonActivatedTitle, _panicButtonActivatedSubtitle=$_panicButtonActivatedSubtitle)"
    }


}
