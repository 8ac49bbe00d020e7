package common.activities;

import social.core.domain.usecases.comments.CommentsUseCase;
import social.core.domain.usecases.posts.PostsLikeUseCase;
import social.core.presentation.helpers.FeedItemMapper;
import social.core.presentation.helpers.SocialNumberFormatterHelper;
import social.core.presentation.helpers.video.PlaybackStateCache;
import social.core.presentation.mappers.comments.CommentUiModelMapper;
import social.core.presentation.mappers.predefinedText.PredefinedTextMapper;
import social.core.presentation.mappers.reaction.ReactionUiModelMapper;
import social.core.analytics.mappers.AnalyticsPostTypeMapper;
import social.helpers.analytics.ReactionEventMapper;
import social.profile.data.mappers.RelationshipStatusMapper;
import social.singlePost.presentation.SinglePostPageViewModel;
import social.singlePost.presentation.mappers.PostAnalyticsMapper;

/**
 * Assisted factory for the single post screen: the four screen arguments come from the caller,
 * every other dependency is pulled from the switching provider's components on each call.
 */
public final class SinglePostPageViewModelFactory implements SinglePostPageViewModel.Factory {
    public SinglePostPageViewModelFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * Each call builds fresh mappers and use cases; only the values taken through get() on the
     * components come from their providers.
     */
    @Override
    public final SinglePostPageViewModel create(int postId, boolean scrollToComments, boolean openKeyboard, String source) {
        // Constructor arguments are positional, so the order here must match the
        // SinglePostPageViewModel constructor exactly; swapping two values of the same type would
        // still compile.
        return new SinglePostPageViewModel(
                postId,
                scrollToComments,
                openKeyboard,
                source,
                new FeedItemMapper(this.switchingProvider.subComponent.createProfileMapper(), this.switchingProvider.subComponent.createDateFormatter()),
                new SocialNumberFormatterHelper(this.switchingProvider.owner.activityComponent.createDateFormatter()),
                new CommentsUseCase(this.switchingProvider.appComponent.commentsRepository.get()),
                new PostsLikeUseCase(this.switchingProvider.owner.appComponent.postsRepository.get()),
                this.switchingProvider.appComponent.commentsDeleteUseCase.get(),
                this.switchingProvider.appComponent.commentsEditUseCase.get(),
                this.switchingProvider.owner.createPostUiModelMapper(),
                new CommentUiModelMapper(
                        this.switchingProvider.owner.createUserMapper(),
                        new ReactionUiModelMapper(
                                this.switchingProvider.owner.createUserMapper(),
                                this.switchingProvider.owner.activityComponent.createProfileMapper()
                        ),
                        new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.l(0),
                        this.switchingProvider.owner.appComponent.socialCountFormatter.get(),
                        this.switchingProvider.owner.activityComponent.createDateFormatter()
                ),
                this.switchingProvider.owner.createUserMapper(),
                this.switchingProvider.appComponent.myProfileRefreshUseCase.get(),
                this.switchingProvider.appComponent.dispatcherProvider.get(),
                this.switchingProvider.owner.createCopyBetslipHelper(),
                this.switchingProvider.appComponent.reactionDelegate.get(),
                this.switchingProvider.subComponent.createPostDelegate(),
                this.switchingProvider.appComponent.createReactionsDelegate(),
                this.switchingProvider.appComponent.createReportContentDelegate(),
                this.switchingProvider.appComponent.raltefenPlayerVideoPool.get(),
                this.switchingProvider.appComponent.socialUserProvider.get(),
                new PredefinedTextMapper(),
                this.switchingProvider.appComponent.postAnalyticsTracker.get(),
                this.switchingProvider.appComponent.deepLinkHandler.get(),
                new PostAnalyticsMapper(
                        this.switchingProvider.owner.appComponent.createEventTracker(),
                        this.switchingProvider.owner.createAnalyticsUserTypeMapper(),
                        new AnalyticsPostTypeMapper()
                ),
                new ReactionEventMapper(
                        "SocialPost",
                        "SocialPost"
                ),
                this.switchingProvider.subComponent.socialHandlerProvider.get(),
                this.switchingProvider.appComponent.getProfileDataUseCase.get(),
                new RelationshipStatusMapper(),
                this.switchingProvider.owner.createRelationshipUseCases(),
                this.switchingProvider.appComponent.postsRepository.get(),
                this.switchingProvider.owner.createVideoHighlightsUseCase(),
                new PlaybackStateCache(),
                this.switchingProvider.appComponent.relationshipManagerProvider.get(),
                this.switchingProvider.owner.createIFrameEnginePool()
        );
    }

    /**
     * Shared entry point to the app, activity and sub components; every dependency in create is
     * reached through it.
     */
    public final ActivityViewModelFactory.SwitchingProvider switchingProvider;
}
