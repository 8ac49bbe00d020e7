/*
 * Pairs positions one to ten with a numbered drawable and a start margin for top-ten badges.
 * fromPosition looks a position up in a lazily built map. Any position not listed falls back to
 * UNDEFINED, whose drawable id of 0 makes isValid false, so callers can skip drawing it.
 */
package casino.enums

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

enum class TopTenImage(val position: Int, @DrawableRes val imageResId: Int, @DimenRes val marginStart: Int) {
    /**
     * Sentinel with zero resource ids, returned for positions outside 1..10.
     */
    UNDEFINED(-1, 0, 0),
    ONE(
        1,
        R.drawable.ic_top_ten_number_one,
        R.dimen.casino_pixel_plus__top_ten_number_margin_start_default
    ),
    TWO(
        2,
        R.drawable.ic_top_ten_number_two,
        R.dimen.casino_pixel_plus__top_ten_number_margin_start_default
    ),
    THREE(
        3,
        R.drawable.ic_top_ten_number_three,
        R.dimen.casino_pixel_plus__top_ten_number_margin_start_default
    ),
    FOUR(
        4,
        R.drawable.ic_top_ten_number_four,
        R.dimen.casino_pixel_plus__top_ten_number_margin_start_default
    ),
    FIVE(
        5,
        R.drawable.ic_top_ten_number_five,
        R.dimen.casino_pixel_plus__top_ten_number_margin_start_default
    ),
    SIX(
        6,
        R.drawable.ic_top_ten_number_six,
        R.dimen.casino_pixel_plus__top_ten_number_margin_start_default
    ),
    SEVEN(
        7,
        R.drawable.ic_top_ten_number_seven,
        R.dimen.casino_pixel_plus__top_ten_number_margin_start_default
    ),
    EIGHT(
        8,
        R.drawable.ic_top_ten_number_eight,
        R.dimen.casino_pixel_plus__top_ten_number_margin_start_default
    ),
    NINE(
        9,
        R.drawable.ic_top_ten_number_nine,
        R.dimen.casino_pixel_plus__top_ten_number_margin_start_default
    ),
    /**
     * The only entry with its own margin, presumably because "10" needs different spacing from
     * single digits.
     */
    TEN(
        10,
        R.drawable.ic_top_ten_number_ten,
        R.dimen.casino_pixel_plus__top_ten_number_margin_start_number_ten
    );

    /**
     * True for every entry except UNDEFINED, since only that one has a zero drawable id.
     */
    val isValid: Boolean
        get() = imageResId != 0

    companion object {
        private val map: Map<Int, TopTenImage> by lazy {
            entries.associateBy { it.position }
        }

        /**
         * For example, fromPosition(3) returns THREE, while fromPosition(0) or fromPosition(11)
         * returns UNDEFINED.
         */
        fun fromPosition(position: Int): TopTenImage {
            return map[position] ?: UNDEFINED
        }
    }
}
