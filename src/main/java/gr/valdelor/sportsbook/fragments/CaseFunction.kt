/*
 * Bundles many small callbacks into one function object. The constructor fixes a captured object
 * and a caseIndex, and each invoke(value) runs the branch for that index on the pair. Each branch
 * casts captured and value to the types it expects, so a mismatched pairing fails with
 * ClassCastException at the cast. Side-effect branches return Unit, the back-press branch returns
 * whether it handled the press, and the reducer branches return a new copied state for the caller.
 * Any index outside 0 to 26, negative ones included, takes the else branch.
 */
package gr.valdelor.sportsbook.fragments

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.content.ContextCompat
import com.betano.sportsbook.R
import com.google.android.material.switchmaterial.SwitchMaterial
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.gameplay.analytics.GamePlayAnalytics
import com.selrinix.casino.gameplay.presentation.WebViewDisposer
import common.helpers.AnalyticsEngine
import common.helpers.analytics.liveOverview.LiveOverviewAnalytics
import common.helpers.analytics.screenview.ScreenPage
import common.helpers.analytics.screenview.ScreenViewEvent
import common.helpers.extensions.ContextExtensions
import common.helpers.extensions.startResourceAnimation
import gr.valdelor.sportsbook.databinding.FragmentCampaignPageBinding
import gr.valdelor.sportsbook.databinding.OfferTermsBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.models.TutorialWrapperModel
import gr.valdelor.sportsbook.preeventpage.PreEventHeaderDependencies
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import gr.valdelor.sportsbook.ui.composables.tablemarket.ColumnHeadersChromeState
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketColumnHeadersUiModel
import gr.valdelor.sportsbook.ui.composables.tablemarket.columnHeadersChromeState
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.PreEventActionsViewModel
import gr.valdelor.sportsbook.viewholders.events.GreekHandicapViewHolder
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.EventMapping
import io.getstream.chat.android.client.api2.model.response.SyncHistoryResponse
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.state.plugin.logic.channel.thread.internal.ThreadLogic
import kotlin.jvm.internal.Ref
import master.details.ui.DetailsState
import master.details.ui.MasterV2DetailsViewModel
import master.details.ui.questions.models.SubmitButtonState
import social.core.presentation.models.feed.FeedItem
import social.feed.presentation.FeedViewModel
import social.followers.presentation.FollowersViewModel
import social.host.HostViewModel
import social.leaderboard.LeaderboardState
import social.leaderboard.LeaderboardViewModel
import social.leaderboard.presentation.models.states.LeaderboardListState
import social.profile.presentation.ProfileUiState
import social.profile.presentation.ProfileViewModel
import social.singlePost.presentation.SinglePostState
import social.suggestions.presentation.SuggestionsState
import streamPlayer.domain.entities.DisplayMode
import tournaments.casino.data.repositories.CasinoTournamentsRepository
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsViewModel
import cyroVan.available.ui.AvailableOfferState
import cyroVan.available.ui.models.AvailableOfferUiModel
import cyroVan.available.ui.models.OfferDialog
import cyroVan.participating.ui.ParticipatingCyroVanFragment
import cyroVan.participating.ui.ParticipatingCyroVanViewModel

/**
 * Both constructor values are val, so one instance always runs the same branch on the same
 * captured object; only value changes from call to call.
 */
class CaseFunction(
    val captured: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Casts to generic types such as Array<Class<*>> cannot be checked at runtime, which is what
     * the suppression covers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            // The sheet is always dismissed, but the analytics event and the event change happen
            // only when the picked event differs from the one shown, so picking the current event
            // just closes the sheet.
            0 -> {
                val fragment = captured as LeagueBottomSheetDialogFragment
                val eventViewModel = value as EventViewModel
                if (fragment.eventId != eventViewModel.getEventId()) {
                    val analyticsEngine: AnalyticsEngine = fragment.analyticsEngine
                    val eventId: String = eventViewModel.getEventId()
                    val sportId: String = eventViewModel.getSportId()
                    val eventName: String = eventViewModel.getEventName()
                    val leagueName: String = eventViewModel.getLeagueName()
                    val event: AnalyticsEvent = GamePlayAnalytics()
                    event.eventName = "Sportsbook_Navigation"
                    val params = event.properties
                    params.putString("event_label", eventId)
                    params.putString("event_action", "Dropdown Selection")
                    params.putString("event_category", "Sportsbook Navigation")
                    params.putString("sportType", sportId)
                    params.putString("playerTeams", eventName)
                    params.putString("matchType", leagueName)
                    analyticsEngine.sendEvent(event)
                    // viewModel.value is cast, so it must hold a PreEventActionsViewModel or this
                    // throws after the analytics event has already been sent.
                    val actions = fragment.viewModel.value as PreEventActionsViewModel
                    actions.sendAction(PreEventActionsViewModel.Action.ChangeEvent(eventViewModel.getEventId()))
                }
                fragment.dismiss()
                Unit
            }
            1 -> {
                // Back press is consumed while a player is shown fullscreen
                val fragment = captured as LiveEventFragment
                // With a stream player host, only its view model's display mode decides. The
                // videoPlayer and then the fullscreenHelper are checked only when there is no
                // host.
                if (fragment.streamPlayerHost != null) {
                    val displayMode = fragment.streamPlayerViewModel.state.value.displayMode
                    if (displayMode is DisplayMode.Fullscreen) {
                        fragment.streamPlayerViewModel.exitFullscreen()
                        // true reports the press as handled; every false path leaves the player
                        // state untouched.
                        true
                    } else {
                        false
                    }
                } else {
                    val videoPlayer = fragment.videoPlayer
                    if (videoPlayer != null && videoPlayer.isFullscreen) {
                        videoPlayer.exitFullscreen()
                        true
                    } else {
                        val fullscreenHelper = fragment.fullscreenHelper
                        if (fullscreenHelper != null && fullscreenHelper.isFullscreen) {
                            fullscreenHelper.changeFullscreen(false)
                            true
                        } else {
                            false
                        }
                    }
                }
            }
            // Cancels the bet slip's loading flow and hides the progress indicator; with no
            // fragment set, only the cancel happens.
            2 -> {
                val betSlip = captured as BetSlip
                betSlip.loadingFlow.cancel()
                betSlip.fragment?.setProgressVisible(false)
                Unit
            }
            // A sport picked in the live overview menu is reported twice: first as a screen view
            // of that sport's section page, then as a live match click.
            3 -> {
                val refactoring = captured as LiveOverviewFragmentRefactoring
                val selectedSport = value as String
                refactoring.analyticsEngine.sendEvent(
                    ScreenViewEvent.create(ScreenPage.LiveOverview.LiveOverviewSectionPage(selectedSport)),
                )
                val pageType = AnalyticsPageType.LIVEOVERVIEW.fragmentName
                val event = LiveOverviewAnalytics.buildLiveMatchClick(
                    "SportsMenu",
                    "Sports Menu",
                    "live-overview",
                    selectedSport,
                )
                // pageType is added after the builder runs, so it sits alongside the four values
                // passed to buildLiveMatchClick.
                event.params.put("pageType", pageType)
                refactoring.analyticsEngine.sendEvent(event)
                Unit
            }
            // value is ignored; this starts the header controller and returns a new
            // WebViewDisposer built from the same dependencies with case 1.
            4 -> {
                val dependencies = captured as PreEventHeaderDependencies
                dependencies.controller.start()
                WebViewDisposer(dependencies, 1)
            }
            5 -> {
                val fragment = captured as BetslipQuickDepositFragment
                val jsonData = value as String
                // Wrapping the save in a lambda lets the same action either run at once or be kept
                // in pendingPermissionAction for later.
                val saveAction: () -> Unit = { fragment.performEncode(jsonData) }
                // Storage permission is only needed before Android 10
                if (Build.VERSION.SDK_INT < 29 &&
                    ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                    ) != 0
                ) {
                    // When permission is still needed, the save does not run here; it is only
                    // stored before the request is launched.
                    fragment.pendingPermissionAction = saveAction
                    fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                } else {
                    saveAction()
                }
                Unit
            }
            // Opens the tapped url. When the fragment has no context, the tap does nothing.
            6 -> {
                val fragment = captured as CampaignsFragment
                val url = value as String
                val context = fragment.context
                if (context != null) {
                    ContextExtensions.openUrl(context, url, null)
                }
                Unit
            }
            7 -> {
                val fragment = captured as CampaignPageFragment
                // getBinding() is cast to FragmentCampaignPageBinding, and the shake animation
                // resource then plays on the prediction layout.
                val predictionLayout: LinearLayout = (fragment.getBinding() as FragmentCampaignPageBinding).predictionLayout
                R.anim.shake.startResourceAnimation(predictionLayout)
                Unit
            }
            // All three ColumnHeadersChromeState arguments take the same hasStatsMarket value, so
            // they are either all on or all off.
            8 -> {
                val state = captured as TableMarketColumnHeadersUiModel
                val receiver = value as SemanticsPropertyReceiver
                val hasStatsMarket = state.hasStatsMarket
                receiver.columnHeadersChromeState = ColumnHeadersChromeState(
                    hasStatsMarket,
                    hasStatsMarket,
                    hasStatsMarket,
                )
                Unit
            }
            // Starts the handicap tutorial on the switch, with a Handler on the main looper. With
            // no helper, the tutorial is skipped.
            9 -> {
                val holder = captured as GreekHandicapViewHolder
                val tutorialModel = value as TutorialWrapperModel
                val helper = holder.helper
                if (helper != null) {
                    val handicapSwitch: SwitchMaterial = holder.binding.greekHandicap.greekHandicapSwitch
                    tutorialModel.startTutorial(
                        helper,
                        handicapSwitch,
                        Handler(Looper.getMainLooper()),
                    )
                }
                Unit
            }
            // Rotation follows the animation progress: 0 gives 180 degrees, 0.5 gives 90 and 1
            // gives 0.
            10 -> {
                val binding = captured as OfferTermsBinding
                val progress = value as Float
                binding
                    .icon
                    .rotation = 180.0f - progress * 180.0f
                Unit
            }
            // Cases 11 to 13 pass captured and value straight to the named static helpers and
            // return their result.
            11 ->
                ChatClient.A(
                    captured as Array<Class<*>>,
                    value as ChatEvent,
                )
            12 ->
                MoshiChatApi.e(captured as EventMapping, value as SyncHistoryResponse)
            13 ->
                ThreadLogic.a(captured as Ref.ObjectRef<*>, value as String)
            14 -> {
                // Map entry text, guarding against the map containing itself
                val map = captured as AbstractMap<*, *>
                val entry = value as Map.Entry<*, *>
                val key = entry.key
                // For key k and value v this yields "k=v". A null key or value prints as "null",
                // because Kotlin's toString accepts nullable receivers.
                val builder = StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val entryValue = entry.value
                builder.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
            // Resets the submit button to Idle and replaces the question list with the view
            // model's questions. Progress is copied unchanged.
            15 -> {
                val model = captured as MasterV2DetailsViewModel
                val state = value as DetailsState
                val submitButton = state.submitButton.copy(state = SubmitButtonState.Idle)
                val questionsUiModel = state.questionsUiModel
                state.copy(
                    questionsUiModel = questionsUiModel.copy(
                        questionList = questionsUiModel.questionList.copy(questions = model.questions),
                        progress = questionsUiModel.progress.copy(),
                    ),
                    submitButton = submitButton,
                )
            }
            // Releases the pooled player for the given post id and returns whatever releasePlayer
            // returns.
            16 -> {
                val model = captured as FeedViewModel
                val postId = value as String
                model.playerPool.releasePlayer(postId)
            }
            17 -> {
                val model = captured as FollowersViewModel
                val updatedMutualConnections = value as List<*>
                // The new mutual connections are applied inside updateState's block; the branch
                // itself returns Unit.
                model.updateState { withMutualConnections(updatedMutualConnections) }
                Unit
            }
            18 -> {
                // Copies the view model's current state, not the receiver
                val model = captured as HostViewModel
                // Only pendingAction changes, to NO_PENDING_ACTION; every other field keeps the
                // view model's current value.
                model.currentState.copy(pendingAction = HostViewModel.NO_PENDING_ACTION)
            }
            // Ends a refresh. The content comes from the view model's current state rather than
            // the incoming one, with refreshing off and pagination back to Idle. The other
            // top-level fields come from the incoming state.
            19 -> {
                val model = captured as LeaderboardViewModel
                val state = value as LeaderboardState
                state.copy(
                    content = model.currentState.content.copy(
                        isRefreshing = false,
                        listState = LeaderboardListState.Pagination.Idle,
                    ),
                )
            }
            // Rebuilds the menu items on every call and keeps the rest of the state.
            20 -> {
                val model = captured as ProfileViewModel
                val state = value as ProfileUiState
                state.copy(menuItems = model.buildMenuItems())
            }
            // Only a SinglePostContent state gets the captured post; any other state is returned
            // unchanged.
            21 -> {
                val post = captured as FeedItem
                val state = value as SinglePostState
                (state as? SinglePostState.SinglePostContent)?.copy(post = post) ?: state
            }
            // Ignores value and always returns the captured content state.
            22 ->
                captured as SuggestionsState.Content
            // Puts the captured text on the semantics node as its content description.
            23 -> {
                val text = captured as String
                (value as SemanticsPropertyReceiver).contentDescription = text
                Unit
            }
            // The exception is mapped by the repository's opt-in error mapper and wrapped as a
            // successful Result, so this branch never yields a failure Result.
            24 -> {
                val repository = captured as CasinoTournamentsRepository
                val error = value as Exception
                Result.success(repository.optInErrorMapper.map(error))
            }
            // Registers onScreenDisposed to run when the effect leaves composition, and returns
            // the result of onDispose.
            25 -> {
                val model = captured as TournamentDetailsViewModel
                (value as DisposableEffectScope).onDispose { model.onScreenDisposed() }
            }
            // Opens the details dialog and swaps the previous ui model for a new default
            // AvailableOfferUiModel.
            26 -> {
                val dialog = captured as OfferDialog.Details
                val state = value as AvailableOfferState
                state.copy(uiModel = AvailableOfferUiModel(), dialog = dialog)
            }
            else -> {
                // A missing arguments bundle and a missing ARG_OFFER_ID both give an empty offer
                // id through orEmpty.
                val fragment = captured as ParticipatingCyroVanFragment
                val factory = value as ParticipatingCyroVanViewModel.Factory
                factory.create(
                    fragment.arguments?.getString("ARG_OFFER_ID").orEmpty(),
                )
            }
        }
}
