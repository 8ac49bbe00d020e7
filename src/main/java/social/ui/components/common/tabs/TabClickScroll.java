/*
 * Click handler that starts a coroutine in the captured scope, built from the pager state and
 * target page, and returns at once.
 */
package social.ui.components.common.tabs;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Tab click handler that launches a coroutine scrolling the pager to the tab's page.
 */
public final class TabClickScroll implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int page;

    public TabClickScroll(CoroutineScope scope, PagerState pagerState, int page) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        RaltefenTabRowKt$RaltefenTabRow$2$1$1$1$1 scroll = new RaltefenTabRowKt$RaltefenTabRow$2$1$1$1$1(this.pagerState, this.page, null);
        // Empty context and default start mean the block is scheduled right away on the scope's
        // own context. The returned Job is not kept, so this handler cannot cancel or await it.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scroll);
        return Unit.INSTANCE;
    }
}
