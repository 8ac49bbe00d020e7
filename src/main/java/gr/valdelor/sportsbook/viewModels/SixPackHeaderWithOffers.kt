package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class SixPackHeaderWithOffers(
    val header: SixPackHeader?,
    val offers: List<EventIdOfferUIModel>,
    val dividerIsVisible: Boolean
) : RecyclerItemDiff {
    // optimise finding zeroRakeOffer by binding it to a property of the instance so that it's only found once
    val zeroRakeOffer = offers.find { it.offerType == OfferType.ZERORAKE || it.offerType == OfferType.ZERO_RAKE_EXCLUSIVE }
    val hasZeroRakeOffer = zeroRakeOffer != null

    val offersEmpty = offers.isEmpty()

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        // Header must be non-null on both sides. Items are matched by market id only.
        return obj is SixPackHeaderWithOffers && obj.header!!.marketId == header!!.marketId
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        // Data-class equality compares header, offers and divider. The derived properties are not
        // compared.
        return obj is SixPackHeaderWithOffers && obj == this
    }
}
