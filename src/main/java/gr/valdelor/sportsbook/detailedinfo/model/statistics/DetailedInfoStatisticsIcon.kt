/*
 * Ties statistic id strings to Android drawable resources, with a flag for whether each drawable
 * is tinted. An incoming id is resolved through the lazily built idsToIcons map. An unknown id
 * gets null from that map, and DEFAULT is an ordinary entry that the map never substitutes.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics

import com.betano.sportsbook.R

enum class DetailedInfoStatisticsIcon(
    val id: String,
    val icon: Int,
    val applyTint: Boolean = false
) {
    DEFAULT("default", R.drawable.ic_player_props_default, applyTint = true),
    RED_CARD("red", R.drawable.ic_red_card_svg),
    YELLOW_CARD("yell", R.drawable.ic_yellow_card_svg),
    /**
     * Several ids share one drawable. RED_CARD and RED_CARDS both use ic_red_card_svg, and the
     * yellow pair, the goal pair and the two pass entries also repeat images under distinct ids.
     */
    RED_CARDS("RedCards", R.drawable.ic_red_card_svg),
    YELLOW_CARDS("YellowCards", R.drawable.ic_yellow_card_svg),
    STAT_INFO("info", R.drawable.ic_info_fill_vector, applyTint = true),
    GOALS("Goals", R.drawable.ic_incident_goal, applyTint = true),
    SHOTS_ON_TARGET("ShotsOnTarget", R.drawable.ic_incident_shot_on_target, applyTint = true),
    ASSISTS("Assists", R.drawable.ic_incident_assist, applyTint = true),
    XGOALS("xGoals", R.drawable.ic_xgoals, applyTint = true),
    XASSISTS("xAssists", R.drawable.ic_xassists, applyTint = true),
    BIG_CHANCES_CREATED("BigChancesCreated", R.drawable.ic_incident_big_chance, applyTint = true),
    SAVES_PER_GAME("SavesPerGame", R.drawable.ic_saves_per_game, applyTint = true),
    CLEAN_SHEETS("CleanSheets", R.drawable.ic_clean_sheets, applyTint = true),
    AVERAGE_GOALS("AverageGoals", R.drawable.ic_incident_goal, applyTint = true),
    AVERAGE_SHOTS("AverageShots", R.drawable.ic_shots_svg_dark, applyTint = true),
    TOTAL_CARDS("TotalCards", R.drawable.ic_total_cards),
    AVERAGE_TACKLES("AverageTackles", R.drawable.ic_incident_tackle, applyTint = true),
    AVERAGE_FOULS("AverageFouls", R.drawable.ic_incident_whistle, applyTint = true),
    AVERAGE_KEY_PASSES("AverageKeyPasses", R.drawable.ic_incident_passes, applyTint = true),
    GAMES_PLAYED("GamesPlayed", R.drawable.ic_soccerfield_light, applyTint = true),
    GAMES_STARTED("GamesStarted", R.drawable.ic_games_started, applyTint = true),
    MINUTES_PER_GAME("MinutesPlayedPerGame", R.drawable.ic_timer_login_session, applyTint = true),
    WOODWORK("HitWoodWork", R.drawable.ic_incident_woodwork, applyTint = true),
    AVERAGE_PASSES("AveragePasses", R.drawable.ic_incident_passes, applyTint = true),
    OUTSIDE_THE_BOX_GOAL("GoalsFromOutSideTheBox", R.drawable.ic_goals_outside_box, applyTint = true),
    HEADED_GOAL("HeadedGoals", R.drawable.ic_headed_goal, applyTint = true)
    ;

    companion object {
        /**
         * Built on first access from every entry, keyed by id. If two entries ever shared an id,
         * associateBy would keep only the last one.
         */
        val idsToIcons by lazy { entries.associateBy { it.id } }
    }
}
