/*
 * Converts a string key into localized text for Compose UI: a `when` turns each known key into a
 * TranslationKey entry, and the entry's string resource is then read. Keys with no match give
 * null. Both "t_sh_set_1" and "t_wg_first_set_started" map to SET_1, so they produce the same
 * text.
 */
package brameVia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object SportTranslations {

    /**
     * Returns the localized text for the given translation key, or null when the key is not known.
     */
    @Composable
    fun translate(translationKey: String): String? {
        // Any unmatched key falls to UNKNOWN, which `takeIf` removes by identity so the function
        // returns null before `stringResource` is called; for example, "t_wg_corner" yields null.
        val translation = when (translationKey) {
            "t_sh_set_1" -> TranslationKey.SET_1
            "t_sh_set_2" -> TranslationKey.SET_2
            "t_sh_set_3" -> TranslationKey.SET_3
            "t_sh_set_4" -> TranslationKey.SET_4
            "t_sh_set_5" -> TranslationKey.SET_5
            "t_wg_event_offside" -> TranslationKey.OFFSIDE
            "t_wg_first_set_started" -> TranslationKey.SET_1
            "t_wg_penalty_awarded" -> TranslationKey.PENALTY_AWARDED
            "t_wg_event_throw_in" -> TranslationKey.THROW_IN
            "t_wg_shot_on_target" -> TranslationKey.SHOT_ON_TARGET
            "t_wg_disqualified" -> TranslationKey.DISQUALIFIED
            "t_wg_set_won" -> TranslationKey.SET_WON
            "t_wg_goal" -> TranslationKey.GOAL
            "t_wg_event_corner_kick" -> TranslationKey.CORNER_KICK
            "t_wg_event_game_won" -> TranslationKey.GAME_WON
            "t_wg_penalty_shoot_out" -> TranslationKey.PENALTY_SHOOT_OUT
            "t_wg_timeout" -> TranslationKey.TIMEOUT
            "t_wg_penalties" -> TranslationKey.PENALTIES
            "t_wg_yellow_card" -> TranslationKey.YELLOW_CARD
            "t_wg_red_card" -> TranslationKey.RED_CARD
            "t_wg_event_break_won" -> TranslationKey.BREAK_WON
            "t_wg_attemptscored1" -> TranslationKey.ATTEMPT_SCORED_1
            "t_wg_attemptscored2" -> TranslationKey.ATTEMPT_SCORED_2
            "t_wg_attemptscored3" -> TranslationKey.ATTEMPT_SCORED_3
            else -> TranslationKey.UNKNOWN
        }.takeIf { it !== TranslationKey.UNKNOWN } ?: return null

        // `stringResource` reads resources from the current composition, so this line must run
        // inside a composable; `stringRes` is the resource ID held by the matched entry.
        return stringResource(translation.stringRes)
    }
}
