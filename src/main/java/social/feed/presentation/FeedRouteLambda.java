/*
 * Composable body that reads the current FeedState and draws FeedScreen with the captured list
 * state and modifier. It builds two callbacks bound to the FeedViewModel and remembers each in the
 * composition. Each callback is rebuilt only when the view-model instance changes, so
 * recompositions keep handing FeedScreen the same function objects.
 */
package social.feed.presentation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.h0;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.fragments.CaseFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedRouteLambda implements Function2 {
    public final FeedViewModel viewModel;
    public final Modifier modifier;
    public final LazyListState listState;
    public final State uiState;

    public FeedRouteLambda(FeedViewModel feedViewModel, Modifier modifier, LazyListState lazyListState, State state) {
        this.viewModel = feedViewModel;
        this.modifier = modifier;
        this.listState = lazyListState;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h0 sizeModifiers;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the low two flag bits equal 2, the composer may skip this body and keep the
        // previous output. For example, flags 2 can skip, while flags 0 or 1 always run it.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Reading the State's value inside composition subscribes this scope, so a new
            // FeedState triggers recomposition.
            FeedState value = (FeedState) this.uiState.getValue();
            ComposerKt.sourceInformationMarkerStart(composer, 1107554401, "");
            boolean P = composer.changedInstance(this.viewModel);
            Object N = composer.rememberedValue();
            Object obj3 = Composer.Companion.a;
            // A new callback is needed only if the view-model instance changed or the remembered
            // slot still holds the Composer.Companion.a marker.
            if (P || N == obj3) {
                // A function reference to FeedViewModel.onEvent, so screen events go straight to
                // the view model.
                N = new FeedScreenKt$FeedRoute$9$1$1$1$1$1(1, this.viewModel, FeedViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(N);
            }
            Function1 function1 = (Function1) N;
            ComposerKt.sourceInformationMarkerEnd(composer);
            sizeModifiers = SizeKt.c;
            Modifier modifier = this.modifier;
            // The caller's modifier comes first and SizeKt.c is applied after it.
            Modifier then = modifier.then(sizeModifiers);
            ComposerKt.sourceInformationMarkerStart(composer, 1107559128, "");
            boolean P2 = composer.changedInstance(this.viewModel);
            Object N2 = composer.rememberedValue();
            // Same remember rule as above, keyed on the same view-model instance, for the second
            // callback.
            if (P2 || N2 == obj3) {
                N2 = new CaseFunction(this.viewModel, 16);
                composer.updateRememberedValue(N2);
            }
            Function1 function12 = (Function1) N2;
            ComposerKt.sourceInformationMarkerEnd(composer);
            FeedScreenKt.FeedScreen(value, function1, this.listState, then, function12, composer, 0);
        } else {
            // Skipping keeps the UI drawn last time; neither the state nor the callbacks are
            // touched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
