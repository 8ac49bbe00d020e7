/*
 * Captures every argument of one FeedItemsContent call (feed configuration, items, list state,
 * three click callbacks, modifier, and the header, refreshing and empty flags) so that call can be
 * run again later with the same inputs. Each invoke takes the Composer from its first argument and
 * rebuilds the changed mask from the stored flags. It then forwards all captured values in
 * constructor order. The fields are final and set once, so every run sees identical arguments.
 */
package social.ui.components.feed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.feed.FeedListUiModel;

public final class FeedItemsContentLambda implements Function2 {
    /**
     * Changed-parameter mask from the captured call; invoke sets its lowest bit before reusing it,
     * so a stored 6 becomes 7 before updateChangedFlags.
     */
    public final int $changedFlags;
    /**
     * Default-parameter mask, forwarded untouched on every run.
     */
    public final int $defaultFlags;
    public final FeedListUiModel feedConfig;
    public final boolean isEmpty;
    public final boolean isRefreshing;
    public final List items;
    public final LazyListState listState;
    public final Modifier modifier;
    public final Function1 onHeaderClick;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final boolean showHeader;

    public FeedItemsContentLambda(FeedListUiModel feedListUiModel, List list, LazyListState lazyListState, Function1 function1, Function1 function12, Function1 function13, Modifier modifier, boolean z, boolean z2, boolean z3, int i, int i2) {
        this.feedConfig = feedListUiModel;
        this.items = list;
        this.listState = lazyListState;
        this.onItemClick = function1;
        this.onItemLongClick = function12;
        this.onHeaderClick = function13;
        this.modifier = modifier;
        this.showHeader = z;
        this.isRefreshing = z2;
        this.isEmpty = z3;
        this.$changedFlags = i;
        this.$defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast, which throws if it is null or not an Integer; the
        // masks come from the fields instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        FeedListUiModel feedListUiModel = this.feedConfig;
        List list = this.items;
        LazyListState lazyListState = this.listState;
        Function1 function1 = this.onItemClick;
        Function1 function12 = this.onItemLongClick;
        Function1 function13 = this.onHeaderClick;
        Modifier modifier = this.modifier;
        boolean z = this.showHeader;
        FeedItemsContentKt.FeedItemsContent(feedListUiModel, list, lazyListState, function1, function12, function13, modifier, z, this.isRefreshing, this.isEmpty, composer, updatedFlags, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
