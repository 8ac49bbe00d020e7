/*
 * Holds one participant of a knockout event and turns its raw status number into a
 * ParticipantStatus. Missing values read back as -1, empty strings, an empty list or a blank
 * KnockoutScoreDto.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class KnockoutParticipantDto(

    @field:SerializedName("name")
    private val name: String? = null,

    @field:SerializedName("flag")
    private val flag: String? = null,

    @field:SerializedName("status")
    private val status: Int? = null,

    @field:SerializedName("score")
    private val score: KnockoutScoreDto? = null,

    @field:SerializedName("selections")
    private val selections: List<MarketSelectionDto>?,

    @field:SerializedName("id")
    private val id: Int?
) {
    fun getParticipantId(): Int = id ?: -1
    fun getName(): String = name ?: ""
    fun getFlag(): String = flag ?: ""
    fun getStatus(): ParticipantStatus = ParticipantStatus.fromInt(status ?: -1)
    /**
     * When the score is absent, each call builds a fresh empty KnockoutScoreDto, whose getFinalAET
     * then returns an empty string.
     */
    fun getScore(): KnockoutScoreDto = score ?: KnockoutScoreDto()
    fun getSelections(): List<MarketSelectionDto> = selections ?: emptyList()
}
