/*
 * Holds one mission card for the UI with an id.
 */
package gr.valdelor.sportsbook.models.missions.ui

import com.selrinix.rewards.common.models.OfferCardModel2

/**
 * Defaults give an empty id, no section title and a default card.
 */
data class ChainedMission(
    val id: String = "",
    val sectionTitle: Int? = null,
    val cardModel: OfferCardModel2 = OfferCardModel2()
)
