/*
 * Groups three helpers so scoreboard code can receive them as one argument.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard

import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper

/**
 * This is a plain class, not a data class, so equality is by identity.
 */
class ScoreboardDependencies(
    val localConfiguration: TerritoryManager,
    val sbCasinoUserHelper: SbCasinoUserHelper,
    val betBuilderBoosterHelper: BetBuilderBoosterHelper
)
