/*
 * Holds a row type and two lateinit offers; reading either before assignment throws.
 */
package common.models

import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

class RecyclerUnifiedOfferItem(val type: Int) {
    lateinit var overviewOffer: UnifiedOfferTab
    lateinit var productOffer: BetAdUnifiedOfferDto
}
