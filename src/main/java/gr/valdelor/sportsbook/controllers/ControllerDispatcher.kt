/*
 * Routes one call to one of many unrelated actions, chosen by kind, with target and p1 each cast
 * to the types that branch expects. Some branches start work, such as a network request or a
 * dialog. Others forward to a captured listener or callback. The rest act as state reducers that
 * return a copy of an immutable state. Branches that produce a value return it directly; all
 * others fall through to return Unit. Pairing a kind with the wrong target or argument type fails
 * with ClassCastException at the first cast of that branch.
 */
package gr.valdelor.sportsbook.controllers

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import androidx.compose.foundation.text.c2
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.VectorPainter
import com.betano.sportsbook.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinix.casino.model.TimestampedView
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.enums.getThemedContext
import common.helpers.AppUtils
import common.models.social.SocialProvidersDto
import gr.valdelor.sportsbook.acca.presentation.AccaBonusIconClicked
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.SwitchLambda
import gr.valdelor.sportsbook.betcopilot.ui.components.MultiActionThunk
import gr.valdelor.sportsbook.foryou.ui.ForYouFragment
import gr.valdelor.sportsbook.helpers.BetBuilderDialogClickListener
import gr.valdelor.sportsbook.helpers.OffersPopupFactory
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageViewModel
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewholders.virtuals.VideoThemedComponentViewHolder
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.PushPreference
import io.getstream.chat.android.state.plugin.listener.internal.PushPreferencesListenerState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuation as j
import master.winners.ui.WinnersState
import master.winners.ui.models.LeaderboardUiModel
import notificationCenter.navigation.NavigationActions
import notificationCenter.navigation.NotificationCenterDetails
import app.compose.holders.AnalyticsTracker
import social.core.helpers.ExecutionResult
import social.core.presentation.delegates.myWall.MyWallDelegateImpl
import social.core.presentation.models.common.bottomSheet.BottomSheetState
import social.host.SocialHostState
import social.host.SocialHostViewModel
import social.leaderboard.LeaderboardState
import social.leaderboard.presentation.models.LeaderboardIndicator
import social.onboarding.domain.models.ValidateAliasResponseModel
import social.profileSettings.presentation.actions.editAlias.EditAliasState
import social.singlePost.presentation.SinglePostState
import social.ui.components.posts.bet.CopyBetslipDialogType
import stories.viewholder.RewardsStoryViewHolder
import tournaments.shared.presentation.screens.TournamentsHowToPlayFragment
import tournaments.shared.presentation.screens.TournamentsHowToPlayViewModel
import trivia.domain.models.HowToPlayArticle
import trivia.presentation.TriviaGameState
import cyroVan.available.ui.AvailableCyroVanActions
import cyroVan.available.ui.OffersShellAction

/**
 * Shared one-argument callback; [kind] selects the behaviour and [target] is the captured receiver.
 */
class ControllerDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Function1<Any, Any> {

    /**
     * Each branch first casts target and p1. Kinds 0 to 22 have their own branches, and every
     * other value, negative ones included, reaches the else branch.
     */
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                // Suspending bridge: p1 is the suspended caller's continuation, and it is handed
                // to both the success and the error callbacks that receive the request outcome.
                target as SportsbookApiController
                val cont = p1 as CancellableContinuation<*>
                val service = target.myAccountServiceControllerFactory.create()
                val successCallback = SocialProvidersCallback(cont)
                val errorCallback = SocialProvidersErrorCallback(cont)
                val product = AppUtils.getProduct()
                // Only the product string "casino" selects ProductType.CASINO; any other value
                // targets ProductType.SPORTS_BOOK.
                val url = service.serviceUrlBuilder.buildUrl(
                    if (product == "casino") ProductType.CASINO else ProductType.SPORTS_BOOK,
                    "/api/oauth/providers"
                )
                // No extra headers are sent with this request; the map stays empty.
                val headers = LinkedHashMap<String, String>()
                service.requestManager.enqueue(
                    Request2(
                        url,
                        0,
                        SocialProvidersDto::class.java,
                        headers,
                        null,
                        Request2.Options(false, 0L, true, "", false),
                        false,
                        false,
                        Request2.Callbacks(successCallback, errorCallback)
                    )
                )
            }
            1 -> {
                target as ForYouFragment
                val eventVM = p1 as EventViewModel

                val ctx = target.context
                val eventId = eventVM.eventId
                val themeDataStoreHelper = target.helper
                val betBuilderBoosterHelper = target.betBuilderBoosterHelper
                val deepLinkJavascript = target.deepLinkJavascript

                // A fragment's context is null while it is not attached, and in that case no
                // dialog is shown.
                if (ctx != null) {
                    // The dialog is built on a context wrapped by getThemedContext with the light
                    // KDS theme. Its read-more button gives the event id and both helpers to
                    // BetBuilderDialogClickListener.
                    MaterialAlertDialogBuilder(
                        getThemedContext(
                            ctx,
                            R.style.AppTheme_NoActionBar_KDS_Light,
                            themeDataStoreHelper,
                            false
                        ),
                        R.style.KdsMaterialAlertDialogTheme
                    )
                        .setMessage(R.string.bet_builder__booster_banner_dialog_description)
                        .setPositiveButton(
                            R.string.dialog_offer_read_more,
                            BetBuilderDialogClickListener(deepLinkJavascript, betBuilderBoosterHelper, eventId)
                        )
                        .show()
                }
            }
            2 -> {
                target as Function0<*>
                target.invoke()
            }
            3 -> {
                target as Function2<Boolean, String, Boolean>
                val t = p1 as String
                // The Boolean that target returns is discarded, so this branch returns Unit.
                target.invoke(true, t)
            }
            4 -> {
                target as HomeFragment
                // If the fragment has no activity, or its activity is not an SbActivity, the safe
                // cast yields null and the action is dropped. Otherwise an empty string goes in as
                // the second argument.
                val t = p1 as UnifiedOfferActionDto

                (target.activity as? SbActivity)?.handleUnifiedOfferAction(t, "")
            }
            5 -> {
                target as HomeFragmentRefactoring
                val evt = p1 as AccaBonusIconClicked

                // The factory's result is nullable; when it is null, nothing is shown.
                OffersPopupFactory.createOffersPopupDialog(
                    target.context,
                    target.layoutInflater,
                    evt.accaBonusOffer,
                    target.childFragmentManager,
                    target.sportsBookFlow,
                    target.helper,
                    R.layout.dialog_event_market_offer,
                    SwitchLambda(evt.accaBonusOffer, 9),
                    null
                )?.show()
            }
            6 -> {
                (target as MultiActionThunk)()
            }
            7 -> {
                target as CampaignPageViewModel
                val t = p1 as ServerErrorException
                // The error is chosen for display first, and only then is the page load called
                // again.
                target.chooseErrorToDisplay(t)
                target.loadCampaignPage()
            }
            8 -> {
                target as VectorPainter

                // Draws the painter into the received DrawScope at that scope's full size.
                with(target) { (p1 as DrawScope).draw(p1.size) }
            }
            9 -> {
                target as VideoThemedComponentViewHolder

                // Nothing happens while the holder has no view model bound. The mini-game image
                // view is stored with a timestamp on the game before the listener is called, so
                // the listener receives the updated game.
                target.viewModel?.let {
                    it.game.cachedFeedState = TimestampedView(target.binding.content.miniGame.imgMiniGame)
                    target.listener.onVideoClicked(it.game, target.absoluteAdapterPosition, it.slug)
                }
            }
            10 -> {
                // Unlike most side-effect branches, this one returns the result of
                // PushPreferencesListenerState.a instead of Unit.
                val t1 = target as PushPreference
                val t2 = p1 as ChannelData
                return PushPreferencesListenerState.a(t1, t2)
            }
            11 -> {
                target as LeaderboardUiModel

                // Reducer: returns a copy of the incoming WinnersState that holds the captured
                // leaderboard and keeps all other fields.
                return (p1 as WinnersState).copy(leaderboard = target)
            }
            12 -> {
                target as NavigationActions

                target.goTo(NotificationCenterDetails(p1 as String))
            }
            13 -> {
                target as MyWallDelegateImpl

                target.handleCopyBetslipDialog(p1 as CopyBetslipDialogType)
            }
            14 -> {
                target as SocialHostViewModel
                val pageType = SocialHostViewModel.feedPageType
                // Copies the view model's own state, not the state handed in.
                return (target.state as SocialHostState)
                    .copy(currentPage = SocialHostViewModel.profilePageType)
            }
            15 -> {
                target as LeaderboardIndicator

                // Reducer: returns a copy of the incoming LeaderboardState that holds the captured
                // indicator as the selected filter.
                return (p1 as LeaderboardState).copy(sportbooksSelectedFilter = target)
            }
            16 -> {
                target as ExecutionResult.Success<*>

                // If the success value is null, or its errors are null, the validation errors
                // become an empty list, replacing any earlier ones.
                return (p1 as EditAliasState).copy(
                    aliasValidationErrors = (target.value as ValidateAliasResponseModel?)?.errors
                        ?: emptyList()
                )
            }
            17 -> {
                target as SinglePostState.SinglePostContent

                // p1 is ignored; the captured content is returned as a copy with its bottom sheet
                // hidden.
                return target.copy(bottomSheetState = BottomSheetState.Hidden)
            }
            18 -> {
                target as RewardsStoryViewHolder

                // Passes the holder's current absolute adapter position and the thumbnail holder
                // view to the click callback.
                target.onThumbnailClick.invoke(
                    target.absoluteAdapterPosition,
                    target.binding.storyThumbnailHolder
                )
            }
            19 -> {
                target as TournamentsHowToPlayFragment
                // A missing arguments bundle or a missing "product" key makes the factory receive
                // an empty string.
                val extra = target.arguments?.getString("product")
                return (p1 as TournamentsHowToPlayViewModel.TournamentsHowToPlayViewModelFactory)
                    .createViewModel(extra ?: "")
            }
            20 -> {
                target as HowToPlayArticle

                return (p1 as TriviaGameState).copy(userName = target.body)
            }
            21 -> {
                (target as c2).invoke(p1 as List<*>)
            }
            22 -> {
                target as AnalyticsTracker

                // true maps to the expand event and false to the collapse event.
                val eventType = if (p1 as Boolean) {
                    AnalyticEventType.ExpandFlashBetClick
                } else {
                    AnalyticEventType.CollapseFlashBetClick
                }
                target.track(eventType)
            }
            else -> {
                // Catch-all: any kind not matched above lands here, so the target must be
                // AvailableCyroVanActions.
                target as AvailableCyroVanActions
                val action = p1 as OffersShellAction

                // Each OffersShellAction subtype maps to exactly one callback. Only NavigateToUrl
                // carries data, its url.
                when (action) {
                    is OffersShellAction.NavigateToLogin -> target.onLogin()
                    is OffersShellAction.DismissOffersShell -> target.onDismiss()
                    is OffersShellAction.NavigateBackInOffersShell -> target.onNavigateBack()
                    is OffersShellAction.NavigateToUrl -> target.onNavigateToUrl(action.url)
                    is OffersShellAction.NavigateToDashboard -> target.onNavigateToDashboard()
                }
            }
        }
        // Branches that do not return a value explicitly end here.
        return Unit
    }
}
