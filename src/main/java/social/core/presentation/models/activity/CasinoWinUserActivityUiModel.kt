/*
 * Wraps a casino win as a UserActivity entry; unlike the casino game model, activityType has no
 * default and must be passed.
 */
package social.core.presentation.models.activity

import social.core.presentation.models.casino.CasinoWinUiModel

data class CasinoWinUserActivityUiModel(
    val casinoWinUiModel: CasinoWinUiModel,
    override val id: String,
    override val date: String,
    override val activityType: ActivityType,
    override val key: String,
    override val isUsedByPost: Boolean
) : UserActivity
