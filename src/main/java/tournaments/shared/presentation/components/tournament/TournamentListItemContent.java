/*
 * Restart lambda that replays one TournamentCards.showTimerRow call. It captures that call's
 * title, enabled flag, value range, click callback, size data, label and modifier. It reruns the
 * call with the current composer when that row's scope recomposes.
 */
package tournaments.shared.presentation.components.tournament;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TournamentListItemContent implements Function2 {
    public final Modifier modifier;
    public final TournamentCardSizeData style;
    public final boolean enabled;
    public final String title;
    public final Function0 onClick;
    public final kotlin.ranges.LongRange valueRange;
    public final String label;

    public TournamentListItemContent(String title, boolean enabled, kotlin.ranges.LongRange valueRange,
                                     Function0 onClick, TournamentCardSizeData style, String label, Modifier modifier, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.onClick = onClick;
        this.style = style;
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the lowest bit is set, the same bit the other restart lambdas here OR into their
        // captured flags, and no per-parameter bits are carried over.
        int param = RecomposeScopeImplKt.updateChangedFlags(1);
        TournamentCards.showTimerRow(title, enabled, valueRange, onClick, style, label, modifier, (Composer) composer, param);
        return Unit.INSTANCE;
    }
}
