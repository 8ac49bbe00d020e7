/*
 * Bundles an event's live state: its clock, its results, a period description and the current
 * score.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an empty instance is valid. results is declared as
 * DanaeResultsDto, which the futsal, handball and hockey-football result classes implement.
 */
data class DanaeLiveDataDto(
    @SerializedName("clock")
    val clock: DanaeClockDto? = null,

    @SerializedName("results")
    val results: DanaeResultsDto? = null,

    @SerializedName("periodDescription")
    val periodDescription: String? = null,

    @SerializedName("score")
    val score: DanaeScoreDto? = null,
)
