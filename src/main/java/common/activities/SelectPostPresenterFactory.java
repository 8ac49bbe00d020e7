/*
 * Creates the view model for choosing a post type when making a social post. The caller's option,
 * string and page type pass through first. The remaining arguments come from componentImpl
 * providers, parentFactory mapper creators and moduleComponent's social handler.
 */
package common.activities;

import social.core.analytics.models.AnalyticsPageType;
import social.core.presentation.models.posts.CreatePostOption;

import social.core.analytics.mappers.AnalyticsPageTypeMapper;
import social.core.analytics.mappers.AnalyticsPostTypeMapper;
import social.core.domain.usecases.prePost.GetPrePostsUseCase;
import social.createPost.selectPost.presentation.SelectPostAnalyticsMapper;
import social.createPost.selectPost.presentation.SelectPostViewModel;

public final class SelectPostPresenterFactory implements SelectPostViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider<?> applicationComponent;

  public SelectPostPresenterFactory(ViewModelComponentImpl.SwitchingProvider<?> provider) {
    this.applicationComponent = provider;
  }

  @Override // social.createPost.selectPost.presentation.SelectPostViewModel.Factory
  public final SelectPostViewModel create(CreatePostOption createPostOption, String str, AnalyticsPageType analyticsPageType) {
    // socialUserProvider is read twice, once for the analytics mapper and once as the last
    // argument. GetPrePostsUseCase, SelectPostAnalyticsMapper and its post and page type mappers
    // are new on each call. This factory reads analyticsHelper, not analyticsHelperProvider.
    return new SelectPostViewModel(createPostOption, str, analyticsPageType, new GetPrePostsUseCase(this.applicationComponent.componentImpl.prePostRepositoryProvider.get()), this.applicationComponent.parentFactory.createPrePostMapper(), this.applicationComponent.componentImpl.myProfileUseCaseB.get(), this.applicationComponent.parentFactory.createProfileMapper(), this.applicationComponent.componentImpl.analyticsHelper.get(), new SelectPostAnalyticsMapper(this.applicationComponent.componentImpl.socialUserProvider.get(), this.applicationComponent.parentFactory.createAnalyticsMapper(), new AnalyticsPostTypeMapper(), new AnalyticsPageTypeMapper()), this.applicationComponent.componentImpl.dispatchersProvider.get(), this.applicationComponent.moduleComponent.socialHandlerProvider.get(), this.applicationComponent.componentImpl.socialUserProvider.get());
  }
}
