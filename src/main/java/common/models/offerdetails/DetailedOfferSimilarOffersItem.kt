/*
 * Holds a title, empty by default, and a list of similar bet offers.
 */
package common.models.offerdetails

import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

class DetailedOfferSimilarOffersItem {
    var title: String = ""
    var offers: List<BetAdUnifiedOfferDto> = ArrayList()
}
