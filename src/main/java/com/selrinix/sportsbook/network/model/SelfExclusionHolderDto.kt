/*
 * Pairs the casino and sportsbook self-exclusion states, read from the casex and spoex keys;
 * either may be null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class SelfExclusionHolderDto(
    @SerializedName("casex")
    private val casex: SelfExclusionStateDto?,
    @SerializedName("spoex")
    private val spoex: SelfExclusionStateDto?
) {
    val selfExclusionStateCasino get() = casex
    val selfExclusionStateSportsBook get() = spoex
}
