package brameVia

import androidx.annotation.StringRes
import com.betano.sportsbook.R

/**
 * The sport event texts that SportTranslations maps backend keys to; UNKNOWN has no text.
 */
enum class TranslationKey(@StringRes val stringRes: Int) {
    SET_1(R.string.sport_translation_set_1),
    SET_2(R.string.sport_translation_set_2),
    SET_3(R.string.sport_translation_set_3),
    SET_4(R.string.sport_translation_set_4),
    SET_5(R.string.sport_translation_set_5),
    OFFSIDE(R.string.sport_translation_offside),
    PENALTY_AWARDED(R.string.sport_translation_penalty_awarded),
    THROW_IN(R.string.sport_translation_throw_in),
    SHOT_ON_TARGET(R.string.sport_translation_shot_on_target),
    DISQUALIFIED(R.string.sport_translation_disqualified),
    SET_WON(R.string.sport_translation_set_won),
    GOAL(R.string.sport_translation_goal),
    CORNER_KICK(R.string.sport_translation_corner_kick),
    GAME_WON(R.string.sport_translation_game_won),
    PENALTY_SHOOT_OUT(R.string.sport_translation_penalty_shoot_out),
    TIMEOUT(R.string.sport_translation_timeout),
    PENALTIES(R.string.sport_translation_penalties),
    YELLOW_CARD(R.string.sport_translation_yellow_card),
    RED_CARD(R.string.sport_translation_red_card),
    BREAK_WON(R.string.sport_translation_break_won),
    ATTEMPT_SCORED_1(R.string.sport_translation_attempt_scored_1),
    ATTEMPT_SCORED_2(R.string.sport_translation_attempt_scored_2),
    ATTEMPT_SCORED_3(R.string.sport_translation_attempt_scored_3),
    UNKNOWN(0),
}
