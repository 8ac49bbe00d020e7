/*
 * Handles a click on the onboarding button. It first records BUTTON_CLICK as the page-change
 * source in shared state. If the pager has more items to show, it launches a coroutine in the
 * given scope that acts on the pager state; otherwise it reports completion through onFinished
 * with true.
 */
package common.composables.screens;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.selrinix.utils.enums.VirtualOnboardingPageChangeSource;

import gr.valdelor.sportsbook.onboarding.Onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnboardingNextAction implements Function0 {
    /**
     * Receives the page-change source; writing it before the pager moves lets readers of this
     * state tell a button click apart from other page changes.
     */
    public final MutableState selectedState;
    public final androidx.compose.foundation.pager.c pagerState;
    public final Onboarding.OnboardingWithButton onboarding;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Called with Boolean.TRUE once the final item has been reached.
     */
    public final Function1 onFinished;

    public OnboardingNextAction(
            MutableState selectedState,
            androidx.compose.foundation.pager.c pagerState,
            Onboarding.OnboardingWithButton onboarding,
            kotlinx.coroutines.CoroutineScope scope,
            Function1 onFinished) {
        this.selectedState = selectedState;
        this.pagerState = pagerState;
        this.onboarding = onboarding;
        this.scope = scope;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        selectedState.setValue(VirtualOnboardingPageChangeSource.BUTTON_CLICK);
        PagerState pagerState = this.pagerState;
        // For example, with three items, a k() value of 1 gives 2 < 3 and launches the coroutine,
        // while a value of 2 gives 3 < 3 and ends the onboarding.
        if (pagerState.k() + 1 < onboarding.getItems().size()) {
            // The launch uses an empty context and default start, so the coroutine runs with the
            // scope's own context; its block is given the pager state and a null continuation.
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VirtualsOnboardingBottomSheetContentKt$VirtualsOnboardingBottomSheetContent$2$1$1$1(pagerState, null));
        } else {
            onFinished.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
