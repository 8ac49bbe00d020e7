/*
 * Replays one of three composable calls on restart: TopEventCards.EventBody for kind 0,
 * MyBetsFilterChips.FilterChip for kind 1, and CheckboxRow for any other kind. Each constructor
 * fixes kind and packs its item, boolean and callback into the shared value, enabled and onAction
 * fields. invoke casts these back to the types its target expects. Every branch sets the lowest
 * bit of the stored changed flags before updateChangedFlags, forcing the restarted call to
 * recompose.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventItem;
import gr.valdelor.sportsbook.myBets.models.AnalyticsTextItem;
import gr.valdelor.sportsbook.myBets.ui.MyBetsFilterChips;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import braleria.CheckboxRowKt;

/** Restartable composable call; {@code kind} selects which composable is re-invoked. */
public final class TopEventsBetComposable implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Modifier modifier;
    public final Object value;
    public final boolean enabled;
    public final kotlin.Function onAction;
    public final int changedFlags;

    /**
     * Kind 0: the selected boolean is kept in enabled and becomes EventBody's first argument, with
     * the boost item as value and the three-argument callback as onAction.
     */
    public TopEventsBetComposable(boolean selected, TopEventItem.BBBoostItem item, Function3 onBoostEvent, Modifier modifier, int changedFlags) { this.kind = 0; this.modifier = modifier; this.value = item; this.enabled = selected; this.onAction = onBoostEvent; this.changedFlags = changedFlags; }
    /**
     * Kind 1: the analytics item becomes value, and the click callback is later cast to Function0
     * for FilterChip.
     */
    public TopEventsBetComposable(AnalyticsTextItem item, boolean selected, Function0 onClickItem, Modifier modifier, int changedFlags) { this.kind = 1; this.modifier = modifier; this.value = item; this.enabled = selected; this.onAction = onClickItem; this.changedFlags = changedFlags; }
    /**
     * Kind 2: unlike the other constructors, changedFlags comes first, and the String text is
     * stored in value.
     */
    public TopEventsBetComposable(int changedFlags, Modifier modifier, String text, Function1 onCheckedChange, boolean enabled) { this.kind = 2; this.modifier = modifier; this.value = text; this.enabled = enabled; this.onAction = onCheckedChange; this.changedFlags = changedFlags; }

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke(Composer composer, Integer arg) {
        switch (kind) {
            case 0:
                TopEventCards.EventBody(enabled, (TopEventItem.BBBoostItem) value, (Function3) onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                MyBetsFilterChips.FilterChip((AnalyticsTextItem) value, enabled, (Function0) onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // CheckboxRow takes the changed flags and composer first, then the modifier, text,
                // callback and enabled flag, which is a different order from the other two
                // targets.
                CheckboxRowKt.CheckboxRow(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, modifier, (String) value, (Function1) onAction, enabled);
                return Unit.INSTANCE;
        }
    }
}
