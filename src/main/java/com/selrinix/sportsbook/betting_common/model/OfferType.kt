package com.selrinix.sportsbook.betting_common.model

enum class OfferType(val value: Int) {
    BOREDRAW(1),
    TWOGOALSAHEAD(2),
    TWOSETSAHEAD(3),
    TWENTYPOINTSAHEAD(4),
    ACCABONUS(5),
    ACCAINSURANCE(6),
    FIRSTSETWINNER(7),
    THREEGOALSAHEAD(8),
    TWOGOALSAHEADFIRSTHALFTIME(9),
    SIXGOALSAHEAD(10),
    SEVENTEENPOINTSAHEAD(11),
    FIVERUNSAHEAD(12),
    THREEGOALSAHEADWINNER(13),
    GOLDEN_SUB(20),
    ZERORAKE(1000),
    ZERO_RAKE_EXCLUSIVE(1001);

    companion object {
        /**
         * Built once on first use, keyed by value. Values are not contiguous (20, 1000, 1001), so
         * lookups go through this map, not ordinal. Duplicate values would keep only the last
         * entry.
         */
        private val offerMap: Map<Int, OfferType> by lazy { buildOfferMap() }

        private fun buildOfferMap(): Map<Int, OfferType> = entries.associateBy { it.value }

        /**
         * Converts integer value to corresponding OfferType enum.
         * @param integer The integer value to convert
         * @return The matching OfferType or null if not found
         */
        fun fromValue(integer: Int?): OfferType? { return offerMap[integer ?: return null] }
    }
}
