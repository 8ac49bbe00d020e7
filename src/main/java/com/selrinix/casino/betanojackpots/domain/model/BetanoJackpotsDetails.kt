/*
 * Bundles the about links, the offered contribution amounts and the content settings into one
 * object.
 */
package com.selrinix.casino.betanojackpots.domain.model

data class BetanoJackpotsDetails(
    val about: BetanoJackpotsAbout,
    val availableContributionAmounts: ArrayList<Double>,
    val content: BetanoJackpotsContent,
)
