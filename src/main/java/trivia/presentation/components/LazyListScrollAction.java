/*
 * Each invoke launches a coroutine in the captured scope that runs a scroll block built with the
 * captured LazyListState. It returns at once without waiting for the scroll to finish.
 */
package trivia.presentation.components;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyListScrollAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final LazyListState listState;

    public LazyListScrollAction(kotlinx.coroutines.CoroutineScope coroutineScope, LazyListState lazyListState) {
        this.scope = coroutineScope;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        // A new block is made on every call, so repeated invokes start separate coroutines.
        TriviaChatUIKt$TriviaChatUI$3$2$1$1 scrollBlock = new TriviaChatUIKt$TriviaChatUI$3$2$1$1(this.listState, null);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scrollBlock);
        return Unit.INSTANCE;
    }
}
