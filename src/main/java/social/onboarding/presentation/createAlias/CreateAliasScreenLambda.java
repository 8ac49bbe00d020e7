/*
 * Composable body that renders the alias entry screen from the live AliasScreenState. Each run
 * reads the alias, validation errors, submit and consent state, alias range and load status from
 * uiState. It turns the errors into a list of messages and works out whether input is enabled. It
 * pairs these values with a remembered onEvent reference on the view model and hands everything to
 * AliasScreenContent.
 */
package social.onboarding.presentation.createAlias;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.u;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.onboarding.domain.models.ValidateAliasModel;

public final class CreateAliasScreenLambda implements Function2 {
    public final CreateAliasViewModel viewModel;
    /**
     * This field is held as a read-only State even though a MutableState is passed in, so the body
     * only reads it.
     */
    public final State uiState;

    public CreateAliasScreenLambda(CreateAliasViewModel viewModel, MutableState uiState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        boolean enabled = false;
        // If the low two flag bits equal 2 and bit 0 is clear, the composer may skip the body and
        // keep the previous screen.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String alias = ((AliasScreenState) this.uiState.getValue()).getAlias();
            // Each getValue registers a read, so any change to the screen state causes a
            // recompose.
            Iterable<ValidateAliasModel> validationErrors = (Iterable) ((AliasScreenState) this.uiState.getValue()).getAliasValidationErrors();
            // The list is built in iteration order, one message per validation error. For example,
            // two errors give two messages, and no errors give an empty list, which is still
            // passed on.
            ArrayList errorMessages = new ArrayList(u.s(validationErrors, 10));
            for (ValidateAliasModel aliasValidationError : validationErrors) {
                errorMessages.add(aliasValidationError.getError());
            }
            boolean isSubmittable = ((AliasScreenState) this.uiState.getValue()).isSubmittable();
            boolean acceptedTC = ((AliasScreenState) this.uiState.getValue()).getAcceptedTC();
            kotlin.ranges.ClosedRange<Integer> aliasRange = ((AliasScreenState) this.uiState.getValue()).getAliasRange();
            boolean isLoaded = ((AliasScreenState) this.uiState.getValue()).isLoaded();
            AliasScreenState aliasScreenState = (AliasScreenState) this.uiState.getValue();
            // Input is enabled once the documents are loaded and no account is being created.
            if (aliasScreenState.isLoaded() && !aliasScreenState.isCreatingAccount()) {
                enabled = true;
            }
            // The marker key only tags this remember group for tooling. The matching end call must
            // follow before AliasScreenContent is called.
            ComposerKt.sourceInformationMarkerStart(composer, -1797942280, "");
            final CreateAliasViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            // Remember the onEvent reference until the view model changes
            if (viewModelChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // The reference is rebuilt only when the view model instance changes or the slot
                // is still empty. Otherwise the stored Function1 is reused, so AliasScreenContent
                // sees the same handler on every run.
                CreateAliasScreenKt$CreateAliasScreen$4$1$1 onEventReference = new CreateAliasScreenKt$CreateAliasScreen$4$1$1(1, viewModel, CreateAliasViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(onEventReference);
                rememberedValue = onEventReference;
            }
            Function1 onEvent = (Function1) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The flags are 0, which leaves change detection for every argument to
            // AliasScreenContent.
            CreateAliasScreenKt.AliasScreenContent(alias, errorMessages, acceptedTC, isSubmittable, aliasRange, isLoaded, enabled, onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
