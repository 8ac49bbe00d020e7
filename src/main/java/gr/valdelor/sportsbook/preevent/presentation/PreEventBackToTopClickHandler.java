/*
 * Click action for the back-to-top button. When invoked it first runs the supplied callback. It
 * then passes a new block, built from the captured scroll distance, list state and elevation,
 * together with the coroutine scope, to BuildersKt.c. PreEventBackToTopLayout creates and
 * remembers instances, so all five values stay fixed for the life of each handler.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PreEventBackToTopClickHandler implements Function0 {
    public final Function0 onBackToTop;
    public final CoroutineScope coroutineScope;
    public final float scrollDistance;
    public final LazyListState listState;
    public final float elevation;

    @Override
    public final Object invoke() {
        Function0 function0 = this.onBackToTop;
        CoroutineScope coroutineScope = this.coroutineScope;
        float f = this.scrollDistance;
        LazyListState lazyListState = this.listState;
        float f2 = this.elevation;
        // The callback runs synchronously and always before the block is handed to the scope, so
        // its effects come first.
        function0.invoke();
        BuildersKt.c(coroutineScope, null, null, new PreEventBackToTopOverlayKt$PreEventBackToTopOverlay$2$2$1$1$1(f, lazyListState, f2, null), 3);
        return Unit.INSTANCE;
    }

    public PreEventBackToTopClickHandler(Function0 function0, CoroutineScope coroutineScope, float f, LazyListState lazyListState, float f2) {
        this.onBackToTop = function0;
        this.coroutineScope = coroutineScope;
        this.scrollDistance = f;
        this.listState = lazyListState;
        this.elevation = f2;
    }
}
