/*
 * A no-argument callback that holds a page index. The constructor used sets kind, and kind decides
 * what invoke does: it either measures how far that page is from a pager's current page, or passes
 * the page to a one-argument callback.
 */
package common.composables.cards.offerCarousel;

import com.selrinix.ui.utils.pager.PagerStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PagerOffsetAction implements Function0 {
    public final int kind;
    public final int page;
    public final Object target;

    public PagerOffsetAction(int i, PagerStateHolder pagerStateHolder) {
        this.kind = 0;
        this.page = i;
        this.target = pagerStateHolder;
    }

    public PagerOffsetAction(int i, Function1 function1) {
        this.kind = 1;
        this.target = function1;
        this.page = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the distance to the pager's current page, kind 1 hands the page to the callback.
        switch (this.kind) {
            case 0:
                // Example: page 3 while the pager shows page 1 gives 2, and an earlier page gives
                // a negative count.
                return Integer.valueOf(this.page - ((PagerStateHolder) this.target).getPagerState().getCurrentPage());
            default:
                ((Function1) this.target).invoke(this.page);
                return Unit.INSTANCE;
        }
    }
}
