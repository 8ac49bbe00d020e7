/*
 * Builds a FinalizePostViewModel for the given navigation arguments by reading shared services
 * from the component graph and constructing the lighter use cases and mappers inline. Dependencies
 * come from appComponent.appComponent, appComponent.activityComponent (and its own appComponent),
 * and appComponent.subComponent. The factory holds only that component reference, so each
 * createViewModel call creates new use-case and mapper objects rather than reusing ones from an
 * earlier call.
 */
package common.activities

import social.core.data.mappers.prePost.PrePostMapper
import social.core.domain.usecases.posts.CreateBetAnalysisPostUseCase
import social.core.domain.usecases.posts.PostsEmptyResultUseCase
import social.core.domain.usecases.prePost.selectedPrePost.SelectedPrePostUseCase
import social.core.presentation.mappers.predefinedText.PredefinedTextMapper
import social.createPost.finalizePost.presentation.FinalizePostNavArgs
import social.createPost.finalizePost.presentation.FinalizePostViewModel
import social.createPost.finalizePost.presentation.mappers.FinalizePostAnalyticsMapper
import social.createPost.finalizePost.presentation.mappers.FinalizePostUiModelMapper

class FinalizePostViewModelFactory(
    @JvmField val appComponent: ActivityComponent.ComponentFactory,
) : FinalizePostViewModel.Factory {

    override fun createViewModel(
        navArgs: FinalizePostNavArgs
    ): FinalizePostViewModel {
        val mainComponent = appComponent.appComponent
        val activityComponent = appComponent.activityComponent

        // Named arguments bind each dependency to its parameter, so reordering lines here is
        // harmless. The use cases built inline wrap repositories fetched through
        // activityComponent.appComponent, while postRepository at the end comes from
        // mainComponent. Which component a value is read from decides which graph supplies it.
        return FinalizePostViewModel(
            navArgs = navArgs,
            selectedPrePostUseCase = SelectedPrePostUseCase(
                activityComponent.appComponent.prePostRepository.get()
            ),
            myProfileUseCase = mainComponent.myProfileUseCase.get(),
            createBetAnalysisPostUseCase = CreateBetAnalysisPostUseCase(
                activityComponent.appComponent.postsRepository.get(),
                activityComponent.appComponent.clockProvider.get(),
            ),
            clearPostsDataUseCase = PostsEmptyResultUseCase(
                activityComponent.appComponent.postsRepository.get()
            ),
            addHighlightsUseCase = mainComponent.addHighlightsUseCase.get(),
            prePostUiModelMapper = FinalizePostUiModelMapper(
                activityComponent.createPrePostMapper(),
                activityComponent.createProfileMapper(),
                PredefinedTextMapper(),
                activityComponent.createSocialHelper(),
                activityComponent.appComponent.socialCoreGridHelperFactory.get(),
            ),
            createSocialUserRepository = mainComponent.socialUserRepository.get(),
            analyticsHelper = mainComponent.analyticsHelper.get(),
            analyticsTracker = FinalizePostAnalyticsMapper(),
            dispatcherProvider = mainComponent.dispatcherProvider.get(),
            socialHandler = appComponent.subComponent.socialHandlerProvider.get(),
            prePostMapper = PrePostMapper(),
            postRepository = mainComponent.postsRepository.get(),
        )
    }
}
