/*
 * Maps each timer size to five dimension resource ids: indicator width and height, primary and
 * secondary text size, and spacing. The values are resource ids to be resolved through Resources,
 * not pixel sizes.
 */
package com.selrinix.rewards.common.ui.timer

import androidx.annotation.DimenRes
import com.betano.sportsbook.R

enum class TimerSize(
    @DimenRes val indicatorWidth: Int,
    @DimenRes val indicatorHeight: Int,
    @DimenRes val textSizePrimary: Int,
    @DimenRes val textSizeSecondary: Int,
    @DimenRes val spacing: Int
) {
    X_SMALL(
        R.dimen.timer_view_indicator_width_xs,
        R.dimen.timer_view_indicator_height_xs,
        R.dimen.timer_view_text_size_primary_xs,
        R.dimen.timer_view_text_size_secondary_xs,
        R.dimen.timer_view_spacing_default
    ),
    SMALL(
        R.dimen.timer_view_indicator_width_sm,
        R.dimen.timer_view_indicator_height_sm,
        R.dimen.timer_view_text_size_primary_sm,
        R.dimen.timer_view_text_size_secondary_sm,
        R.dimen.timer_view_spacing_default
    ),
    MEDIUM(
        R.dimen.timer_view_indicator_width_md,
        R.dimen.timer_view_indicator_height_md,
        R.dimen.timer_view_text_size_primary_md,
        R.dimen.timer_view_text_size_secondary_md,
        R.dimen.timer_view_spacing_default
    ),
    /**
     * LARGE is the only size with its own spacing resource. The other three share the default
     * spacing.
     */
    LARGE(
        R.dimen.timer_view_indicator_width_lg,
        R.dimen.timer_view_indicator_height_lg,
        R.dimen.timer_view_text_size_primary_lg,
        R.dimen.timer_view_text_size_secondary_lg,
        R.dimen.timer_view_spacing_lg
    );

    /**
     * The empty companion lets extensions be declared on TimerSize.Companion.
     */
    companion object
}
