/*
 * Builds a single-post navigation effect on demand. Each invocation pairs the stored reference
 * date with the alias of the profile currently selected in the view model's state, or null when no
 * profile is selected.
 */
package social.leaderboard;

import kotlin.jvm.functions.Function0;

import social.leaderboard.presentation.models.LeaderboardRankItemUiModel;

public final class LeaderboardInfoFactory implements Function0 {
    public final long referenceDate;
    public final LeaderboardViewModel viewModel;

    public LeaderboardInfoFactory(long referenceDate, LeaderboardViewModel viewModel) {
        this.referenceDate = referenceDate;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // State is read at call time rather than at construction, so the alias follows the latest
        // selection.
        LeaderboardRankItemUiModel leaderboardRankItemUiModel = ((LeaderboardState) this.viewModel.getState()).selectedProfile;
        return new LeaderboardEffect.NavigateToSinglePost(this.referenceDate, leaderboardRankItemUiModel != null ? leaderboardRankItemUiModel.getAlias() : null);
    }
}
