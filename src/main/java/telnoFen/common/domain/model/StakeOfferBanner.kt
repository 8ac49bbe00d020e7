/*
 * Holds a banner's title, image URL and label values, each defaulting to empty or zero.
 */
package telnoFen.common.domain.model

data class StakeOfferBanner(
    val title: String = "",
    val imageUrl: String = "",
    val labelResId: Int = 0,
    val labelIconRes: Int = 0,
)
