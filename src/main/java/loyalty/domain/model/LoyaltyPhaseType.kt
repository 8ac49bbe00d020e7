/*
 * Holds the complete set of theme attributes, drawables and dimensions that style one loyalty
 * phase, keyed by a numeric id. LoyaltyMilestoneStatus and other renderers read these fields to
 * pick icons and colours, so a new phase must supply every resource. The @AttrRes fields are theme
 * attributes to resolve against the current theme, while the @DrawableRes and @DimenRes fields are
 * direct resource ids.
 */
package loyalty.domain.model

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

/**
 * Ids must stay unique, because associateBy keeps only the last entry for a repeated id.
 */
enum class LoyaltyPhaseType(
    val id: Int,
    @AttrRes val color: Int,
    @AttrRes val colorLight: Int,
    @DrawableRes val headerBackground: Int,
    @DrawableRes val headerBackgroundLocked: Int,
    @AttrRes val headerTextColor: Int,
    @AttrRes val headerTextColorLocked: Int,
    @DrawableRes val milestoneIconCollected: Int,
    @DrawableRes val milestoneIconCompleted: Int,
    @DrawableRes val milestoneIconNext: Int,
    @DrawableRes val milestoneIconUpcoming: Int,
    @DimenRes val progressHeightActive: Int,
    @AttrRes val progressBackgroundColor: Int,
    @DrawableRes val progressCompleted: Int,
    @DrawableRes val progressIndicator: Int,
    @DrawableRes val myPointsCardBackground: Int,
) {
    /**
     * The default phase: fromId returns it for any unmatched id, and isMain is true only here.
     */
    MAIN(
        id = 0,
        color = R.attr.loyalty_phase_main,
        colorLight = R.attr.loyalty_phase_main_light,
        headerBackground = R.drawable.loyalty_phase_header_background_main,
        headerBackgroundLocked = R.drawable.loyalty_phase_header_background_locked,
        headerTextColor = R.attr.loyalty_phase_main_header_text_color,
        headerTextColorLocked = R.attr.loyalty_phase_locked_header_text_color,
        milestoneIconCollected = R.drawable.loyalty_milestone_main_collected,
        milestoneIconCompleted = R.drawable.loyalty_milestone_main_completed,
        milestoneIconNext = R.drawable.loyalty_milestone_next,
        milestoneIconUpcoming = R.drawable.loyalty_milestone_main_upcoming,
        progressHeightActive = R.dimen.loyalty_progress_bar_height_active_main,
        progressBackgroundColor = R.attr.loyalty_progress_bar_background,
        progressCompleted = R.drawable.loyalty_progress_completed_main,
        progressIndicator = R.drawable.loyalty_progress_indicator_main,
        myPointsCardBackground = R.drawable.bg_loyalty_my_points_main
    ),
    /**
     * Has its own colours and icons but reuses MAIN's locked header background and text colour,
     * next-milestone icon and progress track background.
     */
    RECURRING(
        id = 1,
        color = R.attr.loyalty_phase_recurring,
        colorLight = R.attr.loyalty_phase_recurring_light,
        headerBackground = R.drawable.loyalty_phase_header_background_recurring,
        headerBackgroundLocked = R.drawable.loyalty_phase_header_background_locked,
        headerTextColor = R.attr.loyalty_phase_recurring_header_text_color,
        headerTextColorLocked = R.attr.loyalty_phase_locked_header_text_color,
        milestoneIconCollected = R.drawable.loyalty_milestone_recurring_collected,
        milestoneIconCompleted = R.drawable.loyalty_milestone_recurring_completed,
        milestoneIconNext = R.drawable.loyalty_milestone_next,
        milestoneIconUpcoming = R.drawable.loyalty_milestone_recurring_upcoming,
        progressHeightActive = R.dimen.loyalty_progress_bar_height_active_recurring,
        progressBackgroundColor = R.attr.loyalty_progress_bar_background,
        progressCompleted = R.drawable.loyalty_progress_completed_recurring,
        progressIndicator = R.drawable.loyalty_progress_indicator_recurring,
        myPointsCardBackground = R.drawable.bg_loyalty_my_points_recurring
    );

    /** Read by the footer and milestone factories (no file declared it): the main phase, not the recurring one. */
    val isMain: Boolean get() = this == MAIN

    companion object {
        private val map = LoyaltyPhaseType.entries.associateBy(LoyaltyPhaseType::id)
        /**
         * Unknown ids fall back to MAIN: 7 returns MAIN, while 1 returns RECURRING.
         */
        fun fromId(id: Int) = map[id] ?: MAIN
    }
}
