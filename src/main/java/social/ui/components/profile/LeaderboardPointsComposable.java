/*
 * Renders the mutual connections section from captured arguments. invoke takes a Composer,
 * rebuilds the change flags from the stored ones, and forwards the model, points, modifier, brush,
 * click handler and stored default flags to MutualConnections.
 */
package social.ui.components.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeaderboardPointsComposable implements Function2 {
    public final social.leaderboardPoints.presentation.models.ConnectionsUiModel model;

    public final long points;

    public final Modifier modifier;

    public final Color brush;

    public final Function0 onClick;

    public final int changedFlags;

    public final int defaultFlags;

    public LeaderboardPointsComposable(social.leaderboardPoints.presentation.models.ConnectionsUiModel model, long points, Modifier modifier, Color brush, Function0 onClick, int changedFlags, int defaultFlags) {
        this.model = model;
        this.points = points;
        this.modifier = modifier;
        this.brush = brush;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // OR-ing 1 sets the low, forced-run bit while keeping the stored per-argument bits; for
        // example, stored flags of 6 become 7 before updateChangedFlags processes them.
        // defaultFlags goes through untouched.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MutualConnectionsSection.MutualConnections(this.model, this.points, this.modifier, this.brush, this.onClick, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
