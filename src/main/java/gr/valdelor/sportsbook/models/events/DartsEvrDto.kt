/*
 * Holds one darts event's live data as read from JSON by Gson, with each field bound to a short
 * key through @SerializedName, most of them as nullable home/away pairs or string lists. Counts,
 * flags and three-dart averages sit in private nullable fields and are read through public
 * non-null properties that turn a missing value into 0, 0f or false, so callers need no null
 * checks. Setting one of those properties writes straight back to its private field.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.HomeAwayDto

/**
 * Every constructor parameter defaults to null, so a field whose key is absent from the JSON stays
 * null.
 */
data class DartsEvrDto(
    @SerializedName("ms")
    var matchScore: HomeAwayDto? = null,
    @SerializedName("ls")
    var legScore: HomeAwayDto? = null,
    @SerializedName("gs")
    var gameScore: HomeAwayDto? = null,
    @SerializedName("rp")
    var redHomePercentage: HomeAwayDto? = null,
    @SerializedName("gp")
    var greenPercentage: HomeAwayDto? = null,
    @SerializedName("mps")
    var lastRoundTotal: HomeAwayDto? = null,
    @SerializedName("s180")
    var shots180: HomeAwayDto? = null,
    @SerializedName("av")
    var average: HomeAwayDto? = null,
    @SerializedName("comb")
    var comb: HomeAwayDto? = null,
    @SerializedName("sra")
    var isServerAwayTeam: Boolean? = null,
    @SerializedName("srh")
    var isServerHomeTeam: Boolean? = null,
    @SerializedName("ha")
    private var _threeHomeAverage: Float? = null,
    @SerializedName("aa")
    private var _threeAwayAverage: Float? = null,
    @SerializedName("bo")
    var bestOf: String? = null,
    @SerializedName("fhp")
    var firstHomePoint: ArrayList<String>? = null,
    @SerializedName("shp")
    var secondHomePoint: ArrayList<String>? = null,
    @SerializedName("thp")
    var thirdHomePoint: ArrayList<String>? = null,
    @SerializedName("fap")
    var firstAwayPoint: ArrayList<String>? = null,
    @SerializedName("sap")
    var secondAwayPoint: ArrayList<String>? = null,
    @SerializedName("tap")
    var thirdAwayPoint: ArrayList<String>? = null,

    @SerializedName("sh")
    val throwCountHome: ArrayList<Int>? = null,

    @SerializedName("sa")
    val throwCountAway: ArrayList<Int>? = null,

    @SerializedName("set")
    private var _set: Int? = null,

    @SerializedName("leg")
    private var _leg: Int? = null,

    @SerializedName("iss")
    private var _hasSets: Boolean? = null,

    @SerializedName("ftl")
    private var _firstThrowerOfLeg: Int? = null,
) : BaseEvrDto() {

    // A missing or null "set" reads as 0, which cannot be told apart from a real 0; assigning 3
    // stores 3 in _set.
    var set: Int
        get() = _set ?: 0
        set(value) {
            _set = value
        }

    var leg: Int
        get() = _leg ?: 0
        set(value) {
            _leg = value
        }

    var hasSets: Boolean
        // Gives Java callers the getter name hasSets() instead of getHasSets().
        @JvmName("hasSets")
        get() = _hasSets ?: false
        set(value) {
            _hasSets = value
        }

    var firstThrowerOfLeg: Int
        get() = _firstThrowerOfLeg ?: 0
        set(value) {
            _firstThrowerOfLeg = value
        }

    // A missing "ha" reads as 0f, the same as a real zero average; threeAwayAverage treats "aa"
    // the same way.
    var threeHomeAverage: Float
        get() = _threeHomeAverage ?: 0f
        set(value) {
            _threeHomeAverage = value
        }

    var threeAwayAverage: Float
        get() = _threeAwayAverage ?: 0f
        set(value) {
            _threeAwayAverage = value
        }
}
