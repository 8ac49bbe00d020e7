/*
 * Composable body for the AI card route that shows either an error screen or the card body, chosen
 * by a Boolean flag. When the flag is true it derives a card rarity from the current RenlaFenState
 * and shows ShowCardError with two view-model actions. When it is false it shows aiCardBody with
 * an event callback built from the view model's onEvent. Each callback is stored in the composer's
 * remembered slots and rebuilt only when the view model instance changes.
 */
package renlaFen.presentation;

import renlaFen.domain.models.AiCardState;
import renlaFen.domain.models.CardRarity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import ag.obraria.virtualstadium.braleria.views.LazyInvoker;

import renlaFen.presentation.screens.CardErrorScreenKt;

import BranoLio.ui.models.ModelUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AiCardRouteContent implements Function3 {
    public final RenlaFenSharedViewModel viewModel;
    public final MutableState uiState;

    public AiCardRouteContent(RenlaFenSharedViewModel renlaFenSharedViewModel, MutableState mutableState) {
        this.viewModel = renlaFenSharedViewModel;
        this.uiState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object value, Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // If the caller left the flag's change bits (mask 6) unset, they are filled in from
        // composer.changed: 4 when the flag differs from the last composition, 2 when it is the
        // same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(booleanValue) ? 4 : 2;
        }
        Unit unit = Unit.INSTANCE;
        // Worked case: a mask of 16 with an unchanged flag becomes 18, and 18 & 19 is 18, so the
        // first argument is false and the body may be skipped. If the flag changed, the mask is
        // 20, 20 & 19 is 16, and the body runs.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            RenlaFenSharedViewModel renlaFenSharedViewModel = this.viewModel;
            State state = this.uiState;
            // This is the value the composer returns for a slot that has never been filled, so
            // comparing against it detects the first composition.
            Object empty = Composer.Companion.getEmpty();
            if (booleanValue) {
                composer.startReplaceGroup(-715024904);
                RenlaFenState renlaFenState = (RenlaFenState) state.getValue();
                AiCardState aiCardState = renlaFenState.getState();
                AiCardState.NoCard noCard = aiCardState instanceof AiCardState.NoCard ? (AiCardState.NoCard) aiCardState : null;
                // Rarity is null only when the state is NoCard with empty total odds; in every
                // other case, including NoCard with non-empty odds, it is the rarity of the state
                // read again from uiState.
                CardRarity rarity = (noCard == null || noCard.getTotalOdds().length() > 0) ? ((RenlaFenState) state.getValue()).getState().getRarity() : null;
                ComposerKt.sourceInformationMarkerStart(composer, -715021344, "");
                boolean changed = composer.changedInstance(renlaFenSharedViewModel);
                Object cached = composer.rememberedValue();
                // Rebuilding only on a new view model instance keeps the same DispatchAction
                // object across recompositions, so ShowCardError receives an unchanged callback.
                if (changed || cached == empty) {
                    cached = new DispatchAction(renlaFenSharedViewModel, 0);
                    composer.updateRememberedValue(cached);
                }
                Function0 function0 = (Function0) cached;
                ComposerKt.sourceInformationMarkerEnd(composer);
                ComposerKt.sourceInformationMarkerStart(composer, -715017602, "");
                boolean changed2 = composer.changedInstance(renlaFenSharedViewModel);
                Object cached2 = composer.rememberedValue();
                if (changed2 || cached2 == empty) {
                    cached2 = new LazyInvoker(renlaFenSharedViewModel, 1);
                    composer.updateRememberedValue(cached2);
                }
                ComposerKt.sourceInformationMarkerEnd(composer);
                CardErrorScreenKt.ShowCardError(rarity, function0, (Function0) cached2, composer, 0);
                composer.endReplaceGroup();
            } else {
                if (booleanValue) {
                    throw ModelUtils2.invalidGroupException(composer, -715025765);
                }
                composer.startReplaceGroup(-715013623);
                RenlaFenState renlaFenState2 = (RenlaFenState) state.getValue();
                ComposerKt.sourceInformationMarkerStart(composer, -715011591, "");
                boolean changed3 = composer.changedInstance(renlaFenSharedViewModel);
                Object cached3 = composer.rememberedValue();
                if (changed3 || cached3 == empty) {
                    cached3 = new AiCardRouteKt$AiCardRoute$5$3$1(1, renlaFenSharedViewModel, RenlaFenSharedViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                    composer.updateRememberedValue(cached3);
                }
                Function1 function1 = (Function1) cached3;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // Here the state is read once and passed whole, while the error branch may read
                // uiState twice.
                AiCardRouteKt.aiCardBody(renlaFenState2, function1, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
