/*
 * When called, compares the pager state's k() plus one with the number of onboarding pages. If
 * that value is lower, it launches a coroutine built from the pager state in the stored scope. It
 * returns Unit either way.
 */
package gr.valdelor.sportsbook.onboarding;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class OnboardingNextPageAction implements Function0 {
   public final androidx.compose.foundation.pager.c pagerState;
   public final Onboarding.OnboardingSimple onboarding;
   public final CoroutineScope scope;

   public OnboardingNextPageAction(androidx.compose.foundation.pager.c pagerState, Onboarding.OnboardingSimple onboarding, CoroutineScope scope) {
      this.pagerState = pagerState;
      this.onboarding = onboarding;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      PagerState state = this.pagerState;
      // scrolls forward only while a further page exists
      if(state.k() + 1 < this.onboarding.pages.size()) {
         OnboardingComposableKt$Onboarding$2$1$3$1$1$1 scrollToNext = new OnboardingComposableKt$Onboarding$2$1$3$1$1$1(state, null);
         // The launch uses the empty context and the default start, so the coroutine runs under
         // the scope's own context and this call returns without waiting for it.
         BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scrollToNext);
      }
      return Unit.INSTANCE;
   }
}
