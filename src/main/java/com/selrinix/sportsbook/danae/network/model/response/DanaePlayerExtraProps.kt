/*
 * Enum of per-player stat keys whose JSON names are numeric strings.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Declaration order differs from the wire keys, so ordinal never equals the key.
 */
enum class DanaePlayerExtraProps {
    @SerializedName("3")
    Goals,

    @SerializedName("0")
    YellowCards,

    @SerializedName("1")
    RedCards,

    @SerializedName("4")
    OwnGoals,

    @SerializedName("2")
    Substituted,
}
