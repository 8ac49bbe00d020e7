/*
 * Carries the prediction section JSON through Gson, mapping each key to a nullable property of the
 * same name, and is nested inside the campaign page.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.page

import com.google.gson.annotations.SerializedName

/**
 * Prediction section of a campaign page.
 */
data class PredictionSectionDto(
    @SerializedName("addToBetslipButton")
    val addToBetslipButton: Boolean?,
    @SerializedName("answerText")
    val answerText: String?,
    @SerializedName("discardActionUrl")
    val discardActionUrl: String?,
    @SerializedName("discardButton")
    val discardButton: Boolean?,
    @SerializedName("dismissActionUrl")
    val dismissActionUrl: String?,
    @SerializedName("dismissButton")
    val dismissButton: Boolean?,
    @SerializedName("lockTime")
    val lockTime: Long?,
    @SerializedName("questionId")
    val questionId: Int?,
    @SerializedName("questionText")
    val questionText: String?,
    @SerializedName("selectionId")
    val selectionId: Long?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("eventName")
    val eventName: String?
) {
    /**
     * Defaults kept when Gson builds the object with this constructor: dismissButton starts true
     * while addToBetslipButton and discardButton start false, so a response lacking those keys
     * leaves only dismissButton set.
     */
    constructor() : this(
        false,
        "",
        "",
        false,
        "",
        true,
        0L,
        0,
        "",
        0L,
        0,
        ""
    )
}
