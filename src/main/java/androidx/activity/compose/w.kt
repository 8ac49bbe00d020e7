/*
 * Wraps many unrelated callbacks behind one (Any?) -> Any? function. Each instance holds two
 * captured values and an integer kind, and invoke casts those captures and its single argument to
 * the types that kind expects before running that branch. Kinds 3 to 18 and 20 to 25 have their
 * own branches; every other value, including 0, 1, 2 and 19, runs the chat-input branch at the
 * end. Branches either cause side effects and return Unit, or build and return a value such as a
 * copied state object, an IntOffset or a View. Nothing is kept between calls except the two
 * captured values.
 */
package androidx.activity.compose

import BranoLio.ui.models.AnalyticsEventSetup
import android.content.Context
import android.view.View
import androidx.compose.animation.core.u1
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState as i1
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.internal.j
import casino.activities.CasinoActivity
import casino.viewholders.CasinoGameRowViewHolder
import com.android.volley.VolleyError
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.notificationcenter.core.analytics.models.NotificationAnalyticsContext
import com.selrinix.notificationcenter.core.analytics.models.NotificationAnalyticsData
import com.selrinix.sportsbook.network.model.BetAmountsDto
import com.selrinix.sportsbook.network.model.CountryFlagDto
import com.selrinix.sportsbook.network.model.QuickstakeAmountsDto
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueModel
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueSelection
import com.selrinix.sportsbook.selection.model.SelectionUiModel
import com.selrinix.ui.compose.LinkClick
import com.selrinix.ui.tabs.model.TabsState
import com.selrinix.utils.primitives.isNotNullAndNotEmpty
import common.helpers.AnalyticsEventBuilder
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.FooterListener
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.screenview.ScreenViewPage
import common.models.FooterDto
import common.models.bonus.model.InGameNotification
import common.multiplefactorauth.twofactorauth.composables.autoCode.gms.registerSmsReceiver
import common.operation.footer.FooterCache
import common.operation.footer.FooterProvider
import gr.valdelor.sportsbook.adapters.CountryFlagAdapter
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotViewModel
import gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotMessage
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.LeagueViewHolder
import gr.valdelor.sportsbook.models.BetslipSettingsDto
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel
import gr.valdelor.sportsbook.myBets.models.ToastModel
import gr.valdelor.sportsbook.myBets.models.state.BetCardState
import gr.valdelor.sportsbook.myBets.viewmodel.BetsViewModelV2
import gr.valdelor.sportsbook.starPlayers.analytics.StarPlayerImpression
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel
import gr.valdelor.sportsbook.viewModels.PreEventViewModel
import kotlin.math.roundToInt
import master.home.ui.HomeEvent
import master.home.ui.HomeState
import master.home.ui.HomeViewModel
import master.home.ui.models.HomeContent
import okhttp3.Request
import okhttp3.WebSocketListener
import social.core.domain.models.posts.Post
import social.config.domain.models.predefinedText.PredefinedText
import social.host.HostState
import social.host.HostViewModel
import social.suggestions.presentation.SuggestionsUiState
import braleria.ChatInputModel

// Shared one-argument function; dispatcherKind selects which lambda body runs
// with the two captured values.
class w(
    val boundTarget: Any?,
    val boundArg: Any?,
    val dispatcherKind: Int,
) : (Any?) -> Any? {

    /**
     * The casts below are unchecked for generic function and collection types, so a wrong pairing
     * of kind and captures only fails once the value is used or invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // No branch checks types first: a capture that does not match the chosen kind throws
        // ClassCastException at its cast.
        when (dispatcherKind) {
            3 -> {
                val this_ = boundTarget as CasinoActivity
                val event = boundArg as InGameNotification
                val actionType = p1 as InGameNotification.ActionType
                // Scoping to the activity resolves both notificationsManager and ACTIONS_LISTENER
                // on that activity, so the action is routed through the activity's own manager and
                // listener.
                with(this_) {
                    notificationsManager.handleAction(
                        event.notificationType,
                        actionType,
                        ACTIONS_LISTENER,
                    )
                }
                return Unit
            }
            4 -> {
                val this_ = boundTarget as CasinoGameRowViewHolder
                // The game capture is nullable; a null game makes this branch do nothing and still
                // return Unit.
                val casinoGame = boundArg as CasinoGameViewModel?
                val isFavorite = p1 as Boolean
                val listener = this_.actionsListener
                if (casinoGame != null) {
                    // The callback is read through the listener's view holder and may itself be
                    // null, in which case nothing is reported even for a non-null game.
                    listener.viewHolder.callback?.b(
                        casinoGame,
                        false,
                        isFavorite,
                    )
                }
                return Unit
            }
            5 -> {
                val onAction = boundTarget as (PopularLeagueModel, PopularLeagueSelection) -> Unit
                val action = boundArg as PopularLeagueModel
                val accountMaturity = p1 as PopularLeagueSelection
                // The captured league is passed first and the tapped selection second, matching
                // the stored callback's parameter order.
                onAction.invoke(action, accountMaturity)
                return Unit
            }
            6 -> {
                val text = boundTarget as AnnotatedString
                val displayFaqLink = boundArg as (LinkClick) -> Unit
                val offset = p1 as Int
                val annotations = text.b()
                // The range is inclusive at both ends, so an annotation spanning 5..10 matches
                // offsets 5 through 10, including 10. When ranges overlap, the first annotation in
                // list order wins.
                val annotation = annotations.find { offset in it.start..it.end }
                if (annotation != null) {
                    // A matching annotation only leads to a click when this lookup over its exact
                    // start and end finds at least one item; otherwise the tap is ignored.
                    val linkedLink = text
                        .c(annotation.start, annotation.end)
                        .firstOrNull()

                    if (linkedLink != null) {
                        // The LinkClick index is the annotation's position in the full list from
                        // text.b(), not among matches, and the item is assumed to be a String.
                        displayFaqLink.invoke(
                            LinkClick(
                                annotations.indexOf(annotation),
                                linkedLink.item as String,
                            )
                        )
                    }
                }
                return Unit
            }
            7 -> {
                val boxLeft = boundTarget as i1
                val gravity = boundArg as i1
                val left = boxLeft.floatValue
                // Only the vertical axis moves: for example 12.4 plus 3.3 gives 15.7, which rounds
                // to an offset of (0, 16). Both float states are read on each call, so the offset
                // follows their latest values.
                return IntOffset(
                    x = 0,
                    y = (gravity.floatValue + left).roundToInt(),
                )
            }
            8 -> {
                // Delegates entirely and returns whatever registerSmsReceiver gives back for this
                // effect scope, so disposal behaviour is defined there.
                return registerSmsReceiver(
                    boundTarget as Context,
                    boundArg as MutableState<Boolean>,
                    p1 as DisposableEffectScope,
                )
            }
            9 -> {
                val this_ = boundTarget as FooterProvider
                val navViewModel = boundArg as FooterListener?
                val footerDto = p1 as FooterDto
                // Registered listeners are told first, then the shared cache is updated, then the
                // optional bound listener; a listener that reads FooterCache during its callback
                // still sees the old footer.
                val listeners = this_.listeners
                for (listener in listeners) {
                    listener.onFooterChanged(footerDto)
                }
                FooterCache.footer = footerDto
                navViewModel?.onFooterUpdated(footerDto)
                return Unit
            }
            10 -> {
                val this_ = boundTarget as CountryFlagAdapter
                val code = boundArg as String
                val flagDto = p1 as CountryFlagDto
                // The map entry for this code is set to the flag URL only when it is neither null
                // nor empty; otherwise an empty string is stored, so the entry is never null.
                this_.countryFlags[code] = (
                    if (flagDto.getCountryFlagUrl().isNotNullAndNotEmpty()) {
                        flagDto.getCountryFlagUrl()
                    } else {
                        ""
                    }
                )
                return Unit
            }
            11 -> {
                val this_ = boundTarget as BetCopilotViewModel
                val messageCard = boundArg as BetCopilotMessage.UserMessage
                // getState() returns a function that is invoked to read the current state, and a
                // new state is returned instead of the existing one being changed.
                return this_.getState()().let {
                    // toMutableList makes a copy, so appending the user message leaves the current
                    // state's list untouched; the result clears the input text and sets loading.
                    val messageCards = it.messages.toMutableList()
                    messageCards += messageCard
                    it.copy(
                        inputText = "",
                        messages = messageCards.toList(),
                        isLoading = true,
                    )
                }
            }
            12 -> {
                val quickStake = boundArg as QuickstakeAmountsDto
                val currentSettings = p1 as BetslipSettingsDto
                // The three quick stake amounts are copied across in order, with isQuickstake
                // forced to false; every other setting in the current copy is kept.
                return currentSettings.copy(
                    quickstakes = BetAmountsDto(
                        amount1 = quickStake.amount1,
                        amount2 = quickStake.amount2,
                        amount3 = quickStake.amount3,
                        isQuickstake = false,
                    )
                )
            }
            13 -> {
                val betSlip = boundTarget as BetSlip
                val errorAckEventListener = boundArg as (VolleyError, Any?) -> Unit
                val error = p1 as VolleyError
                // The error is handled first, then the loading indicator is hidden and the pulse
                // stopped, so the indicator stays visible until handleError returns.
                betSlip.handleError(error, errorAckEventListener)
                betSlip.loadingIndicator.hide()
                val fragment: BetSlipFragment? = betSlip.betSlipFragment
                // No pulse update happens while the bet slip has no fragment attached.
                fragment?.updatePulse(false)
                return Unit
            }
            14 -> {
                val select = boundTarget as LeagueViewHolder
                val leagueUi = boundArg as LeagueUiModel
                // The holder's current onLeagueSelected is read at call time, so a callback
                // replaced after binding is the one invoked.
                val onSelect = select.onLeagueSelected
                onSelect.invoke(leagueUi)
                return Unit
            }
            15 -> {
                val rendererBridge = boundTarget as (Context, Any?) -> View?
                val properties = boundArg as BetCardState.Custom
                val rendererContext = p1 as Context
                // When the bridge returns null for the card's properties, a blank View built on
                // the same context is returned, so callers always get a non-null View.
                val view = rendererBridge.invoke(rendererContext, properties.properties) ?: View(rendererContext)
                return view
            }
            16 -> {
                val bet = boundTarget as BetsViewModelV2
                val toast = boundArg as ToastModel
                val errorMessage = p1 as String
                val result = toast.message

                // The selected bet is cleared before the state update built from the error message
                // is applied.
                bet.selectedBetState.value = null
                bet.updateState(j(errorMessage, 4))

                return Unit
            }
            17 -> {
                val this_ = boundTarget as HomeFragmentViewModel
                val player = boundArg as StarPlayerUiModel
                val isImpressionTriggerRequested = p1 as Boolean
                // Nothing is tracked unless the impression flag is true; a false flag returns Unit
                // with no side effect.
                if (isImpressionTriggerRequested) {
                    this_.analyticsTracker.track(
                        AnalyticsTrackerBuilder
                            .buildAnalyticsTracker(
                                null,
                                StarPlayerImpression(
                                    AnalyticsPageType.HOME,
                                    player.getAnalyticsMarketName(),
                                    null,
                                    player.playerInfo.getPlayerName(),
                                    player.getAnalyticsSelectionName(),
                                    player.eventName,
                                    (player.cardIndex + 1).toString(),
                                    player.isBetBuilder(),
                                    player.isEventLive,
                                    player.leagueName,
                                    player.sportId,
                                    player.regionName,
                                    ScreenViewPage.Home.Section(""),
                                    null,
                                ),
                            ).model
                    )
                }
                return Unit
            }
            18 -> {
                val this_ = boundTarget as PreEventViewModel
                val selection = boundArg as SelectionUiModel
                val isImpressionTriggerRequested = p1 as Boolean
                // Same rule as the previous impression branch: tracking happens only when the flag
                // is true.
                if (isImpressionTriggerRequested) {
                    val value = selection.analytics
                    // The add-to-bet-slip event is built from the selection's analytics, mapped by
                    // the view model's betting event mapper, and then tracked; the login state is
                    // read from the view model at call time.
                    this_.analyticsTracker.track(
                        this_.bettingEventMapper.map(
                            BettingActivityEvent.create(
                                BettingActivityEvent.AddToBetSlipEventLabel
                                    .ADDTOBETSLIP_PREEVENT_PAGE
                                    .eventLabel,
                                value.event.eventId,
                                value.event.eventName,
                                value.event.sportName,
                                value.marketName,
                                AnalyticsPageType.PRE_EVENT_SCREEN.fragmentName,
                                null,
                                null,
                                null,
                                null,
                                null,
                                value.event
                                    .competitionName(),
                                value.selectionName,
                                value.event
                                    .regionName,
                                value.betLocation,
                                null,
                                value.eventLocation,
                                null,
                                null,
                                value.odds,
                                value.event.liveStatus,
                                this_.isLoggedIn,
                                null,
                                null,
                                null,
                                null,
                                null,
                            ),
                        ),
                    )
                }
                return Unit
            }
            20 -> {
                val intermediatePoints = boundTarget as List<*>
                val previousIntermediatePoints = boundArg as List<*>
                val scope = p1 as CacheDrawScope
                // Both point lists and the constant are handed to u1, and the result of the
                // drawing scope's e is returned unchanged.
                return scope.e(u1(intermediatePoints, previousIntermediatePoints, 23))
            }
            21 -> {
                val this_ = boundTarget as HomeViewModel
                val tab = boundArg as HomeEvent
                val state = p1 as HomeState

                // Content fields are read from the view model's current state, while the returned
                // value is a copy of the state passed in, so only its content is replaced.
                val value = this_.getState()().content
                val currentTabs = this_.getState()().content.tabs
                // The bound event must be a TabSelected; any other HomeEvent throws here.
                // Selecting index 2 keeps the existing tab list and marks index 2 as selected.
                val selectedTab = (tab as HomeEvent.TabSelected).index
                val updatedTabs = TabsState(currentTabs.tabs, selectedTab)

                return state
                    .copy(
                        content = HomeContent(
                            value.backgroundImageUrl,
                            value.logoUrl,
                            updatedTabs,
                            value.availableCampaigns,
                            value.pendingSettlementCampaigns,
                            value.upcomingCampaigns,
                            value.pastCampaigns,
                            value.terms,
                        ),
                    )
            }
            22 -> {
                val this_ = boundTarget as NotificationAnalyticsData
                val notificationData = boundArg as NotificationAnalyticsContext
                val data = p1 as AnalyticsEventBuilder
                with(data) {
                    // Starts the builder with fixed category, action and name values before the
                    // notification-specific fields are added.
                    AnalyticsEventSetup.start(
                        this,
                        "\$this\$analyticsEventBuilder",
                        "NotificationCenter",
                        "NotificationCenter",
                        "Notification Back Button",
                    )
                    label(this_.label)
                    fieldValue("itemLabel", this_.itemLabel)
                    fieldValue("itemName", this_.itemName)
                    fieldValue("vertical", notificationData.vertical)
                    // The read flag is sent as the word "Read" or "Unread" rather than as a
                    // boolean.
                    fieldValue("status", if (this_.isRead) "Read" else "Unread")
                    fieldValue("notification_id", this_.notificationId)
                    page("Notification Nested Page")
                }
                return Unit
            }
            23 -> {
                val postDetails = boundTarget as Post
                val this_ = boundArg as HostViewModel
                val data = p1 as HostState
                // The mapped form is built from the same captured post, so postDetails and
                // parsedData always describe the same post.
                return data.copy(
                    postDetails = postDetails,
                    parsedData = this_.postMapper.map(postDetails),
                )
            }
            24 -> {
                val this_ = boundTarget as SuggestionsUiState.Content
                val sfsData = boundArg as ArrayList<Nothing>
                // Only the items are replaced; every other content field is kept from the captured
                // state.
                return this_.copy(items = sfsData)
            }
            25 -> {
                val onPredefinedTextChange = boundTarget as (Boolean, Any?) -> Unit
                val predefinedText = boundArg as PredefinedText
                val isEditPessage = p1 as Boolean
                // The edit flag comes from the call argument and the text from the captured
                // predefined entry, in that order.
                onPredefinedTextChange.invoke(isEditPessage, predefinedText.text)
                return Unit
            }
            else -> {
                // Reached for every kind without its own branch above, not just one specific
                // value.
                val this_ = boundTarget as ChatInputModel
                val textFieldValue = boundArg as MutableState<TextFieldValue>
                val text = p1 as TextFieldValue
                // The new field value is stored before the controller is notified, so anything the
                // call reads from this state already sees the new text.
                textFieldValue.value = text

                // A null controller skips the call; the text update above still happens.
                this_.controllerState.value?.b()

                return Unit
            }
        }
    }
}
