/*
 * Re-runs the ItemList composable with the list, modifier, list state, padding, arrangement, click
 * handler, selected index and content it captured at construction, using a composer supplied at
 * call time. This lets the list be recomposed on its own without its caller, and each call returns
 * Unit.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final /* synthetic */ List items;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ LazyListState listState;
    public final /* synthetic */ PaddingValues padding;
    public final /* synthetic */ androidx.compose.foundation.layout.Arrangement.Vertical arrangement;
    public final /* synthetic */ Function1 onItemClick;
    public final /* synthetic */ Integer selectedIndex;
    public final /* synthetic */ ComposableLambdaImpl content;

    public /* synthetic */ ListContentLambda(List items, Modifier modifier, LazyListState listState, PaddingValues padding, androidx.compose.foundation.layout.Arrangement.Vertical arrangement, Function1 onItemClick, Integer selectedIndex, ComposableLambdaImpl content, int changed) {
        this.items = items;
        this.modifier = modifier;
        this.listState = listState;
        this.padding = padding;
        this.arrangement = arrangement;
        this.onItemClick = onItemClick;
        this.selectedIndex = selectedIndex;
        this.content = content;
    }

    /**
     * The first argument must be a Composer; the cast throws otherwise.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The flags come from updateChangedFlags applied to a fixed constant, so every call passes
        // ItemList the same value regardless of the arguments it receives.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(12779521);
        ItemsListComposable.ItemList(this.items, this.modifier, this.listState, this.padding, this.arrangement, this.onItemClick, this.selectedIndex, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
