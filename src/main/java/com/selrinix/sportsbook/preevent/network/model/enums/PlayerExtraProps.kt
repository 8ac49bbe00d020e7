/*
 * Gson decodes the codes "0" to "4"; declaration order differs from the codes, so no ordinal
 * equals its code.
 */
package com.selrinix.sportsbook.preevent.network.model.enums

import com.google.gson.annotations.SerializedName

enum class PlayerExtraProps {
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
