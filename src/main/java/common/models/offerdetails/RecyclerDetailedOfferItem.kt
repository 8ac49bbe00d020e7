/*
 * A detailed-offer list row with a fixed type: header, text and terms start null, while the games
 * and similar-offers holders start empty.
 */
package common.models.offerdetails

class RecyclerDetailedOfferItem(val type: Int) {
    var headerItem: DetailedOfferHeaderItem? = null
    var textItem: DetailedOfferHtmlTextItem? = null
    var tnc: DetailedOfferTncItem? = null
    var gamesHolder: DetailedOfferGamesItem = DetailedOfferGamesItem()
    var similarOffersHolder: DetailedOfferSimilarOffersItem = DetailedOfferSimilarOffersItem()
}
