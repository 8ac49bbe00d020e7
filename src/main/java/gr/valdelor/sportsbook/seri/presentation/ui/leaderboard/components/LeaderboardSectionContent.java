/*
 * Stores the badge resource, current streak, modifier, expanded flag and change mask of a
 * RankBadge call. When invoked, it replays that call with the force bit set.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for RankBadge.
 */
public final class LeaderboardSectionContent implements Function2 {
    public final Modifier $modifier;
    public final int $badgeRes;
    public final int $currentStreak;
    public final boolean $expanded;
    public final int $$changed;

    /**
     * The third int is the change mask, not a display value; the first two are the badge resource
     * and the current streak.
     */
    public LeaderboardSectionContent(int i, int i2, int i3, Modifier modifier, boolean z) {
        this.$modifier = modifier;
        this.$badgeRes = i;
        this.$currentStreak = i2;
        this.$expanded = z;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Setting bit 1 makes the replayed call compose even if nothing changed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // RankBadge takes its arguments in its own order, with the mask third and the
        // modifier after the composer.
        RankBadgeKt.RankBadge(this.$badgeRes, this.$currentStreak, changed, composer, this.$modifier, this.$expanded);
        return Unit.INSTANCE;
    }
}
