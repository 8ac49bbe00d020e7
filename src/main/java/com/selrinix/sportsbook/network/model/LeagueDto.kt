/*
 * Maps a league record whose JSON keys are short codes onto nullable backing fields, which Gson
 * fills by the serialized names. Read-only properties expose each field with a non-null default:
 * an empty string for text and false for flags. Only leagueName combines two fields. Nothing here
 * checks that values are consistent with one another.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LeagueDto(
    @field:SerializedName("i") private val _leagueId: String? = null,
    @field:SerializedName("d") private val _sportName: String? = null,
    @field:SerializedName("dl") private val _latinLeagueName: String? = null,
    @field:SerializedName("dn") private val _displayName: String? = null,
    @field:SerializedName("t") private val _type: String? = null,
    @field:SerializedName("rd") private val _regionDescription: String? = null,
    @field:SerializedName("h3") private val _h3: Boolean? = null,
    @field:SerializedName("h12") private val _h12: Boolean? = null,
    @field:SerializedName("h24") private val _h24: Boolean? = null,
    @field:SerializedName("rfu") private val _regionFlag: String? = null,
    @field:SerializedName("l") private val _league: String? = null,
    @field:SerializedName("s") private val _selected: Boolean? = null,
) {
    val leagueId: String
        get() = _leagueId.orEmpty()

    val sportName: String
        get() = _sportName.orEmpty()

    val latinLeagueName: String
        get() = _latinLeagueName.orEmpty()

    // Falls back to the sport name when no display name is given
    val leagueName: String
        get() {
            // Only null triggers the fallback: an empty display name is returned as it is. If both
            // fields are null the result is an empty string.
            return _displayName ?: _sportName.orEmpty()
        }

    val type: String
        get() = _type.orEmpty()

    val regionDescription: String
        get() = _regionDescription.orEmpty()

    /**
     * Each of the three flags reads as false when its key is absent or null.
     */
    val h3: Boolean
        get() = _h3 ?: false

    val h12: Boolean
        get() = _h12 ?: false

    val h24: Boolean
        get() = _h24 ?: false

    val regionFlag: String
        get() = _regionFlag.orEmpty()

    val league: String
        get() = _league.orEmpty()

    /**
     * A missing selection flag reads as not selected.
     */
    val selected: Boolean
        get() = _selected ?: false
}
