package gr.valdelor.sportsbook.homepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayCarouselKt;
import com.selrinix.sportsbook.betofday.presentation.components.BetOfDaySkeletonKt;
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayListUiModel;

import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Renders the bet-of-the-day section: a skeleton until the initial load
 * completes, then the carousel.
 */
public final class HomeBetOfDayContent implements Function2 {
    public final HomeFragmentRefactoring fragment;

    public HomeBetOfDayContent(HomeFragmentRefactoring fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low bit of changed forces recomposition; when it is clear and bits 0-1 equal 2,
        // inputs are unchanged and the whole body is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeFragmentRefactoring host = fragment;
            // Until the initial load flag turns true only the skeleton is shown, so the carousel
            // never sees an unloaded model.
            if (!(Boolean) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(host.getViewModel().betOfDayInitialLoadComplete, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7).getValue()) {
                // Each branch sits in its own replace group with a distinct key so switching from
                // skeleton to carousel replaces the slot contents instead of reusing them.
                composer.startReplaceGroup(-1303341417);
                BetOfDaySkeletonKt.BetOfDaySkeleton(0, composer, null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1303249812);
                BetOfDayListUiModel betOfDayUiModel = (BetOfDayListUiModel) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(host.getViewModel().betOfDayUiModel, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7).getValue();

                // Each callback is a remembered function reference, recreated only when the view model changes.
                HomeFragmentViewModel viewModel = host.getViewModel();
                ComposerKt.sourceInformationMarkerStart(composer, -1566053483, "");
                boolean viewModelChanged = composer.P(viewModel);
                Object rememberedVisible = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The cached reference is rebuilt when the view model instance differs or the slot
                // is still empty on first composition; otherwise the same object is reused so the
                // carousel sees stable callbacks.
                if (viewModelChanged || rememberedVisible == empty) {
                    // The first constructor argument is the arity: two parameters, the card model
                    // and an int.
                    HomeFragmentRefactoring$HomeContent$1$2$1$1 visibleReference = new HomeFragmentRefactoring$HomeContent$1$2$1$1(2,
                            viewModel, HomeFragmentViewModel.class, "onBetOfDayCardVisible",
                            "onBetOfDayCardVisible(Lcom/selrinix/sportsbook/betofday/presentation/models/BetOfDayUiModel;I)V",
                            0);
                    composer.H(visibleReference);
                    rememberedVisible = visibleReference;
                }
                KFunction cardVisibleFunction = (KFunction) rememberedVisible;
                ComposerKt.sourceInformationMarkerEnd(composer);
                Function2 onCardVisible = (Function2) cardVisibleFunction;

                // Each of the five callbacks repeats the same remember pattern with its own marker
                // key; the order of these slots must stay fixed between compositions.
                HomeFragmentViewModel bannerViewModel = host.getViewModel();
                ComposerKt.sourceInformationMarkerStart(composer, -1566050602, "");
                boolean bannerViewModelChanged = composer.P(bannerViewModel);
                Object rememberedBanner = composer.rememberedValue();
                if (bannerViewModelChanged || rememberedBanner == empty) {
                    HomeFragmentRefactoring$HomeContent$1$2$2$1 bannerReference = new HomeFragmentRefactoring$HomeContent$1$2$2$1(1,
                            bannerViewModel, HomeFragmentViewModel.class, "onCasinoTopBannerClick",
                            "onCasinoTopBannerClick(Lcom/selrinix/sportsbook/betofday/presentation/models/CasinoTopBannerUiModel$CasinoTopBannerClick;)V",
                            0);
                    composer.H(bannerReference);
                    rememberedBanner = bannerReference;
                }
                KFunction casinoBannerClickFunction = (KFunction) rememberedBanner;
                ComposerKt.sourceInformationMarkerEnd(composer);
                Function1 onCasinoBannerClick = (Function1) casinoBannerClickFunction;

                HomeFragmentViewModel cardViewModel = host.getViewModel();
                ComposerKt.sourceInformationMarkerStart(composer, -1566047757, "");
                boolean cardViewModelChanged = composer.P(cardViewModel);
                Object rememberedCardClick = composer.rememberedValue();
                if (cardViewModelChanged || rememberedCardClick == empty) {
                    HomeFragmentRefactoring$HomeContent$1$2$3$1 cardClickReference = new HomeFragmentRefactoring$HomeContent$1$2$3$1(1,
                            cardViewModel, HomeFragmentViewModel.class, "onBetOfDayCardClick",
                            "onBetOfDayCardClick(Lcom/selrinix/sportsbook/betofday/presentation/models/BetOfDayUiModel$SportType;)V",
                            0);
                    composer.H(cardClickReference);
                    rememberedCardClick = cardClickReference;
                }
                KFunction cardClickFunction = (KFunction) rememberedCardClick;
                ComposerKt.sourceInformationMarkerEnd(composer);
                Function1 onCardClick = (Function1) cardClickFunction;

                HomeFragmentViewModel selectionViewModel = host.getViewModel();
                ComposerKt.sourceInformationMarkerStart(composer, -1566044840, "");
                boolean selectionViewModelChanged = composer.P(selectionViewModel);
                Object rememberedSelectionClick = composer.rememberedValue();
                if (selectionViewModelChanged || rememberedSelectionClick == empty) {
                    // Arity two: sport type and selection data.
                    rememberedSelectionClick = new HomeFragmentRefactoring$HomeContent$1$2$4$1(2, selectionViewModel, HomeFragmentViewModel.class,
                            "onBetOfDaySelectionClick",
                            "onBetOfDaySelectionClick(Lcom/selrinix/sportsbook/betofday/presentation/models/BetOfDayUiModel$SportType;Lcom/selrinix/sportsbook/selection/model/SelectionUiData;)V",
                            0);
                    composer.updateRememberedValue(rememberedSelectionClick);
                }
                KFunction selectionClickFunction = (KFunction) rememberedSelectionClick;
                ComposerKt.sourceInformationMarkerEnd(composer);
                Function2 onSelectionClick = (Function2) selectionClickFunction;

                HomeFragmentViewModel clockViewModel = host.getViewModel();
                ComposerKt.sourceInformationMarkerStart(composer, -1566041612, "");
                boolean clockViewModelChanged = composer.P(clockViewModel);
                Object rememberedClockText = composer.rememberedValue();
                if (clockViewModelChanged || rememberedClockText == empty) {
                    // Arity one: takes a String and returns the clock text shown on a card.
                    HomeFragmentRefactoring$HomeContent$1$2$5$1 clockTextReference = new HomeFragmentRefactoring$HomeContent$1$2$5$1(1,
                            clockViewModel, HomeFragmentViewModel.class, "betOfDayClockTextFor",
                            "betOfDayClockTextFor(Ljava/lang/String;)Ljava/lang/String;", 0);
                    composer.H(clockTextReference);
                    rememberedClockText = clockTextReference;
                }
                KFunction clockTextFunction = (KFunction) rememberedClockText;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // Callbacks are passed in a fixed positional order; swapping two of the same
                // function type would compile but wire the wrong handler.
                BetOfDayCarouselKt.BetOfDayCarousel(null, betOfDayUiModel, onCardVisible, onCasinoBannerClick, onCardClick, onSelectionClick,
                        (Function1) clockTextFunction, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            // Skipped recomposition: tells the composer to keep the previous output of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
