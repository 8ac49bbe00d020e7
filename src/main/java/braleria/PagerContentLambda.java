/*
 * Keeps the arguments of one InsightsComposables.InsightsPanel call and replays that call when
 * invoked with a composer. The arguments are a state, a market model, three callbacks, a spacing
 * value, two color sets, icon settings and a PagerState. The PagerState is held by reference, so
 * every replay works on the same instance as whoever created this object. Two changed-flag words
 * travel with the arguments and are adjusted just before the call.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.state.InsightsState;
import obraria.virtualstadium.braleria.designsystem.color.CardColors;
import obraria.virtualstadium.braleria.designsystem.color.InsightsColors;
import ag.obraria.virtualstadium.braleria.model.EventMarket;
import ag.obraria.virtualstadium.braleria.settings.IconsSettings;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-runs InsightsPanel with updated changed flags.
public final class PagerContentLambda implements Function2 {
    public final Modifier modifier;
    public final InsightsState uiState;
    public final EventMarket model;
    public final Function0 onPageChange;
    public final Function1 onPageSelect;
    public final Function0 onClick;
    public final float spacing;
    /**
     * Two different color types are kept, InsightsColors and CardColors, and they go to the eighth
     * and ninth positions.
     */
    public final InsightsColors primaryColors;
    public final CardColors secondaryColors;
    public final IconsSettings settings;
    /**
     * Held by reference, so page changes made through it are seen by the replayed panel.
     */
    public final PagerState pagerState;
    public final int changedFlags;
    public final int changedFlags2;

    public PagerContentLambda(Modifier modifier, InsightsState uiState, EventMarket model, Function0 onPageChange, Function1 onPageSelect, Function0 onClick, float spacing, InsightsColors primaryColors, CardColors secondaryColors, IconsSettings settings, PagerState pagerState, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.model = model;
        this.onPageChange = onPageChange;
        this.onPageSelect = onPageSelect;
        this.onClick = onClick;
        this.spacing = spacing;
        this.primaryColors = primaryColors;
        this.secondaryColors = secondaryColors;
        this.settings = settings;
        this.pagerState = pagerState;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed and discarded.
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Bit 0 is forced on the first word only, so a stored 2 enters updateChangedFlags as 3.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word is normalized as stored.
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Arguments follow the constructor order, ending with the composer and the two normalized
        // words.
        InsightsComposables.InsightsPanel(this.modifier, this.uiState, this.model, this.onPageChange, this.onPageSelect, this.onClick, this.spacing, this.primaryColors, this.secondaryColors, this.settings, this.pagerState, composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
