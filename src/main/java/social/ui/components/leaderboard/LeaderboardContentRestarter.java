/*
 * Restart block for LeaderboardHeader. It keeps the text, the two flags, the leaderboard type, the
 * load state, the counter state, the three actions and the modifier from one call. When the
 * runtime invokes it with a composer, it calls LeaderboardHeader again with those same values.
 */
package social.ui.components.leaderboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.leaderboard.presentation.models.LeaderboardType;
import social.leaderboard.presentation.models.states.LoadState;
import social.ui.components.leaderboard.counter.CounterState;

public final class LeaderboardContentRestarter implements Function2 {
    public final String text;
    public final boolean firstFlag;
    public final LeaderboardType type;
    public final boolean secondFlag;
    public final LoadState loadState;
    public final CounterState counterState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Modifier modifier;

    // The passed changed flags are not kept; the restart always uses a fixed value.
    public LeaderboardContentRestarter(String text, boolean firstFlag, LeaderboardType type, boolean secondFlag, LoadState loadState, CounterState counterState, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Modifier modifier, int changed) {
        this.text = text;
        this.firstFlag = firstFlag;
        this.type = type;
        this.secondFlag = secondFlag;
        this.loadState = loadState;
        this.counterState = counterState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Passing 1 sets only the force bit, so every parameter slot reads as uncertain and the
        // header body runs on each restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LeaderboardHeaderKt.LeaderboardHeader(this.text, this.firstFlag, this.type, this.secondFlag, this.loadState, this.counterState, this.firstAction, this.secondAction, this.thirdAction, this.modifier, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
