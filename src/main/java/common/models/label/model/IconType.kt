/*
 * Maps the integer icon codes in label data to drawable resources. Each entry pairs a code with a
 * drawable, and 0 means no drawable. fromInt looks the code up in a map that is built once from
 * all entries, and falls back to UNKNOWN.
 */
package common.models.label.model

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

enum class IconType(val type: Int = -1, @DrawableRes val icon: Int = 0) {

    UNKNOWN(-1, icon = 0),

    NONE(0, icon = 0),

    CUSTOM(1, icon = 0),

    CASINO_MISSION(2, icon = R.drawable.ic_label_mission),
    SPORTS_MISSION(3, icon = R.drawable.ic_label_mission ),
    CASINO_TOURNAMENT(4, icon = R.drawable.ic_label_tournaments ),

    CASINO_CHALLENGE(5, icon = R.drawable.ic_label_casino_challenge),
    LUCKY_GAMES(6, icon = R.drawable.ic_label_lucky_game),

    OPEN_2_ALL_DEFAULT(7, icon = R.drawable.ic_label_open_to_all_default),
    OPEN_2_ALL_BETANO(8, icon = R.drawable.ic_label_open_to_all_betano),
    CALENDAR(9, icon = R.drawable.ic_label_calendar),

    LOYALTY_DEFAULT(10, icon = R.drawable.ic_label_loyalty_default),
    LOYALTY_BETANO(11, icon = R.drawable.ic_label_loyalty_betano),

    GENERIC_SPORTS_OFFER(12,icon = R.drawable.ic_label_sports_offer),
    GENERIC_CASINO_OFFER(13, icon = R.drawable.ic_label_casino_offer),
    WELCOME_OFFER_BONUS(14, icon = R.drawable.ic_label_welcome_offer),
    REFER_A_FRIEND(15, icon = R.drawable.ic_label_refer_a_friend),
    BET_FRIEND(16,icon = R.drawable.ic_label_bet_friend),
    MASTER_DEFAULT(17, icon = R.drawable.ic_label_master),
    MASTER_BOLAO(18, icon = R.drawable.ic_label_bolao),


    ;

    companion object {
        /**
         * Keyed by type code. Every entry has a different code from -1 to 18, so building the map
         * drops no entry.
         */
        val map = entries.associateBy { it.type }

        /**
         * A code with no entry, such as 42, gives UNKNOWN rather than null.
         */
        infix fun fromInt(type: Int) = map[type] ?: UNKNOWN
    }

}
