/*
 * Restart lambda for InsightsSheet. It stores every argument of one sheet call together with its
 * two flag words, and invoke repeats the call with the composer Compose supplies. Because all
 * fields are final and set once, a restarted sheet receives the same model, callbacks, colours and
 * tracker as the call that created this object.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.state.InsightsState;
import ag.obraria.virtualstadium.braleria.model.EventMarket;
import app.compose.holders.AnalyticsTracker;
import obraria.virtualstadium.braleria.designsystem.color.CardColors;
import obraria.virtualstadium.braleria.designsystem.color.InsightsColors;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerSection implements Function2 {
    public final Modifier modifier;
    public final EventMarket model;
    public final float height;
    public final Function1 onPrevious;
    public final Function0 onPage;
    public final Function0 onNext;
    public final Function1 onSelect;
    public final InsightsState state;
    public final InsightsColors colors;
    public final CardColors palette;
    public final AnalyticsTracker pagerState;
    public final int changedFlags;
    public final int defaultsFlags;

    public PagerSection(
            Modifier modifier,
            EventMarket model,
            float height,
            Function1 onPrevious,
            Function0 onPage,
            Function0 onNext,
            Function1 onSelect,
            InsightsState state,
            InsightsColors colors,
            CardColors palette,
            AnalyticsTracker pagerState,
            int changedFlags,
            int defaultsFlags
    ) {
        this.modifier = modifier;
        this.model = model;
        this.height = height;
        this.onPrevious = onPrevious;
        this.onPage = onPage;
        this.onNext = onNext;
        this.onSelect = onSelect;
        this.state = state;
        this.colors = colors;
        this.palette = palette;
        this.pagerState = pagerState;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The int Compose passes is discarded. Bit 0 is OR-ed into the stored changed word to
        // force the restart, and updateChangedFlags then adjusts the parameter bits.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultsFlags is handled like a changed word, normalised by updateChangedFlags, but
        // without bit 0, which Compose keeps only in the first word. ProgressContent, by contrast,
        // passes its default word untouched.
        int defaultsFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultsFlags);
        InsightsComposables.InsightsSheet(modifier, model, height, onPrevious, onPage, onNext, onSelect, state, colors, palette, pagerState, composer, changedFlags, defaultsFlags);
        return Unit.INSTANCE;
    }
}
