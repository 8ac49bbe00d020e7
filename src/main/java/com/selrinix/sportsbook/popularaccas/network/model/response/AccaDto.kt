/*
 * Describes one acca card as Gson parses it from the popular accas response. It holds card-level
 * totals and bonus data, article links, an origin code and the card's list of selections.
 */
package com.selrinix.sportsbook.popularaccas.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property accepts both a camelCase and a PascalCase JSON key through its alternate name.
 * Every property is also nullable with a null default, so an absent key leaves null instead of
 * failing the parse. The JSON key events fills selections, so a search by the Kotlin name will not
 * find it in payloads. Nothing here checks that totalOdds or totalSelectionsCount agree with the
 * parsed selections.
 */
data class AccaDto(
    @SerializedName(value = "title", alternate = ["Title"])
    val title: String? = null,
    @SerializedName(value = "cardType", alternate = ["CardType"])
    val cardType: String? = null,
    @SerializedName(value = "configKey", alternate = ["ConfigKey"])
    val configKey: String? = null,
    @SerializedName(value = "isMultiSportCard", alternate = ["IsMultiSportCard"])
    val isMultiSportCard: Boolean? = null,
    @SerializedName(value = "isAccaBonusEligible", alternate = ["IsAccaBonusEligible"])
    val isAccaBonusEligible: Boolean? = null,
    @SerializedName(value = "accaBonus", alternate = ["AccaBonus"])
    val accaBonus: String? = null,
    @SerializedName(value = "accaBonusMarketOffer", alternate = ["AccaBonusMarketOffer"])
    val accaBonusMarketOffer: MarketOfferDto? = null,
    @SerializedName(value = "totalOdds", alternate = ["TotalOdds"])
    val totalOdds: Double? = null,
    @SerializedName(value = "totalSelectionsCount", alternate = ["TotalSelectionsCount"])
    val totalSelectionsCount: Int? = null,
    @SerializedName(value = "offersArticleUrl", alternate = ["OffersArticleUrl"])
    val offersArticleUrl: String? = null,
    @SerializedName(value = "offersArticleId", alternate = ["OffersArticleId"])
    val offersArticleId: String? = null,
    @SerializedName(value = "offersArticleTitle", alternate = ["OffersArticleTitle"])
    val offersArticleTitle: String? = null,
    @SerializedName(value = "originType", alternate = ["OriginType"])
    val originType: Int? = null,
    @SerializedName(value = "events", alternate = ["Events"])
    val selections: List<AccaSelectionDto>? = null
)
