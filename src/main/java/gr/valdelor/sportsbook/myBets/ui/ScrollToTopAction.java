/*
 * Combines a dismiss step with scrolling a lazy list back to its start. invoke runs the dismiss
 * callback synchronously, then launches a coroutine in the captured scope that calls scrollToStart
 * on the list state.
 */
package gr.valdelor.sportsbook.myBets.ui;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollToTopAction implements Function0<Unit> {
    public final Function0 onDismiss;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final LazyListState listState;

    public ScrollToTopAction(Function0 onDismiss, kotlinx.coroutines.CoroutineScope scope, LazyListState listState) {
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Unit invoke() {
        onDismiss.invoke();
        // Launch the list scroll in the given scope
        kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> scrollBlock = (s, continuation) -> ScrollToStartKt.scrollToStart(listState, continuation);
        // launch returns at once, so invoke finishes before the scroll does, and the scroll is
        // bound to the scope's lifetime.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scrollBlock);
        return Unit.INSTANCE;
    }
}
