/*
 * Wraps a recently played casino game as a UserActivity entry; activityType defaults to
 * CASINO_GAME, so callers may leave it out.
 */
package social.core.presentation.models.activity

import social.core.presentation.models.casino.CasinoGameRecentlyPlayedUiModel

data class CasinoUserActivityUiModel(
    val casinoGameUiModel: CasinoGameRecentlyPlayedUiModel,
    override val id: String,
    override val date: String,
    override val activityType: ActivityType = ActivityType.CASINO_GAME,
    override val key: String,
    override val isUsedByPost: Boolean
) : UserActivity
