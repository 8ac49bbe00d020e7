package gr.valdelor.sportsbook.models.danae

/**
 * Live state of one selection. A non-null originalPrice marks a percentage offer applied to price;
 * percentageOffer defaults to zero.
 */
data class SelectionStatus(
    val id: Long, // the selection id
    val isSuspended: Boolean? = null, // is the selection suspended?
    val price: Double, // the current price of the selection
    val originalPrice: Double? = null, // if not null, the original price prior the percentage offer
    val percentageOffer: Int = 0
)
