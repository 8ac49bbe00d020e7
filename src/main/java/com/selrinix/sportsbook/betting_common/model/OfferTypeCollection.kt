/*
 * Groups offer types with an optional sport id and an icon flag.
 */
package com.selrinix.sportsbook.betting_common.model

data class OfferTypeCollection(
    val sportId: String?,
    val offerTypes: List<OfferType>,
    val newIconsEnabled: Boolean,
) {

    constructor(offerTypes: List<OfferType>) : this(
        null, offerTypes, false
    )

    override fun toString(): String =
        "OfferTypeCollection(offerTypes=$offerTypes, sportId=$sportId, newIconsEnabled=$newIconsEnabled)"

    /**
     * Mixes all three fields with multiplier 31, matching the generated equals; a null sportId
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = offerTypes.hashCode()
        result = 31 * result + (sportId?.hashCode() ?: 0)
        result = 31 * result + newIconsEnabled.hashCode()
        return result
    }
}
