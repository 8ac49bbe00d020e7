/*
 * Packs many small callbacks into one zero-argument function object. The constructor stores a
 * receiver, an argument and an integer kind, and invoke switches on kind, casts both values to the
 * types that branch expects, and runs it. Most branches do one of three things: forward the
 * argument to a listener function, send an event to a view model, or update MutableState. A few
 * branches return a computed value. The caller must pair each kind with a receiver and an argument
 * of the types that branch casts to, or a cast or the call after it fails at invoke time.
 */
package androidx.activity.compose

import androidx.camera.camera2.internal.e0
import androidx.camera.camera2.internal.o0
import androidx.compose.foundation.text.contextmenu.internal.d0
import androidx.compose.runtime.MutableState
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenViewModel

import casino.viewModels.reliablefreespins.GameSelectionUiState
import casino.viewModels.reliablefreespins.RfsAssignStatus
import casino.viewModels.reliablefreespins.RfsEffect
import casino.viewModels.reliablefreespins.RfsEligibility
import casino.viewModels.reliablefreespins.RfsGameSelectionViewModel
import casino.viewholders.ComposeGameViewHolder

import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.FragmentNavigator
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TimestampedView
import com.selrinix.casino.model.filters.FilterSection
import com.selrinix.rewards.casino.ui.playables.model.OfferCategoryModel
import com.selrinix.scripting.deeplink.DeepLinkJavascriptImpl
import com.selrinix.scripting.deeplink.port.DeepLinkTarget
import com.selrinix.utils.enums.EnumValueLookup
import com.selrinix.utils.primitives.StringUtilsKt

import common.helpers.SbCasinoUserHelper
import common.login.LoginIdFields
import common.services.responsible_gaming.risk_level.model.RgpaLink
import common.uimodel.VideoThemedComponentUIModel

import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.analytics.MyDashboardAnalytics

import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLegItemUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipItem
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.foryou.model.empty.ui.EmptySportButtonUiModel
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterParentTab
import gr.valdelor.sportsbook.myBets.models.BetCounters
import gr.valdelor.sportsbook.myBets.models.BetSelection
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect
import gr.valdelor.sportsbook.preeventpage.MarketUiModel
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardExtraBanner
import gr.valdelor.sportsbook.viewholders.events.MarketCardCallbacks

import io.getstream.chat.android.state.utils.internal.DerivedStateFlowKt

import java.util.concurrent.Executor

import kotlin.collections.CollectionsKt
import kotlin.collections.k0
import kotlin.enums.EnumEntries
import kotlinx.coroutines.flow.StateFlow as c0
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException

/**
 * Runs one of several small actions on [receiver] and [argument], selected by [kind].
 */
public class MultiActionCallback(
    public val receiver: Any?,
    public val argument: Any?,
    public val kind: Int
) : () -> Any? {
    /**
     * Kinds 1, 4, 11, 24 and 28 return the value computed in their branch, and so does the
     * fallback branch. Every other branch falls through to the trailing Unit, so callers of those
     * kinds get Unit back.
     */
    override fun invoke(): Any? {
        when(kind) {
            0 -> {
                // Assigns the given function to c on the receiver without calling it; nothing runs
                // until c is used elsewhere.
                val a = argument as () -> Unit
                var recv = receiver as m
                recv.c = a
            }
            1 -> {
                val a = argument as androidx.credentials.CredentialManagerCallback
                val recv = receiver as Executor
                // Hands the executor and the credential callback to the static helper on
                // CredentialProviderPlayServicesImpl and returns whatever that helper returns.
                return CredentialProviderPlayServicesImpl.`$r8$lambda$VsxIaY9CMEklHrOXk5cdkiRsqcE`(
                    recv,
                    a
                )
            }
            2 -> {
                var recv = receiver as CredentialProviderCreatePublicKeyCredentialController
                val a = argument as Throwable
                val executor = recv.executor
                // The Runnable built from the controller, the throwable and 4 is passed to the
                // controller's own executor, so its work happens there and not inside invoke.
                val new0 = e0(recv, a, 4)
                executor.execute(new0)
            }
            3 -> {
                val a = argument as MutableState<String>
                var recv = receiver as BattleScreenViewModel
                // The text is read when the callback fires, not when it was created, so edits made
                // to the state after construction are included in the submitted comment.
                val new0 = a.value
                val new1 = BattleScreenIntent.OnCommentSubmitted(text = new0)
                recv.sendEvent(new1)
            }
            4 -> {
                val a = argument as GameSelectionUiState.PendingSelection
                val recv = receiver as RfsGameSelectionViewModel
                val new0 = RfsAssignStatus.PENDING_ASSIGNMENT
                // The current eligibility value is read at invoke time, and this non-null cast
                // throws if the flow holds null or another type.
                val new1 = recv.eligibilityState.state.value as RfsEligibility
                val new2 = a.currentlySelectedGame
                // If no game is selected, a null id goes to resolveGame. The returned effect
                // always carries PENDING_ASSIGNMENT as its status.
                val new3 = recv.resolveGame(new2?.gameId)
                return RfsEffect.OnAssignmentStatusChange(new0, new1, new3)
            }
            5 -> {
                val a = argument as ComposeGameViewHolder
                val recv = receiver as CasinoGameViewModel
                val binding = a.binding;
                val new0 = binding.composeView;
                // The view is cached and the list index is set on the view model before the
                // listener is told, so onGameClicked already sees both values.
                recv.cachedFeedState = TimestampedView(new0);
                recv.setIndexInList(a.getAbsoluteAdapterPosition());
                val hidden = a.listener.getAdapter();
                val new3 = hidden.listener;
                // If the adapter has no listener, the click is dropped, but the state updates
                // above have already been applied.
                if (new3 != null) {
                    new3.onGameClicked(recv);
                }
            }
            6 -> {
                var recv = receiver as FragmentNavigator
                val a = argument as CommonBaseFragment
                // isStateSaved is set before the transaction is built and is never reset in this
                // branch.
                recv.isStateSaved = true
                var transaction = recv.fragmentManager.beginTransaction()
                val new0 = o0(recv, 10)
                transaction.l(false, new0)
                transaction.p(a)
                transaction.g()
                // Observers are switched off on the fragment, and then its onStart is called
                // directly, outside the fragment manager's own dispatch.
                a.observersEnabled = false
                a.onStart()
                // Only a Lifecycle that is a LifecycleRegistry can be moved to ON_START here; any
                // other Lifecycle implementation is left as it is.
                val new1 = a.getLifecycle()
                var z = new1 is LifecycleRegistry
                var dispatcher: LifecycleRegistry?
                if (z) {
                    dispatcher = new1 as LifecycleRegistry
                } else {
                    dispatcher = null
                }
                if (dispatcher != null) {
                    dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_START)
                }
                // The view lifecycle gets the same ON_START event after the fragment lifecycle
                // does, under the same LifecycleRegistry check.
                val new3 = a.getViewLifecycleOwner().getLifecycle()
                z = new3 is LifecycleRegistry
                if (z) {
                    dispatcher = new3 as LifecycleRegistry
                } else {
                    dispatcher = null
                }
                if (dispatcher != null) {
                    dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_START)
                }
            }
            // Forwards the argument unchanged to the receiver function. The function's result is
            // discarded and Unit is returned; kinds 8, 12, 14, 16, 20 and 26 follow the same
            // pattern with other argument types.
            7 -> {
                val a = argument as FilterSection
                val r = receiver as Function1<FilterSection, Any?>
                r.invoke(a)
            }
            8 -> {
                val a = argument as OfferCategoryModel
                val r = receiver as Function1<OfferCategoryModel, Any?>
                r.invoke(a)
            }
            9 -> {
                // The flag is cleared before the action runs, so the action already sees false.
                // The secondary constructor builds exactly this kind.
                val a = argument as () -> Any?
                (receiver as MutableState<Boolean>).value = false
                a.invoke()
            }
            10 -> {
                var recv = receiver as DeepLinkJavascriptImpl
                val a = argument as String
                // The raw string is wrapped as an Unknown target without any parsing, so the
                // navigator receives the original text unchanged.
                val new0 = DeepLinkTarget.Unknown(rawValue = a)
                recv.navigator.navigate(new0)
            }
            11 -> {
                // Returns the map that EnumValueLookup builds from the enum entries and the key
                // function; the receiver must be an EnumEntries.
                val new0 = EnumValueLookup.buildValueMap(receiver as EnumEntries<*>, argument as (Enum<*>) -> Any?)
                return new0
            }
            12 -> {
                val r = receiver as Function1<VideoThemedComponentUIModel, Any?>
                val a = argument as VideoThemedComponentUIModel
                r.invoke(a)
            }
            13 -> {
                val a = argument as MutableState<Any?>
                val r = receiver as MutableState<Any?>
                // The receiver state is set to false through LoginIdFields.setBooleanState first,
                // and only then is the argument state cleared to null.
                LoginIdFields.setBooleanState(r, false)
                a.value = null
            }
            14 -> {
                val a = argument as d0
                val r = receiver as Function1<d0, Any?>
                r.invoke(a)
            }
            15 -> {
                val a = argument as MutableState<Boolean>
                var recv = receiver as SbCasinoUserHelper
                // The helper's logout confirmation is reset before the dialog flag becomes false.
                recv.resetLogoutConfirmation()
                a.value = false
            }
            16 -> {
                val r = receiver as Function1<RgpaLink, Any?>
                val a = argument as RgpaLink
                r.invoke(a)
            }
            17 -> {
                val r = receiver as (DashboardEvent) -> Unit
                val a = argument as DashboardSection.IconCardAction
                val new0 = a.sectionId
                // The section id is passed through joinNonEmptyParts, and the result is used as
                // the analytics section title.
                val new1 = StringUtilsKt.joinNonEmptyParts(new0)
                val new2 = a.title
                val new3 = a.label
                // Group title and button label are empty strings, no card position is given, and
                // the type is the fixed value 96.
                val new4 = MyDashboardAnalytics.DashboardItemEvent.ItemAnalyticsModel(
                    sectionTitle  = new1,
                    type  = 96,
                    cardTitle  = new2,
                    cardGroupTitle  = "",
                    cardText  = new3,
                    buttonLabel  = "",
                    cardPositionInSection  = null
                )
                val new5 = MyDashboardAnalytics.DashboardItemEvent.ItemAnalyticsFactory.createItemClick(new4)
                val new6 = DashboardEvent.TriggerAnalyticsEvent(new5)
                // Two events are sent in order: the analytics click first, then the card's action.
                // Tracking is therefore already sent even if handling the action throws.
                r.invoke(new6)
                val new7 = a.action
                val new8 = DashboardEvent.OnAction(new7)
                r.invoke(new8)
            }
            18 -> {
                val r = receiver as (BetCopilotEvent) -> Unit
                val a = argument as String
                // The event link opens in the current window because openInNewWindow is false.
                val new0 = BetCopilotEvent.OnEventLinkClick(eventId  = a, openInNewWindow  = false)
                r.invoke(new0)
            }
            19 -> {
                val a = argument as BetslipItem
                val r = receiver as (String, Boolean) -> Unit
                // Any BetslipItem that is not a BetslipBetBuilderLegItemUiModel makes this cast
                // throw ClassCastException. On success, the leg id is passed together with false.
                val new0 = a as BetslipBetBuilderLegItemUiModel
                val new1 = new0.id
                r.invoke(new1, false)
            }
            20 -> {
                val r = receiver as (BetslipItem.BetslipLeg) -> Unit
                val a = argument as BetslipItem.BetslipLeg
                r.invoke(a)
            }
            21 -> {
                val r = receiver as (String) -> Unit
                val a = argument as EmptySportButtonUiModel
                // Only the button's navigationUrl reaches the receiver; no other field of the
                // model is used.
                val new0 = a.navigationUrl
                r.invoke(new0)
            }
            22 -> {
                val a = argument as String
                var recv = receiver as BetSlipFragment
                val new0 = recv.betslipCallbacks
                // If the fragment has no betslip callbacks, the selected route is silently
                // ignored.
                if (new0 != null) {
                    new0.onRouteSelected(a)
                }
            }
            23 -> {
                var recv = receiver as BetsFragmentV2
                val a = argument as MyBetsSideEffect
                val new0 = recv.getBetsViewModel()
                // Only the ShowLoadBookCodeDialog side effect is accepted here; any other side
                // effect makes the cast throw. Its book code is sent back to the view model with
                // checkBookCode set to true.
                val new1 = (a as MyBetsSideEffect.ShowLoadBookCodeDialog).bookCode
                val new2 = BetsAction.LoadBookCodeConfirm( bookCode = new1, checkBookCode = true)
                new0.sendEvent(new2)
            }
            24 -> {
                val r = receiver as Function1<Any?, Any?>
                val a = argument as BetSelection
                val new0 = a.selectionId
                // Looks up counters by selection id. The non-null cast throws if the function
                // returns null or anything that is not BetCounters.
                return r.invoke(new0) as BetCounters
            }
            25 -> {
                val r = receiver as LeaderboardExtraBanner
                val a = argument as Function1<String, Any?>
                val new0 = r.offerUrl
                // A banner without an offerUrl makes no call at all.
                if (new0 != null) {
                    a.invoke(new0)
                }
            }
            26 -> {
                val a = argument as SubTabFilterParentTab
                val r = receiver as Function1<SubTabFilterParentTab, Any?>
                r.invoke(a)
            }
            27 -> {
                val r = receiver as MarketCardCallbacks
                val a = argument as MarketUiModel
                // The market's offersViewModel is handed to the card's offers click callback,
                // whatever its value.
                val new0 = r.offersClickCallback
                val new1 = a.offersViewModel
                new0.invoke(new1)
            }
            28 -> {
                val a = argument as c0<Any?>
                val r = receiver as Function1<Any?, Any?>
                // Returns the result of DerivedStateFlowKt.a for the function and the StateFlow,
                // which is imported under the alias c0.
                return DerivedStateFlowKt.a(r, a)
            }
            else -> {
                // Every kind not matched above lands here. It maps each alternative name declared
                // with JsonNames on a descriptor element to that element's index, and rejects a
                // name that is declared twice.
                var a = argument as Json
                var r = receiver as SerialDescriptor
                val new0 = LinkedHashMap<String,Int>()
                val configuration = a.configuration
                kotlinx.serialization.json.internal.v.d(r, a)
                val new1 = r.elementsCount
                // Elements are visited in index order, so when two elements share a name, the
                // lower index is the one already stored.
                for (i in 0 until new1) {
                    val new2: Iterable<Any?> = r.getElementAnnotations(i)
                    val new3 = ArrayList<Any?>()
                    val it = new2.iterator()
                    for (element in it) {
                        var condition: Boolean
                        // Keeps only the JsonNames annotations from the element's annotation list;
                        // every other annotation is ignored.
                        if (element is JsonNames) {
                            condition = true
                        } else {
                            condition = false
                        }
                        if (condition) {
                            new3.add(element)
                        }
                    }
                    val new6 = CollectionsKt.t0(new3) as JsonNames?
                    if (new6 != null) {
                        // Reached only when a JsonNames annotation was selected; each of its names
                        // is then registered for element i.
                        val new7 = new6.names
                        var new8: String
                        if (new7 != null) {
                            for (value in new7) {
                                // The wording of the error message depends on the descriptor kind:
                                // enum descriptors say "enum value", all others say "property".
                                new8 = (if (r.kind == SerialKind.ENUM) "enum value" else "property")
                                // For example, if element 0 declares "id" and element 2 also
                                // declares "id", the visit to element 2 finds "id" already in the
                                // map and throws a JsonException that names element 2.
                                if (new0.containsKey(value)) {
                                    throw JsonException(
                                        ((("The suggested name '" + value) + "' for " + new8)
                                            + " " + r.getElementName(i)
                                                + " is already one of the names for " + new8 + " " + r.getElementName((k0.e(value, new0) as Number).toInt()) + " in " + r
                                        )
                                    )
                                } else {
                                    // The first element to claim a name keeps it, so the name maps
                                    // to the current element index.
                                    new0.put(value, i)
                                }
                            }
                        }
                    }
                }
                val new12 = new0.size
                // When no element declared any alternative name, the map built here is not
                // returned; k0.d() is returned instead.
                return  if (new12 != 0) new0 else k0.d()
            }
        }
        return Unit
    }

    /**
     * Takes the action and the state in reverse order and fixes kind 9, so invoke first sets the
     * state to false and then runs the action.
     */
    public constructor(argument: () -> Any?, receiver: MutableState<*>) : this(receiver, argument, 9)
}
