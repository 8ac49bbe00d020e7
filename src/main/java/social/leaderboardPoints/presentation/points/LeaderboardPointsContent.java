/*
 * Wraps a LeaderboardUserRow call as a Function2 of composer and flag. The constructor keeps the
 * rank item, loading and empty flags, points model, leaderboard type, title and action callback.
 * invoke replays them, with the composer supplied at call time, into
 * PointsScreenKt.LeaderboardUserRow.
 */
package social.leaderboardPoints.presentation.points;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.leaderboard.presentation.models.LeaderboardRankItemUiModel;
import social.leaderboard.presentation.models.LeaderboardType;
import social.leaderboardPoints.presentation.models.ConnectionsUiModel;

public final class LeaderboardPointsContent implements Function2<Composer, Integer, Unit> {
    public final ConnectionsUiModel pointsState;

    public final boolean isLoading;

    public final boolean isEmpty;

    public final LeaderboardType type;

    public final LeaderboardRankItemUiModel state;

    public final Function1 onAction;

    public final AnnotatedString annotatedTitle;


    // The trailing int parameter is not used
    public LeaderboardPointsContent(
            LeaderboardRankItemUiModel state, boolean isLoading, boolean isEmpty, ConnectionsUiModel pointsState, LeaderboardType type, AnnotatedString annotatedTitle, Function1 onAction, int changed
    ) {
        this.state = state;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;

        this.pointsState = pointsState;
        this.type = type;
        this.annotatedTitle = annotatedTitle;
        this.onAction = onAction;
    }

    @Override
    public Unit invoke(Composer composer, Integer additionalFlag) {
        // Arguments go out in constructor order, so a signature change to LeaderboardUserRow must
        // be mirrored here. The changed flags sent are always updateChangedFlags(1), whatever
        // additionalFlag holds.
        LeaderboardPointsScreenKt.LeaderboardUserRow(
                state, isLoading, isEmpty, pointsState, type, annotatedTitle, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
