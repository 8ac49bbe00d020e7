/*
 * Holds the plain display strings for one offered bet card, keyed by id.
 */
package common.models.bets

data class OfferBetsCardModel(
    val id: String,
    val title: String,
    val amount: String,
    val description: String,
    val timeStamp: String,
)
