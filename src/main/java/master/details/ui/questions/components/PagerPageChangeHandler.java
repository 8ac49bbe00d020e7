/*
 * Handles a page choice from the footer. It passes the chosen page to the $selectedPage state,
 * then launches a coroutine in the captured scope that carries the pager state and the page
 * number.
 */
package master.details.ui.questions.components;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerPageChangeHandler implements Function1 {
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final MutableIntState $selectedPage;
    public final PagerState $pagerState;

    public PagerPageChangeHandler(kotlinx.coroutines.CoroutineScope coroutineScope, MutableIntState selectedPage, PagerState pagerState) {
        this.$scope = coroutineScope;
        this.$selectedPage = selectedPage;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object num) {
        // Auto-unboxing means a null argument throws NullPointerException here, before either step
        // runs.
        int iIntValue = (Integer) num;
        // This call runs synchronously before the launch, so it happens even if the coroutine
        // never starts.
        this.$selectedPage.e(iIntValue);
        MasterV2DetailsFooterKt$MasterV2DetailsFooter$1$1$1$1 masterV2DetailsFooterKt$MasterV2DetailsFooter$1$1$1$1 = new MasterV2DetailsFooterKt$MasterV2DetailsFooter$1$1$1$1(this.$pagerState, iIntValue, null);
        // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT start
        // schedules the body at once on the scope's dispatcher.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, masterV2DetailsFooterKt$MasterV2DetailsFooter$1$1$1$1);
        return Unit.INSTANCE;
    }
}
