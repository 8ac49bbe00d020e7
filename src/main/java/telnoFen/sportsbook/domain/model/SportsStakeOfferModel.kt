/*
 * Joins the user-specific state with the fixed offer content.
 */
package telnoFen.sportsbook.domain.model

data class SportsStakeOfferModel(
    val userInfo: SportsStakeOfferUserInfo = SportsStakeOfferUserInfo(),
    val staticInfo: SportsStakeOfferStaticInfo = SportsStakeOfferStaticInfo(),
)
