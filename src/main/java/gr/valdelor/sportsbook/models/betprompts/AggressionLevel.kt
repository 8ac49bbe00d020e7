package gr.valdelor.sportsbook.models.betprompts

import com.google.gson.annotations.SerializedName

/**
 * Same wire values as HeatLevel; Default carries "-1" and is never produced by Gson from a
 * name.
 */
enum class AggressionLevel(val id: String) {
    Default("-1"),
    @SerializedName("0")
    VerySafe("0"),
    @SerializedName("1")
    Safe("1"),
    @SerializedName("2")
    Aggressive("2"),
    @SerializedName("3")
    VeryAggressive("3")
}
