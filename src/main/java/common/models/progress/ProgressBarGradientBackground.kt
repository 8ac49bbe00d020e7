/*
 * Defines a closed set of start and end color pairs for a progress bar gradient. Each case is a
 * singleton, so callers pick one case and read both colors, and a when over the type can be
 * exhaustive.
 */
package common.models.progress

import androidx.annotation.ColorRes
import com.betano.sportsbook.R

/**
 * Both values are color resource ids, not resolved color ints, so they must be resolved through
 * resources before drawing.
 */
sealed class ProgressBarGradientBackground(
    @ColorRes val colorStart: Int,
    @ColorRes val colorEnd: Int
) {
    /**
     * As a data object, each case has a readable toString and equality that needs no fields.
     */
    data object Default : ProgressBarGradientBackground(
        colorStart = R.color.kdsGlobalColorAmber50,
        colorEnd = R.color.kdsGlobalColorAmber35
    )
    data object Theme : ProgressBarGradientBackground(
        colorStart = R.color.kdsGlobalColorViolet50,
        colorEnd = R.color.kdsGlobalColorViolet35
    )
    data object Void: ProgressBarGradientBackground(
        colorStart = R.color.kdsGlobalColorGray50,
        colorEnd = R.color.kdsGlobalColorGray35
    )
    data object Won : ProgressBarGradientBackground(
        colorStart = R.color.kdsGlobalColorGreen70,
        colorEnd = R.color.kdsGlobalColorGreen55
    )
    data object Lost : ProgressBarGradientBackground(
        colorStart = R.color.kdsGlobalColorRed55,
        colorEnd = R.color.kdsGlobalColorRed40
    )
}
