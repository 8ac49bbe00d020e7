/*
 * Renders the privacy selection screen from view-model state. It derives three booleans from the
 * profile visibility, remembers an onEvent function bound to the view model, and passes them to
 * PrivacySelectionScreen. When Compose reports unchanged input and does not force a run, it skips
 * the group instead.
 */
package social.onboarding.presentation.privacySelection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrivacySelectionStateLambda implements Function2 {
    public final PrivacySelectionViewModel viewModel;
    public final State state;

    public PrivacySelectionStateLambda(PrivacySelectionViewModel viewModel, MutableState state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Low bits equal to 2 mean the caller saw no change; without the force bit the body is
        // skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // All three flags come from one enum value. For example, PUBLIC gives true, false,
            // true; PRIVATE gives false, true, true; NOT_SET gives false, false, false; any other
            // value would give false, false, true.
            boolean isPublic = ((PrivacySelectionState) state.getValue()).getProfileVisibility() == PrivacySelectionContract$ProfileVisibility.PUBLIC;
            boolean isPrivate = ((PrivacySelectionState) state.getValue()).getProfileVisibility() == PrivacySelectionContract$ProfileVisibility.PRIVATE;
            boolean isVisibilitySet = ((PrivacySelectionState) state.getValue()).getProfileVisibility() != PrivacySelectionContract$ProfileVisibility.NOT_SET;

            // This marker is paired with sourceInformationMarkerEnd below, and the remembered
            // callback is set up between them.
            ComposerKt.sourceInformationMarkerStart(composer, -1570243766, "");
            PrivacySelectionViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object cached = composer.rememberedValue();
            // Remember the onEvent reference until the view model changes
            if (viewModelChanged || cached == Composer.Companion.getEmpty()) {
                // The reference forwards each UiEvent to PrivacySelectionViewModel.onEvent, which
                // returns a Job. Caching it keeps the same callback across recompositions until a
                // different view model instance arrives.
                PrivacySelectionScreenKt$PrivacySelectionScreen$3$1$1 onEventReference = new PrivacySelectionScreenKt$PrivacySelectionScreen$3$1$1(1,
                        viewModel, PrivacySelectionViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(onEventReference);
                cached = onEventReference;
            }
            Function1 onEvent = (Function1) cached;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The trailing 0 passes no changed flags, so PrivacySelectionScreen compares these
            // arguments itself.
            PrivacySelectionScreenKt.PrivacySelectionScreen(isPublic, isPrivate, isVisibilitySet, onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
