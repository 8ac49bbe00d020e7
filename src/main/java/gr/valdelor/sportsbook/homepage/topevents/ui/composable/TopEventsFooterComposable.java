/*
 * Records a MarketTabRow call, with the same fields as TopEventsBannerComposable, so the Compose
 * runtime can repeat it on restart; the Integer passed to invoke is not read.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.list.ListWithSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-invokes MarketTabRow with updated changed flags. */
public final class TopEventsFooterComposable implements Function2<Composer, Integer, Unit> {
    public final ListWithSelection state;
    public final Function2 content;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final int changedFlags;

    public TopEventsFooterComposable(ListWithSelection state, Function2 content, Modifier modifier, float width, float height, int changedFlags) { this.state = state; this.content = content; this.modifier = modifier; this.width = width; this.height = height; this.changedFlags = changedFlags; }

    @Override
    public Unit invoke(Composer composer, Integer arg) {
        // changedFlags | 1 sets the lowest bit before updateChangedFlags, so MarketTabRow runs
        // again even if its stored arguments compare equal.
        MarketTabsKt.MarketTabRow(state, content, modifier, width, height, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
