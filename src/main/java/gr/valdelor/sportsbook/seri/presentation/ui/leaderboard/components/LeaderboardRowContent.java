/*
 * Captures every argument of a LeaderboardRow call together with its change mask, so the row can
 * be composed again from the stored values. invoke sets the force bit on the mask and passes user,
 * position, reward flag, badge, current streak, max streak and losses back in the same order.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeaderboardRowContent implements Function2 {
    public final int $badgeRes;
    public final boolean $hasRewards;
    public final String $losses;
    public final Modifier $modifier;
    public final String $maxStreak;
    public final int $position;
    public final String $currentStreak;
    public final String $user;
    public final int $$changed;

    /**
     * The last int is the change mask; the streak and loss values arrive already as strings.
     */
    public LeaderboardRowContent(Modifier modifier, String str, int i, boolean z, int i2, String str2, String str3, String str4, int i3) {
        this.$modifier = modifier;
        this.$user = str;
        this.$position = i;
        this.$hasRewards = z;
        this.$badgeRes = i2;
        this.$currentStreak = str2;
        this.$maxStreak = str3;
        this.$losses = str4;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LeaderboardRowKt.LeaderboardRow(this.$modifier, this.$user, this.$position, this.$hasRewards, this.$badgeRes, this.$currentStreak, this.$maxStreak, this.$losses, composer, changed);
        return Unit.INSTANCE;
    }
}
