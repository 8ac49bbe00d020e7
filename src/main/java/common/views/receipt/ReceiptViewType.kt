/*
 * Describes how each receipt variant is laid out: whether buttons, totals and bet friends show,
 * and which dimension and drawable resources style it. Dimension fields use -1 to mean unset, and
 * the shouldSet methods test for that value before a caller reads the matching getter. So DEFAULT
 * applies no opacity, width or bottom margin, while WATCH_N_BET applies all three.
 */
package common.views.receipt

import com.betano.sportsbook.R

enum class ReceiptViewType(
        val showButtonsAndTotals: Boolean,
        val showBetFriends: Boolean,
        private val opacityDimen: Int = -1,
        private val percentageWidthDimen: Int = -1,
        private val marginBottomDimen: Int = -1,
        private val bottomBackground: Int
) {
    DEFAULT(true, true, -1, -1, -1, R.drawable.bg_porcelain),
    WATCH_N_BET(
            false,
            false,
            R.dimen.watch_n_bet_receipt_opacity,
            R.dimen.watch_n_bet_markets_container_width_percentage,
            R.dimen.watch_n_bet_receipt_bottom_margin,
            R.drawable.bg_rounded_bottom_8dp_porcelain
    );

    fun shouldSetBottomMargin(): Boolean {
        return marginBottomDimen != -1
    }

    fun getMarginBottomDimen(): Int {
        return marginBottomDimen
    }

    fun getOpacityDimen(): Int {
        return opacityDimen
    }

    fun getPercentageWidthDimen(): Int {
        return percentageWidthDimen
    }

    fun getBottomBackground(): Int {
        return bottomBackground
    }

    fun shouldSetOpacity(): Boolean {
        return opacityDimen != -1
    }

    fun shouldSetWidth(): Boolean {
        return percentageWidthDimen != -1
    }
}
