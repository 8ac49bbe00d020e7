/*
 * Lists player statistic kinds, each pairing a numeric id with the PlayerPropsIcons icon used to
 * display it. Ids run from 0 for Default to 23 for HeadedGoals, contiguous and in declaration
 * order, so each entry's id equals its ordinal. Nothing here looks an entry up by id, so mapping a
 * raw id is left to callers.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.playerprops.PlayerPropsIcons

/**
 * The id is its own constructor value, so reordering entries changes ordinals but not ids.
 */
enum class PlayerStatType(
    val id: Int,
    val icon: PlayerPropsIcons
) {
    /**
     * Default takes id 0 and the DEFAULT icon, the only entry not tied to a specific statistic.
     */
    Default(
        id = 0,
        icon = PlayerPropsIcons.DEFAULT
    ),

    Goals(
        id = 1,
        icon = PlayerPropsIcons.GOALS
    ),

    ShotsOnTarget(
        id = 2,
        icon = PlayerPropsIcons.SHOTS_ON_TARGET
    ),

    Assists(
        id = 3,
        icon = PlayerPropsIcons.ASSISTS
    ),

    XGoals(
        id = 4,
        icon = PlayerPropsIcons.XGOALS
    ),

    XAssists(
        id = 5,
        icon = PlayerPropsIcons.XASSISTS
    ),

    BigChancesCreated(
        id = 6,
        icon = PlayerPropsIcons.BIG_CHANCES_CREATED
    ),

    RedCards(
        id = 7,
        icon = PlayerPropsIcons.RED_CARDS
    ),

    YellowCards(
        id = 8,
        icon = PlayerPropsIcons.YELLOW_CARDS
    ),

    SavesPerGame(
        id = 9,
        icon = PlayerPropsIcons.SAVES_PER_GAME
    ),

    CleanSheets(
        id = 10,
        icon = PlayerPropsIcons.CLEAN_SHEETS
    ),

    AverageGoals(
        id = 11,
        icon = PlayerPropsIcons.AVERAGE_GOALS
    ),

    AverageShots(
        id = 12,
        icon = PlayerPropsIcons.AVERAGE_SHOTS
    ),

    TotalCards(
        id = 13,
        icon = PlayerPropsIcons.TOTAL_CARDS
    ),

    AverageTackles(
        id = 14,
        icon = PlayerPropsIcons.AVERAGE_TACKLES
    ),

    AverageFouls(
        id = 15,
        icon = PlayerPropsIcons.AVERAGE_FOULS
    ),

    AverageKeyPasses(
        id = 16,
        icon = PlayerPropsIcons.AVERAGE_KEY_PASSES
    ),

    GamesPlayed(
        id = 17,
        icon = PlayerPropsIcons.GAMES_PLAYED
    ),

    GamesStarted(
        id = 18,
        icon = PlayerPropsIcons.GAMES_STARTED
    ),

    /**
     * Some icon names differ from entry names, as here and for HitWoodWork and
     * GoalsFromOutSideTheBox, so the pairing comes from this table, not from names.
     */
    MinutesPlayedPerGame(
        id = 19,
        icon = PlayerPropsIcons.MINUTES_PER_GAME
    ),

    HitWoodWork(
        id = 20,
        icon = PlayerPropsIcons.WOODWORK
    ),

    AveragePasses(
        id = 21,
        icon = PlayerPropsIcons.AVERAGE_PASSES
    ),

    GoalsFromOutSideTheBox(
        id = 22,
        icon = PlayerPropsIcons.OUTSIDE_THE_BOX_GOAL
    ),

    /**
     * Ids keep equal to ordinals only while new entries are appended with the next id, here 24.
     */
    HeadedGoals(
        id = 23,
        icon = PlayerPropsIcons.HEADED_GOAL
    )

}
