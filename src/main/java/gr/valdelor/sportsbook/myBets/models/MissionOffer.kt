/*
 * Describes a mission offer by optional name, type and integer format.
 */
package gr.valdelor.sportsbook.myBets.models

data class MissionOffer(
    val name: String?,
    val offerType: MissionOfferType,
    val offerFormat: Int
)
