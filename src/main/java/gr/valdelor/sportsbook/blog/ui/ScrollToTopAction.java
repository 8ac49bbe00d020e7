/*
 * Refresh action: calls onRefresh synchronously, then launches a coroutine in the given scope that
 * scrolls listState back to its start. The refresh therefore begins before the scroll, and invoke
 * returns without waiting for the scroll to finish.
 */
package gr.valdelor.sportsbook.blog.ui;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollToTopAction implements Function0<Unit> {
    public final Function0 onRefresh;
    public final CoroutineScope scope;
    public final LazyListState listState;

    public ScrollToTopAction(Function0 onRefresh, CoroutineScope scope, LazyListState listState) {
        this.onRefresh = onRefresh;
        this.scope = scope;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.onRefresh.invoke();
        // The block ignores its scope receiver and only forwards the continuation to
        // scrollListToStart.
        kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> block = (s, continuation) -> ScrollListToStartKt.scrollListToStart(listState, continuation);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
