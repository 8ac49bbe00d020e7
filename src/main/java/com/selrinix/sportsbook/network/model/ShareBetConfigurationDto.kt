/*
 * Wraps separate betslip and my-bets share settings deserialized by Gson.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class ShareBetConfigurationDto(
    @SerializedName("betslip") private val _betslip: BetslipShareBetConfigurationValuesDto? = null,
    @SerializedName("myBets") private val _myBets: MyBetsShareBetConfigurationValuesDto? = null
) {

    override fun toString(): String {
        return "ShareBetConfigurationDto(_betslip=$_betslip, _myBets=$_myBets)"
    }

    /**
     * A missing section yields a new default-constructed instance on each read, so two reads of an
     * absent betslip never return the same object.
     */
    val betslip: BetslipShareBetConfigurationValuesDto
        get() = _betslip ?: BetslipShareBetConfigurationValuesDto()

    val myBets: MyBetsShareBetConfigurationValuesDto
        get() = _myBets ?: MyBetsShareBetConfigurationValuesDto()
}
