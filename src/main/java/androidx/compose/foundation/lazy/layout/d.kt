/*
 * Picks one of many unrelated callbacks using the captured selector a, and runs it over the
 * captured values b and c_4 and the single argument p1. Depending on how it was built, one
 * instance acts as a click handler, a state reducer, a lazy-list builder or a request launcher.
 * Each branch casts b, c_4 and, where used, p1 to the types it expects, so a value of the wrong
 * type for the chosen selector throws ClassCastException when called. Side-effect branches return
 * Unit, while reducer branches return a copied state object. Any selector without its own branch,
 * including 9 and values below 3, falls to the final branch.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import arena.presentation.screens.battle.delegate.ArenaBattleMarketsDelegate
import casino.adapters.CasinoHotColdCategoryAdapter
import casino.adapters.GameProvidersAdapter
import com.google.gson.JsonElement
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.filters.Filter
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.notificationcenter.core.domain.model.PaginationStatus
import common.composables.buttons.action.ActionButtonStatus
import common.services.responsible_gaming.lugas_germany.model.Status
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsScreenKt
import telnoFen.common.domain.model.StakeOfferFooterState
import trivia.presentation.TriviaGameViewModel
import prireNia.ui.viewmodel.UnifiedOfferPageViewModel
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Single-argument function that runs one of several actions, selected by [a],
 * on the two captured values [b] and [c_4].
 */
class d(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val a: Int
) : (Any?) -> Any {

    /**
     * The return type is Any so reducer branches can return a new state copy while other branches
     * return Unit; each caller must know which kind its selector yields.
     */
    override fun invoke(p1: Any?): Any = when (a) {

        3 -> {
            val analyticsEvent = b as com.selrinix.analytics.model.AnalyticsEvent?
            val delegate = c_4 as ArenaBattleMarketsDelegate
            // The flag in p1 gates the event: with p1 = false nothing is sent even if an event
            // exists, and with p1 = true nothing is sent when the captured event is null.
            if ((p1 as Boolean) && analyticsEvent != null) {
                delegate.analyticsEngine.onEvent(analyticsEvent)
            }
            Unit
        }

        4 -> {
            val holder = b as CasinoHotColdCategoryAdapter.PixelPlusGameViewHolder
            val adapter = c_4 as CasinoHotColdCategoryAdapter

            // No click is reported when the holder has no game bound. The index is written onto
            // the game first, so the click listener sees the holder's current position.
            holder.game?.let {
                it.setIndexInList(holder.absoluteAdapterPosition)
                adapter.clickListener?.onGameClick(it, false)
            }
            Unit
        }

        5 -> {
            val holder = b as GameProvidersAdapter.GameProviderViewHolder
            val adapter = c_4 as GameProvidersAdapter

            // This branch uses adapterPosition, whereas the hot-and-cold branch uses
            // absoluteAdapterPosition. Nothing happens when the provider or the click listener is
            // null.
            holder.provider?.let { provider ->
                adapter.clickListener?.onProviderClick(provider, holder.adapterPosition)
            }
            Unit
        }

        // The suspended caller's continuation arrives in p1 and goes only into the success and
        // error listeners, so resuming the caller is left to them. The branch returns Unit as soon
        // as the request is enqueued.
        6 -> {
            val controller = b as casino.controllers.CasinoController
            val request = c_4 as common.viewmodels.sessionlimits.data.dto.SessionLimitsRequest
            val continuation = p1 as kotlinx.coroutines.CancellableContinuation<*>

            val manager = controller.clientProvider.get()
            val successAdapter = casino.controllers.CasinoController.SessionSuccessListener(continuation, controller)
            val errorAdapter = casino.controllers.CasinoController.SessionErrorListener(continuation)
            val sessionUrl = manager.urlProvider.getUrl(ProductType.CASINO, "api/session")
            // The session-limits request is serialized with the manager's Gson instance and sent
            // as the body, matching the JSON content-type option set below.
            val payload = manager.gson.toJson(request)
            val requestManager = manager.requestManager
            val headers = BranoLio.ui.models.RequestHeaders.create(
                sessionUrl,
                "url",
                common.viewmodels.sessionlimits.data.dto.SessionLimitsResponse::class.java,
                "responseType"
            )
            // Retry is on with zero delay, a bearer token and remote-config headers are attached,
            // token renewal is off, and the response is parsed as SessionLimitsResponse.
            requestManager.enqueue(
                common.controllers.NetworkRequest<common.viewmodels.sessionlimits.data.dto.SessionLimitsResponse>(
                    url = sessionUrl,
                    method = 1,
                    responseType = common.viewmodels.sessionlimits.data.dto.SessionLimitsResponse::class.java,
                    headers = headers,
                    requestData = payload,
                    requestOptions = common.controllers.NetworkRequest.RequestOptions(
                        withRetry = true,
                        delayInMillis = 0L,
                        isJsonContentType = true,
                        uniqueName = "",
                        withRenewToken = false
                    ),
                    withBearerToken = true,
                    withFirebaseRemoteConfigHeaders = true,
                    responseListeners = common.controllers.NetworkRequest.ResponseListeners(
                        successAdapter,
                        errorAdapter
                    )
                )
            )

            Unit
        }

        7 -> {
            val viewModel = b as casino.viewModels.missions.details.MissionDetailsViewModel
            val userInfo = c_4 as casino.viewModels.missions.details.MissionUserInfo
            val state = p1 as casino.viewModels.missions.details.MissionDetailsState

            // The ui model is rebuilt from the view model's current state rather than from the
            // state passed in p1, while every other field is kept from p1. The user info gets a
            // footer marked true and PARTICIPATING.
            state.copy(
                uiModel = casino.viewModels.missions.details.MissionDetailsUiModel.withUserInfo(
                    (viewModel.getState()() as casino.viewModels.missions.details.MissionDetailsState).uiModel,
                    casino.viewModels.missions.details.MissionUserInfo.withFooter(
                        userInfo,
                        telnoFen.common.domain.model.StakeOfferFooterModel(
                            true,
                            StakeOfferFooterState.PARTICIPATING
                        )
                    )
                )
            )
        }

        8 -> {
            val holder = b as casino.viewholders.CasinoGameViewHolder
            val game = c_4 as CasinoGameViewModel

            holder.listener.onGameClick(game, false)
            Unit
        }

        // Turns a two-argument filter callback into a one-argument one by binding the captured
        // section, so each chosen filter is reported together with its section.
        10 -> {
            val onFilterSelected = b as (Filter, com.selrinix.casino.model.filters.FilterSection) -> Unit
            val filterSection = c_4 as com.selrinix.casino.model.filters.FilterSection
            val filter = p1 as Filter

            onFilterSelected(
                filter,
                filterSection
            )
            Unit
        }

        11 -> {
            val query = b as String
            val viewModel = c_4 as com.selrinix.login.otp.presentation.LoginOtpViewModel
            val state = p1 as com.selrinix.login.otp.presentation.LoginOtpState
            // isMobileValid is true only when the query is non-blank and validateMobile returns
            // null. A blank query such as "  " short-circuits to false without calling the
            // validator, and a state with no selected country passes a null prefix.
            state.copy(
                mobile = query,
                isMobileValid =
                    !query.isNullOrBlank() && viewModel.validateMobile(
                        query,
                        state.selectedCountry?.prefix
                    ) == null
            )
        }

        12 -> {
            val client = b as com.selrinix.signalr.SignalRClient
            val op = c_4 as String
            val result = p1 as JsonElement

            // Forwards the operation name and its JSON payload; when no message listener is set,
            // the message is dropped.
            client.messageListener?.onMessage(op, result)
            Unit
        }

        13 -> {
            val active = b as common.services.responsible_gaming.lugas_germany.use_case.LugasSessionUseCase.ActiveSessionState.Active
            val status = c_4 as Status

            // Builds a fresh UI state that takes its timestamp from the active session and its
            // status from the captured value; p1 is ignored.
            common.services.responsible_gaming.lugas_germany.ui.LugasUiState(
                timeStamp = active.session.timestamp,
                status = status
            )
        }

        14 -> {
            val onEvent = b as (Any?) -> Unit
            val betCopilotBetBuilderComponent =
                c_4 as gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotBetBuilderComponent
            // Wraps the captured component as a bet-builder selection source, so the handler can
            // tell this click apart from other sources; p1 is ignored.
            onEvent(
                gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent.OnSelectionClicked(
                    gr.valdelor.sportsbook.betcopilot.ui.SelectionSource.BetBuilder(
                        betCopilotBetBuilderComponent
                    )
                )
            )
            Unit
        }

        // Adds one lazy item per calendar day. Keys and content types are computed per index from
        // the same days list, which lets items keep their identity when the list is rebuilt, and
        // the item content receives onDateItemSelected.
        15 -> {
            val calendarUiModel = b as gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarUiModel
            val onDateItemSelected = c_4 as (Int) -> Unit
            val days = calendarUiModel.days
            val dayKey = ag.obraria.virtualstadium.datasdk.utils.i(29)
            (p1 as LazyListScope).items(
                count = days.size,
                key = casino.composables.common.evdeNex.IndexedKeyLambda(dayKey, days, 3),
                contentType = gr.valdelor.sportsbook.foryou.ui.calendar.CalendarContentTypeLambda(days, 0),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    casino.composables.common.evdeNex.IndexedItemLambda(1, days, onDateItemSelected)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
            Unit
        }

        16 -> {
            val fieldMenuListener = b as gr.valdelor.sportsbook.viewholders.FieldMenuListener
            val isToolTipShown = c_4 as MutableState<Boolean>
            val model = p1 as SubTabFilterSectionModel
            // The selection is forwarded first, and only then is the tooltip flag set to true;
            // nothing in this branch resets the flag.
            fieldMenuListener.onSubTabFilterSelected(model)
            isToolTipShown.value = true
            Unit
        }

        // Binds the captured model to the tooltip callback and ignores p1.
        17 -> {
            val onToolTipClicked =
                b as (SubTabFilterSectionModel) -> Unit
            val model = c_4 as SubTabFilterSectionModel
            onToolTipClicked(model)
            Unit
        }

        // Fills the LazyListScope given in p1 with the notification list. Each fixed string key
        // below is added at most once per pass, which keeps those keys unique within the list.
        18 -> {
            val state = b as notificationCenter.features.notificationsList.presentation.NotificationScreenState
            val onEvent = c_4 as (Any?) -> Unit
            val listUiModel = state.notificationsListUiModel
            (p1 as LazyListScope).let {
                // The empty placeholder is shown only when loading has finished and there are no
                // normal notifications. In that case nothing else is added, even if important
                // notifications or header items exist.
                if (!state.isLoading && listUiModel.normalNotifications.isEmpty()) {
                    it.item(
                        key = "normal_notifications_empty",
                        content = composableLambdaInstance(
                            369966652,
                            true,
                            notificationCenter.features.notificationsList.presentation.EmptyNotificationsLambda(
                                state,
                                onEvent
                            )
                        ) as @Composable LazyItemScope.() -> Unit
                    )
                } else {
                    // Otherwise, sections are appended in this order: important notifications, the
                    // common header, and then either a loading skeleton or the normal
                    // notifications with a pagination footer.
                    if (listUiModel.importantNotifications.isNotEmpty()) {
                        it.item(
                            key = "important_notifications_section",
                            content = composableLambdaInstance(
                                1812165104,
                                true,
                                com.selrinix.casino.spotlight.presentation.composables.SpotlightStateLambda(
                                    state,
                                    onEvent,
                                    4
                                )
                            ) as @Composable LazyItemScope.() -> Unit
                        )
                    }
                    if (state.commonHeaderState.items.isNotEmpty()) {
                        it.g(
                            null,
                            composableLambdaInstance(
                                -1584433508,
                                true,
                                notificationCenter.features.notificationsList.presentation.NotificationsHeaderLambda(
                                    state,
                                    onEvent,
                                    0
                                )
                            )
                        )
                    }
                    // While loading, a single skeleton item takes the place of the normal list,
                    // and no pagination footer is added.
                    if (state.isLoading) {
                        it.item(
                            key = "normal_notifications_skeleton",
                            content = composableLambdaInstance(
                                1098282602,
                                true,
                                com.selrinix.casino.ui.composables.gameTiles.GameTilesStateLambda(state, 8)
                            ) as @Composable LazyItemScope.() -> Unit
                        )
                    } else {
                        // The click, refresh and delete handlers all wrap the same onEvent, so
                        // every action from the list reaches a single event sink.
                        val onClick = renlaFen.presentation.components.common.aiCard.AiCardEventLambda(onEvent, 6)
                        val onRefresh = casino.composables.missions.details.MissionDetailsEventLambda(12, onEvent)
                        val onDelete =
                            notificationCenter.features.notificationsList.presentation.NotificationEventLambda(0, onEvent)
                        val normalNotifications = listUiModel.normalNotifications
                        val notificationKey =
                            com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLambda(15, 0.toByte())
                        // Keys and content types are derived per index from normalNotifications,
                        // so a notification keeps its item state when others are inserted or
                        // removed before it.
                        it.items(
                            count = normalNotifications.size,
                            key = casino.composables.reliablefreespins.FreeSpinsKeyLambda(
                                2,
                                normalNotifications,
                                notificationKey
                            ),
                            contentType = casino.composables.reliablefreespins.FreeSpinsContentTypeLambda(
                                normalNotifications,
                                7
                            ),
                            itemContent = composableLambdaInstance(
                                2039820996,
                                true,
                                gr.valdelor.sportsbook.foryou.ui.favorites.FavoritesItemLambda(
                                    normalNotifications,
                                    onClick,
                                    onDelete,
                                    1
                                )
                            ) as @Composable LazyItemScope.(Int) -> Unit
                        )
                        // Adds at most one footer after the list: a loader, an error item built
                        // with onRefresh, or an end-of-list item. Any other status adds no footer.
                        when (listUiModel.paginationStatus) {
                            PaginationStatus.NEXT_PAGE_LOADING -> {
                                it.item(
                                    key = "Loader",
                                    content = notificationCenter.features.notificationsList.presentation.components.notification.normal.NormalNotificationLambdas.loader
                                )
                            }
                            PaginationStatus.NEXT_PAGE_ERROR -> {
                                it.item(
                                    key = "Error",
                                    content = composableLambdaInstance(
                                        -1585550625,
                                        true,
                                        androidx.compose.ui.text.d(onRefresh, 6)
                                    ) as @Composable LazyItemScope.() -> Unit
                                )
                            }
                            PaginationStatus.NEXT_PAGE_EMPTY -> {
                                it.item(
                                    key = "Empty",
                                    content = notificationCenter.features.notificationsList.presentation.components.notification.normal.NormalNotificationLambdas.empty
                                )
                            }
                        }
                    }
                    Unit
                }
            }
            Unit
        }

        // Returns what ScrollEffectResult builds from the captured callback and list state; p1 is
        // ignored.
        19 -> {
            val pointsDetailsItem = b as (Any?, Any?) -> Unit
            val state = c_4 as LazyListState

            PointsDetailsScreenKt.ScrollEffectResult(
                pointsDetailsItem,
                state
            )
        }

        20 -> {
            val lifecycleOwner = b as LifecycleOwner
            val iframeVideoPlayer = c_4 as social.core.presentation.helpers.video.iframe.IframeVideoPlayer

            // The player is added as a lifecycle observer before the disposal result is built from
            // the same owner and player, so it follows lifecycle events from this call onward.
            lifecycleOwner.lifecycle.addObserver(iframeVideoPlayer)
            social.ui.components.common.video.PlayerDisposableEffect(
                lifecycleOwner,
                iframeVideoPlayer
            )
        }

        // Writes the view model's current game id and the captured user name onto the state from
        // p1 and leaves the other fields unchanged.
        21 -> {
            val viewModel = b as TriviaGameViewModel
            val userName = c_4 as String
            val state = p1 as trivia.presentation.TriviaGameState
            state.copy(
                currentGameId = viewModel.gameId,
                userName = userName
            )
        }

        22 -> {
            val viewModel = b as analytics.ChatViewModel2
            val textFieldValue2 =
                c_4 as MutableState<TextFieldValue>
            val textFieldValue = p1 as TextFieldValue

            val text = textFieldValue.text
            // The stored field value keeps the new selection but takes its text from the current
            // session value, or an empty string when the flow holds null. The raw typed text and
            // the selection start are then passed to the session value, which is read from the
            // flow again.
            textFieldValue2.value = textFieldValue.copy(
                text = (viewModel.sessionFlow.value as ag.obraria.virtualstadium.datasdk.services.s0?)?.A(text)
                    ?: ""
            )
            (viewModel.sessionFlow.value as ag.obraria.virtualstadium.datasdk.services.s0?)?.d(
                textFieldValue.selection.start,
                text
            )

            Unit
        }

        23 -> {
            val viewModel = b as UnifiedOfferPageViewModel
            val errorModel = c_4 as com.selrinix.ui.utils.UiText.ResourceText
            val currentState = p1 as prireNia.ui.viewmodel.State2

            // The new button is attached to the offer data from the view model's current state,
            // not to the data in p1. Both text slots use the same error text, and the button gets
            // false with ACTION status PARTICIPATING.
            val offerData = (viewModel.getState()() as prireNia.ui.viewmodel.State2).data

            currentState.copy(
                data = offerData.copy(
                    actionButtonModel = prireNia.domain.models.ActionButtonModel(
                        errorModel,
                        errorModel,
                        false,
                        ActionButtonStatus.PARTICIPATING
                    )
                )
            )
        }

        else -> {
            // Also runs for every selector without a branch above. It replaces the ui model and
            // screen state of the incoming offer state with the captured ones.
            val bundleUiModel =
                b as cyroVan.common.ui.models.CyroVanBundleUiModel
            val contentState =
                c_4 as cyroVan.available.ui.models.ScreenState.ContentState

            val state = p1 as cyroVan.available.ui.AvailableOfferState
            state.copy(
                uiModel = bundleUiModel,
                screenState = contentState
            )
        }
    }

}
