/*
 * Gson model of a market filter tab read from short JSON keys such as n, a, hu, m and t, with
 * every field nullable. Most getters replace null with an empty string, false, an empty map or an
 * empty list. hiddenOnUnavailable and toggleTabs pass null through, so callers can tell a missing
 * value from false or empty.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterDto

data class MarketFilterDto(
    @SerializedName("n") private val _n: String?,
    @SerializedName("a") private val _a: Boolean?,
    @SerializedName("hu") private val _hu: Boolean?,
    @SerializedName("m") private val _m: HashMap<String, Any?>?,
    @SerializedName("tutorials") private val _tutorials: List<FilterTutorialDto>?,
    @SerializedName("useSixPack") private val _useSixPack: Boolean?,
    @SerializedName("isNewTab") private val _isNewTab: Boolean?,
    @SerializedName("t") private val _type: String?,
    @SerializedName("toggleTabs") private val _toggleTabs: List<SubTabFilterDto>? = null,
    @SerializedName("isVibeTab") private val _isVibeTab: Boolean? = null
) {
    val name: String
        get() = _n ?: ""

    val isAllMarket: Boolean
        get() = _a ?: false

    val hasSixPack: Boolean
        get() = _useSixPack ?: false

    val hiddenOnUnavailable: Boolean?
        get() = _hu

    /**
     * When m is missing, each call returns a new empty map, so entries put into it are not kept.
     */
    val marketTypes: HashMap<String, Any?>
        get() = _m ?: HashMap()

    val tutorials: List<FilterTutorialDto>
        get() = _tutorials ?: emptyList()

    val type: String
        get() = _type ?: ""

    val isNewTab: Boolean
        get() = _isNewTab ?: false

    val toggleTabs: List<SubTabFilterDto>?
        get() = _toggleTabs

    val isVibeTab: Boolean
        get() = _isVibeTab ?: false

    /**
     * String values a caller can compare with type; type itself stays a raw string, so values
     * outside this enum are still returned.
     */
    enum class Type(val value: String) {
        Players("players"),
        Main("main"),
        All("all")
    }
}
