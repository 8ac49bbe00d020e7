/*
 * Composable body for the participating fragment. It reads two view models from the fragment and
 * collects their state flows with lifecycle awareness. It then passes the current state, the
 * shell's canNavigateUp flag and a remembered event callback to ParticipatingCyroVanRoute. When
 * Compose reports that nothing changed, it skips the whole group.
 */
package cyroVan.participating.ui;

import arch.compose.ComposerCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.a1;

import common.viewmodels.offersShell.OffersShellState;
import common.viewmodels.offersShell.OffersShellViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CyroVanScreenContent implements Function2 {
    /**
     * Source of both view models; they are read lazily on each invocation, not held here.
     */
    public final ParticipatingCyroVanFragment fragment;

    public CyroVanScreenContent(ParticipatingCyroVanFragment participatingCyroVanFragment) {
        this.fragment = participatingCyroVanFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        ParticipatingCyroVanFragment participatingCyroVanFragment = this.fragment;
        a1 viewModelLazy = participatingCyroVanFragment.welcomeViewModel;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The low bits of changed decide skipping: with changed = 2, (2 & 3) == 2 makes the first
        // argument false so the body may be skipped, while changed = 3 forces it to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Each collected State triggers recomposition when its flow emits, and collection
            // stops while the lifecycle is below the started state.
            State welcomeState = ComposerCalls.collectAsStateWithLifecycle(((ParticipatingCyroVanViewModel) viewModelLazy.getValue()).stateFlow, composer, 0);
            State shellState = ComposerCalls.collectAsStateWithLifecycle(((OffersShellViewModel) participatingCyroVanFragment.offersShellViewModel.getValue()).stateFlow, composer, 0);
            ParticipatingCyroVanState participatingCyroVanState = (ParticipatingCyroVanState) welcomeState.getValue();
            boolean canNavigateUp = ((OffersShellState) shellState.getValue()).canNavigateUp;
            ParticipatingCyroVanViewModel viewModel = (ParticipatingCyroVanViewModel) viewModelLazy.getValue();
            ComposerKt.sourceInformationMarkerStart(composer, 1911707476, "");
            // The event callback is remembered and recreated only when the view model instance changes.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                // Function reference bound to this view model's onEvent, so UI events reach the
                // view model that is current when it is created.
                OnEventReference onEventReference = new OnEventReference(1, viewModel, ParticipatingCyroVanViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(onEventReference);
                remembered = onEventReference;
            }
            Function1 onEvent = (Function1) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The 8 is the defaults mask with bit 3 set, telling the route to use its default for
            // the fourth parameter, the modifier passed here as null.
            ParticipatingCyroVanScreenKt.ParticipatingCyroVanRoute(participatingCyroVanState, canNavigateUp, onEvent, null, composer, 0, 8);
        } else {
            // Skipping reuses the previous output of this group without recomputing it.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
