/*
 * Wraps a LeaderboardItemCard call as a Function2 of composer and flag. The constructor keeps the
 * list item, loading and empty flags and the dismiss callback. invoke passes them, with the
 * composer given at call time, to PointsDetailsScreenKt.LeaderboardItemCard.
 */
package social.leaderboardPoints.presentation.pointsDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.leaderboardPoints.presentation.models.LeaderboardListItem;

public final class PointsDetailsContent implements Function2<Composer, Integer, Unit> {
    public final boolean isEmpty;

    public final boolean isLoading;

    public final LeaderboardListItem.ListObject state;

    public final Function0 onDismiss;

    // The trailing int parameter is not used
    public PointsDetailsContent(
            LeaderboardListItem.ListObject state, boolean isLoading, boolean isEmpty, Function0 onDismiss, int changed
    ) {
        this.state = state;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke(Composer composer, Integer additionalFlag) {
        // Sends updateChangedFlags(1) on every call; additionalFlag is not read.
        PointsDetailsScreenKt.LeaderboardItemCard(state, isLoading, isEmpty, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
