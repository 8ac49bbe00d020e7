/*
 * Runs one of many small UI actions chosen by the integer a, using the two captured values b and c
 * as its inputs. Most kinds cast one captured value to a function and call it with the other. A
 * few update Compose state, dismiss a tooltip or sheet, post a fragment result or start an
 * activity. Every kind except 25 returns Unit, and kind 25 builds and returns a navigation action.
 * If the captured values do not have the types a kind expects, invoking it fails with a
 * ClassCastException.
 */
package androidx.activity.compose

import android.app.ActivityOptions
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import casino.activities.CasinoActivity

import common.models.CasinoLaunchParcel

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betslip.model.BetslipInsufficientBalanceWarningType
import gr.valdelor.sportsbook.betslip.model.BetslipIntent
import gr.valdelor.sportsbook.betslip.ui.BetslipInsufficientBalanceBottomSheet
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.models.IncidentFilterItemUI

/**
 * Shared callback; [a] selects the action performed with the captured [b] and [c].
 */
class u(first: Any?, second: Any?, kind: Int) : Function0<Any?> {
    @JvmField
    val a: Int = kind
    @JvmField
    val b: Any? = first
    @JvmField
    val c: Any? = second

    /**
     * Swaps its arguments so the value goes to b and the function goes to c. This matches kinds 6
     * and 15, which read c as a two-argument function.
     */
    constructor(function: Function2<*, *, *>, value: Any?, kind: Int) : this(value, function, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val kind = a
        val second = c
        val first = b
        // Kinds 0, 2 and 3, and any kind not listed, fall to the else branch. That branch treats b
        // as a one-argument function and passes it the id of c.
        when (kind) {
            // The state is written only when the selection or composition changes. A new value
            // whose text differs but whose selection and composition match the stored ones is
            // dropped. For example, a stored cursor at 3 and a new cursor at 4 does trigger the
            // write.
            1 -> {
                val newValue = first as TextFieldValue
                val state = second as MutableState<TextFieldValue>
                // Only push the new value when its selection or composition changed.
                if (newValue.selection != state.value.selection || newValue.composition != state.value.composition) {
                    state.value = newValue
                }
                return Unit
            }
            4 -> {
                (first as Function1<Any?, Any?>).invoke(
                    (second as casino.composables.common.evdeNex.uiModel.EvdeNexItem.GameItem).game
                )
                return Unit
            }
            5 -> {
                (first as Function1<Any?, Any?>).invoke(second as com.selrinix.casino.model.moregameinfo.MoreGameInfoItem?)
                return Unit
            }
            // The second argument passed to the callback is always null here.
            6 -> {
                (second as Function2<Any?, Any?, Any?>).invoke(
                    first as com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueItem?, null
                )
                return Unit
            }
            // A null function makes this kind a no-op, and the selection passed on may itself be
            // null.
            7 -> {
                val function = first as Function1<Any?, Any?>?
                val selection = second as com.selrinix.sportsbook.selection.model.SelectionModel?
                if (function != null) {
                    function.invoke(selection)
                }
                return Unit
            }
            8 -> {
                val chip = first as common.login.chip.models.ChipItem
                val function = second as Function0<Any?>
                chip.copy(isSelected = !chip.isSelected)
                function.invoke()
                return Unit
            }
            9 -> {
                val sessionState = first as common.services.responsible_gaming.session.ui.SessionReminderState
                val action = second as common.services.responsible_gaming.session.SessionAction
                sessionState.actionHandler.handle(action)
                return Unit
            }
            10 -> {
                (first as Function1<Any?, Any?>).invoke(
                    second as common.services.responsible_gaming.top_banner_v3.models.TopBannerUiModel?
                )
                return Unit
            }
            // Opens CasinoActivity through the activity's navigator. The extras always carry
            // fromSb set to true, and the launch parcel is attached only when one is given.
            11 -> {
                val activity = first as SbActivity
                val parcel = second as CasinoLaunchParcel?
                val screenId = SbActivity.screenId
                // Basic options are the default. They are replaced by a shared-element scene
                // transition on the chips container, named chipSharedTransition, only when
                // bottomNavChips is present.
                var options = androidx.core.app.b_2.a_2(ActivityOptions.makeBasic())
                val chips = activity.bottomNavChips
                if (chips != null) {
                    val container: ViewGroup = chips.container
                    options = androidx.core.app.b_2.a_2(ActivityOptions.makeSceneTransitionAnimation(activity, container,
                            "chipSharedTransition"))
                }
                val bundle = Bundle()
                bundle.putBoolean("fromSb", true)
                if (parcel != null) {
                    bundle.putParcelable("casino_launch_parcel", parcel)
                }
                val navigator = activity.navigator
                val optionsBundle = options.a.toBundle()
                com.jaltalin.navigation.ActivityNavigator.startActivity(navigator.activityNavigator, CasinoActivity::class.java,
                        bundle, optionsBundle, 12, 16)
                return Unit
            }
            // The layout listener is removed while anchorView is still set, because the anchor is
            // the only route to its ViewTreeObserver. Clearing anchorView first would leave the
            // listener registered.
            12 -> {
                val tooltip = first as gr.valdelor.sportsbook.betcopilot.ui.BetCopilotTooltip
                val expandedState = second as MutableState<Boolean>
                val anchor: View? = tooltip.anchorView
                if (anchor != null) {
                    val viewTreeObserver: ViewTreeObserver? = anchor.viewTreeObserver
                    if (viewTreeObserver != null) {
                        viewTreeObserver.removeOnGlobalLayoutListener(tooltip.layoutListener)
                    }
                }
                tooltip.tooltipView.setVisibility(8)
                tooltip.anchorView = null
                // The expanded state is collapsed first, so it is already false when onDismiss
                // runs.
                expandedState.value = false
                tooltip.onDismiss.invoke()
                return Unit
            }
            // Posts the available amount, under the key available_amount, as the
            // update_stake_clicked result to the parent fragment manager. The result is sent
            // before the sheet is dismissed.
            13 -> {
                val sheet = first as BetslipInsufficientBalanceBottomSheet
                val type = second as BetslipInsufficientBalanceWarningType
                val bundle2 = Bundle()
                bundle2.putDouble("available_amount", type.availableAmount)
                sheet.parentFragmentManager.setFragmentResult("update_stake_clicked", bundle2)
                sheet.dismiss()
                return Unit
            }
            14 -> {
                val model = first as CollapsedBetslipViewModel
                val message = second as gr.valdelor.sportsbook.betslip.model.FeedbackMessageUiModel
                val defaultState = CollapsedBetslipViewModel.defaultState
                // Forwards the message's route to the view model as a FeedbackMessageCtaClicked
                // intent.
                model.onIntent(BetslipIntent.FeedbackMessageCtaClicked(message.route))
                return Unit
            }
            // Calls the two-argument function held in c with the selection item's id and true.
            15 -> {
                (second as Function2<Any?, Any?, Any?>).invoke(
                    (first as gr.valdelor.sportsbook.betslip.model.BetslipSelectionItem).id, true
                )
                return Unit
            }
            16 -> {
                (first as Function1<Any?, Any?>).invoke(second as IncidentFilterItemUI?)
                return Unit
            }
            // Unpacks the bet event into its betRadarId, eventId and sport id, and passes them in
            // that order.
            17 -> {
                val function = first as Function3<Any?, Any?, Any?, Any?>
                val event = second as gr.valdelor.sportsbook.myBets.models.BetEventModel
                function.invoke(event.betRadarId, event.eventId, event.sport.id)
                return Unit
            }
            18 -> {
                (first as Function1<Any?, Any?>).invoke(second as gr.valdelor.sportsbook.seri.domain.master_v2.MasterAction.Open?)
                return Unit
            }
            19 -> {
                val callbacks = first as gr.valdelor.sportsbook.smartpicks.ui.SmartPicksCallbacks
                val state = second as State<*>
                // The viewMore value is read from the state at the moment of the click, not when
                // the callback was created.
                callbacks.onViewMoreClick.invoke(
                    (state.value as com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState).viewMore
                )
                return Unit
            }
            // Sets the captured flag to false before telling the statistics listener to close.
            20 -> {
                val statistics = first as gr.valdelor.sportsbook.statistics.StatisticsView
                (second as MutableState<Boolean>).value = false
                statistics.listener.onClose()
                return Unit
            }
            21 -> {
                (first as Function1<Any?, Any?>).invoke(second as gr.valdelor.sportsbook.viewModels.SportsbookAction?)
                return Unit
            }
            22 -> {
                (first as Function1<Any?, Any?>).invoke(second as master.details.ui.questions.models.QuestionUiModel?)
                return Unit
            }
            23 -> {
                val function = first as Function1<Any?, Any?>
                val hostState = second as social.host.HostState
                // Wraps the host state's current page in an OnNavMenuDismiss event for the
                // function held in b.
                function.invoke(social.host.HostEvent.OnNavMenuDismiss(hostState.currentPage))
                return Unit
            }
            24 -> {
                (first as Function1<Any?, Any?>).invoke(second as social.core.presentation.models.common.appBar.AppBarClicks?)
                return Unit
            }
            25 -> {
                val firstText = first as String
                val secondText = second as String
                // This is the only kind that returns something other than Unit: a new Navigate
                // action built from b and c, both of which must be non-null strings.
                return prireNia.ui.viewmodel.UnifiedOffersAction.Navigate(firstText, secondText)
            }
            else -> {
                (first as Function1<Any?, Any?>).invoke((second as cyroVan.available.ui.models.CyroVanItem).id)
                // The cast to CyroVanItem is non-null, so a null c throws here.
                return Unit
            }
        }
    }
}
