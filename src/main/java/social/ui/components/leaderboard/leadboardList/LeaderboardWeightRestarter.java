/*
 * Restart block registered by LeaderboardColumns.Columns. It stores that call's points width,
 * modifier and changed flags, and calls Columns again with them when the Compose runtime invokes
 * it with a composer.
 */
package social.ui.components.leaderboard.leadboardList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeaderboardWeightRestarter implements Function2 {
    public final float pointsWidth;
    public final Modifier modifier;
    public final int changed;

    public LeaderboardWeightRestarter(float pointsWidth, Modifier modifier, int changed) {
        this.pointsWidth = pointsWidth;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // OR-ing 1 sets the force bit, so the re-run passes the skip test in Columns even when
        // pointsWidth is unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LeaderboardColumns.Columns(this.pointsWidth, this.modifier, (Composer) composerArg, flags);
        return Unit.INSTANCE;
    }
}
