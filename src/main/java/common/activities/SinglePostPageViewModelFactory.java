/*
 * Creates a SinglePostPageViewModel for one post, passing the caller's post id, scroll and
 * keyboard flags and source first, then a long positional list of social collaborators. These come
 * from three places on the stored SwitchingProvider: providers on componentImpl read through
 * get(), factory methods on parentFactory, and moduleComponent. Several mappers, use cases and
 * caches are also built here with new.
 */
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
 * Within create, moduleComponent.socialCountFormatter() is called three times and componentImpl's
 * socialCountFormatter provider once. createUserMapper() is called three times and
 * relationshipButtonMapper() twice. postsRepository is fetched twice, once for PostsLikeUseCase
 * and once passed directly.
 */
public final class SinglePostPageViewModelFactory implements SinglePostPageViewModel.Factory {
    public SinglePostPageViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * Only these four parameters vary between calls; every other argument is resolved from the
     * SwitchingProvider or built fresh, and ReactionEventMapper gets the literal "SocialPost" for
     * both of its arguments.
     */
    @Override
    public final SinglePostPageViewModel create(int postId, boolean scrollToComments, boolean openKeyboard, String source) {
        // Arguments bind by position, so any change must follow the constructor's parameter order
        // exactly. Objects made with new, such as FeedItemMapper, CommentsUseCase,
        // PostsLikeUseCase, CommentUiModelMapper, PredefinedTextMapper, PostAnalyticsMapper,
        // ReactionEventMapper, RelationshipStatusMapper and PlaybackStateCache, are created for
        // each view model, so their state does not carry over from one post page to the next.
        return new SinglePostPageViewModel(
                postId,
                scrollToComments,
                openKeyboard,
                source,
                new FeedItemMapper(this.switchingProvider.moduleComponent.relationshipButtonMapper(), this.switchingProvider.moduleComponent.socialCountFormatter()),
                new SocialNumberFormatterHelper(this.switchingProvider.moduleComponent.socialCountFormatter()),
                new CommentsUseCase(this.switchingProvider.componentImpl.commentsRepository.get()),
                new PostsLikeUseCase(this.switchingProvider.componentImpl.postsRepository.get()),
                this.switchingProvider.componentImpl.commentsDeleteUseCase.get(),
                this.switchingProvider.componentImpl.commentsEditUseCase.get(),
                this.switchingProvider.parentFactory.createPostUiModelMapper(),
                new CommentUiModelMapper(
                        this.switchingProvider.parentFactory.createUserMapper(),
                        new ReactionUiModelMapper(
                                this.switchingProvider.parentFactory.createUserMapper(),
                                this.switchingProvider.moduleComponent.relationshipButtonMapper()
                        ),
                        new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.l(0),
                        this.switchingProvider.componentImpl.socialCountFormatter.get(),
                        this.switchingProvider.moduleComponent.socialCountFormatter()
                ),
                this.switchingProvider.parentFactory.createUserMapper(),
                this.switchingProvider.componentImpl.myProfileRefreshUseCase.get(),
                this.switchingProvider.componentImpl.dispatchersProvider.get(),
                this.switchingProvider.parentFactory.createCopyBetslipHelper(),
                this.switchingProvider.componentImpl.reactionDelegate.get(),
                this.switchingProvider.moduleComponent.createPostDelegate(),
                this.switchingProvider.componentImpl.createReactionsDelegate(),
                this.switchingProvider.componentImpl.createReportContentDelegate(),
                this.switchingProvider.componentImpl.videoPoolProvider.get(),
                this.switchingProvider.componentImpl.socialUserProvider.get(),
                new PredefinedTextMapper(),
                this.switchingProvider.componentImpl.postAnalyticsTracker.get(),
                this.switchingProvider.componentImpl.deepLinkHandler.get(),
                new PostAnalyticsMapper(
                        this.switchingProvider.componentImpl.createEventTracker(),
                        this.switchingProvider.parentFactory.createAnalyticsUserTypeMapper(),
                        new AnalyticsPostTypeMapper()
                ),
                new ReactionEventMapper(
                        "SocialPost",
                        "SocialPost"
                ),
                this.switchingProvider.moduleComponent.socialHandlerProvider.get(),
                this.switchingProvider.componentImpl.getProfileDataUseCase.get(),
                new RelationshipStatusMapper(),
                this.switchingProvider.parentFactory.createRelationshipUseCases(),
                this.switchingProvider.componentImpl.postsRepository.get(),
                this.switchingProvider.parentFactory.createVideoHighlightsUseCase(),
                new PlaybackStateCache(),
                this.switchingProvider.componentImpl.relationshipManagerProvider.get(),
                this.switchingProvider.parentFactory.createIFrameEnginePool()
        );
    }

    /**
     * Every create call reads moduleComponent, componentImpl and parentFactory through this one
     * provider.
     */
    public final ViewModelComponentImpl.SwitchingProvider<?> switchingProvider;
}
