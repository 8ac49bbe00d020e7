/*
 * Composable content block that renders an insights panel from captured state. The constructor
 * stores the insights state, market model, three navigation callbacks, height, two colour sets and
 * a pager state, and invoke forwards them to InsightsPanel. Unlike the restart lambdas beside it,
 * it reads the flags Compose passes in and may skip all work.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.state.InsightsState;
import ag.obraria.virtualstadium.braleria.model.EventMarket;
import obraria.virtualstadium.braleria.designsystem.color.CardColors;
import obraria.virtualstadium.braleria.designsystem.color.InsightsColors;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerContent implements Function2 {
    public final InsightsState state;
    public final EventMarket model;
    public final Function0 onPrevious;
    public final Function1 onPage;
    public final Function0 onNext;
    public final float height;
    public final InsightsColors colors;
    public final CardColors palette;
    public final PagerState pagerState;

    public PagerContent(
            InsightsState state,
            EventMarket model,
            Function0 onPrevious,
            Function1 onPage,
            Function0 onNext,
            float height,
            InsightsColors colors,
            CardColors palette,
            androidx.compose.foundation.pager.c pagerState
    ) {
        this.state = state;
        this.model = model;
        this.onPrevious = onPrevious;
        this.onPage = onPage;
        this.onNext = onNext;
        this.height = height;
        this.colors = colors;
        this.palette = palette;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) changedObject;
        // Bits 0–1 of the passed flags decide the work. A value of 2 lets the composer skip to the
        // group end, and any other value recomposes the panel.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The modifier is a plain Modifier.Companion and both flag words are 0, so the panel
            // treats every argument, including the null tenth one, as given and checks for changes
            // itself.
            InsightsComposables.InsightsPanel(
                    Modifier.Companion,
                    state,
                    model,
                    onPrevious,
                    onPage,
                    onNext,
                    height,
                    colors,
                    palette,
                    null,
                    pagerState,
                    composer,
                    0,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
