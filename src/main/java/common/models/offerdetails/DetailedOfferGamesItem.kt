/*
 * Holds a titled list of casino games for one offer-details row.
 */
package common.models.offerdetails

import casino.models.GameDto

class DetailedOfferGamesItem {
    lateinit var title: String
    var games: List<GameDto> = ArrayList()
}
