/*
 * Runs as a click action that starts navigation to a challenges article. When invoked, it reads
 * the current index from the Compose state and launches
 * `ChallengesViewModel$navigateToChallengesArticle$1` in the view model's scope. If the fragment
 * has no view model yet, it does nothing and still returns Unit.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class ChallengeArticleAction implements Function0 {
    public final ChallengesFragment fragment;
    /**
     * Kept as read-only State and read on each invocation, so a click uses the index current at
     * that moment rather than the one at construction; the value must be a Number or the cast in
     * invoke fails.
     */
    public final State articleIndex;

    public ChallengeArticleAction(ChallengesFragment fragment, MutableState articleIndex) {
        this.fragment = fragment;
        this.articleIndex = articleIndex;
    }

    @Override
    public final Object invoke() {
        ChallengesViewModel viewModel = this.fragment.getViewModel();
        if (viewModel != null) {
            int index = ((Number) this.articleIndex.getValue()).intValue();
            // The launch uses an empty context and default start, so the coroutine runs in the
            // view model scope and is cancelled with it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChallengesViewModel$navigateToChallengesArticle$1(index, viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
