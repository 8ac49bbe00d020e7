/*
 * Bundles many unrelated single-argument callbacks into one class: each instance holds an integer
 * selector and a captured object, and invoke dispatches on the selector. Each branch casts the
 * captured object and the incoming argument to the types it expects. Neither field changes after
 * construction, so one instance always runs the same branch. An instance is built either with the
 * general two-argument constructor or with the ChatPayload constructor, which fixes the selector
 * at 6. Any selector outside 0 through 28 falls to the last branch, which treats the captured
 * object as a loaded feed state.
 */
package common.views.betslip

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.ComposeView
import com.betano.sportsbook.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.utils.primitives.StringChecks
import common.composables.betslipToken.BetslipTokenEvent
import common.enums.ContextThemes
import common.helpers.analytics.screenview.ScreenViewAnalytic
import common.helpers.compose.ActionFunction
import common.helpers.dialogs.AlertDialogs
import common.rootDetection.GenericAnalyticsEvent
import copilot.views.chat.ChatState
import gr.valdelor.sportsbook.acca.presentation.OfferIconClicked
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.activities.SplashActivity
import gr.valdelor.sportsbook.adapters.FilterAdapter
import gr.valdelor.sportsbook.adapters.LiveEventAdapter
import gr.valdelor.sportsbook.adapters.OnSelectionChangedListenerAdapter
import gr.valdelor.sportsbook.betcopilot.data.mapper.ChatPayloadMapper
import gr.valdelor.sportsbook.betcopilot.data.model.ChatPayload
import gr.valdelor.sportsbook.betcopilot.data.model.CopilotResponse
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotSelection
import gr.valdelor.sportsbook.betcopilot.domain.model.CopilotMessage
import gr.valdelor.sportsbook.betcopilot.ui.CopilotDateFormats
import gr.valdelor.sportsbook.betcopilot.ui.mapper.DateTagMapper
import gr.valdelor.sportsbook.databinding.FragmentCampaignPageBinding
import gr.valdelor.sportsbook.databinding.PromotionSelectionBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.ui.ForYouFragment
import gr.valdelor.sportsbook.fragments.HighlightsFragment
import gr.valdelor.sportsbook.fragments.MelveNoDetailsFragment
import gr.valdelor.sportsbook.fragments.SportsFragment
import gr.valdelor.sportsbook.helpers.BetBuilderDialogClickListener
import gr.valdelor.sportsbook.helpers.OffersPopupFactory
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.live.LiveOverviewFragmentBase
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.models.TopNotificationDto
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel
import gr.valdelor.sportsbook.myBets.viewmodel.BetsStateUpdate
import gr.valdelor.sportsbook.myBets.viewmodel.BetsViewModelV2
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import gr.valdelor.sportsbook.seri.usecases.AddPredictionsResult
import gr.valdelor.sportsbook.viewModels.EventViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.attachment.worker.UploadAttachmentsWorker
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState
import kotlinx.coroutines.channels.SendChannel
import master.common.models.LoadState
import master.details.ui.DetailsState
import notificationCenter.features.preferences.presentation.NotificationPreferencesActions
import notificationCenter.features.preferences.presentation.PreferencesAction
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.feed.presentation.FeedState

/**
 * A single-argument callback whose behaviour is selected by [kind]; [payload] holds the captured value.
 */
class TaggedFunction1 : (Any?) -> Any? {

    /**
     * Selects the branch of invoke and is set once in a constructor; values 0 to 28 have their own
     * branches and every other value runs the final feed-state branch.
     */
    @JvmField
    val kind: Int

    /**
     * Captured at construction and cast by each branch to its own expected type, so a payload that
     * does not match the kind fails with ClassCastException only when invoke runs.
     */
    @JvmField
    val payload: Any?

    constructor(mapper: ChatPayloadMapper, payload: ChatPayload) {
        // Fixes the selector at the branch that maps an accas response, with this chat payload
        // captured as the value it reads.
        kind = 6
        this.payload = payload
    }

    /**
     * The return value depends on the branch (Unit, null, a new state copy or a computed value),
     * so a caller must know which kind it holds before using the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val actions = payload as BetslipActions
                actions.onTokenEvent.invoke(p1 as BetslipTokenEvent)
                Unit
            }
            1 -> {
                // Returns a copy of the incoming chat state with its suggestions replaced by the
                // captured list; the state passed in is left as it was.
                val suggestions = payload as ArrayList<Nothing>
                (p1 as ChatState).copy(suggestions = suggestions)
            }
            2 -> {
                val activity = payload as SbActivity
                val dto = p1 as TopNotificationDto
                val title = dto.title
                // A title with no text skips the whole block and reaches the hide step at the end
                // of this branch.
                if (StringChecks.hasText(title)) {
                    // -1 is the default when nothing is stored, so the banner shows on first use;
                    // a title whose hash equals the stored value falls through and hides the
                    // banner instead.
                    val currentTitle = dto.title
                    // The stored value is the hash of the last dismissed notification title
                    if (activity.preferencesManager.preferences.getInt("TOP_NOTIFICATION_URL", -1) == -1
                        || activity.preferencesManager.preferences.getInt("TOP_NOTIFICATION_URL", -1) != currentTitle.hashCode()
                    ) {
                        activity.topNotificationView.visibility = View.VISIBLE
                        val textView = activity.topNotificationView.findViewById<TextView>(R.id.top_notification_text)
                        val moreButton: View = activity.topNotificationView.findViewById<Button>(R.id.btn_more)
                        textView.text = dto.title
                        // Starts the banner timer only when the activity enables it.
                        if (activity.isTopNotificationTimerEnabled()) {
                            activity.topNotificationTimer.scheduler.start(0L)
                        }
                        // An article link makes the whole banner clickable and hides the More
                        // button, while a null or empty link shows More with its own listener.
                        // Both paths return null early, so the hide step below runs only for
                        // titles that were skipped.
                        if (dto.articleUrl != null && dto.articleUrl != "") {
                            activity.topNotificationView.isClickable = true
                            val articleUrl = dto.articleUrl
                            activity.topNotificationView.setOnClickListener(SbActivity.ArticleClickListener(activity, articleUrl))
                            moreButton.visibility = View.GONE
                            return null
                        }
                        // The same banner view is reused, so clearing the listener and
                        // clickability removes any article setup left over from an earlier
                        // notification.
                        activity.topNotificationView.setOnClickListener(null)
                        activity.topNotificationView.isClickable = false
                        moreButton.visibility = View.VISIBLE
                        moreButton.setOnClickListener(SbActivity.MoreClickListener(activity, title, dto))
                        return null
                    }
                }
                activity.topNotificationView.visibility = View.GONE
                null
            }
            3 -> {
                val activity = payload as SplashActivity
                // The argument is a theme resource id applied to the splash activity.
                activity.setTheme(p1 as Int)
                null
            }
            4 -> {
                val adapter = payload as FilterAdapter
                val filterSelected = p1 as String
                adapter.onFilterSelected.invoke(filterSelected)
                // The selection callback runs before the dialog is dismissed, so it still runs
                // while the dialog is on screen.
                adapter.dialog.dismiss()
                Unit
            }
            5 -> {
                val adapter = payload as LiveEventAdapter
                adapter.onMarketTabSelected.invoke(p1 as Int?)
                val helper = adapter.scrollingPerMarketHelper
                // After a tab change, the saved scroll positions, offsets and states for every
                // market are cleared, so no market restores an earlier position.
                helper.scrollPositionsByMarket.clear()
                helper.offsetsByMarket.clear()
                helper.statesByMarket.clear()
                null
            }
            6 -> {
                val chatPayload = payload as ChatPayload
                val accas = p1 as CopilotResponse.Accas
                // Each acca becomes a domain Acca; missing total odds default to 0.0 and missing
                // selections to an empty list.
                val mappedAccas = accas.items.map { acca ->
                    val totalOdds = acca.totalOdds ?: 0.0
                    val selections = (acca.selections ?: emptyList()).map { selection ->
                        val eventName = selection.event?.name ?: ""
                        // Ids arrive as strings, and absent or non-numeric ones become 0; the same
                        // rule applies to the selection id below.
                        val eventId = selection.event?.id?.toLongOrNull() ?: 0L
                        val odds = selection.event?.odds ?: 0.0
                        val probability = selection.event?.probability ?: 0.0f
                        val selectionId = selection.selectionId?.toLongOrNull() ?: 0L
                        val marketName = selection.marketName ?: ""
                        val selectionName = selection.selectionName ?: ""
                        val sportId = selection.sportId ?: ""
                        val leagueName = selection.leagueName ?: ""
                        val regionName = selection.regionName ?: ""
                        val startTime = selection.startTime
                        val competitionName = selection.competitionName ?: ""
                        // The league id stays null when absent or non-numeric, unlike the other
                        // ids.
                        val leagueId = selection.leagueId?.toLongOrNull()
                        // The event name fills three consecutive parameters and is followed by a
                        // literal 0, so argument order here must track the Selection constructor
                        // exactly.
                        BetCopilotSelection.Selection(
                            selectionId, odds, probability, eventId, eventName, eventName, eventName, 0,
                            selectionName, marketName, sportId, competitionName, leagueName, leagueId,
                            regionName, startTime,
                        )
                    }
                    BetCopilotSelection.Acca(totalOdds, selections)
                }
                // Streaming stays true until the payload reports final; the cast requires the
                // captured payload to be the recommendations component, and any other ChatPayload
                // subtype throws here.
                CopilotMessage(
                    popularAccas = mappedAccas,
                    isStreaming = !(chatPayload as ChatPayload.ComponentRecommendations).isFinal,
                )
            }
            7 -> {
                val mapper = payload as DateTagMapper
                val match = p1 as MatchResult
                // Group 1 of the match is parsed as an ISO date and reformatted as short day,
                // short month and time, with exceptions from parsing and formatting both captured
                // in the Result.
                val formatted = runCatching { CopilotDateFormats.isoDateFormat.parse(match.groupValues[1]) }
                    .mapCatching { date ->
                        val time = date!!.time
                        val formatter = mapper.dateFormatter
                        formatter.format(time, formatter.formats.shortDayShortMonthNumberMonthAndTime, false)
                    }
                // Unparseable dates keep the original matched text
                formatted.getOrElse { match.value } as CharSequence
            }
            8 -> {
                val fragment = payload as ForYouFragment
                val position = p1 as Int
                // Tab highlight, view model selection and loading are all updated before tracking,
                // so the tracked screen is the newly selected segment's. An index with no segment
                // tracks the generic screen.
                fragment.tabsAdapter?.selectedPosition = position
                fragment.viewModel.selectSegment(position, true)
                fragment.viewModel.loadSelectedSegment()
                val model = fragment.viewModel
                val segment = model.segments.getOrNull(model.selectedSegmentIndex)
                fragment.trackScreenView(segment?.type?.screenViewAnalytic ?: ScreenViewAnalytic.ForYou)
                Unit
            }
            9 -> {
                val fragment = payload as HighlightsFragment
                val eventViewModel = p1 as EventViewModel
                val model = fragment.viewModel
                val pageType = AnalyticsPageType.SPORTS_HIGHLIGHTS.fragmentName
                val sportType = eventViewModel.sportId
                val tracker = model.analyticsTracker
                // Builds a generic analytics event for a tooltip hover on an event card, carrying
                // the sport id and the highlights page type, and tracks it before the dialog
                // opens.
                val event: AnalyticsEvent = GenericAnalyticsEvent()
                event.eventName = "RenbeTo"
                val params = event.properties
                params.putString("event_category", "RenbeTo")
                params.putString("event_label", "Event Card")
                params.putString("event_action", "Tooltip Hover")
                params.putString("sportType", sportType)
                params.putString("pageType", pageType)
                tracker.track(event)
                val context = fragment.requireContext()
                val eventId = eventViewModel.eventId
                val themeDataStoreHelper = fragment.helper
                val betBuilderBoosterHelper = fragment.betBuilderBoosterHelper
                val deepLinkJavascript = fragment.deepLinkJavascript
                // Themes the dialog through the light app theme using the fragment's theme helper;
                // the read-more button hands the event id to the bet builder listener.
                MaterialAlertDialogBuilder(
                    ContextThemes.themedContext(context, R.style.AppTheme_NoActionBar_KDS_Light, themeDataStoreHelper, false),
                    R.style.KdsMaterialAlertDialogTheme,
                )
                    .setMessage(R.string.bet_builder__booster_banner_dialog_description)
                    .setPositiveButton(
                        R.string.dialog_offer_read_more,
                        BetBuilderDialogClickListener(deepLinkJavascript, betBuilderBoosterHelper, eventId),
                    )
                    .show()
                Unit
            }
            10 -> {
                val fragment = payload as MelveNoDetailsFragment
                val delta = p1 as Float
                val header = fragment.headerView
                if (header != null) {
                    // Adds the scroll delta to the header offset and clamps it at 0 from below,
                    // with no upper bound. For example, 10 plus -25 gives 0 rather than -15, while
                    // 10 plus 25 gives 35.
                    val translation = header.translationY + delta
                    header.translationY = if (!(translation < 0.0f)) translation else 0.0f
                }
                Unit
            }
            11 -> {
                val fragment = payload as SportsFragment
                // A null position yields -1 and a missing tab item yields 1. Otherwise the result
                // is the hash of the id's string form widened to Long; for example, id 7 hashes
                // the string "7" to 55.
                val position = p1 as Int?
                if (position == null) {
                    -1L
                } else {
                    fragment.getTabItem(position)?.id?.toString()?.hashCode()?.toLong() ?: 1L
                }
            }
            12 -> {
                val fragment = payload as HomeFragmentRefactoring
                // Only the third component of the click, the offers UI model, is used to build the
                // popup, and show runs only if the factory returns a dialog.
                val (_, _, preEventOffersUIModel) = p1 as OfferIconClicked
                val dialog = OffersPopupFactory.create(
                    fragment.context,
                    fragment.layoutInflater,
                    preEventOffersUIModel,
                    fragment.childFragmentManager,
                    fragment.sportsBookFlow,
                    fragment.helper,
                    R.layout.dialog_event_market_offer,
                    OnSelectionChangedListenerAdapter(preEventOffersUIModel, 9),
                    null,
                )
                dialog?.show()
                Unit
            }
            13 -> {
                (payload as ActionFunction).invoke()
                Unit
            }
            14 -> {
                val fragment: LiveOverviewFragmentBase = payload as LiveOverviewFragmentRefactoring
                val leagueId = p1 as String
                val delegate = fragment.overviewAdapter.adapterDelegate
                // Returns true only when the adapter delegate exists and its collapsed set
                // contains the league id; a missing delegate counts as expanded.
                delegate != null && delegate.leagueState.collapsedLeagueIds.contains(leagueId)
            }
            15 -> {
                val viewModel = payload as BetsViewModelV2
                val errorMessage = p1 as String
                // Clears the pending action, then publishes a state update carrying the error
                // message and 0.
                viewModel.pendingAction.value = null
                viewModel.setState(BetsStateUpdate(errorMessage, 0))
                Unit
            }
            16 -> {
                val view: View = payload as ComposeView
                val note = p1 as String
                // Shows the note in a message dialog with no title, using the compose view's
                // context.
                AlertDialogs.showMessage(view.context, null, note)
                Unit
            }
            // Ignores the argument and returns the binding's root view.
            17 -> (payload as PromotionSelectionBinding).root
            18 -> {
                val fragment = payload as CampaignPageFragment
                val items = p1 as List<Nothing>
                (fragment.binding as FragmentCampaignPageBinding).secondaryRefresh.isRefreshing = false
                fragment.adapter.submitList(items)
                val adapter = fragment.adapter
                if (adapter.isFirstLoad) {
                    adapter.isFirstLoad = false
                }
                Unit
            }
            19 -> {
                val channel = payload as SendChannel<AddPredictionsResult>
                // trySend does not suspend and its result is ignored, so a failure sent to a
                // closed or full channel is dropped.
                channel.trySend(AddPredictionsResult.Failure(p1 as String))
                Unit
            }
            20 -> {
                val brush = payload as Brush
                val scope = p1 as ContentDrawScope
                // Draws the content first, then a full-size rectangle filled with the brush in
                // Color blend mode. That mode takes hue and saturation from the brush and
                // luminosity from the content beneath.
                scope.drawContent()
                scope.drawRect(brush, blendMode = BlendMode.Color)
                Unit
            }
            21 -> {
                val drawable = payload as Drawable?
                val scope = p1 as DrawScope
                val canvas = scope.drawContext.canvas
                // For example, a 300 by 200 scope with a drawable of intrinsic height 40 gives
                // bounds (0, 160, 300, 200); a null drawable draws nothing.
                if (drawable != null) {
                    // Anchor the drawable to the bottom edge, spanning the full width
                    drawable.bounds = Rect(
                        0,
                        scope.size.height.toInt() - drawable.intrinsicHeight,
                        scope.size.width.toInt(),
                        scope.size.height.toInt(),
                    )
                    drawable.draw(canvas.nativeCanvas)
                }
                Unit
            }
            22 -> {
                val model = payload as StarPlayerUiModel
                // Passes the model itself to its own click callback.
                model.onSelectionClick.invoke(model)
                Unit
            }
            // Kinds 23 to 25 pass the captured value and the argument to static helpers of the
            // chat library and return whatever those helpers return.
            23 -> ChatClient.u(payload as Array<String>, p1 as ChatEvent)
            24 -> UploadAttachmentsWorker.a(payload as Attachment, p1 as io.getstream.result.a_2)
            25 -> ChannelMutableState.f(payload as ChannelMutableState, p1 as List<Nothing>)
            // Ignores the payload and returns a copy of the details state with refreshing off and
            // a load state built from true and false.
            26 -> (p1 as DetailsState).copy(isRefreshing = false, loadState = LoadState(true, false))
            27 -> {
                val actions = payload as NotificationPreferencesActions
                // The when covers both actions and is used as a statement, so each case only fires
                // its callback and the branch returns Unit.
                when (p1 as PreferencesAction) {
                    PreferencesAction.OpenSystemSettings -> actions.onOpenSystemSettings.invoke()
                    PreferencesAction.NavigateBack -> actions.onNavigateBack.invoke()
                }
                Unit
            }
            28 -> {
                val animatable = payload as Animatable<*, *>
                val layer = p1 as GraphicsLayerScope
                // Converts the value read from the animatable to Float and passes it to the
                // graphics layer scope.
                layer.n((animatable.d() as Number).toFloat())
                Unit
            }
            else -> (payload as FeedState.Loaded).copy(dialog = ConfirmDialog.None)
        }
    }

    /**
     * General constructor taking the payload first and the kind second; nothing checks that the
     * payload type suits the kind.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }
}
