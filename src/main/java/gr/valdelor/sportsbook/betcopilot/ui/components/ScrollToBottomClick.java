/*
 * On each invocation, launches a coroutine in the captured scope that runs a block built from the
 * captured list state, then returns Unit at once without waiting for it.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollToBottomClick implements Function0 {
    public final /* synthetic */ LazyListState listState;
    public final /* synthetic */ kotlinx.coroutines.CoroutineScope scope;

    public /* synthetic */ ScrollToBottomClick(kotlinx.coroutines.CoroutineScope coroutineScope, LazyListState lazyListState) {
        this.scope = coroutineScope;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        ScrollToBottomButtonKt$ScrollToBottomButton$3$1$1$1$1 block = new ScrollToBottomButtonKt$ScrollToBottomButton$3$1$1$1$1(this.listState, null);
        // EmptyCoroutineContext adds nothing, so the scope's own context applies; the returned Job
        // is not kept, so this call cannot cancel the work.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
