/*
 * Composable slot content for an insights carousel: invoke takes the Composer from its first
 * argument and passes the captured item list, selected index, spacing, padding and pager state to
 * showInsightsCarousel, then returns Unit.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreEventPagerContent implements Function2 {
    public final List items;
    /**
     * Forwarded as given; this class does not compare it with the size of items, so any index
     * reaches the carousel unchanged.
     */
    public final int selectedIndex;
    public final float spacing;
    public final float padding;
    public final androidx.compose.foundation.pager.p pagerState;

    public PreEventPagerContent(List items, int selectedIndex, float spacing, float padding, androidx.compose.foundation.pager.p pagerState, int i) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.spacing = spacing;
        this.padding = padding;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The carousel receives a fixed RecomposeScopeImplKt.updateChangedFlags(1) rather than the caller's flags, so a change in the
        // caller is not marked for it.
        PreEventMarketCardComposablesKt.showInsightsCarousel(this.items, this.selectedIndex, this.spacing, this.padding, this.pagerState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
