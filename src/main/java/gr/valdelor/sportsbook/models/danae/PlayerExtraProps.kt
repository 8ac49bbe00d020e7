/*
 * Player stat kinds that Gson matches by the string in each SerializedName, not by constant name.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class PlayerExtraProps {
    /**
     * Codes don't follow declaration order, so an ordinal is not its code.
     */
    @SerializedName("3")
    Goals,
    @SerializedName("0")
    YellowCards,
    @SerializedName("1")
    RedCards,
    @SerializedName("4")
    OwnGoals,
    @SerializedName("2")
    Substituted
}
