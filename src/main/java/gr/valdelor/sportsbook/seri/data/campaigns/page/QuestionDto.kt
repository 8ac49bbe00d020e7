/*
 * Parses one question from JSON with Gson into private nullable fields and exposes non-null views
 * that swap any null for a fallback. The views have computed getters without backing fields, so
 * Gson fills only the underscored fields, and equality and copy compare those.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.page

import com.google.gson.annotations.SerializedName

/**
 * A question of a question group.
 */
data class QuestionDto(
    @SerializedName("answer1")
    private val _answer1: String?,
    @SerializedName("answer1Percentage")
    private val _answer1Percentage: Int?,
    @SerializedName("answer1Id")
    private val _answer1Id: Int?,
    @SerializedName("answer2")
    private val _answer2: String?,
    @SerializedName("answer2Id")
    private val _answer2Id: Int?,
    @SerializedName("answerActionUrl")
    private val _answerActionUrl: String?,
    @SerializedName("id")
    private val _id: Int?,
    @SerializedName("lockTime")
    private val _lockTime: Long?,
    @SerializedName("selectedAnswerIndex")
    private val _selectedAnswerIndex: Int?,
    @SerializedName("title")
    private val _title: String?,
    @SerializedName("predictionStatus")
    private val _questionStatus: Int?,
    @SerializedName("settledAnswerIndex")
    private val _settledAnswerIndex: Int?,
) {
    /**
     * Missing keys keep these defaults: empty title and answers, -1 answer ids, and zero for id,
     * lock time, status and both indexes.
     */
    constructor() : this(
        "",
        0,
        -1,
        "",
        -1,
        "",
        0,
        0L,
        0,
        "",
        0,
        0
    )

    val answer1: String
        get() = _answer1 ?: ""
    val answer1Percentage: Int
        get() = _answer1Percentage ?: -1
    val answer2: String
        get() = _answer2 ?: ""

    val answerActionUrl: String
        get() = _answerActionUrl ?: ""
    /**
     * Returns -1 only for an explicit JSON null, since a missing key leaves the constructor's 0.
     */
    val questionId: Int
        get() = _id ?: -1
    val lockTime: Long
        get() = _lockTime ?: 0L
    val selectedAnswerIndex: Int
        get() = _selectedAnswerIndex ?: 0
    val title: String
        get() = _title ?: ""
    val predictionStatus: Int
        get() = _questionStatus ?: 0
    val settledAnswerIndex: Int
        get() = _settledAnswerIndex ?: 0
}
