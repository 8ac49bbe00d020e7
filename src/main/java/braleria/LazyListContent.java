/*
 * Captures all thirteen arguments of one MessagesListKt.MessagesList call, including the message
 * state, the item list, the scroll state and every callback, and repeats the call whenever invoked
 * with a Composer. The callbacks are passed through untouched, so any event the list raises
 * reaches the same handlers the original caller gave. Two changed-flag masks are stored because
 * thirteen arguments exceed the ten a single mask holds.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.state.MessagesState;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LazyListContent implements Function2 {
    public final Modifier modifier;
    public final MessagesState dataState;
    public final List items;
    public final LazyListState listState;
    public final Function0 onScrollEnd;
    public final Function3 itemContent;
    public final Function2 header;
    public final Function2 footer;
    public final Function0 onRefresh;
    public final Function0 onLoadMore;
    public final boolean refreshing;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    /**
     * Mask covering the first ten arguments.
     */
    public final int changedFlags;
    /**
     * Mask covering the remaining three arguments, from refreshing to onItemLongClick.
     */
    public final int changedFlags2;

    public LazyListContent(Modifier modifier, MessagesState messagesState, List list, LazyListState lazyListState, Function0 function0, Function3 function3, Function2 function2, Function2 function22, Function0 function02, Function0 function03, boolean z, Function1 function1, Function1 function12, int i, int i2) {
        this.modifier = modifier;
        this.dataState = messagesState;
        this.items = list;
        this.listState = lazyListState;
        this.onScrollEnd = function0;
        this.itemContent = function3;
        this.header = function2;
        this.footer = function22;
        this.onRefresh = function02;
        this.onLoadMore = function03;
        this.refreshing = z;
        this.onItemClick = function1;
        this.onItemLongClick = function12;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is unboxed on the next line only so a null fails there; its value is
        // not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets bit 0 set; a stored first mask of 0 is normalized from 1.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second mask is normalized as stored, with no bit forced.
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        MessagesListKt.MessagesList(modifier, dataState, items, listState, onScrollEnd, itemContent, header, footer, onRefresh, onLoadMore, refreshing, onItemClick, onItemLongClick, composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
