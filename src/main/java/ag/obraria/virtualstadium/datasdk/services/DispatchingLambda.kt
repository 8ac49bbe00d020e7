/*
 * Runs one of thirty behaviours, chosen by the integer kind, on the invocation argument together
 * with the captured payload. The behaviours include updating chat settings, setting semantics,
 * building a text layout, adjusting graphics layers, forwarding clicks and filters to fragments
 * and view models, producing copied UI state, toggling adapter items and mapping smart picks. Both
 * payload and argument are typed Any? and are cast inside each branch. A caller must therefore
 * pair each kind with the payload and argument types that branch expects, or a ClassCastException
 * is thrown on invoke. Kinds 0 through 28 are matched explicitly, and every other value, including
 * the 29 set by the secondary constructor, runs the smart-pick branch.
 */
package ag.obraria.virtualstadium.datasdk.services

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import ag.obraria.virtualstadium.datasdk.model.ChatSettings

import renlaFen.presentation.screens.DispatchingCallback

import android.view.LayoutInflater
import android.view.View

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.text.modifiers.t
import androidx.compose.material3.v5
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController

import arena.presentation.components.player.PlayerGlowState

import casino.adapters.FilterAdapter
import casino.dialogs.CasinoInfoDialog
import casino.fragments.CasinoFilteredGamesFragment
import casino.fragments.CasinoProviderFragment
import casino.models.CasinoCategoryPageParcel
import casino.presenters.CasinoProviderViewModel
import casino.viewModels.CasinoCategoryPageViewModel
import casino.viewModels.CasinoFilteredGamesViewModel
import casino.viewModels.CasinoShareTopWinItemViewModel
import casino.viewModels.CasinoUiState
import casino.viewModels.CasinoViewModel
import casino.viewModels.reliablefreespins.RfsAssignStatus
import casino.viewModels.reliablefreespins.RfsUiState
import casino.viewholders.TopWinViewHolder
import casino.views.extentions.ThemedInflation

import com.betano.sportsbook.R
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.selrinix.casino.data.mapper.GameDtoMapper
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.selrinix.casino.model.TopWinShareInfo
import com.selrinix.casino.model.enums.CasinoLaunchAlertType
import com.selrinix.casino.model.enums.GameCloseReason
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.network.model.GameDto
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightGameClick
import com.selrinix.casino.ui.mapper.CasinoGameUiMapper
import com.selrinix.featureflags.provider.FeatureFlagProvider
import com.selrinix.login.otp.presentation.OtpIntent
import com.selrinix.login.otp.presentation.OtpUiState
import com.selrinix.sportsbook.smartpicks.data.mapper.SmartPickMapper
import com.selrinix.ui.header.HeaderBackground
import com.selrinix.ui.header.HeaderColor
import com.bellera.sdk.ui.screens.BelleraViewModel

import common.fragments.GameContainerAnchor
import common.fragments.GenericGameFragment
import common.fragments.GenericGamesContainerFragment
import common.helpers.FeatureFlagHelper
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.login.sessiontimerbottomsheet.DispatchingComposable
import common.models.CasinoLaunchParcel
import common.services.responsible_gaming.lugas_germany.model.Status
import common.services.responsible_gaming.lugas_germany.ui.LugasSessionUiState
import common.services.responsible_gaming.top_banner.ui.ActivityTimer
import common.services.responsible_gaming.top_banner.ui.TopBannerView
import common.views.eventactions.views.EventActionsView

import gr.valdelor.sportsbook.acca.presentation.model.AccaCardUiModel
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.PreEventOffersAdapter
import gr.valdelor.sportsbook.adapters.SportsAdapter
import gr.valdelor.sportsbook.betcopilot.data.mapper.ChatPayloadMapper
import gr.valdelor.sportsbook.betcopilot.data.model.ChatPayload
import gr.valdelor.sportsbook.betcopilot.domain.model.ChatResponse
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotUiState
import gr.valdelor.sportsbook.betcopilot.domain.model.ChatComponent
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.sealedClasses.AdapterItem
import gr.valdelor.sportsbook.viewModels.ExpandableEventViewModel
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

import kotlinx.coroutines.flow.update
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

/**
 * Function shared by several call sites: [kind] selects the behaviour that runs
 * on the argument together with the captured [payload].
 */
class DispatchingLambda(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds an instance with kind 29, which no explicit branch matches, so invoke runs the else
     * branch with this ChatPayload and expects a ChatResponse.SmartPicks argument.
     */
    constructor(mapper: ChatPayloadMapper, payload: ChatPayload) : this(payload, 29)

    /**
     * The result type depends on the branch: Unit for side-effect branches, a new object for
     * factory and state-copy branches, a Boolean for kind 2 and null for kinds 27 and 28, so
     * callers must know which kind they hold before using the result.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val provider = payload as ChannelStateProvider
                val chatSettings = p1 as ChatSettings
                // update retries its compare-and-set until it succeeds, and because the lambda
                // ignores the current value, the stored value always ends up as the incoming
                // settings.
                provider.chatSettingsFlow.update { chatSettings }
                Unit
            }

            1 -> {
                val receiver = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // The payload must be a String, and contentDescription is set together with
                // Role.Image so that accessibility services announce the element as an image
                // carrying that label.
                receiver.contentDescription = payload as String
                receiver.role = androidx.compose.ui.semantics.Role.Image
                Unit
            }

            2 -> {
                val node = payload as t
                // Built layouts are appended to this list, which the caller owns, and the Boolean
                // returned at the end tells the caller whether anything was added.
                val textLayoutResults = p1 as MutableList<androidx.compose.ui.text.x0>
                val layoutCache = node.h2()
                val overrideColor = node.v
                // The colour argument falls back to Color.Unspecified when node.v is null;
                // otherwise the result of node.v.a() is used together with node.p.
                val style = androidx.compose.ui.text.d1.f(
                    node.p,
                    overrideColor?.a() ?: Color.Unspecified,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    16777214
                )
                val layoutDirection = layoutCache.o
                var result: androidx.compose.ui.text.x0? = null
                // A layout is built only when layoutCache.o, layoutCache.i, layoutCache.j and
                // layoutCache.n are all non-null; if any one is null, result stays null, the list
                // is left unchanged and false is returned.
                if (layoutDirection != null) {
                    val density = layoutCache.i
                    if (density != null) {
                        val annotatedString = AnnotatedString(layoutCache.a)
                        if (layoutCache.j != null && layoutCache.n != null) {
                            val constraints = layoutCache.p and 0x1fffffffcL.inv()
                            val paragraph = androidx.compose.ui.text.w0(
                                annotatedString, style, emptyList(), layoutCache.f, layoutCache.e, layoutCache.d, density, layoutDirection, layoutCache.c_4, constraints
                            )
                            // The same annotated string, style, density and layoutCache.c_4 feed
                            // both the paragraph and the intrinsics, so the two parts of the final
                            // result stay consistent with each other.
                            val paragraphIntrinsics = androidx.compose.ui.text.u(annotatedString, style, emptyList(), density, layoutCache.c_4)
                            val textLayout = androidx.compose.ui.text.t(paragraphIntrinsics, constraints, layoutCache.f, layoutCache.d)
                            result = androidx.compose.ui.text.x0(paragraph, textLayout, layoutCache.l)
                        }
                    }
                }
                // Only a non-null result is appended, and the returned Boolean mirrors exactly
                // that check.
                if (result != null) textLayoutResults.add(result)
                result != null
            }

            3 -> {
                val animatable = payload as Animatable<*, *>
                val dy = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
                // The value returned by animatable.d() must be a Number, or the cast fails; it is
                // converted to Float before use.
                val v = (animatable.d() as Number).toFloat()
                val t1 = v5.d(dy, v)
                val t2 = v5.e(dy, v)
                // When t2 is 0f the value passed is 1f, which avoids a division by zero; for
                // example, t1 = 3f and t2 = 2f pass 1.5f.
                dy.w(if (t2 == 0f) 1f else t1 / t2)
                dy.W(v5.c_4)
                Unit
            }

            4 -> {
                val density = payload as Density
                p1 as Float
                // The result depends only on the captured Density and the constant 56, while the
                // cast still rejects any argument that is not a Float.
                density.I1(56)
            }

            5 -> {
                val controller = payload as CreatePasswordCredentialController
                val exception = p1 as CreateCredentialException
                // The exception is handed to the controller's executor instead of being handled on
                // the calling thread, wrapped together with the controller and the value 7.
                controller.executor.execute(androidx.camera.camera2.internal.n(controller, exception, 7))
                Unit
            }

            6 -> {
                androidx.navigation.fragment.d(
                    payload as androidx.navigation.fragment.h,
                    p1 as androidx.navigation.z,
                    0
                )
            }

            7 -> {
                val glowState = payload as PlayerGlowState
                val dy = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
                // The glow alpha's value must be a Number; it is converted to Float and passed to
                // dy.c on every evaluation of this layer block, so the layer follows the animated
                // value.
                dy.c((glowState.glowAlpha.d() as Number).toFloat())
                Unit
            }

            8 -> {
                val adapter = payload as FilterAdapter
                // When the adapter has no listener, the selected filter is dropped without any
                // effect.
                adapter.listener?.onFilterSelected(p1 as Filter)
                Unit
            }

            9 -> {
                // The parcel captured at creation is passed to whichever factory is supplied, so
                // one instance can build the view model from any factory of that type.
                val parcel = payload as CasinoCategoryPageParcel
                (p1 as CasinoCategoryPageViewModel.Factory).create(
                    parcel
                )
            }

            10 -> {
                val fragment = payload as CasinoFilteredGamesFragment
                // The whole filter list is sent as a single ApplyFilters action rather than as one
                // event per filter.
                fragment.viewModel.onEvent(
                    CasinoFilteredGamesViewModel.Action.ApplyFilters(p1 as List<Filter>)
                )
                Unit
            }

            11 -> {
                val fragment = payload as CasinoProviderFragment
                val click = p1 as SpotlightGameClick
                // The clicked game is mapped to a UI model and given the index carried by the
                // click before the view model sees it; NoDataSource wraps the original click.
                val game = CasinoGameUiMapper.map(click.game)
                game.setPosition(click.gameIndex)
                fragment.casinoProviderViewModel.onGameClicked(
                    -1,
                    CasinoProviderViewModel.GameClickOrigin.NoDataSource(click),
                    game,
                    true
                )
                Unit
            }

            12 -> {
                (p1 as CasinoShareTopWinItemViewModel.Factory).create(payload as TopWinShareInfo)
            }

            13 -> {
                val viewModel = payload as CasinoViewModel
                val state = p1 as CasinoUiState
                val helper = viewModel.userHelper
                val territoryManager = viewModel.territoryManager
                // Only isUserLoggedIn changes: it is true when the helper reports a login, or when
                // a stored session exists and the territory manager reports casino availability;
                // because || short-circuits, hasStoredSession and isCasinoAvailable are not
                // consulted once isLoggedIn is true.
                state.copy(
                    isUserLoggedIn = helper.isLoggedIn || (helper.hasStoredSession() && territoryManager.isCasinoAvailable())
                )
            }

            14 -> {
                val status = payload as RfsAssignStatus
                val state = p1 as RfsUiState
                // The copy disables the header title, sets an animated background built from
                // R.attr.bgLayout, 0f and 300, and records the captured assign status, while every
                // other state field keeps its value.
                state.copy(
                    header = state.header.copy(
                        title = state.header.title.copy(enabled = false),
                        background = HeaderBackground.Animated(HeaderColor(R.attr.bgLayout, 0f), 300)
                    ),
                    assignStatus = status
                )
            }

            15 -> {
                val viewHolder = payload as TopWinViewHolder
                p1 as View
                val topWin = viewHolder.topWin
                // A click is ignored when no top win is bound; otherwise the callback receives the
                // win and absoluteAdapterPosition read at click time, so the position reflects the
                // adapter's current contents.
                if (topWin != null) viewHolder.onTopWinClick.invoke(topWin, viewHolder.absoluteAdapterPosition)
                Unit
            }

            16 -> {
                val receiver = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val headingState = payload as HeadingUiModel
                receiver.a(SemanticsProperties.h, Unit)
                // The spoken label is the plain text of the heading's AnnotatedString, so any
                // styling spans are not included.
                receiver.contentDescription = headingState.annotatedString.text
                Unit
            }

            17 -> {
                val fragment = payload as GamePlayFragment
                val type = p1 as CasinoLaunchAlertType
                val launchAlertDialog = fragment.launchAlertDialog
                val context = fragment.requireContext()
                // A DispatchingCallback of kind 6 is built from the fragment and the alert type
                // and passed to the dialog as its third argument.
                val onAcknowledged = DispatchingCallback(fragment, type, 6)
                val inflater = LayoutInflater.from(context)
                // The inflation uses the dark KDS theme, targets the launch dialog container with
                // attach set to true, and keeps only the resulting context, so the dialog is
                // created with that themed context.
                val themedContext = ThemedInflation.inflateThemed(
                    inflater,
                    R.style.AppTheme_NoActionBar_KDS_Dark,
                    launchAlertDialog.container,
                    true
                ).context
                // UNDEFINED maps to the same PayTable alert as PAY_TABLE; for example,
                // TAX_NOTIFICATION shows the TaxNotification alert and UPCOMING_TAX_CHANGES shows
                // UpcomingTaxChanges.
                val alert = when (type) {
                    CasinoLaunchAlertType.UNDEFINED -> CasinoInfoDialog.Info.Alert.PayTable
                    CasinoLaunchAlertType.PAY_TABLE -> CasinoInfoDialog.Info.Alert.PayTable
                    CasinoLaunchAlertType.UPCOMING_TAX_CHANGES -> CasinoInfoDialog.Info.Alert.UpcomingTaxChanges
                    CasinoLaunchAlertType.TAX_NOTIFICATION -> CasinoInfoDialog.Info.Alert.TaxNotification
                }
                CasinoInfoDialog(themedContext, alert, onAcknowledged, 8).show()
                Unit
            }

            18 -> {
                val intent = payload as OtpIntent
                val state = p1 as OtpUiState
                // Only an OtpIntent.UpdateInput payload works here, since any other intent fails
                // the cast, and the copy replaces just the input field.
                state.copy(input = (intent as OtpIntent.UpdateInput).input)
            }

            19 -> {
                com.bellera.sdk.ui.screens.e(payload as BelleraViewModel, p1 as Boolean)
            }

            20 -> {
                val fragment = payload as GenericGameFragment
                p1 as Exception
                // Any Exception closes the game with INTERNAL_ERROR, and no detail from the
                // exception is passed on.
                fragment.closeGame(GameCloseReason.INTERNAL_ERROR)
                Unit
            }

            21 -> {
                val fragment = payload as GenericGamesContainerFragment
                val gameId = p1 as String
                val cardView = fragment.binding.cvGameContainer
                // When no delegate is set, nothing happens; otherwise the game opens anchored to
                // cvGameContainer and the fragment.
                fragment.gamesContainerDelegate?.openGame(
                    gameId,
                    GameContainerAnchor(cardView, fragment),
                    androidx.camera.camera2.internal.l(fragment, 13)
                )
                Unit
            }

            22 -> {
                val provider = payload as FeatureFlagProvider
                p1 as FeatureFlagProvider
                // Nothing is resolved at this point: a new listener is returned, and each later
                // config update passes the updated config to the captured provider's resolve.
                FeatureFlagHelper.ConfigUpdateListener { updatedConfig ->
                    provider.resolve(updatedConfig)
                }
            }

            23 -> {
                val banner = payload as TopBannerView
                val tbBinding = banner.binding
                val ui = p1 as LugasSessionUiState
                // Active shows the timers and restarts the activity timer, while Inactive hides
                // the activity time container and stops the current job.
                when (ui.status) {
                    Status.Active -> {
                        val activityTime = ui.activityTime
                        tbBinding.timers.makeVisible()
                        tbBinding.activityTimeContainer.makeVisible()
                        // The previous job is stopped before the new timer replaces it in
                        // logosJob, which is where the next status change finds the timer to stop.
                        banner.logosJob?.stop()
                        val timer = ActivityTimer()
                        timer.start(activityTime, androidx.compose.foundation.layout.TaggedDispatchLambda(banner, 28))
                        banner.logosJob = timer
                    }

                    // Inactive leaves the timers view visible and hides only the activity time
                    // container.
                    Status.Inactive -> {
                        tbBinding.activityTimeContainer.makeGone()
                        banner.logosJob?.stop()
                    }
                }
                Unit
            }

            24 -> {
                val actionsView = payload as EventActionsView
                p1 as View
                // Every registered listener is notified in list order on each click, and the
                // clicked View is not passed on.
                actionsView.listeners.forEach { listener ->
                    listener.onEventActionClicked()
                }
                Unit
            }

            25 -> {
                val cards = payload as List<AccaCardUiModel>
                val scope = p1 as androidx.compose.foundation.lazy.m0
                // the card whose selections hold the most text sets the row height
                val maxBy = cards.maxBy { card ->
                    card.selections.sumOf { selection ->
                        selection.title.length + selection.subtitle.length + selection.caption.length
                    }
                }

                // For example, card A with one selection of lengths 5, 3 and 0 scores 8, and card
                // B with selections scoring 7 and 3 scores 10, so B is chosen; ties keep the first
                // card, and an empty list makes maxBy throw NoSuchElementException; the list and
                // the chosen card go to DispatchingComposable kind 1 inside a composable lambda
                // passed to m0.e with the scope.
                androidx.compose.foundation.lazy.m0.e(
                    scope,
                    null,
                    composableLambdaInstance(-2081375668, true, DispatchingComposable(cards, maxBy, 1)),
                    3
                )
                Unit
            }

            26 -> {
                val activity = payload as SbActivity
                val game = p1 as GameDto
                // A finishing activity ignores the game; otherwise the DTO is mapped and wrapped
                // in a launch parcel before launching.
                if (activity.isFinishing) Unit
                else {
                    activity.launchCasinoGame(CasinoLaunchParcel.getGameLaunchParcel(GameDtoMapper.map(game)))
                    Unit
                }
            }

            27 -> {
                val adapter = payload as SportsAdapter
                val index = p1 as Int
                // Without an expand listener nothing changes and no item is redrawn; with one,
                // only an enhanced event item whose data is an ExpandableEventViewModel flips
                // isExpanded, while notifyItemChanged runs for the index even when getOrNull found
                // no item.
                if (adapter.expandListener != null) {
                    val item = adapter.listItems.getOrNull(index) as? AdapterItem
                    if (item?.viewType == AdapterViewType.TYPE_ENHANCED_EVENT) {
                        val event = item.data as? ExpandableEventViewModel
                        if (event != null) {
                            event.isExpanded = !event.isExpanded
                        }
                    }
                    adapter.notifyItemChanged(index)
                }
                null
            }

            28 -> {
                val adapter = payload as PreEventOffersAdapter
                val selectedPreEventOfferUIModel = p1 as PreEventOffersUIModel
                // A selection is ignored while liveEvent is null; otherwise the callback receives
                // the chosen offer and the current live event.
                adapter.liveEvent?.let {
                    adapter.onOfferSelected.invoke(selectedPreEventOfferUIModel, it)
                }
                null
            }

            else -> {
                val chatPayload = payload as ChatPayload
                val smartPicks = p1 as ChatResponse.SmartPicks
                // Picks that SmartPickMapper maps to null are dropped before wrapping; for
                // example, three picks with one null result give two SmartPickItem entries.
                val recommendations = smartPicks.picks.map {
                    SmartPickMapper.map(it)
                }.filterNotNull().map {
                    ChatComponent.SmartPickItem(it)
                }
                // betRecommendationsInvalid is true when the payload's isAvailable returns false
                // or no picks survived mapping; the payload must be ComponentRecommendations,
                // because that cast is evaluated first in the expression.
                BetCopilotUiState(
                    betRecommendations = recommendations,
                    betRecommendationsInvalid = !(chatPayload as ChatPayload.ComponentRecommendations).isAvailable() || recommendations.isEmpty()
                )
            }
        }
    }
}
