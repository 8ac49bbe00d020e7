/*
 * Enum of size presets for the bet builder badge, each holding dimension resource ids for height,
 * top-end corner radius and end padding, plus the string resource shown as its label.
 * BetBuilderBadgeView reads one preset and turns these ids into pixel values and text.
 */
package gr.valdelor.sportsbook.ui.widgets.rewards.betbuilderbadge

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.betano.sportsbook.R

enum class BetBuilderBadgeSize(
    @DimenRes val height: Int,
    @DimenRes val cornerTopEnd: Int,
    @DimenRes val paddingEnd: Int,
    @StringRes val textResId: Int,
) {
    SMALL(
        R.dimen.bet_builder_badge_height_small,
        R.dimen.bet_builder_badge_corner_top_end,
        R.dimen.bet_builder_badge_padding_horizontal,
        R.string.bet_builder___short_bubble_title
    ),
    MEDIUM(
        R.dimen.bet_builder_badge_height_medium,
        R.dimen.bet_builder_badge_corner_top_end,
        R.dimen.bet_builder_badge_padding_horizontal,
        R.string.bet_builder___short_bubble_title
    ),
    /**
     * Same dimensions as MEDIUM; it differs only in showing the full title string instead of the
     * short bubble title.
     */
    MEDIUM_ENLARGED(
        R.dimen.bet_builder_badge_height_medium,
        R.dimen.bet_builder_badge_corner_top_end,
        R.dimen.bet_builder_badge_padding_horizontal,
        R.string.bet_builder___title,
    ),
    LARGE_8(
        R.dimen.bet_builder_badge_height_large,
        R.dimen.bet_builder_badge_corner_top_end,
        R.dimen.bet_builder_badge_padding_horizontal,
        R.string.bet_builder___short_bubble_title
    ),
    /**
     * Only this preset uses its own corner and end padding dimensions, so it is the one preset
     * whose shape and spacing differ from the shared values.
     */
    LARGE_16(
        R.dimen.bet_builder_badge_height_large,
        R.dimen.bet_builder_badge_corner_top_end_large16,
        R.dimen.bet_builder_badge_padding_end_large16,
        R.string.bet_builder___short_bubble_title
    )
}
