/*
 * Routes many unrelated callbacks through one class: each instance pairs a captured object with a
 * case number, and invoke casts both that object and its single argument to the types that case
 * expects before running the matching body. Some cases only cause side effects and return Unit,
 * such as analytics, navigation, dialogs or network requests. Others are state reducers that
 * return a copied state object, and one builds and returns a view. The instance holds no state
 * beyond its two fields, and a mismatch between caseIndex and the actual runtime types surfaces as
 * a ClassCastException when the callback is invoked.
 */
package gr.valdelor.sportsbook.adapters.hottab

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.GraphicsLayerScope

import arch.navigation_actions.NavigationAction

import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinix.network.helpers.serviceurl.ProductType

import common.controllers.Request2
import common.enums.getThemedContext
import common.models.SessionTimerInfoDto
import common.rootDetection.RootDetectionEvent

import gr.valdelor.sportsbook.analytics.SpecialBetsCardAnalytics
import gr.valdelor.sportsbook.betslip.model.BetslipEvent
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountKeypadEvent
import gr.valdelor.sportsbook.betting.usecase.BookCodeResult
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.controllers.SessionTimerInfoErrorContinuation
import gr.valdelor.sportsbook.controllers.SessionTimerInfoContinuation
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetBuilderUiModel
import gr.valdelor.sportsbook.foryou.ui.favorites.edit.ForYouFavoriteLeaguesPickerFragment
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.SearchFragment
import gr.valdelor.sportsbook.helpers.BetBuilderDialogClickListener
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.homepage.topevents.ui.model.QuickStatisticsUiItem
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerViewModel
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.preeventpage.PreEventPageController
import gr.valdelor.sportsbook.preeventpage.footer.FooterArticleTarget
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModel
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroup
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.MasterWinnersFragment
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageViewModel
import gr.valdelor.sportsbook.ui.themedevent.SixPackThemedEventUiModel
import gr.valdelor.sportsbook.viewModels.EventViewModel

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuation as j

import aldeBex.navigation.host.LoyaltyV2HostFragment
import aldeBex.navigation.host.NavigatorCommand

import master.common.models.MasterV2DialogState
import master.common.models.MasterV2DialogUiModel
import master.common.models.MasterV2ErrorModel
import master.details.ui.DetailsState
import master.home.ui.HomeState
import master.home.ui.MasterV2HomeViewModel
import master.howToPlay.ui.MasterV2HowToPlayState
import master.howToPlay.ui.models.HowToPlayUiModel

import social.feed.presentation.FeedState
import social.leaderboard.LeaderboardState
import social.leaderboard.LeaderboardViewModel
import social.leaderboard.presentation.models.LeaderboardConfigUiModel
import social.ui.components.common.dialog.DialogColors

import com.selrinix.ui.compose.SpanInput
import com.selrinix.ui.compose.SpanOutput
import com.selrinix.utils.Result2
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState
import com.selrinix.sportsbook.selection.model.SelectionUiData

import telnoFen.common.domain.mapping.TelnoFenMapper
import telnoFen.sportsbook.ui.StakeOfferState

import tournaments.shared.data.mappers.TournamentDetailMapper
import tournaments.shared.data.models.TournamentsHomeDto
import tournaments.shared.domain.models.TournamentProduct
import tournaments.sportsbook.data.repositories.SportsbookTournamentsRepositoryImpl

/**
 * One [Function1] shared by many callbacks: [caseIndex] selects the body to run and
 * [target] is the object that body captured.
 */
class ActionDispatcher(@JvmField val target: Any, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Any caseIndex outside 0 to 28 falls to the else branch, so an unknown number runs the
     * tournaments mapping case rather than being rejected. Callers that use the result as a new
     * state must pick a case that returns one, because side-effect cases return Unit.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The event click is dispatched first, and the analytics event is sent afterwards
                // with the card's sport, league, match type, joined names, subtitles, tab label
                // and position, plus a fixed 256 and true whose meaning is set by
                // createBetsCardClick.
                val adapter = target as PreEventLastGamesStat
                val card = input as PromotionMarketUiModel
                adapter.onEventClick(card.eventId)
                adapter.analyticsListener.onEvent(
                    SpecialBetsCardAnalytics.createBetsCardClick(
                        card.sportId,
                        256,
                        true,
                        card.leagueId,
                        card.matchType,
                        card.joinedNames(),
                        card.joinedSubtitles(),
                        card.analyticsTabNameLabel,
                        card.analyticsEventPos
                    )
                )
                Unit
            }
            // Wraps keypad input in a betslip keyboard event, so the collapsed betslip view model
            // handles it through its single onEvent entry point.
            1 -> {
                (target as CollapsedBetslipViewModel).onEvent(
                    BetslipEvent.KeyboardEvent(
                        input as AmountKeypadEvent
                    )
                )
                Unit
            }
            2 -> {
                // Used as a graphics-layer block: the animated value is read on each layer update
                // and applied equally to both axes. For example, a value of 0.9 draws the content
                // at 90% width and 90% height. The value is cast to Number, so the Animatable must
                // hold a numeric type.
                val animatable = target as Animatable<*, *>
                val layer = input as GraphicsLayerScope
                layer.scaleX = (animatable.value as Number).toFloat()
                layer.scaleY = (animatable.value as Number).toFloat()
                Unit
            }
            // Focus is cleared with force set to false, so a focused element that refuses to
            // release focus may keep it.
            3 -> {
                (target as FocusManager).clearFocus(false)
                Unit
            }
            // Reducer: returns a copy of the book-code state whose generate step holds the ready
            // code, leaving every other field as it was.
            4 -> {
                // The cast to Success fails for any other BookCodeResult, so callers must
                // build this branch only after a success.
                val success = target as BookCodeResult.Success
                (input as BookCodeState).copy(
                    generate = BookCodeState.GenerateState.CodeReady(success.code)
                )
            }
            5 -> {
                // Bridges the callback-based request queue to a suspending caller: the
                // continuation is resumed later by the response or the error listener.
                val continuation = input as CancellableContinuation<SessionTimerInfoDto>
                val controller = (target as SportsbookApiController).serviceControllerFactory.createComponentController()
                val onResponse = SessionTimerInfoContinuation(continuation)
                val onError = SessionTimerInfoErrorContinuation(continuation)
                // The URL is resolved on each call from the sportsbook product base plus the
                // session timer path.
                val url = controller.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "api/user/sessionTimerInfo")
                // Both listeners wrap the same continuation, so whichever one fires resumes the
                // suspended caller with either the DTO or the error. The remaining arguments are
                // passed to Request2 unchanged.
                controller.requestQueue.executeRequest(
                    Request2(
                        url,
                        0,
                        SessionTimerInfoDto::class.java,
                        LinkedHashMap(),
                        null,
                        Request2.Options(true, 0L, true, "", false),
                        false,
                        true,
                        Request2.Listeners(onResponse, onError)
                    )
                )
                // Returns Unit at once; the session timer result reaches the caller through the
                // continuation, not through this return value.
                Unit
            }
            6 -> {
                val model = target as ForYouBetBuilderUiModel
                input as SelectionUiData
                model.onSelectionClicked(model)
                Unit
            }
            7 -> {
                // Acts as a view-model factory callback: it supplies two localized titles and the
                // fragment's use case, then returns whatever create builds. getString needs the
                // fragment's resources, so the fragment must be attached when this runs.
                val fragment = target as ForYouFavoriteLeaguesPickerFragment
                (input as LeaguePickerViewModel.ViewModelFactory).create(
                    fragment.getString(R.string.sports_for_you_suggested_for_you),
                    fragment.getString(R.string.league_picker___my_leagues_title_no_caps),
                    fragment.leaguePickerViewModelUseCaseImpl
                )
            }
            8 -> {
                (target as LeagueFragment).navigator.navigate(
                    "", input as String, true
                )
                Unit
            }
            9 -> {
                // The event id, theme helper, booster helper and deep-link handler are read from
                // the fragment up front and used only to build the dialog below.
                val fragment = target as SearchFragment
                val eventViewModel = input as EventViewModel
                val presenter = fragment.searchPresenter
                val sportId = eventViewModel.sportId
                // Track the tooltip hover, then explain the booster in a dialog.
                val event = RootDetectionEvent()
                // The event name and category share the same fixed string. The label, action and
                // page type record a tooltip hover on an event card in search, tagged with the
                // event's sport id.
                event.eventName = "RenbeTo"
                val params = event.properties
                params.putString("event_category", "RenbeTo")
                params.putString("event_label", "Event Card")
                params.putString("event_action", "Tooltip Hover")
                params.putString("sportType", sportId)
                params.putString("pageType", "Search")
                presenter.analyticsListener.onEvent(event)
                // requireContext throws if the fragment is detached, so this case must run while
                // the fragment is attached.
                val context = fragment.requireContext()
                val eventId = eventViewModel.eventId
                val themeDataStoreHelper = fragment.helper
                val betBuilderBoosterHelper = fragment.betBuilderBoosterHelper
                val deepLinkJavascript = fragment.deepLinkJavascript
                if (context != null) {
                    // The dialog is built on a themed context derived from the light app theme and
                    // the theme data store helper. Its positive button hands the event id to
                    // BetBuilderDialogClickListener, which handles the read-more action.
                    MaterialAlertDialogBuilder(
                        getThemedContext(context, R.style.AppTheme_NoActionBar_KDS_Light, themeDataStoreHelper, false),
                        R.style.KdsMaterialAlertDialogTheme
                    )
                        .setMessage(R.string.bet_builder__booster_banner_dialog_description)
                        .setPositiveButton(
                            R.string.dialog_offer_read_more,
                            BetBuilderDialogClickListener(deepLinkJavascript, betBuilderBoosterHelper, eventId)
                        )
                        .show()
                }
                Unit
            }
            10 -> {
                // Error path of a bet slip request: the error is handled first, and the progress
                // indicator is hidden afterwards. When the slip has no fragment, only the error
                // handling runs.
                val betSlip = target as BetSlip
                betSlip.handleErrorResponse(input as VolleyError)
                val fragment = betSlip.fragment
                fragment?.setProgressVisible(false)
                Unit
            }
            11 -> {
                val homeFragment = target as HomeFragment
                val item = input as QuickStatisticsUiItem
                val event = item.event
                // Live events open the quick-stats dialog at the item's position and record
                // analytics. Other events navigate to the statistics screen, but only when stats
                // data exists; otherwise the tap does nothing.
                if (event.isLiveNow) {
                    // The dialog is placed using the item's x, y and height, and the last flag is
                    // true for every sport id except "BASK". The call is skipped when no dialog
                    // exists.
                    homeFragment.quickStatsDialog?.setSizeAndFlags(
                        item.positionX,
                        item.positionY,
                        item.height,
                        event.sportId != "BASK"
                    )
                    val viewModel = homeFragment.viewModel
                    viewModel.handleTopEvent(event)
                    // Analytics is reported after the top event has been handled, using the home
                    // page name and the event's sport, league and event names.
                    viewModel.analyticsFunction.invoke(
                        AnalyticsPageType.HOME.fragmentName,
                        event.sportId,
                        event.leagueName,
                        event.eventName
                    )
                } else {
                    val eventStats = event.statsUiModel
                    eventStats?.let {
                        homeFragment.navigationActionsHelper.postNavigation(
                            NavigationAction.LiveEventStatistics(it, null, true)
                        )
                    }
                }
                Unit
            }
            12 -> {
                // Builds the footer container lazily: the footer view is created on the first call
                // and cached on the fragment, then reused on later calls. Each call still wraps
                // the view in a new FrameLayout.
                val refactoring = target as HomeFragmentRefactoring
                val ctx = input as Context
                val frameLayout = FrameLayout(ctx)
                var footerView = refactoring.footerView
                if (footerView == null) {
                    // The new FrameLayout serves as the parent for creating the view. The listener
                    // and the cache field are set before any footer data is shown.
                    footerView = refactoring.viewFactory.createFooterView(
                        frameLayout,
                        refactoring.imageUtils
                    )
                    footerView.listener = refactoring
                    refactoring.footerView = footerView
                    // Footer data that is already cached is shown at once. With none cached, a
                    // fetch is started with a null argument and the view is returned without data
                    // for now.
                    val footer = refactoring.footer
                    if (footer != null) {
                        footerView!!.showFooter(footer)
                    } else {
                        refactoring.hotContentAdapterFetchFooterDataOperation.fetchFooter(null)
                    }
                }
                val view = footerView.root
                // A view can have only one parent, so the cached root is detached from a previous
                // call's container before it is added here. Without this step, addView would throw
                // IllegalStateException.
                val parent = view.parent as? ViewGroup
                parent?.removeView(view)
                frameLayout.addView(view)
                frameLayout
            }
            13 -> {
                val refactoring = target as LiveOverviewFragmentRefactoring
                val url = input as String
                // The URL is stored only when the view model exists; with a null view model it is
                // dropped.
                refactoring.sbViewModel?.lastUrl = url
                Unit
            }
            14 -> {
                val controller = target as PreEventPageController
                // Each footer target maps to one footer listener method. WebView and Native pass
                // their URL, MyAccount passes its path, and the placeholder calls onBackClicked.
                when (val action = input as FooterArticleTarget) {
                    is FooterArticleTarget.WebView -> controller.footerListener.onContactClicked(
                        action.url
                    )

                    is FooterArticleTarget.MyAccount -> controller.footerListener.onHelpClicked(
                        action.path
                    )

                    is FooterArticleTarget.Native -> controller.footerListener.onPrivacyClicked(
                        action.url
                    )

                    is FooterArticleTarget.PlaceholderTarget -> controller.footerListener.onBackClicked()
                }
                Unit
            }
            // Wraps the tooltip in a single-element list before posting it to the campaigns list
            // event.
            15 -> {
                (target as CampaignsFragment).viewModel.campaignsListEvent.post(
                    listOf(input as ToolTipInfo)
                )
                Unit
            }
            // Posts the tab index exactly as given, with no range check here.
            16 -> {
                (target as MasterWinnersFragment).viewModel.selectedTab.post(input as Int)
                Unit
            }
            17 -> {
                val questionGroup = input as QuestionGroup
                // Reducer applied to each question group: a group whose id is among the selected
                // predictions is expanded, and any other group is collapsed. For example, with
                // selected ids {5}, group 5 gets isCollapsed false and group 7 gets true.
                if (!(target as CampaignPageViewModel).selectedPredictions.contains(questionGroup.id)) {
                    questionGroup.copy(isCollapsed = true)
                } else {
                    questionGroup.copy(isCollapsed = false)
                }
            }
            18 -> {
                val model = target as SixPackThemedEventUiModel
                // The model passes itself as the second argument, alongside the clicked selection.
                model.onSelectionClick(
                    input as SelectionUiData, model
                )
                Unit
            }
            19 -> {
                val model = target as SubTabFilterModel
                // onClick is nullable, so when it is unset the click is ignored.
                model.onClick?.invoke(
                    input as SubTabFilterSectionModel, model
                )
                Unit
            }
            20 -> {
                val loyaltyV2HostFragment = target as LoyaltyV2HostFragment
                // Wraps the URL in an open-URL navigator command and sends it through the host
                // view model instead of navigating directly.
                loyaltyV2HostFragment.hostViewModel.onEvent(
                    NavigatorCommand.OpenUrlCommand(input as String)
                )
                Unit
            }
            // Reducer: replaces the details state's dialog model with one built from the captured
            // dialog state and a true flag, keeping all other fields.
            21 -> {
                (input as DetailsState).copy(
                    dialogUiModel = MasterV2DialogUiModel(target as MasterV2DialogState, true)
                )
            }
            22 -> {
                // Starts loading by setting isLoading and replacing the error with the hidden form
                // of the current error. That error is read from the view model's current state,
                // not from the input state.
                val viewModel = target as MasterV2HomeViewModel
                (input as HomeState).copy(
                    isLoading = true,
                    error = MasterV2ErrorModel.hide(viewModel.getState().error)
                )
            }
            23 -> {
                // Finishes loading: stores the captured how-to-play model and clears isLoading.
                val howToPlay = target as HowToPlayUiModel
                (input as MasterV2HowToPlayState).copy(isLoading = false, uiModel = howToPlay)
            }
            24 -> {
                val posts = target as FeedState.FeedPosts
                input as FeedState
                posts.copy()
            }
            25 -> {
                // Marks the casino rank list as having no next page. The list is copied from the
                // view model's current state rather than from the input, and all of its other
                // fields are kept.
                val viewModel = target as LeaderboardViewModel
                (input as LeaderboardState).copy(
                    casinoRankList = viewModel.getState().casinoRankList.copy(isNextPage = false)
                )
            }
            26 -> {
                // Replaces only the leaderboard UI configuration and leaves the rest of the state
                // unchanged.
                val config = target as LeaderboardConfigUiModel
                (input as LeaderboardState).copy(
                    leaderboardUiConfig = config
                )
            }
            27 -> {
                // The span output is only type-checked; the span input is built with the dialog's
                // description color as its primary color.
                val colors = target as DialogColors
                input as SpanOutput
                SpanInput(
                    primaryColor = colors.descriptionColor
                )
            }
            28 -> {
                // The result is cast to Failure, so this case must only be built for a failed
                // result, because a success would throw ClassCastException. Loading is cleared,
                // and the failure's exception is mapped to the error model.
                val result = target as Result2<*>
                (input as StakeOfferState).copy(
                    isLoading = false,
                    error = TelnoFenMapper.toErrorModel((result as Result2.Failure).exception)
                )
            }
            else -> {
                // Fallback for every other case number: maps the tournaments home DTO into
                // tournament details for the sportsbook product and returns the mapper's result.
                val repository = target as SportsbookTournamentsRepositoryImpl
                repository.tournamentDetailMapper.map(
                    TournamentDetailMapper.Input(input as TournamentsHomeDto, TournamentProduct.SPORTSBOOK)
                )
            }
        }
    }
}
