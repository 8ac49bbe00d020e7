/*
 * Holds a darts match's live result, read by Gson from the JSON keys named in the SerializedName
 * annotations: set and match scores, serve flags, the running leg and set, and per-side throw
 * statistics and throw lists. It implements DanaeResultsDto and ServerResult, and overrides
 * serverAway and serverHome from those interfaces.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson allocates instances without running this constructor.
 * As a result, keys missing from the JSON leave fields null and the two Boolean flags false. The =
 * null defaults apply only when Kotlin code calls the constructor directly.
 */
data class DanaeDartsResultDto(
    @SerializedName("currentSetScore") val currentSetScore: DanaeScoreDto?,
    @SerializedName("matchScore") val matchScore: DanaeScoreDto?,
    @SerializedName("serverAway") override val serverAway: Boolean,
    @SerializedName("serverHome") override val serverHome: Boolean,
    @SerializedName("runningLeg") val runningLeg: Int? = null,
    @SerializedName("runningSet") val runningSet: Int? = null,
    @SerializedName("runningLegPoints")
    val runningLegPoints: DanaeScoreDto? = null,
    @SerializedName("shoots180") val shoots180: DanaeScoreDto? = null,
    @SerializedName("redThrowPerCentage") val redThrowPerCentage: DanaeScoreDto? = null,
    @SerializedName("greenThrowPerCentage") val greenThrowPerCentage: DanaeScoreDto? = null,
    @SerializedName("firstThrowRunningLeg") val firstThrowRunningLeg: Int? = null,
    @SerializedName("matchType") val matchType: String? = null,
    @SerializedName("threeThrowsAverage") val threeThrowsAverage: DanaeScoreDto? = null,
    @SerializedName("firstThrowHome") val firstThrowHome: List<String>? = null,
    @SerializedName("firstThrowAway") val firstThrowAway: List<String>? = null,
    @SerializedName("secondThrowHome") val secondThrowHome: List<String>? = null,
    @SerializedName("secondThrowAway") val secondThrowAway: List<String>? = null,
    @SerializedName("thirdThrowHome") val thirdThrowHome: List<String>? = null,
    @SerializedName("thirdThrowAway") val thirdThrowAway: List<String>? = null,
    @SerializedName("lastMaxThrowPoint") val lastMaxThrowPoint: DanaeScoreDto? = null,
    @SerializedName("throwCountHome") val throwCountHome: List<Int>? = null,
    @SerializedName("throwCountAway") val throwCountAway: List<Int>? = null,
    @SerializedName("maxCheckoutPoints") val maxCheckoutPoints: DanaeScoreDto? = null,
    @SerializedName("checkoutThrowCombination") val checkoutThrowCombination: DanaeScoreDto? = null,
) : DanaeResultsDto, ServerResult
