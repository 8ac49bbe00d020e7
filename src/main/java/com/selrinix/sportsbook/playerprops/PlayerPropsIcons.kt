/*
 * Links player prop stat ids to a drawable, a tint flag and an icon size. It also offers a lookup
 * from id to entry that is built on first use.
 */
package com.selrinix.sportsbook.playerprops

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

/**
 * By default an entry has no tint and a size of 12.
 */
enum class PlayerPropsIcons(
    val id: String,
    @DrawableRes val icon: Int,
    val applyTint: Boolean = false,
    val size: Int = 12
) {
    /**
     * DEFAULT has its own id, "default"; looking up an unknown id in idsToIcons gives null, not
     * this entry.
     */
    DEFAULT(id = "default", icon = R.drawable.ic_player_props_default),
    GOALS(id = "Goals", icon = R.drawable.ic_incident_goal, applyTint = true),
    SHOTS_ON_TARGET(id = "ShotsOnTarget", icon = R.drawable.ic_incident_shot_on_target, applyTint = true),
    ASSISTS(id = "Assists", icon = R.drawable.ic_incident_assist, applyTint = true),
    XGOALS(id = "xGoals", icon = R.drawable.ic_xgoals, applyTint = true),
    XASSISTS(id = "xAssists", icon = R.drawable.ic_xassists, applyTint = true),
    BIG_CHANCES_CREATED(id = "BigChancesCreated", icon = R.drawable.ic_incident_big_chance, applyTint = true),
    /**
     * The two card entries and TOTAL_CARDS leave applyTint false, so their drawables keep their
     * own colors.
     */
    RED_CARDS(id = "RedCards", icon = R.drawable.ic_red_card_svg),
    YELLOW_CARDS(id = "YellowCards", icon = R.drawable.ic_yellow_card_svg),
    SAVES_PER_GAME(id = "SavesPerGame", icon = R.drawable.ic_saves_per_game, applyTint = true),
    CLEAN_SHEETS(id = "CleanSheets", icon = R.drawable.ic_clean_sheets, applyTint = true),
    /**
     * Some drawables are shared: AVERAGE_GOALS reuses the goal icon, and AVERAGE_PASSES uses the
     * same passes icon as AVERAGE_KEY_PASSES.
     */
    AVERAGE_GOALS(id = "AverageGoals", icon = R.drawable.ic_incident_goal, applyTint = true),
    AVERAGE_SHOTS(id = "AverageShots", icon = R.drawable.ic_shots_svg_dark, applyTint = true),
    TOTAL_CARDS(id = "TotalCards", icon = R.drawable.ic_total_cards),
    AVERAGE_TACKLES(id = "AverageTackles", icon = R.drawable.ic_incident_tackle, applyTint = true),
    AVERAGE_FOULS(id = "AverageFouls", icon = R.drawable.ic_incident_whistle, applyTint = true),
    AVERAGE_KEY_PASSES(id = "AverageKeyPasses", icon = R.drawable.ic_incident_passes, applyTint = true),
    GAMES_PLAYED(id = "GamesPlayed", icon = R.drawable.ic_soccerfield_light, applyTint = true),
    GAMES_STARTED(id = "GamesStarted", icon = R.drawable.ic_games_started, applyTint = true),
    /**
     * The id differs from the entry name, so lookups must use "MinutesPlayedPerGame".
     */
    MINUTES_PER_GAME(id = "MinutesPlayedPerGame", icon = R.drawable.ic_timer_login_session, applyTint = true),
    WOODWORK(id = "HitWoodWork", icon = R.drawable.ic_incident_woodwork, applyTint = true),
    AVERAGE_PASSES(id = "AveragePasses", icon = R.drawable.ic_incident_passes, applyTint = true),
    OUTSIDE_THE_BOX_GOAL(id = "GoalsFromOutSideTheBox", icon = R.drawable.ic_goals_outside_box, applyTint = true),
    HEADED_GOAL(id = "HeadedGoals", icon = R.drawable.ic_headed_goal, applyTint = true),
    /**
     * LIVE is the only entry with a size other than the default, 8.
     */
    LIVE(id = "Live", icon = R.drawable.ic_thunder_preevent, applyTint = true, size = 8);

    companion object {
        /**
         * Ids must stay unique, because associateBy keeps only the last entry for a repeated key.
         */
        val idsToIcons by lazy {
            entries.associateBy { it.id }
        }
    }
}
