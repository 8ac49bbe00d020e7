package master.winners.ui

import master.winners.ui.models.LeaderboardUiModel
import social.leaderboard.LeaderboardEvent
import social.profile.presentation.ProfileAction
import tournaments.casino.presentation.screens.home.HomeAction

// kind 0 maps the leaderboard inside a WinnersState; the other kinds wrap the argument in an action and pass it on.
class EventForwarder(val kind: Int, val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        // The callback must return a LeaderboardUiModel, or the cast throws.
        0 -> { val s = arg as WinnersState; s.copy(leaderboard = callback(s.leaderboard) as LeaderboardUiModel) }
        // Kinds 1 to 3 throw if the argument is not the expected Long or Boolean, and they always
        // return Unit.
        1 -> { callback(LeaderboardEvent.OnGoToSinglePost(arg as Long)); Unit }
        2 -> { callback(ProfileAction.OnSwitchBackgroundSheetToggled(arg as Boolean)); Unit }
        else -> { callback(HomeAction.OnTermsExpandCollapseChanged(arg as Boolean)); Unit }
    }
}
