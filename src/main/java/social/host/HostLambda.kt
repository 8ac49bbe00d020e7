/*
 * Packs several unrelated one-argument callbacks into a single function object, with the branch
 * chosen by an integer fixed at construction. The constructor stores a captured receiver in target
 * and the selector in kind. Each invoke casts target and arg to the types that branch expects,
 * then runs only that branch. Some branches return a new state copy for use as a reducer, some act
 * only for side effects and return Unit, and one fills in a keyframe configuration in place. The
 * largest branch turns a tap on a story's call-to-action view into an analytics event plus a
 * navigation action chosen by the story type.
 */
package social.host

import renlaFen.presentation.RenlaFenCallback
import android.view.View
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.navigation.nav3.NavBackStack
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import kotlinx.coroutines.flow.update
import social.onboarding.domain.models.SocialArticleModel
import social.onboarding.presentation.createAlias.AliasScreenState
import stories.analytics.StoryCtaClickEvent
import stories.data.response.CasinoPageInfo
import stories.data.response.LeagueInfo
import stories.data.response.StoryEvent
import stories.data.response.VirtualInfo
import stories.domain.model.Story
import stories.domain.model.Thumbnail
import stories.fragments.AbstractStoryFragment
import stories.fragments.StoryBottomSheetListener
import stories.presenter.MissionInfoUiModel
import stories.presenter.StoryPresenter
import stories.utils.StoriesNavigation
import stories.utils.StoryType
import tournaments.casino.presentation.screens.home.HomeState
import tournaments.casino.presentation.screens.home.TournamentsHomeViewModel
import tutorials.TutorialScrollController
import prireNia.domain.models.UnifiedOfferUserStatus
import prireNia.ui.viewmodel.UnifiedOfferPageState
import prireNia.ui.viewmodel.UnifiedOfferPageViewModel
import cyroVan.navigation.AvailableCyroVan
import cyroVan.navigation.ObjectToStringConverter
import cyroVan.navigation.ObjectToStringMapper
import cyroVan.navigation.ParticipatingCyroVan
import cyroVan.navigation.CyroVanEntryContent
import cyroVan.navigation.CyroVanScreenContent

/**
 * kind never changes after construction and target is cast again on every call, so an instance
 * works only when its target type matches its kind; a mismatch throws at the cast before any work
 * is done.
 */
class HostLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    // Each kind is a separate lambda body sharing this class.
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            // The Boolean is inverted before it is stored, so true clears isScrollHidden and false
            // sets it; update retries the copy against the latest flow value, so other concurrent
            // writers are not lost.
            0 -> {
                target as SocialHostFragment
                arg as Boolean
                target.socialAppBarController.topBarStateFlow.update {
                    it.copy(isScrollHidden = !arg)
                }
                Unit
            }
            // Reducer: returns a copy of the incoming AliasScreenState holding target as the terms
            // content, with isPrivacyPolicyLoaded reset to false so the policy is treated as not
            // yet loaded.
            1 -> {
                target as SocialArticleModel
                arg as AliasScreenState
                arg.copy(
                    termsAndConditionsContent = target,
                    isPrivacyPolicyLoaded = false,
                )
            }
            // Handles a call-to-action tap on a story: the View is cast but never read, and all
            // data comes from the fragment's presenter. If no story is loaded nothing happens;
            // otherwise the page at currentIndex is logged as a StoryCtaClickEvent and a
            // navigation step follows, picked by story type.
            2 -> {
                target as AbstractStoryFragment
                arg as View
                // The cast to the concrete StoryPresenter is needed because analyticsEngine,
                // fragment, story, currentIndex and the mission helpers used below are read from
                // it.
                val presenter = target.storyPresenter as StoryPresenter
                val analyticsEngine = presenter.analyticsEngine
                val fragment = presenter.fragment
                val current = presenter.story
                if (current != null) {
                    val thumbNailModel: Thumbnail? = current.thumbnail
                    // Story types are compared by their raw type value and the order of checks
                    // matters: the exclusions further down send SINGLE_CASINO_GAME,
                    // LAST_PLAYED_GAME and LEAGUE into trailing else branches instead of their own
                    // checks.
                    if (current.storyType == StoryType.UNIVERSAL.type) {
                        // The plain index throws when currentIndex is out of range, whereas the
                        // getOrNull lookups in later branches yield null and make the tap a no-op.
                        val story: Story? = current.stories[presenter.currentIndex]
                        // A missing thumbnail or title still logs the event, just with an empty
                        // title.
                        val tittle: String = thumbNailModel?.title ?: ""
                        val index: Int = presenter.currentIndex
                        val pageCount: Int = presenter.pageCount
                        if (story != null) {
                            fragment.muteVideo()
                            analyticsEngine.onEvent(StoryCtaClickEvent.CtaEventFactory.buildCtaClickEvent(story, tittle, index, pageCount, StoryType.Companion.fromType(current.storyType), vertical = presenter.vertical))
                            val cta: String? = story.cta
                            // Only a non-null cta opens the link and then closes the story; with a
                            // null cta the event is still logged and the story stays open.
                            if (cta != null) {
                                fragment.dispatchUrlEvent(cta)
                                fragment.dispatchCloseEvent()
                            }
                        }
                    } else if (current.storyType == StoryType.FDB.type) {
                        val story_2: Story? = current.stories[presenter.currentIndex]
                        val tittle_2: String = thumbNailModel?.title ?: ""
                        val index_2: Int = presenter.currentIndex
                        val pageCount_2: Int = presenter.pageCount
                        fragment.muteVideo()
                        if (story_2 != null) {
                            analyticsEngine.onEvent(StoryCtaClickEvent.CtaEventFactory.buildCtaClickEvent(story_2, tittle_2, index_2, pageCount_2, StoryType.Companion.fromType(current.storyType), vertical = presenter.vertical))
                        }
                        fragment.storyViewModel.handleAction(StoriesNavigation.NavigateToHomeScreen)
                    } else if (current.storyType == StoryType.TODAY_OFFER.type) {
                        val story_3: Story? = current.stories[presenter.currentIndex]
                        val title: String = thumbNailModel?.title ?: ""
                        val index_3: Int = presenter.currentIndex
                        val pageCount_3: Int = presenter.pageCount
                        if (story_3 != null) {
                            fragment.muteVideo()
                            analyticsEngine.onEvent(StoryCtaClickEvent.CtaEventFactory.buildCtaClickEvent(story_3, title, index_3, pageCount_3, StoryType.Companion.fromType(current.storyType), vertical = presenter.vertical))
                            val cta_2: String? = story_3.cta
                            if (cta_2 != null) {
                                fragment.dispatchUrlEvent(cta_2)
                                fragment.dispatchCloseEvent()
                            }
                        }
                    } else if (current.storyType != StoryType.SINGLE_CASINO_GAME.type && current.storyType != StoryType.LAST_PLAYED_GAME.type) {
                        if (current.storyType == StoryType.CASINO_GAMES.type) {
                            val story_4: Story? = current.stories[presenter.currentIndex]
                            val drawableTitle: String = thumbNailModel?.title ?: ""
                            val index_4: Int = presenter.currentIndex
                            val pageCount_4: Int = presenter.pageCount
                            if (story_4 != null) {
                                analyticsEngine.onEvent(StoryCtaClickEvent.CtaEventFactory.buildCtaClickEvent(story_4, drawableTitle, index_4, pageCount_4, StoryType.Companion.fromType(current.storyType), vertical = presenter.vertical))
                                // isBetslipAdded is set on the presenter before the drawer action
                                // is sent; the drawer receives the page's games, its drawer title
                                // and a StoryBottomSheetListener wrapping the fragment.
                                presenter.isBetslipAdded = true
                                fragment.muteVideo()
                                val casinoGames: List<CasinoGameViewModel> = story_4.casinoGames
                                val drawerTitle: String = story_4.drawerTitle
                                fragment.storyViewModel.handleAction(StoriesNavigation.OpenCasinoGamesDrawer(casinoGames, drawerTitle, StoryBottomSheetListener(fragment)))
                            }
                        } else if (current.storyType == StoryType.MISSIONS.type || current.storyType == StoryType.CASINO_MISSIONS.type || current.storyType == StoryType.STAKE_N_GET_SB.type || current.storyType == StoryType.STAKE_N_GET_CASINO.type) {
                            val story_5: Story? = current.stories[presenter.currentIndex]
                            val missionTitle: String = thumbNailModel?.title ?: ""
                            val index_5: Int = presenter.currentIndex
                            val pageCount_5: Int = presenter.pageCount
                            if (story_5 != null) {
                                analyticsEngine.onEvent(StoryCtaClickEvent.CtaEventFactory.buildCtaClickEvent(story_5, missionTitle, index_5, pageCount_5, StoryType.Companion.fromType(current.storyType), vertical = presenter.vertical))
                                val buildMissionInfoUiModel: MissionInfoUiModel? = presenter.buildMissionInfoUiModel()
                                // When no mission model can be built, the tap is logged but
                                // nothing is muted and no navigation happens.
                                if (buildMissionInfoUiModel != null) {
                                    val missionId: Int = buildMissionInfoUiModel.missionId
                                    fragment.muteVideo()
                                    val configuration: CommonSbCasinoConfiguration? = presenter.localConfiguration.getConfiguration()
                                    // loginRequired is true when no configuration is available;
                                    // otherwise it is the inverse of
                                    // isMissionsAnonymousNavigationEnabled, so enabled=true gives
                                    // loginRequired=false.
                                    val loginRequired: Boolean
                                    if (configuration != null) {
                                        loginRequired = !configuration.isMissionsAnonymousNavigationEnabled
                                    } else {
                                        loginRequired = true
                                    }
                                    val headerIcon: StoryType = presenter.getStoryType()
                                    // Only the two mission destinations take loginRequired; the
                                    // STAKE_N_GET destinations get just the mission id, and any
                                    // other returned type does nothing.
                                    when (headerIcon) {
                                        StoryType.MISSIONS ->
                                            fragment.storyViewModel.handleAction(StoriesNavigation.NavigateToMission(missionId, loginRequired))
                                        StoryType.CASINO_MISSIONS ->
                                            fragment.storyViewModel.handleAction(StoriesNavigation.NavigateToCasinoMission(missionId, loginRequired))
                                        StoryType.STAKE_N_GET_SB ->
                                            fragment.storyViewModel.handleAction(StoriesNavigation.NavigateToSbStakeNGet(missionId))
                                        StoryType.STAKE_N_GET_CASINO ->
                                            fragment.storyViewModel.handleAction(StoriesNavigation.NavigateToCasinoStakeNGet(missionId))
                                        else -> {}
                                    }
                                }
                            }
                        } else if (current.storyType == StoryType.UNIFIED_OFFER.type) {
                            // The cast to Story throws if the page at currentIndex is null; a null
                            // action list skips the tap with no event logged.
                            val unifiedOfferActions: List<UnifiedOfferActionDto>? = (current.stories[presenter.currentIndex] as Story).unifiedOfferActions
                            if (unifiedOfferActions != null) {
                                val story_6: Story? = current.stories[presenter.currentIndex]
                                val title_2: String = thumbNailModel?.title ?: ""
                                val index_6: Int = presenter.currentIndex
                                val pageCount_6: Int = presenter.pageCount
                                // Only the first action is used; an empty list yields null and
                                // skips both the event and the navigation.
                                val firstOrNull: UnifiedOfferActionDto? = unifiedOfferActions.firstOrNull()
                                if (story_6 != null && firstOrNull != null) {
                                    analyticsEngine.onEvent(StoryCtaClickEvent.CtaEventFactory.buildCtaClickEvent(story_6, title_2, index_6, pageCount_6, StoryType.Companion.fromType(current.storyType), vertical = presenter.vertical))
                                    // actionType 1 opens the action's url and closes the story, 5
                                    // goes to the account screen with the metadata's relativeUrl
                                    // or an empty string, and the listed codes forward the whole
                                    // action; any other code logs the event but does nothing more.
                                    when (firstOrNull.actionType) {
                                        1 -> {
                                            fragment.dispatchUrlEvent(firstOrNull.url)
                                            fragment.dispatchCloseEvent()
                                        }
                                        5 -> {
                                            val relativeUrl: String = firstOrNull.metadata?.relativeUrl ?: ""
                                            fragment.storyViewModel.handleAction(StoriesNavigation.NavigateToMyAccount(relativeUrl))
                                        }
                                        // 12..20 is inclusive, so 12, 20 and every value between
                                        // match, alongside the individually listed codes.
                                        3, 26, 27, 6, 7, 8, 9, in 12..20 ->
                                            fragment.storyViewModel.handleAction(StoriesNavigation.NavigateToUnifiedOfferAction(firstOrNull))
                                    }
                                }
                            }
                        } else if (current.storyType == StoryType.VIRTUALS.type) {
                            // From here on getOrNull is used, so an out-of-range currentIndex
                            // makes the page null and the tap is ignored without an event.
                            val story_7: Story? = current.stories.getOrNull(presenter.currentIndex)
                            val title_3: String = thumbNailModel?.title ?: ""
                            val index_7: Int = presenter.currentIndex
                            val pageCount_7: Int = presenter.pageCount
                            if (story_7 != null) {
                                analyticsEngine.onEvent(StoryCtaClickEvent.CtaEventFactory.buildCtaClickEvent(story_7, title_3, index_7, pageCount_7, StoryType.Companion.fromType(current.storyType), vertical = presenter.vertical))
                                val virtualInfo: VirtualInfo = story_7.virtualInfo
                                fragment.storyViewModel.handleAction(StoriesNavigation.NavigateToVirtuals(virtualInfo))
                            }
                        } else if (current.storyType != StoryType.LEAGUE.type) {
                            if (current.storyType == StoryType.EVENT.type) {
                                val story_8: Story? = current.stories.getOrNull(presenter.currentIndex)
                                val title_4: String = thumbNailModel?.title ?: ""
                                val index_8: Int = presenter.currentIndex
                                val pageCount_8: Int = presenter.pageCount
                                if (story_8 != null) {
                                    analyticsEngine.onEvent(StoryCtaClickEvent.CtaEventFactory.buildCtaClickEvent(story_8, title_4, index_8, pageCount_8, StoryType.Companion.fromType(current.storyType), vertical = presenter.vertical))
                                    val storyEvent: StoryEvent = story_8.storyEvent
                                    fragment.storyViewModel.handleAction(StoriesNavigation.NavigateToPreEvent(storyEvent))
                                }
                            } else if (current.storyType == StoryType.CASINO_PAGE.type) {
                                val story_9: Story? = current.stories.getOrNull(presenter.currentIndex)
                                val title_5: String = thumbNailModel?.title ?: ""
                                val index_9: Int = presenter.currentIndex
                                val pageCount_9: Int = presenter.pageCount
                                if (story_9 != null) {
                                    analyticsEngine.onEvent(StoryCtaClickEvent.CtaEventFactory.buildCtaClickEvent(story_9, title_5, index_9, pageCount_9, StoryType.Companion.fromType(current.storyType), vertical = presenter.vertical))
                                    val casinoPageInfo: CasinoPageInfo = story_9.casinoPageInfo
                                    fragment.storyViewModel.handleAction(StoriesNavigation.NavigateToCasinoPage(casinoPageInfo))
                                }
                            }
                        } else {
                            // Reached only for LEAGUE because of the exclusion above; the page's
                            // leagueInfo is passed unchanged to the league navigation.
                            val story_10: Story? = current.stories.getOrNull(presenter.currentIndex)
                            val title_6: String = thumbNailModel?.title ?: ""
                            val index_10: Int = presenter.currentIndex
                            val pageCount_10: Int = presenter.pageCount
                            if (story_10 != null) {
                                analyticsEngine.onEvent(StoryCtaClickEvent.CtaEventFactory.buildCtaClickEvent(story_10, title_6, index_10, pageCount_10, StoryType.Companion.fromType(current.storyType), vertical = presenter.vertical))
                                val leagueInfo: LeagueInfo = story_10.leagueInfo
                                fragment.storyViewModel.handleAction(StoriesNavigation.NavigateToLeague(leagueInfo))
                            }
                        }
                    } else {
                        (current.stories[presenter.currentIndex] as Story).casinoGames.getOrNull(0)?.let { game ->
                            presenter.onCasinoGameClicked(game, 0, true)
                        }
                    }
                }
                // Returns Unit whether or not any branch acted.
                Unit
            }
            // Forwards the view to the callback with true as the second argument and discards
            // whatever it returns.
            3 -> {
                target as RenlaFenCallback
                arg as View
                target.invoke(arg, true)
                Unit
            }
            // Reducer marking the past tournaments tab as failed: the tab state is read from
            // target.getState() instead of from arg, then copied with loading off, error on and
            // visibleCount 0, while every other field comes from arg.
            4 -> {
                target as TournamentsHomeViewModel
                arg as HomeState
                arg.copy(
                    pastTournamentsTabState = (target.getState() as HomeState).pastTournamentsTabState.copy(
                        isLoading = false,
                        isError = true,
                        visibleCount = 0,
                    ),
                )
            }
            // Fills the passed keyframe configuration in place for an Offset animation: a 32000 ms
            // path starting at (321, 100), reaching (700, -200) at the midpoint and returning to
            // the start, with the target easing applied to each segment.
            5 -> {
                target as Easing
                @Suppress("UNCHECKED_CAST")
                arg as KeyframesSpec.KeyframesSpecConfig<Offset>
                arg.durationMillis = 32000
                with(arg) {
                    Offset(321.0f, 100.0f) at 0 using target
                    // 32000 * 0.5 is 16000.0, converted to the Int 16000 because keyframe times
                    // are whole milliseconds.
                    Offset(700.0f, -200.0f) at (32000 * 0.5).toInt() using target
                    // The last keyframe equals the first, so a repeated run restarts from the same
                    // point without a jump.
                    Offset(321.0f, 100.0f) at 32000 using target
                }
                Unit
            }
            // Side effect only: hands the view to showStep2 on the tutorial controller.
            6 -> {
                target as TutorialScrollController
                arg as View
                target.showStep2(arg)
                Unit
            }
            // The result is built from target.state and the arg is not read: the top section gets
            // userStatus COMPLETED and isUserLoggedIn false, and every other field is copied from
            // the view model's current state.
            7 -> {
                target as UnifiedOfferPageViewModel
                arg as UnifiedOfferPageState
                (target.state as UnifiedOfferPageState).copy(
                    data = (target.state as UnifiedOfferPageState).data.copy(
                        topSectionData = (target.state as UnifiedOfferPageState).data.topSectionData.copy(
                            userStatus = UnifiedOfferUserStatus.COMPLETED,
                            isUserLoggedIn = false,
                        ),
                    ),
                )
            }
            else -> {
                // Reached for every kind outside 0 to 7, including negative values.
                target as NavBackStack
                arg as androidx.navigation3.runtime.j
                // Registers the available and participating welcome offer destinations.
                val availableContent = composableLambdaInstance(-834044684, true, CyroVanScreenContent(target))
                // The metadata map is created once per invoke and the lambda passed with it
                // ignores its argument, so every entry of this destination gets the same empty
                // map.
                val availableMetadata = emptyMap<String, Any>()
                // Each registration passes a route class, its string conversion object, the
                // metadata lambda and a composable content built around the back stack held in
                // target.
                arg.a(AvailableCyroVan::class, ObjectToStringConverter.INSTANCE, { _: Any -> availableMetadata }, availableContent)
                // The participating destination mirrors the available one but uses
                // ObjectToStringMapper and CyroVanEntryContent, again wrapping the same back
                // stack.
                val participatingContent = composableLambdaInstance(1520219467, true, CyroVanEntryContent(target))
                val participatingMetadata = emptyMap<String, Any>()
                arg.a(ParticipatingCyroVan::class, ObjectToStringMapper.INSTANCE, { _: Any -> participatingMetadata }, participatingContent)
                Unit
            }
        }
}
