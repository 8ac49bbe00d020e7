/*
 * Wraps a PointsDetailsScreen call as a Function2 of composer and flag. The constructor keeps the
 * leaderboard type, filter, position, rank item, action and back callbacks, and the caller's
 * changed flags. invoke forwards them, in that order, to
 * PointsDetailsScreenKt.PointsDetailsScreen. Unlike the other content wrappers, it builds the
 * changed flags from the value it was given rather than from a constant.
 */
package social.leaderboardPoints.presentation.pointsDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.leaderboard.presentation.models.LeaderboardFilter;
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel;
import social.leaderboard.presentation.models.LeaderboardType;

public final class PointsDetailsScreenContent implements Function2<Composer, Integer, Unit> {
    /**
     * The caller's changed flags; invoke sets bit 0 before updateChangedFlags, so for example 6
     * becomes 7.
     */
    public final int flags;

    public final LeaderboardType type;

    public final LeaderboardFilter filter;

    public final int position;

    public final LeaderboardRankItemUiModel leaderboardState;

    public final Function1 onAction;

    public final Function0 onBack;



    public PointsDetailsScreenContent(
            LeaderboardType type,
            LeaderboardFilter filter,
            int position,
            LeaderboardRankItemUiModel leaderboardState,
            Function1 onAction,
            Function0 onBack,
            int additionalFlag
    ) {
        this.type = type;
        this.filter = filter;
        this.position = position;
        this.leaderboardState = leaderboardState;
        this.onAction = onAction;
        this.onBack = onBack;
        this.flags = additionalFlag;
    }

    @Override
    public Unit invoke(Composer composer, Integer additionalFlag) {
        additionalFlag.intValue();
        // The argument order must match PointsDetailsScreen's parameters, because the stored
        // fields are passed positionally.
        PointsDetailsScreenKt.PointsDetailsScreen(
                type, filter, position, leaderboardState, onAction, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1)
        );
        return Unit.INSTANCE;
    }
}
