package common.activities;

import casino.helpers.GameTileRules;
import casino.helpers.PixelPlusRules;
import casino.managers.scrolldepth.ScrollDepthAnalyticsFactory;
import casino.managers.scrolldepth.ScrollDepthManagerRegistry;

import com.selrinix.navigation.nav3.NavBackStack;
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyHubLoadState;
import com.selrinix.ui.utils.scroll.ScrollDirectionHolder;

import common.helpers.LocalConfiguration;
import common.scroll.WindowScrollTracker;

import gr.valdelor.sportsbook.betslip.ui.collapsed.BetslipVisibilityHolder;

import social.core.domain.usecases.comments.CommentsReplyUseCase;
import social.core.domain.usecases.posts.PostsArchiveUseCase;
import social.core.domain.usecases.posts.PostsHideUseCase;
import social.core.domain.usecases.posts.PostsReportUseCase;
import social.core.helpers.SocialCountFormatter;
import social.core.presentation.delegates.post.PostDelegate;
import social.core.presentation.helpers.FeedItemMapper;
import social.core.presentation.mappers.post.PostMenuOptionsMapper;
import social.helpers.socialHandler.EffectHandler;
import social.helpers.socialHandler.SocialHandlerImpl;
import social.profile.domain.usecases.relationships.FollowProfileUseCase;
import social.profile.helpers.FollowersLabelHelper;
import social.profile.helpers.ProfileHelpers;
import social.profile.presentation.mappers.RelationshipButtonMapper;
import social.uievents.domain.usecases.SocialUiEventsUseCase;

/**
 * Activity-retained graph. Each dependency has a SwitchingProvider id, and the id chooses the branch
 * in get().
 */
public final class ActivityComponent implements dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
  public final SingletonComponentImpl appComponent;

  public final ActivityComponent self;

  public final dagger.internal.Provider<dagger.hilt.android.ActivityRetainedLifecycle> componentProvider;

  public final dagger.internal.Provider<ScrollDirectionHolder> scrollHelperProvider;

  public final dagger.internal.Provider<WindowScrollTracker> windowScrollTrackerProvider;

  public final dagger.internal.Provider<SocialHandlerImpl> socialHandlerProvider;

  public final dagger.internal.Provider<NavBackStack> navBackStackProvider;

  public final dagger.internal.Provider<BetslipVisibilityHolder> betslipVisibilityHolderProvider;

  public final dagger.internal.Provider<PixelPlusRules> casinoHelperProvider;

  public final dagger.internal.Provider<GameTileRules> gameTileRulesProvider;

  public final dagger.internal.Provider<ScrollDepthAnalyticsFactory> scrollDepthManagerProvider;

  public final dagger.internal.Provider<ScrollDepthManagerRegistry> scrollDepthManagerRegistryProvider;

  public final dagger.internal.Provider<LoyaltyHubLoadState> loyaltyHubLoadStateProvider;

  /**
   * Ids do not follow field order; for example, scrollHelperProvider is 2 and
   * windowScrollTrackerProvider is 1. Changing a number changes which object a field yields. All
   * fields except scrollDepthManagerProvider are wrapped by dagger.internal.DoubleCheck.provider; that one uses
   * dagger.internal.SingleCheck.provider.
   */
  public ActivityComponent(SingletonComponentImpl appComponent) {
    this.self = this;
    this.appComponent = appComponent;
    componentProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 0));
    scrollHelperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 2));
    windowScrollTrackerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 1));
    socialHandlerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 3));
    navBackStackProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 4));
    betslipVisibilityHolderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 5));
    casinoHelperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 7));
    gameTileRulesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 6));
    scrollDepthManagerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(appComponent, this, 9));
    scrollDepthManagerRegistryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 8));
    loyaltyHubLoadStateProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 10));
  }

  public final androidx.compose.runtime.composer.gapbuffer.changelist.e createChangeList() {
    return new androidx.compose.runtime.composer.gapbuffer.changelist.e(appComponent, self);
  }

  @Override
  public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return componentProvider.get();
  }

  /**
   * A new use case is created on every call; only the repository comes from the app graph.
   */
  public final FollowProfileUseCase followProfileUseCase() {
    return new FollowProfileUseCase(appComponent.relationshipsRepository.get());
  }

  /**
   * Builds a fresh delegate along with its mappers and use cases each time; socialHandlerProvider
   * (id 3) calls it.
   */
  public final PostDelegate createPostDelegate() {
    return new PostDelegate(new FeedItemMapper(relationshipButtonMapper(), socialCountFormatter()),
        appComponent.socialNavigatorProvider.get(), followProfileUseCase(),
        new CommentsReplyUseCase(appComponent.commentsRepository.get()),
        new PostsArchiveUseCase(appComponent.postsRepository.get()),
        new PostsHideUseCase(appComponent.postsRepository.get()), appComponent.postActionsProvider.get(),
        new PostsReportUseCase(appComponent.postsRepository.get()), appComponent.socialUserProvider.get(),
        new PostMenuOptionsMapper(), appComponent.dispatchersProvider.get());
  }

  public final RelationshipButtonMapper relationshipButtonMapper() {
    return new RelationshipButtonMapper(new FollowersLabelHelper());
  }

  public final SocialCountFormatter socialCountFormatter() {
    return new SocialCountFormatter(new ProfileHelpers());
  }

  /**
   * A single provider class serves every binding in this component, dispatching on switchId.
   */
  public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
    public final SingletonComponentImpl appComponent;

    public final ActivityComponent owner;

    public final int switchId;

    public SwitchingProvider(SingletonComponentImpl appComponent, ActivityComponent owner, int switchId) {
      this.appComponent = appComponent;
      this.owner = owner;
      this.switchId = switchId;
    }

    /**
     * Ids 0 to 10 are valid; any other value throws AssertionError. Some branches read other
     * providers of owner, such as 1 reading 2, 6 reading 7 and 8 reading 9, so those must remain
     * initialised.
     */
    @Override
    public final T get() {
      switch (switchId) {
        case 0: return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();

        case 1: return (T) new WindowScrollTracker(owner.scrollHelperProvider.get());

        case 2: return (T) new ScrollDirectionHolder();

        case 3: return (T) new SocialHandlerImpl(appComponent.socialUserProvider.get(), appComponent.socialDeepLinkHelper.get(), (LocalConfiguration) appComponent.localConfigurationProvider.get(), new EffectHandler(owner.appComponent.socialToastHelper.get(), owner.appComponent.socialHandlerHelper.get(), owner.appComponent.dispatchersProvider.get()), appComponent.eventSender.get(), new SocialUiEventsUseCase(owner.appComponent.uiEventsRepository.get()), owner.createPostDelegate(), appComponent.socialHostProvider.get(), owner.componentProvider.get());

        case 4: return (T) new NavBackStack();

        case 5: return (T) new BetslipVisibilityHolder();

        case 6: return (T) new GameTileRules((LocalConfiguration) appComponent.localConfigurationProvider.get(), owner.casinoHelperProvider.get());

        case 7: return (T) new PixelPlusRules((LocalConfiguration) appComponent.localConfigurationProvider.get());

        case 8: return (T) new ScrollDepthManagerRegistry(owner.scrollDepthManagerProvider.get());

        case 9: return (T) new ScrollDepthManagerFactory();

        case 10: return (T) new LoyaltyHubLoadState();

        default: throw new AssertionError(switchId);
      }
    }
  }
}
