package common.activities;

import social.core.analytics.models.AnalyticsPageType;
import social.core.presentation.models.posts.CreatePostOption;

import social.core.analytics.mappers.AnalyticsPageTypeMapper;
import social.core.analytics.mappers.AnalyticsPostTypeMapper;
import social.core.domain.usecases.prePost.GetPrePostsUseCase;
import social.createPost.selectPost.presentation.SelectPostAnalyticsMapper;
import social.createPost.selectPost.presentation.SelectPostViewModel;

/**
 * Builds the select-post view model for a create option, string argument and analytics page type.
 */
public final class SelectPostPresenterFactory implements SelectPostViewModel.Factory {
  public final ActivityComponent.ComponentFactory applicationComponent;

  public SelectPostPresenterFactory(ActivityComponent.ComponentFactory provider) {
    this.applicationComponent = provider;
  }

  @Override // social.createPost.selectPost.presentation.SelectPostViewModel.Factory
  public final SelectPostViewModel create(CreatePostOption createPostOption, String str, AnalyticsPageType analyticsPageType) {
    // The pre-post use case and analytics mapper are created per call. The social handler is the
    // only dependency taken from the sub component.
    return new SelectPostViewModel(createPostOption, str, analyticsPageType, new GetPrePostsUseCase(this.applicationComponent.owner.appComponent.prePostRepositoryProvider.get()), this.applicationComponent.owner.createPrePostMapper(), this.applicationComponent.appComponent.myProfileUseCaseB.get(), this.applicationComponent.owner.createProfileMapper(), this.applicationComponent.appComponent.analyticsHelper.get(), new SelectPostAnalyticsMapper(this.applicationComponent.owner.appComponent.socialUserProvider.get(), this.applicationComponent.owner.createAnalyticsMapper(), new AnalyticsPostTypeMapper(), new AnalyticsPageTypeMapper()), this.applicationComponent.appComponent.dispatcherProvider.get(), this.applicationComponent.subComponent.socialHandlerProvider.get(), this.applicationComponent.appComponent.socialUserProvider.get());
  }
}
