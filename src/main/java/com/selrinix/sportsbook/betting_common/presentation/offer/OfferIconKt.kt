/*
 * Maps each offer type to the drawable resource used as its icon, so callers can show a badge for
 * the offer.
 */
package com.selrinix.sportsbook.betting_common.presentation.offer

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.model.OfferType

@DrawableRes
fun OfferType.iconRes(): Int? = when (this) {
    // Offers that share a theme, such as leading by two goals or two sets, share one drawable.
    OfferType.TWOGOALSAHEAD,
    OfferType.TWOSETSAHEAD,
    OfferType.TWOGOALSAHEADFIRSTHALFTIME -> R.drawable.ic_two_ahead
    OfferType.THREEGOALSAHEAD,
    OfferType.THREEGOALSAHEADWINNER -> R.drawable.ic_three_ahead
    OfferType.SIXGOALSAHEAD -> R.drawable.ic_six_ahead
    OfferType.FIRSTSETWINNER -> R.drawable.ic_first_set_ahead
    OfferType.SEVENTEENPOINTSAHEAD -> R.drawable.ic_seventeen_ahead
    OfferType.TWENTYPOINTSAHEAD -> R.drawable.ic_twenty_ahead
    OfferType.FIVERUNSAHEAD -> R.drawable.ic_five_ahead
    OfferType.BOREDRAW -> R.drawable.ic_boredraw
    OfferType.GOLDEN_SUB -> R.drawable.ic_golden_sub
    OfferType.ZERORAKE -> R.drawable.ic_zero_rake
    // The exclusive zero-rake offer reuses the plain zero-rake icon, so the two offers look the
    // same.
    OfferType.ZERO_RAKE_EXCLUSIVE -> R.drawable.ic_zero_rake
    OfferType.ACCABONUS -> R.drawable.ic_acca_bonus
    OfferType.ACCAINSURANCE -> R.drawable.ic_acca_insurance
}
