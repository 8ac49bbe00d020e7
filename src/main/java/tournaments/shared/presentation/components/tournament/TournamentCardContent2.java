/*
 * Restart lambda that replays one TournamentCards.showTournamentCard call. It holds every argument
 * of that call: the texts, enabled flag, value range, click callback, line-limit style, modifier,
 * spacing, content slot and both flag words. It replays the call with the composer Compose
 * supplies when the card's scope must recompose.
 */
package tournaments.shared.presentation.components.tournament;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TournamentCardContent2 implements Function2 {
    public final Modifier modifier;
    public final TournamentLineLimit style;
    public final Function3 content;
    public final int changedFlags;
    public final float spacing;
    public final String secondaryText;
    public final int extraChangedFlags;
    public final boolean enabled;
    public final String title;
    public final Function0 onClick;
    public final String trailingText;
    public final String subtitle;
    public final kotlin.ranges.LongRange valueRange;

    /**
     * The constructor's parameter order follows showTournamentCard's parameter order, not the
     * order the fields are declared in. Keep the constructor, the fields and the invoke call in
     * step when adding a parameter.
     */
    public TournamentCardContent2(String title, String subtitle, String secondaryText, boolean enabled,
                                  kotlin.ranges.LongRange valueRange, Function0 onClick, TournamentLineLimit style, Modifier modifier,
                                  float spacing, String trailingText, Function3 content, int changedFlags, int extraChangedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.onClick = onClick;
        this.style = style;
        this.modifier = modifier;
        this.spacing = spacing;
        this.trailingText = trailingText;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 1 is ORed into changedFlags before updateChangedFlags so the replayed call runs its
        // body instead of skipping.
        int param = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The second invoke argument is ignored; all flags come from the captured fields, and
        // extraChangedFlags is passed through as it is.
        TournamentCards.showTournamentCard(title, subtitle, secondaryText, enabled, valueRange, onClick, style, modifier, spacing, trailingText, content, (Composer) composer, param, extraChangedFlags);
        return Unit.INSTANCE;
    }
}
