/*
 * Lists bonus journey states by integer code, with a description string resource for some of them,
 * and looks a state up from its code. The companion looks entries up by journeyStatus.
 */
package common.enums.pushbonus

import androidx.annotation.StringRes
import com.betano.sportsbook.R
import com.selrinix.utils.enums.EnumValueLookup

enum class PushBonusJourneyStatus(
    val journeyStatus: Int,
    @StringRes val description: Int
) {
    /**
     * -1 lies outside the 1 to 11 range that the other entries use.
     */
    NONE(
        journeyStatus = -1,
        description = 0
    ),
    ACTIVE(
        journeyStatus = 1,
        description = R.string.free_spins_wager___description
    ),
    COMPLETED(
        journeyStatus = 2,
        description = 0
    ),
    EXPIRED(
        journeyStatus = 3,
        description = 0
    ),
    OPT_OUT(
        journeyStatus = 4,
        description = 0
    ),
    CANCELLED(
        journeyStatus = 5,
        description = 0
    ),
    PENDING(
        journeyStatus = 6,
        description = 0
    ),
    REJECTED(
        journeyStatus = 7,
        description = 0
    ),
    NON_SELECTED(
        journeyStatus = 8,
        description = 0
    ),
    PENDING_SELECTION(
        journeyStatus = 9,
        description = 0
    ),
    IGNORED(
        journeyStatus = 10,
        description = 0
    ),
    STACKED(
        journeyStatus = 11,
        description = R.string.free_spins_wager___description_stacked
    ),
    ;

    /**
     * Only ACTIVE and STACKED have a nonzero description, so only they report true. Check this
     * before loading the resource.
     */
    val hasDescription = description != 0

    companion object : EnumValueLookup<Int, PushBonusJourneyStatus>(entries, PushBonusJourneyStatus::journeyStatus) {
        /**
         * Returns NONE whenever from gives null, so callers never receive null.
         */
        fun fromJourneyStatusOrNone(key: Int): PushBonusJourneyStatus {
            return from(key) ?: NONE
        }
    }
}
