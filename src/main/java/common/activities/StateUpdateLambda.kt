/*
 * One single-argument function whose work depends on kind. Kind 0 configures the CommonActivity
 * toolbar from a nullable Boolean passed through canProceedWithLimits and returns null. Any other
 * kind returns a copy of a LeaderboardPointsState with the view model's type, filter and user,
 * flag as isOwner and enabled as isConnectionsEnabled.
 */
package common.activities

import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboardPoints.presentation.points.LeaderboardPointsState
import social.leaderboardPoints.presentation.points.LeaderboardPointsViewModel

class StateUpdateLambda(
	val target: Any,
	val flag: Boolean,
	val enabled: Boolean,
	val kind: Int,
) : Function1<Any?, Any?> {
	@Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST")
	override fun invoke(p: Any?): Any? =
		when (kind) {
			0 -> {
				val activity = target as CommonActivity
				val value = p as Boolean?
				activity.toolbar2.configure(activity.canProceedWithLimits(value), flag, enabled)
				null
			}
			else -> {
				val viewModel = target as LeaderboardPointsViewModel
				val state = p as LeaderboardPointsState
				val type: LeaderboardType = viewModel.leaderboardType
				// The input state is not modified; the updated copy is the return value.
				state.copy(
					type = type,
					category = viewModel.leaderboardFilter,
					user = viewModel.user,
					isOwner = flag,
					isConnectionsEnabled = enabled,
				)
			}
		}
}
