package gr.valdelor.sportsbook.homepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.OnboardingUiItem;
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.TopEventsOnboardingKt;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState;
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Shows the top events onboarding from the view model state, with dismiss sent to the view model.
 */
public final class TopEventsOnboardingContent implements Function2 {
    public final HomeFragment $fragment;

    public TopEventsOnboardingContent(HomeFragment homeFragment) {
        this.$fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeFragment homeFragment = this.$fragment;
            // Collects the state in composition, so any change to the onboarding recomposes this
            // content.
            OnboardingUiItem onboarding = ((TopEventsUiState) SnapshotStateKt.collectAsState(homeFragment.getViewModel().topEventsState, null, composer, 0, 1).getValue()).onboarding;
            HomeFragmentViewModel viewModel = homeFragment.getViewModel();
            ComposerKt.sourceInformationMarkerStart(composer, -1732922413, "");
            boolean viewModelChanged = composer.P(viewModel);
            Object dismissedRef = composer.rememberedValue();
            // The dismiss reference is cached in the composer and rebuilt only for a new view
            // model instance.
            if (viewModelChanged || dismissedRef == Composer.Companion.getEmpty()) {
                HomeFragment$setupTopEventsOnboarding$1$1$1 reference = new HomeFragment$setupTopEventsOnboarding$1$1$1(0,
                        viewModel, HomeFragmentViewModel.class, "onTopEventsOnboardingDismissed",
                        "onTopEventsOnboardingDismissed()V", 0);
                composer.H(reference);
                dismissedRef = reference;
            }
            KFunction dismissedFunction = (KFunction) dismissedRef;
            ComposerKt.sourceInformationMarkerEnd(composer);
            TopEventsOnboardingKt.TopEventsOnboarding(onboarding, (Function0) dismissedFunction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
