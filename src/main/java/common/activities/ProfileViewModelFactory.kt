/*
 * Assembles a ProfileViewModel from five screen parameters plus a large dependency tree. The
 * create method passes the caller's values first, then services read from three components, then
 * three delegates built inline: a wall delegate that loads posts through GetPostsUseCase, a user
 * activity delegate, and a highlights delegate that also maps user statistics. Each delegate gets
 * its own freshly constructed mappers and use cases, while repositories, dispatchers and analytics
 * come from component providers. The factory keeps only the component reference, so every call
 * rebuilds the whole inline tree.
 */
package common.activities

import renlaFen.presentation.RenlaFenUiMapper
import renlaFen.presentation.PresentationHelpers
import social.core.domain.usecases.comments.CommentsReplyUseCase
import social.core.domain.usecases.posts.PostsArchiveUseCase
import social.core.domain.usecases.posts.PostsHideUseCase
import social.core.domain.usecases.posts.PostsReportUseCase
import social.core.presentation.delegates.highlights.SocialHighlightsDelegateImpl
import social.core.presentation.delegates.myWall.MyWallDelegateImpl
import social.core.presentation.delegates.post.PostDelegate
import social.core.presentation.delegates.userActivity.UserActivityDelegateImpl
import social.core.presentation.helpers.FeedItemMapper
import social.core.presentation.mappers.activity.ActivityTimeMapper
import social.core.presentation.mappers.aiCard.AiCardUiModelMapper
import social.core.presentation.mappers.casino.CasinoUiModelMapper
import social.core.presentation.mappers.post.PostContentUiMapper
import social.core.presentation.mappers.post.PostMenuOptionsMapper
import social.core.presentation.mappers.post.PostUiModelMapper
import social.core.presentation.mappers.reaction.ReactionUiModelMapper
import social.followers.presentation.models.FollowerTabItem
import social.helpers.analytics.ReactionEventMapper
import social.profile.domain.usecases.GetHighlightsUseCase
import social.profile.domain.usecases.GetPostsUseCase
import social.profile.domain.usecases.GetProfileUseCase
import social.profile.domain.usecases.relationships.FollowProfileUseCase
import social.profile.presentation.ProfileViewModel
import social.profile.presentation.mappers.RenlaFenSectionMapper
import social.profile.presentation.mappers.BadgesMapper
import social.profile.presentation.mappers.InfluencePointsMapper
import social.profile.presentation.mappers.MenuOptionsMapper
import social.profile.presentation.mappers.ProfileErrorMapper
import social.profile.presentation.mappers.ProfileMappers
import social.profile.presentation.mappers.UserActivityMapper
import social.profile.presentation.mappers.userStatistics.SocialActivityStatisticsByPeriodMapper
import social.profile.presentation.mappers.userStatistics.SpiderGraphStatisticsByPeriodMapper
import social.profile.presentation.mappers.userStatistics.StatisticsMappersHolder
import social.profile.presentation.mappers.userStatistics.UserStatisticsMappers
import social.profile.presentation.mappers.userStatistics.UserStatisticsUiModelMapper

class ProfileViewModelFactory(
    @JvmField val appComponent: ActivityComponent.ComponentFactory
) : ProfileViewModel.Factory {

    /**
     * The screen inputs are forwarded unchanged as the first five positional constructor
     * arguments. Only crmComponentKey is non-null; profileSender, navigationReason,
     * restoredVisiblePosition and selectedTabType may each be null. Their types are Long?, String,
     * Boolean?, Int? and FollowerTabItem?, all different, so swapping any two here fails to
     * compile rather than passing a wrong value.
     */
    override fun create(
        profileSender: Long?,
        crmComponentKey: String,
        navigationReason: Boolean?,
        restoredVisiblePosition: Int?,
        selectedTabType: FollowerTabItem?
    ): ProfileViewModel {
        // mainComponent supplies most shared services below: repositories, dispatcherProvider,
        // analytics helpers and the factories behind several use cases. Calls such as
        // createProfileMapper and createSocialHelper exist on more than one component, so the
        // receiver chosen decides which graph builds the object. Keep the receiver when moving a
        // line.
        val mainComponent = appComponent.appComponent
        // activityComponent supplies the relationships use case, the profile and followers
        // mappers, the social core helper and the video iframe helper. Its own appComponent
        // provides the profile repository wrapped by GetProfileUseCase.
        val activityComponent = appComponent.activityComponent
        // subComponent provides the social helper passed positionally, the socialHandler and the
        // mapper given as relationshipButtonUiModelMapper.
        val subComponent = appComponent.subComponent
        // The call mixes positional and named arguments. Kotlin accepts the two unnamed arguments
        // after dispatcherProvider (reportContentDelegate and analyticsHelper) only while
        // dispatcherProvider stays in its own parameter slot, so keep that order.
        // PostUiModelMapper takes all its collaborators positionally, so their order must match
        // its constructor. AiCardUiModelMapper is constructed three times, and the inline
        // constructors always yield distinct objects. Whether repeated provider calls such as
        // dispatcherProvider.get() return one shared instance depends on each provider's scope.
        // ReactionEventMapper tags reactions with SocialProfile as both origin and screen name.
        return ProfileViewModel(
            profileSender,
            crmComponentKey,
            navigationReason,
            restoredVisiblePosition,
            selectedTabType,
            mainComponent.getProfileUseCase(),
            activityComponent.createRelationshipsUseCase(),
            GetProfileUseCase(
                activityComponent.appComponent.profileRepository.get()
            ),
            mainComponent.relationshipManager.get(),
            activityComponent.createProfileMapper(),
            activityComponent.createFollowersUiMapper(),
            subComponent.createSocialHelper(),
            ProfileMappers(),
            mainComponent.socialUserRepository.get(),
            activityComponent.createSocialCoreHelper(),
            MyWallDelegateImpl(
                getPostsUseCase = GetPostsUseCase(mainComponent.postsRepository.get()),
                postUiModelMapper = PostUiModelMapper(
                    mainComponent.createProfilePresenterMapper(),
                    CasinoUiModelMapper(mainComponent.socialCoreGridHelperFactory.get()),
                    PresentationHelpers(),
                    AiCardUiModelMapper(
                        coreGridHelper = mainComponent.socialCoreGridHelperFactory.get(),
                    ),
                    PostContentUiMapper(androidx.camera.core.imagecapture.c0()),
                    androidx.compose.runtime.f2(),
                    RenlaFenUiMapper(),
                    ReactionUiModelMapper(
                        mainComponent.createProfilePresenterMapper(),
                        mainComponent.createProfileMapper(),
                    ),
                    mainComponent.socialCoreGridHelperFactory.get(),
                    mainComponent.uiUtilsProvider.get(),
                    mainComponent.createSocialHelper(),
                    mainComponent.createProfileMapper(),
                    androidx.camera.core.imagecapture.b0(0),
                    mainComponent.createAnalyticsMapper(),
                    mainComponent.socialUserRepository.get(),
                    mainComponent.localConfigurationProvider.get(),
                ),
                reactionEventMapper = ReactionEventMapper(
                    reactionOrigin = "SocialProfile",
                    screenName = "SocialProfile",
                ),
                userReactionDelegateFactory = mainComponent.userReactionDelegateFactory.get(),
                reactionDelegate = mainComponent.createReactionsDelegate(),
                postDelegate = PostDelegate(
                    feedItemMapper = FeedItemMapper(
                        profileCoreMapper = mainComponent.createProfileMapper(),
                        socialHandler = mainComponent.createSocialHelper(),
                    ),
                    relationshipManager = mainComponent.relationshipManager.get(),
                    followProfileUseCase = FollowProfileUseCase(
                        mainComponent.followersRepository.get(),
                    ),
                    commentsReplyUseCase = CommentsReplyUseCase(
                        mainComponent.commentsRepository.get()
                    ),
                    postsHideUseCase = PostsHideUseCase(
                        mainComponent.postsRepository.get()
                    ),
                    postsArchiveUseCase = PostsArchiveUseCase(
                        mainComponent.postsRepository.get()
                    ),
                    postsUseCase = mainComponent.postsUseCase.get(),
                    postsReportUseCase = PostsReportUseCase(
                        mainComponent.postsRepository.get()
                    ),
                    createSocialUserRepository = mainComponent.socialUserRepository.get(),
                    postMenuOptionsMapper = PostMenuOptionsMapper(),
                    dispatcherProvider = mainComponent.dispatcherProvider.get(),
                ),
                analyticsEventListener = mainComponent.analyticsHelperProvider.get(),
                reactionHelper = mainComponent.createReactionHelper(),
                deepLinkHandler = mainComponent.socialDeepLinkHelper.get(),
                raltefenPlayerVideoPool = mainComponent.raltefenPlayerVideoPool.get(),
                coreMapper = mainComponent.createProfilePresenterMapper(),
                analyticsHelper = mainComponent.analyticsHelper.get(),
                dispatcherProvider = mainComponent.dispatcherProvider.get(),
                socialUserRepository = mainComponent.socialUserRepository.get(),
            ),
            UserActivityDelegateImpl(
                createSocialUserRepository = mainComponent.socialUserRepository.get(),
                userActivitiesUseCase = mainComponent.userActivitiesUseCase.get(),
                userActivityMapper = UserActivityMapper(
                    aiCardUiMapper = mainComponent.createActivityUiModelMapper(),
                    reactionMapper = mainComponent.socialCoreReactionHelperFactory.get(),
                ),
                coreMapper = mainComponent.createActivityUiModelMapper(),
                followProfileUseCase = mainComponent.socialProfileFollowUseCaseFactory.get(),
                deepLinkHandler = mainComponent.socialDeepLinkHelper.get(),
                activityTimeMapper = ActivityTimeMapper(
                    timeRemaining = mainComponent.clockProvider.get(),
                ),
                reactionHelper = mainComponent.createReactionHelper(),
                eventCacheManager = mainComponent.socialEventsHelper.get(),
                presentationHelper = PresentationHelpers(),
                eventSender = mainComponent.eventSender.get(),
                dispatcherProvider = mainComponent.dispatcherProvider.get(),
            ),
            SocialHighlightsDelegateImpl(
                socialUserRepository = mainComponent.socialUserRepository.get(),
                profileMapper = ProfileErrorMapper(
                    renlaFenSectionMapper = RenlaFenSectionMapper(
                        aiCardUiMapper = AiCardUiModelMapper(
                            coreGridHelper = mainComponent.socialCoreGridHelperFactory.get(),
                        )
                    ),
                    userStatisticsMappers = UserStatisticsMappers(
                        userStatisticsMapper = UserStatisticsUiModelMapper(
                            statisticsMapper = SocialActivityStatisticsByPeriodMapper(),
                            spiderGraphMapper = SpiderGraphStatisticsByPeriodMapper(),
                        ),
                        unBlockUiMapper = androidx.camera.camera2.internal.x3(),
                        dataHolderMapper = StatisticsMappersHolder(),
                    ),
                ),
                coreAiCardUiMapper = AiCardUiModelMapper(
                    coreGridHelper = mainComponent.socialCoreGridHelperFactory.get(),
                ),
                clearHighlightsUseCase = mainComponent.socialProfileSecondaryUseCaseFactory.get(),
                getShareableImageUseCase = mainComponent.socialProfileTertiaryUseCaseFactory.get(),
                getHighlightsDataUseCase = mainComponent.socialProfileQuaternaryUseCaseFactory.get(),
                getHighlightsUseCase = GetHighlightsUseCase(
                    leaderboardRepository = mainComponent.createLeaderboardRepository(),
                ),
                saveHighlightsUseCase = mainComponent.profileUseCaseProvider2.get(),
                highlightMapper = BadgesMapper(0),
                profileMappers = InfluencePointsMapper(
                    socialHelper = mainComponent.createSocialHelper(),
                ),
                baseUrlStore = mainComponent.baseUrlProvider2.get(),
                dispatcherProvider = mainComponent.dispatcherProvider.get(),
            ),
            dispatcherProvider = mainComponent.dispatcherProvider.get(),
            mainComponent.reportContentDelegate(),
            mainComponent.analyticsHelper.get(),
            profileAnalyticsMapper = mainComponent.socialProfileAnalyticsMapperFactory.get(),
            localConfiguration = mainComponent.localConfigurationProvider.get(),
            socialHandler = subComponent.socialHandlerProvider.get(),
            relationshipButtonUiModelMapper = subComponent.createProfileMapper(),
            menuOptionsMapper = MenuOptionsMapper(),
            markTourCompletedUseCase = mainComponent.profileUseCaseProvider3.get(),
            iFrameEnginePool = activityComponent.createVideoIframeHelper(),
        )
    }
}
