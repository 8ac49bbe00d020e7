/*
 * Renders the profile bottom sheet as a composable lambda. Each time it runs, it reads a
 * performance tooltip URL from the influence-points state and reads the bottom sheet type, profile
 * model and post menu data from the profile state. It passes these, with a remembered event
 * callback, to ProfileBottomSheet. The two MutableState references and the view model are fixed at
 * construction, and only their current values change between runs. The callback wraps
 * ProfileViewModel.onEvent and is rebuilt only when the view model instance differs from the one
 * last remembered.
 */
package social.profile.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileHeaderContent implements Function2 {
    public final State state;
    public final ProfileViewModel viewModel;
    public final MutableState profileState;

    public ProfileHeaderContent(MutableState mutableState, ProfileViewModel viewModel, MutableState mutableState2) {
        this.state = mutableState;
        this.viewModel = viewModel;
        this.profileState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Bits 0-1 of the changed mask decide skipping. A value of 2 in those bits passes false as
        // the first argument, so the composer may skip, while 0, 1 or 3 pass true. When
        // shouldExecute returns false, the previous output is kept through skipToGroupEnd.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            Object value = this.state.getValue();
            social.core.presentation.delegates.highlights.InfluencePointsUiState.Data data = value instanceof social.core.presentation.delegates.highlights.InfluencePointsUiState.Data ? (social.core.presentation.delegates.highlights.InfluencePointsUiState.Data) value : null;
            String str = null;
            if (data != null) {
                social.profile.presentation.models.influencePoints.InfluencePointsUiModel influencePointsUiModel = data.influencePointsUiModel;
                if (influencePointsUiModel != null) {
                    str = influencePointsUiModel.getPerformanceTooltipUrl();
                }
            }
            // Any state other than Data, or a missing model or URL, ends up as an empty string, so
            // ProfileBottomSheet never receives a null URL.
            if (str == null) {
                str = "";
            }
            social.profile.presentation.models.ProfileHeaderItem profileHeaderItem = ((ProfileUiState) this.profileState.getValue()).getBottomSheetType();
            social.profile.presentation.models.ProfileUiModel profileUiModel = ((ProfileUiState) this.profileState.getValue()).getProfileUiModel();
            social.core.presentation.models.posts.menuOptions.PostMenuData postMenuData = ((ProfileUiState) this.profileState.getValue()).getPostMenuData();
            ComposerKt.sourceInformationMarkerStart(composer, -443138602, "");
            boolean changed = composer.changedInstance(this.viewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ProfileScreenKt$ProfileRoute$7$1$1(1, this.viewModel, ProfileViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            social.ui.components.profile.ProfileBottomSheetContent.ProfileBottomSheet(profileHeaderItem, profileUiModel, postMenuData, str, function1, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
