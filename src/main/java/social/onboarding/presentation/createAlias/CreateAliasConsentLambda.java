/*
 * Composable body that shows the article modal on the alias screen, fed from the live
 * AliasScreenState and the view model's onEvent handler. Each run reads the current state for the
 * article id, terms acceptance and load status, and works out whether the modal is enabled. It
 * then obtains a remembered onEvent function reference and passes all of this to ArticleModal. If
 * the Composer allows skipping, the body is skipped instead.
 */
package social.onboarding.presentation.createAlias;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.onboarding.presentation.createAlias.components.AliasArticleModalKt;

public final class CreateAliasConsentLambda implements Function2 {
    public final CreateAliasViewModel viewModel;
    public final MutableState uiState;

    public CreateAliasConsentLambda(CreateAliasViewModel viewModel, MutableState uiState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        boolean enabled = false;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Every getValue call is a state read inside composition, so a change to uiState
            // schedules this body to run again. This reads the id of the article attached to the
            // current modal type.
            String articleId = ((AliasScreenState) this.uiState.getValue()).getModalType().getArticle().id;
            boolean acceptedTC = ((AliasScreenState) this.uiState.getValue()).getAcceptedTC();
            boolean isLoaded = ((AliasScreenState) this.uiState.getValue()).isLoaded();
            AliasScreenState aliasScreenState = (AliasScreenState) this.uiState.getValue();
            // Enabled once the documents are loaded and no account is being created.
            if (aliasScreenState.isLoaded() && !aliasScreenState.isCreatingAccount()) {
                enabled = true;
            }
            // The marker key only labels the group for tooling. It must be paired with the
            // sourceInformationMarkerEnd below, so the remember block stays balanced.
            ComposerKt.sourceInformationMarkerStart(composer, 536415321, "");
            final CreateAliasViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            // Remember the onEvent reference until the view model changes
            if (viewModelChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // The reference binds viewModel.onEvent with arity 1. Because it is stored in the
                // slot table, the same Function1 instance reaches ArticleModal on later runs,
                // which keeps that argument stable.
                CreateAliasScreenKt$CreateAliasScreen$6$1$1 onEventReference = new CreateAliasScreenKt$CreateAliasScreen$6$1$1(1, viewModel, CreateAliasViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(onEventReference);
                rememberedValue = onEventReference;
            }
            Function1 onEvent = (Function1) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The flags are 0, so ArticleModal works out for itself which arguments changed.
            AliasArticleModalKt.ArticleModal(articleId, acceptedTC, isLoaded, enabled, onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
