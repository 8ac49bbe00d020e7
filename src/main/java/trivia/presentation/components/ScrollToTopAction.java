/*
 * When invoked, it first launches a scroll coroutine in the captured scope, but only if it was
 * built with isLoading true, and then always calls onClearSelection. The flag is fixed at
 * construction, so a new instance is needed for a different flag.
 */
package trivia.presentation.components;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollToTopAction implements Function0 {
    public final boolean isLoading;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function0 onClearSelection;
    public final LazyListState listState;

    public ScrollToTopAction(boolean z, kotlinx.coroutines.CoroutineScope coroutineScope, Function0 function0, LazyListState lazyListState) {
        this.isLoading = z;
        this.scope = coroutineScope;
        this.onClearSelection = function0;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        // launch returns at once, so onClearSelection runs before the scroll has finished.
        if (this.isLoading) {
            TriviaChatUIKt$TriviaChatUI$3$1$1$1$1 scrollBlock = new TriviaChatUIKt$TriviaChatUI$3$1$1$1$1(this.listState, null);
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scrollBlock);
        }
        this.onClearSelection.invoke();
        return Unit.INSTANCE;
    }
}
