/*
 * Lists the statistic groups a bet counter can track. Each has an Int code, an optional drawable
 * and a tint flag, and the companion keys a lookup by code.
 */
package gr.valdelor.sportsbook.myBets.models

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R
import com.selrinix.utils.enums.EnumValueLookup

enum class BetCounterStatisticGroup(
    val value: Int,
    @DrawableRes
    val icon: Int? = null,
    val applyTint: Boolean = true,
) {
    SHOTS_ON_TARGET(1, R.drawable.ic_incident_shot_on_target),
    SHOTS(2, R.drawable.ic_shots_svg_dark),
    GK_SAVES(3, R.drawable.ic_incident_goalkeeper_save),
    OFFSIDES(4, R.drawable.ic_offside_incident),
    TACKLES(5, R.drawable.ic_incident_tackle),
    THROW_INS(6),
    GOAL_KICKS(7),
    CORNERS(8, R.drawable.incident_corner),
    GOALS(9, R.drawable.ic_incident_goal),
    /**
     * The only entry that sets applyTint to false; every other entry keeps the default true.
     */
    TOTAL_CARDS(10, R.drawable.ic_total_cards, applyTint = false),
    FOULS(11, R.drawable.ic_incident_whistle),
    ASSISTS(12),
    BLOCKS(13),
    FREE_THROWS_SCORED(14),
    FOUR_POINTS_SCORED(15),
    POINTS_SCORED(16),
    POINTS_ASSISTS(17),
    POINTS_REBOUNDS(18),
    POINTS_REBOUNDS_ASSISTS(19),
    REBOUNDS(20),
    REBOUNDS_ASSISTS(21),
    STEALS(22),
    STEALS_BLOCKS(23),
    THREE_POINT_SHOTS_ATTEMPTED(24),
    THREE_POINTS_SCORED(25),
    TURNOVERS(26),
    TWO_POINT_SHOTS_ATTEMPTED(27);

    companion object : EnumValueLookup<Int, BetCounterStatisticGroup>(
        entries,
        BetCounterStatisticGroup::value
    )
}
