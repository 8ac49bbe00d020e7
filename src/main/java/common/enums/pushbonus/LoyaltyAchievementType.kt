/*
 * Maps loyalty achievement codes to title and description string resources, and formats the
 * description with a reward text and a points value. The companion map turns an integer code back
 * into its entry.
 */
package common.enums.pushbonus

import android.content.Context
import androidx.annotation.StringRes
import com.betano.sportsbook.R

enum class LoyaltyAchievementType(
    val type: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
) {

    /**
     * Zero is not a valid string resource id, so calling context.getString with NONE's title or
     * description fails.
     */
    NONE(0, 0, 0),
    MILESTONE_COMPLETED_MAIN_PHASE(
        1,
        R.string.loyalty_achievement__milestone_completed_title,
        R.string.loyalty_achievement__milestone_completed_main_phase_description,
    ),
    MILESTONE_COMPLETED_MAIN_PHASE_CASH(
        2,
        R.string.loyalty_achievement__milestone_completed_title,
        R.string.loyalty_achievement__milestone_completed_main_phase_cash_description,
    ),
    MAIN_PHASE_COMPLETED(
        3,
        R.string.loyalty_achievement__main_phase_completed_title,
        R.string.loyalty_achievement__main_phase_completed_description,
    ),
    MILESTONE_COMPLETED_RECURRING_PHASE(
        4,
        R.string.loyalty_achievement__milestone_completed_title,
        R.string.loyalty_achievement__milestone_completed_recurring_phase_description,
    ),
    RECURRING_PHASE_COMPLETED(
        5,
        R.string.loyalty_achievement__recurring_phase_completed_title,
        R.string.loyalty_achievement__recurring_phase_completed_description,
    );

    @Suppress("NestedBlockDepth", "MagicNumber")
    fun getDescriptionFormatted(
        context: Context,
        rewardText: String,
        pointsFormatted: String,
    ): String {
        // MAIN_PHASE_COMPLETED formats with the reward text only. Every other entry passes the
        // reward text and then the points, in that order, so their strings take the arguments in
        // that position.
        return when (this) {
            MAIN_PHASE_COMPLETED -> context.getString(
                description,
                rewardText
            )
            else -> context.getString(
                description,
                rewardText,
                pointsFormatted
            )
        }
    }

    companion object {
        /**
         * Keyed by type. An unknown code such as 7 gets null from the map.
         */
        val map = entries.associateBy(LoyaltyAchievementType::type)
    }
}
