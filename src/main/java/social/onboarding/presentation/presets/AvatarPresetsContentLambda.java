/*
 * Renders the avatar presets screen from view-model state. On each composition it reads the avatar
 * list, the selected avatar's id and the selection flag from the observed State, remembers an
 * onEvent function bound to the view model, and passes all four to AvatarPresetsScreen. When
 * Compose reports unchanged input and does not force a run, it skips the group instead.
 */
package social.onboarding.presentation.presets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.onboarding.domain.models.SocialAvatarModel;

public final class AvatarPresetsContentLambda implements Function2 {
    public final AvatarPresetsViewModel viewModel;
    public final State state;

    public AvatarPresetsContentLambda(AvatarPresetsViewModel viewModel, MutableState state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // A value of 2 in the low two bits of changed means the caller saw no change; in that case
        // the body runs only if the force bit (changed & 1) is set, and otherwise it skips.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Each state.getValue() call is a snapshot read, so a new AvatarPresetsState
            // recomposes this lambda and re-derives all three values.
            List<SocialAvatarModel> avatars = ((AvatarPresetsState) state.getValue()).avatars;
            SocialAvatarModel selectedAvatar = ((AvatarPresetsState) state.getValue()).getSelectedAvatar();
            String selectedAvatarId;
            if (selectedAvatar != null) {
                selectedAvatarId = selectedAvatar.getId();
            } else {
                selectedAvatarId = null;
            }
            // A null id, from no selected avatar or a null getId, becomes an empty string, so
            // AvatarPresetsScreen always receives a non-null id.
            String selectedId = selectedAvatarId == null ? "" : selectedAvatarId;
            boolean isSelectionEnabled = ((AvatarPresetsState) state.getValue()).isSelectionEnabled;
            // The start marker must be paired with the sourceInformationMarkerEnd below, and the
            // remember block stays between the two.
            ComposerKt.sourceInformationMarkerStart(composer, -1150547749, "");
            AvatarPresetsViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            // On first composition rememberedValue returns Composer.Companion.getEmpty(), which
            // triggers creation of the reference.
            Object cached = composer.rememberedValue();
            // Remember the onEvent reference until the view model changes
            if (viewModelChanged || cached == Composer.Companion.getEmpty()) {
                // The reference wraps the view model's onEvent(UiEvent), which returns a Job, as a
                // one-argument function. Storing it keeps the same instance across recompositions,
                // so the screen does not see a new callback each time.
                AvatarPresetsScreenKt$AvatarPresetsScreen$3$1$1 onEventReference = new AvatarPresetsScreenKt$AvatarPresetsScreen$3$1$1(1,
                        viewModel, AvatarPresetsViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(onEventReference);
                cached = onEventReference;
            }
            Function1 onEvent = (Function1) cached;
            ComposerKt.sourceInformationMarkerEnd(composer);
            AvatarPresetsScreenKt.AvatarPresetsScreen(avatars, selectedId, isSelectionEnabled, onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
