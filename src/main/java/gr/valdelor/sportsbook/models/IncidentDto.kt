/*
 * Holds one match incident as Gson reads it from JSON, mapping short wire keys such as "d", "et",
 * "cl" and "t" onto readable property names through @SerializedName, while some keys keep the same
 * name on both sides.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the payload leaves its
 * property null; because all parameters have defaults, Kotlin also generates a no-argument
 * constructor that Gson can use. homeAway holds a HomeAwayGenericDto with Boolean values, and
 * filterIds carries a list of integer ids.
 */
data class IncidentDto (
    @SerializedName("d")
    val description: String? = null,
    @SerializedName("et")
    val injuryMinutes: Int? = null,
    @SerializedName("cl")
    val timeOfIncident: String? = null,
    @SerializedName("t")
    val typeOfIncident: String? = null,
    @SerializedName("teamSide")
    val teamSide: Int? = null,
    @SerializedName("ha")
    val homeAway: HomeAwayGenericDto<Boolean>? = null,
    @SerializedName("tProp")
    val titleProp: String? = null,
    @SerializedName("dProp")
    val descriptionProp: String? = null,
    @SerializedName("playerInProp")
    val playerInProp: String? = null,
    @SerializedName("playerOutProp")
    val playerOutProp: String? = null,
    @SerializedName("timeRangeProp")
    val timeRangeProp: String? = null,
    @SerializedName("scoreHomeProp")
    val scoreHomeProp: Int? = null,
    @SerializedName("scoreAwayProp")
    val scoreAwayProp: Int? = null,
    @SerializedName("shootoutHomeProp")
    val shootoutHomeProp: Int? = null,
    @SerializedName("shootoutAwayProp")
    val shootoutAwayProp: Int? = null,
    @SerializedName("overtimeMinuteProp")
    val overtimeMinuteProp: Int? = null,
    @SerializedName("injuryMinuteProp")
    val injuryMinuteProp: Int? = null,
    @SerializedName("mProp")
    val minuteProp: Int? = null,
    @SerializedName("fIds")
    val filterIds: List<Int>? = null
)
