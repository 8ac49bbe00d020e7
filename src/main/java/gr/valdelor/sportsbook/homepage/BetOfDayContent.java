/*
 * Compose content lambda that renders the bet-of-day carousel from a UI state holder and wires
 * five HomeFragment view-model methods into it as callbacks. Each run reads the current
 * BetOfDayListUiModel and handles each callback in its own remembered slot. A function reference
 * is built and stored only when the view model instance changed or the slot is still empty;
 * otherwise the stored reference is reused. The model and the five references then go to
 * BetOfDayCarousel. When the composer skips the group, nothing is read or built.
 */
package gr.valdelor.sportsbook.homepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayCarouselKt;
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayListUiModel;

import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class BetOfDayContent implements Function2 {
    /**
     * Supplies the view model on every run. The getter is called once per callback, so each
     * remembered reference is keyed on whatever instance it returns at that moment.
     */
    public final HomeFragment $fragment;
    /**
     * Read with getValue inside composition, so a change to this state schedules the content to
     * recompose.
     */
    public final State $uiState$delegate;

    /**
     * Takes a MutableState but keeps it only as a read-only State; this lambda never writes to it.
     */
    public BetOfDayContent(HomeFragment homeFragment, MutableState uiState) {
        this.$fragment = homeFragment;
        this.$uiState$delegate = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is Compose's changed bitmask. When its low two bits are not 2 the
        // body runs; when they are 2 the composer decides and may skip.
        int changed = (Integer) obj2;
        // When the composer reports nothing to redraw, the body is skipped and composer.skipToGroupEnd() is
        // called instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The cast assumes the state holds a BetOfDayListUiModel.
            BetOfDayListUiModel betOfDayListUiModel = (BetOfDayListUiModel) this.$uiState$delegate.getValue();
            HomeFragment homeFragment = this.$fragment;

            // Each view model callback is remembered as a function reference keyed on the view model
            HomeFragmentViewModel viewModel = homeFragment.getViewModel();
            // This start marker pairs with the End call after the slot is handled. Each callback
            // uses its own key, so the five groups stay distinct.
            ComposerKt.sourceInformationMarkerStart(composer, -1169022954, "");
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object cardVisibleRef = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The slot is rebuilt when the view model differs from the one seen in the last
            // composition, or when it still holds the Empty sentinel on first composition. A
            // recreated view model therefore gets fresh references bound to the new instance.
            if (viewModelChanged || cardVisibleRef == empty) {
                // The leading 2 matches the two parameters in the descriptor, a BetOfDayUiModel
                // and an int, which is why the reference is used as a Function2 below.
                HomeFragment$createBetOfDayRedesign$1$1$1$1$1 reference = new HomeFragment$createBetOfDayRedesign$1$1$1$1$1(2,
                        viewModel, HomeFragmentViewModel.class, "onBetOfDayCardVisible",
                        "onBetOfDayCardVisible(Lcom/selrinix/sportsbook/betofday/presentation/models/BetOfDayUiModel;I)V",
                        0);
                composer.updateRememberedValue(reference);
                cardVisibleRef = reference;
            }
            KFunction cardVisibleFunction = (KFunction) cardVisibleRef;
            ComposerKt.sourceInformationMarkerEnd(composer);
            Function2 onCardVisible = (Function2) cardVisibleFunction;

            HomeFragmentViewModel viewModel2 = homeFragment.getViewModel();
            ComposerKt.sourceInformationMarkerStart(composer, -1169020201, "");
            boolean viewModel2Changed = composer.changedInstance(viewModel2);
            Object bannerClickRef = composer.rememberedValue();
            if (viewModel2Changed || bannerClickRef == empty) {
                // Arity 1: the banner callback takes a single CasinoTopBannerClick, so it is used
                // as a Function1.
                HomeFragment$createBetOfDayRedesign$1$1$1$2$1 reference = new HomeFragment$createBetOfDayRedesign$1$1$1$2$1(1,
                        viewModel2, HomeFragmentViewModel.class, "onCasinoTopBannerClick",
                        "onCasinoTopBannerClick(Lcom/selrinix/sportsbook/betofday/presentation/models/CasinoTopBannerUiModel$CasinoTopBannerClick;)V",
                        0);
                composer.updateRememberedValue(reference);
                bannerClickRef = reference;
            }
            KFunction bannerClickFunction = (KFunction) bannerClickRef;
            ComposerKt.sourceInformationMarkerEnd(composer);
            Function1 onBannerClick = (Function1) bannerClickFunction;

            HomeFragmentViewModel viewModel3 = homeFragment.getViewModel();
            ComposerKt.sourceInformationMarkerStart(composer, -1169017484, "");
            boolean viewModel3Changed = composer.changedInstance(viewModel3);
            Object cardClickRef = composer.rememberedValue();
            if (viewModel3Changed || cardClickRef == empty) {
                // Unlike the other slots, the new reference is assigned straight to cardClickRef;
                // the result is the same.
                cardClickRef = new HomeFragment$createBetOfDayRedesign$1$1$1$3$1(1, viewModel3, HomeFragmentViewModel.class,
                        "onBetOfDayCardClick",
                        "onBetOfDayCardClick(Lcom/selrinix/sportsbook/betofday/presentation/models/BetOfDayUiModel$SportType;)V",
                        0);
                composer.updateRememberedValue(cardClickRef);
            }
            KFunction cardClickFunction = (KFunction) cardClickRef;
            ComposerKt.sourceInformationMarkerEnd(composer);
            Function1 onCardClick = (Function1) cardClickFunction;

            HomeFragmentViewModel viewModel4 = homeFragment.getViewModel();
            ComposerKt.sourceInformationMarkerStart(composer, -1169014695, "");
            boolean viewModel4Changed = composer.changedInstance(viewModel4);
            Object selectionClickRef = composer.rememberedValue();
            if (viewModel4Changed || selectionClickRef == empty) {
                // Two parameters, a SportType and a SelectionUiData, so this reference is used as
                // a Function2.
                HomeFragment$createBetOfDayRedesign$1$1$1$4$1 reference = new HomeFragment$createBetOfDayRedesign$1$1$1$4$1(2,
                        viewModel4, HomeFragmentViewModel.class, "onBetOfDaySelectionClick",
                        "onBetOfDaySelectionClick(Lcom/selrinix/sportsbook/betofday/presentation/models/BetOfDayUiModel$SportType;Lcom/selrinix/sportsbook/selection/model/SelectionUiData;)V",
                        0);
                composer.updateRememberedValue(reference);
                selectionClickRef = reference;
            }
            KFunction selectionClickFunction = (KFunction) selectionClickRef;
            ComposerKt.sourceInformationMarkerEnd(composer);
            Function2 onSelectionClick = (Function2) selectionClickFunction;

            HomeFragmentViewModel viewModel5 = homeFragment.getViewModel();
            ComposerKt.sourceInformationMarkerStart(composer, -1169011595, "");
            boolean viewModel5Changed = composer.changedInstance(viewModel5);
            Object clockTextRef = composer.rememberedValue();
            if (viewModel5Changed || clockTextRef == empty) {
                // Maps a String to a String, so the carousel can ask the view model for clock text
                // through this reference.
                HomeFragment$createBetOfDayRedesign$1$1$1$5$1 reference = new HomeFragment$createBetOfDayRedesign$1$1$1$5$1(1,
                        viewModel5, HomeFragmentViewModel.class, "betOfDayClockTextFor",
                        "betOfDayClockTextFor(Ljava/lang/String;)Ljava/lang/String;", 0);
                composer.updateRememberedValue(reference);
                clockTextRef = reference;
            }
            KFunction clockTextFunction = (KFunction) clockTextRef;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The callbacks are passed in a fixed order: card visible, banner click, card click,
            // selection click, then clock text. Swapping two of the same arity would still compile
            // but wire the wrong handlers.
            BetOfDayCarouselKt.BetOfDayCarousel(null, betOfDayListUiModel, onCardVisible, onBannerClick, onCardClick, onSelectionClick, (Function1) clockTextFunction, composer, 0);
        } else {
            // Skipping leaves the previous output and all remembered references in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
