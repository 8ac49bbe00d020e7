/*
 * Parses a question group from JSON with Gson, keeping raw nullable values in private fields and
 * exposing non-null views with fallbacks. The team and league ids stay public and nullable, and
 * the questions view hands out the nested question list or an empty list.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.page

import com.google.gson.annotations.SerializedName

/**
 * Question group of a campaign page.
 */
data class QuestionGroupDto(
    @SerializedName("firstImage")
    private val _shirtUrl1: String?,
    @SerializedName("secondImage")
    private val _shirtUrl2: String?,
    @SerializedName("date")
    private val _date: Long?,
    @SerializedName("id")
    private val _id: Int?,
    @SerializedName("questions")
    private val _questionDtos: List<QuestionDto>?,
    @SerializedName("text1")
    private val _text1: String?,
    @SerializedName("text2")
    private val _text2: String?,
    @SerializedName("homeTeamId")
    val homeTeamId: Long?,
    @SerializedName("awayTeamId")
    val awayTeamId: Long?,
    @SerializedName("leagueId")
    val leagueId: Long?,
) {
    /**
     * Unlike the other fields, the team and league ids default to null here, so callers must still
     * check them.
     */
    constructor() : this(
        "",
        "",
        0L,
        0,
        emptyList(),
        "",
        "",
        null,
        null,
        null
    )

    val date: Long
        get() = _date ?: 0L
    /**
     * Gives -1 only for an explicit JSON null, as a missing key keeps the constructor's 0.
     */
    val id: Int
        get() = _id ?: -1
    val questions: List<QuestionDto>
        get() = _questionDtos ?: emptyList()
    val text1: String
        get() = _text1 ?: ""
    val text2: String
        get() = _text2 ?: ""
}
