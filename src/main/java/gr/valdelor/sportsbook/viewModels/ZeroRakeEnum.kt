/*
 * Maps a short code to a pair of drawables, one for the BoD look and one for the offer look.
 * Lookup goes through getValue, which matches the literal exactly and returns null for an unknown
 * code, so callers have to choose their own fallback.
 */
package gr.valdelor.sportsbook.viewModels

import com.betano.sportsbook.R

enum class ZeroRakeEnum(
    val literal: String,
    val iconResIdBoD: Int,
    val iconResIdOffer: Int
) {
    ZERO_RAKE(
        literal = "0%",
        iconResIdBoD = R.drawable.zero_ganiota_white_zero_percent,
        iconResIdOffer = R.drawable.zero_ganiota_offer_zero_percent
    ),
    SO(
        literal = "SO",
        iconResIdBoD = R.drawable.zero_ganiota_white_so,
        iconResIdOffer = R.drawable.zero_ganiota_offer_so
    ),
    CK(
        literal = "CK",
        iconResIdBoD = R.drawable.zero_ganiota_white_ck,
        iconResIdOffer = R.drawable.zero_ganiota_offer_ck
    ),
    MC(
        literal = "MC",
        iconResIdBoD = R.drawable.zero_ganiota_white_mc,
        iconResIdOffer = R.drawable.zero_ganiota_offer_mc
    ),
    MK(
        literal = "MK",
        iconResIdBoD = R.drawable.zero_ganiota_white_mk,
        iconResIdOffer = R.drawable.zero_ganiota_offer_mk
    ),
    SC(
        literal = "SC",
        iconResIdBoD = R.drawable.zero_ganiota_white_sc,
        iconResIdOffer = R.drawable.zero_ganiota_offer_sc
    ),
    SM(
        literal = "SM",
        iconResIdBoD = R.drawable.zero_ganiota_white_sm,
        iconResIdOffer = R.drawable.zero_ganiota_offer_sm
    ),
    SQ(
        literal = "SQ",
        iconResIdBoD = R.drawable.zero_ganiota_white_sq,
        iconResIdOffer = R.drawable.zero_ganiota_offer_sq
    ),
    MO(
        literal = "MO",
        iconResIdBoD = R.drawable.zero_ganiota_white_mo,
        iconResIdOffer = R.drawable.zero_ganiota_offer_mo
    ),
    SL(
        literal = "SL",
        iconResIdBoD = R.drawable.zero_ganiota_white_sl,
        iconResIdOffer = R.drawable.zero_ganiota_offer_sl
    ),
    /**
     * DEFAULT reuses the SO literal and icons, so both constants carry identical data.
     */
    DEFAULT(
        literal = "SO",
        iconResIdBoD = R.drawable.zero_ganiota_white_so,
        iconResIdOffer = R.drawable.zero_ganiota_offer_so
    );

    companion object {
        /**
         * associateBy keeps the last entry for a repeated key, so getValue("SO") returns DEFAULT
         * rather than SO. The map is built on first use.
         */
        private val resultMap by lazy { ZeroRakeEnum.entries.associateBy(ZeroRakeEnum::literal) }
        fun getValue(literal: String): ZeroRakeEnum? = resultMap[literal]
    }
}
