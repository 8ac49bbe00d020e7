/*
 * Holds one accumulator card: title, bonus details, combined odds, total selection count, an
 * optional offers article and the selections it bundles; copy() shares the selections list.
 */
package com.selrinix.sportsbook.popularaccas.model

data class Acca(
    val title: String,
    val cardType: String,
    val configKey: String,
    val isMultiSportCard: Boolean,
    val isAccaBonusEligible: Boolean,
    val accaBonus: String,
    val accaBonusMarketOffer: AccaMarketOffer?,
    val totalOdds: Double,
    val totalSelectionsCount: Int,
    val offersArticleId: String?,
    val offersArticleTitle: String,
    val originType: Int?,
    val selections: ArrayList<AccaSelection>
)
