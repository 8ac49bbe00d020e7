package gr.valdelor.sportsbook.myBets.ui.header

import gr.valdelor.sportsbook.myBets.models.MissionOffer

/**
 * Wraps a nullable list of mission offers so it travels as one value; null stays distinct from an
 * empty list.
 */
internal data class MissionOffersCollection(val missionOffers: List<MissionOffer>?)
