package gr.valdelor.sportsbook.homepage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;


import javax.inject.Inject;

import common.dependencyinjection.ViewComponentFactory;
import common.image_processing.ImageUtilsIf;
import common.performance.PerformanceManager;
import gr.valdelor.sportsbook.databinding.ScrollableAppBarBinding;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper;
import gr.valdelor.sportsbook.myBets.onboarding.CashoutOfferOnboardingProvider;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator;
import gr.valdelor.sportsbook.statistics.StatisticsView;
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.QuickStatsDialogView;
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel;
import gr.valdelor.sportsbook.viewModels.SbViewModel;

/**
 * The view-based home screen (its compose successor is HomeFragmentRefactoring). No file declared
 * it: written from its R8 pieces (the observers, callbacks and composable lambdas that capture it),
 * with the members they read.
 */
public class HomeFragment extends Hilt_HomeFragment {

    @Inject public SbViewModel.Factory sbViewModelFactory;
    @Inject public ImageUtilsIf imageUtils;
    @Inject public PerformanceManager performanceManager;
    @Inject public SportsbookNavigator sportsbookFlow;
    @Inject public CashoutOfferOnboardingProvider cashoutOfferOnboardingProvider;
    @Inject public BetBuilderBoosterHelper betBuilderBoosterHelper;
    @Inject public ViewComponentFactory viewFactory;
    @Inject public QuickStatsDialogView.Factory quickStatsDialogFactory;

    /** The scrollable app bar layout's views, read by the app bar offset listener and the scroll-to-top handler. */
    @Nullable public ScrollableAppBarBinding binding;

    @Nullable private HomeFragmentViewModel viewModel;
    @Nullable private SbViewModel sbViewModel;
    @Nullable private QuickStatsDialogView quickStatsDialog;

    @NonNull
    public HomeFragmentViewModel getViewModel() {
        // Scoped to this fragment, created on the first read and reused afterwards.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(HomeFragmentViewModel.class);
        }
        return viewModel;
    }

    @Nullable
    public SbViewModel getSbViewModel() {
        return sbViewModel;
    }

    @Nullable
    public QuickStatsDialogView getQuickStatsDialog() {
        return quickStatsDialog;
    }

    public ImageUtilsIf getImageUtils() {
        return imageUtils;
    }

    public PerformanceManager getPerformanceManager() {
        return performanceManager;
    }

    public SportsbookNavigator getSportsbookFlow() {
        return sportsbookFlow;
    }

    public CashoutOfferOnboardingProvider getCashoutOfferOnboardingProvider() {
        return cashoutOfferOnboardingProvider;
    }

    public BetBuilderBoosterHelper getBetBuilderBoosterHelper() {
        return betBuilderBoosterHelper;
    }

    public ViewComponentFactory getViewFactory() {
        return viewFactory;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, as the compose home does, so its state is shared with the
        // activity's other screens.
        sbViewModel = new ViewModelProvider(requireActivity(), sbViewModelFactory).get(SbViewModel.class);
        quickStatsDialog = quickStatsDialogFactory.create(new StatisticsView(requireActivity()), getViewLifecycleOwner());
        if (binding != null) {
            binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this, binding));
        }
        FlowLiveDataConversions.asLiveData(getViewModel().getBetOfDayClicks())
                .observe(getViewLifecycleOwner(), new FunctionObserver<>(new HomeFragmentActionObserver(this, 0)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        quickStatsDialog = null;
    }
}
