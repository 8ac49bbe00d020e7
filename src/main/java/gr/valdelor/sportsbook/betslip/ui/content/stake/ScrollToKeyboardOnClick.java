/*
 * Turns a click into a fire-and-forget coroutine: invoke launches a suspend block built from the
 * relocation requester in the captured scope, then returns at once without waiting.
 */
package gr.valdelor.sportsbook.betslip.ui.content.stake;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.relocation.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollToKeyboardOnClick implements Function0 {
    public final CoroutineScope $scope;
    public final a_2 $relocationRequester;

    public ScrollToKeyboardOnClick(CoroutineScope coroutineScope, a_2 relocationRequester) {
        this.$scope = coroutineScope;
        this.$relocationRequester = relocationRequester;
    }

    @Override
    public final Object invoke() {
        // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules the
        // block right away. If the scope is already cancelled, the new job is cancelled too.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BetslipKeyboardKt$BetslipKeyboard$1$1$1(this.$relocationRequester, null));
        return Unit.INSTANCE;
    }
}
