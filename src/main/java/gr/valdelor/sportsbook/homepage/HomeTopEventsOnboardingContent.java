package gr.valdelor.sportsbook.homepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.OnboardingUiItem;
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.TopEventsOnboardingKt;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState;

import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Renders the top-events onboarding from the top-events UI state. Dismissing
 * calls the view model's onTopEventsOnboardingDismissed.
 */
public final class HomeTopEventsOnboardingContent implements Function2 {
    public final HomeFragmentRefactoring fragment;

    public HomeTopEventsOnboardingContent(HomeFragmentRefactoring fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips the body when the changed bits report nothing new, unless the low bit forces
        // recomposition.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeFragmentRefactoring host = fragment;
            // Onboarding is read from the latest top-events state on every recomposition.
            OnboardingUiItem onboarding = ((TopEventsUiState) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(host.getViewModel().topEventsUiState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7).getValue()).onboarding;
            HomeFragmentViewModel viewModel = host.getViewModel();
            ComposerKt.sourceInformationMarkerStart(composer, -1448080665, "");
            boolean viewModelChanged = composer.P(viewModel);
            Object remembered = composer.rememberedValue();
            // The dismiss reference is recreated only for a new view model instance or an empty
            // slot, keeping the lambda identity stable across recompositions.
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                // Arity zero, since dismissal takes no arguments.
                HomeFragmentRefactoring$HomeContent$1$12$1$1 dismissReference = new HomeFragmentRefactoring$HomeContent$1$12$1$1(0,
                        viewModel, HomeFragmentViewModel.class, "onTopEventsOnboardingDismissed",
                        "onTopEventsOnboardingDismissed()V", 0);
                composer.H(dismissReference);
                remembered = dismissReference;
            }
            KFunction dismissFunction = (KFunction) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            TopEventsOnboardingKt.TopEventsOnboarding(onboarding, (Function0) dismissFunction, composer, 0);
        } else {
            // Nothing changed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
