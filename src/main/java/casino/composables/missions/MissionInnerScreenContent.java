/*
 * Composes the mission inner screen body from the current state, choosing one branch: a skeleton
 * while loading, an error page when an error is flagged, and otherwise the details grid. Loading
 * is checked first, so a state that is both loading and in error shows the skeleton. Each branch
 * has its own replace group.
 */
package casino.composables.missions;

import renlaFen.presentation.screens.DefaultValueProvider;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import casino.viewModels.missions.MissionErrorModel;
import casino.viewModels.missions.details.OfferEvents;
import casino.viewModels.missions.inner.CasinoMissionInnerScreenState;
import casino.viewModels.missions.inner.CasinoMissionInnerScreenViewModel;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.utils.ComposeResources;
import com.selrinix.ui.utils.UiText;

import BranoLio.ui.models.ModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MissionInnerScreenContent implements Function2 {
    public final CasinoMissionInnerScreenViewModel viewModel;
    /**
     * Its getValue is read inside composition, so any change to this state makes the lambda
     * recompose.
     */
    public final MutableState uiState;

    public MissionInnerScreenContent(CasinoMissionInnerScreenViewModel viewModel, MutableState uiState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int changed = ((Number) num).intValue();
        // The body is skipped only when the caller marked the arguments unchanged ((changed & 3)
        // == 2) and no forced run is requested.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object composerEmptyKey = Composer.Companion.getEmpty();
            State state = this.uiState;
            if (((CasinoMissionInnerScreenState) state.getValue()).isLoading) {
                composer.startReplaceGroup(875276475);
                CasinoMissionInnerScreenSkeletonKt.SkeletonScreen(0, composer, null);
                composer.endReplaceGroup();
            } else if (((CasinoMissionInnerScreenState) state.getValue()).error.hasError) {
                composer.startReplaceGroup(875396910);
                MissionErrorModel missionErrorModel = ((CasinoMissionInnerScreenState) state.getValue()).error.model;
                Modifier modifier = arch.compose.JavaComposeBridge.padding(y2.c, KdsTheme.getSemanticsLocal(composer).getHorizontalPadding(), 0.0F);
                int iconResId = missionErrorModel.getIconResId();
                UiText.ResourceText title = new UiText.ResourceText(missionErrorModel.getTitleResId());
                UiText.ResourceText subtitle = new UiText.ResourceText(missionErrorModel.getSubTitleResId());
                // The primary button label is always the login string resource, whatever error
                // model is shown.
                UiText.ResourceText loginText = new UiText.ResourceText(com.betano.sportsbook.R.string.dashboard___login);
                Function0 action = missionErrorModel.getAction();
                // hasAction is taken before any fallback is substituted, so the primary button is
                // shown only when the model itself supplied an action.
                boolean hasAction = action != null;
                // When the model has no action, a DefaultValueProvider is remembered once in a
                // nested group and used as the callback. This keeps the same instance across
                // recompositions.
                if (action == null) {
                    Object remembered = ModelUtils.startReplaceGroupWithSource(composer, -1162589393, composer, -1422976205, "");
                    if (remembered == composerEmptyKey) {
                        remembered = new DefaultValueProvider(5);
                        composer.updateRememberedValue(remembered);
                    }
                    action = (Function0) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                } else {
                    // Both paths open a group so the single endReplaceGroup below stays balanced.
                    // Their ids differ, so the composer can tell the two paths apart.
                    composer.startReplaceGroup(-1422976515);
                }
                composer.endReplaceGroup();
                // The secondary button is turned off with false, and it gets no text and no
                // callback.
                ErrorPageScaffoldKt.ErrorPage(iconResId, title, subtitle, modifier, hasAction, false, loginText, null, action, null, composer, 0, 672);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(876148629);
                OfferEvents offerEvents = ((CasinoMissionInnerScreenState) state.getValue()).uiModel.events;
                String stringResource = ComposeResources.stringResource(composer, ((CasinoMissionInnerScreenState) state.getValue()).uiModel.title);
                ComposerKt.sourceInformationMarkerStart(composer, -2049940521, "");
                CasinoMissionInnerScreenViewModel viewModel = this.viewModel;
                // changedInstance compares by identity. A different view model instance rebuilds
                // the onEvent reference; otherwise the remembered reference is reused.
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object remembered = composer.rememberedValue();
                if (viewModelChanged || remembered == composerEmptyKey) {
                    // A function reference bound to viewModel.onEvent, taking one argument. Events
                    // from the grid go straight to the view model.
                    CasinoMissionInnerScreenKt$CasinoMissionInnerScreen$2$2$1 onEventReference = new CasinoMissionInnerScreenKt$CasinoMissionInnerScreen$2$2$1(1, viewModel, CasinoMissionInnerScreenViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                    composer.updateRememberedValue(onEventReference);
                    remembered = onEventReference;
                }
                Function1 onEvent = (Function1) remembered;
                ComposerKt.sourceInformationMarkerEnd(composer);
                MissionComposables.MissionDetailsGrid(offerEvents, stringResource, onEvent, null, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
