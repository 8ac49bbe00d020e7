/*
 * Handles a boolean request on a HomeFragmentRefactoring and reports whether it was handled. It
 * returns true only when the list state and coroutine scope exist and neither the loading nor the
 * visible flag is set. In that case, unless the argument asks to skip, it may launch a coroutine
 * that scrolls the list back.
 */
package gr.valdelor.sportsbook.homepage;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollResetHandler implements Function1 {
    public final HomeFragmentRefactoring fragment;

    public ScrollResetHandler(final HomeFragmentRefactoring fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        boolean skipReset = (Boolean) value;
        HomeFragmentRefactoring this$0 = this.fragment;
        LazyListState lazyListState = this$0.lazyListState;
        CoroutineScope coroutineScope;
        // Any failed condition returns false and launches nothing; for example, while loading is
        // true the result is false.
        if (lazyListState != null && (coroutineScope = this$0.coroutineScope) != null && !(Boolean) this$0.isLoadingState.getValue() && !(Boolean) this$0.isVisibleState.getValue()) {
            if (!skipReset) {
                // Scroll back to the top only when the list is not already there
                if (lazyListState.h() != 0 || lazyListState.i() != 0) {
                    // Launched in the fragment's scope with default start, so the scroll is
                    // cancelled along with that scope.
                    BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeFragmentRefactoring$resetHandler$1(lazyListState, null));
                }
            }
            // True is returned even when skipReset suppressed the scroll.
            return true;
        }
        return false;
    }
}
