/*
 * Wraps many no-argument UI callbacks in one class: two untyped captures plus an integer tag, with
 * invoke casting the captures back and running the tagged branch. Most branches forward a captured
 * value, or an action built from it, to a captured function and return Unit. Branch 7 returns
 * built text and branch 22 returns a toast event. Several branches skip their call when a captured
 * field is null, empty or disabled. Tags without a case, including 20 and any value below 2, fall
 * to the else branch, which opens a follow request's profile.
 */
package androidx.compose.foundation.lazy.grid

import android.widget.HorizontalScrollView

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

import calendar.v3.presentation.screens.CalendarAction
import calendar.v3.presentation.screens.CalendarScreenState

import casino.viewholders.CategoriesViewHolder
import casino.viewholders.GameOfferViewHolder
import casino.viewholders.OptInButtonSetup
import casino.widgets.game_offers_entry_point.list_items.GameOfferItem

import com.raltefen.kds.utils.KdsTextFormatter
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.filters.Filter
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.rewards.common.ui.generic_info_list.GenericInfoItem
import com.selrinix.ui.compose.ComposeTextUtils
import com.selrinix.ui.utils.ToastUtils

import common.helpers.ScrollingPerMarketHelper
import common.services.responsible_gaming.risk_level.model.RiskLevelInfo

import gr.valdelor.sportsbook.betslip.model.BetslipAction
import gr.valdelor.sportsbook.betslip.model.BetslipItem
import gr.valdelor.sportsbook.betslip.model.BetslipMessage
import gr.valdelor.sportsbook.databinding.FragmentForYouBinding
import gr.valdelor.sportsbook.foryou.ui.ForYouFragment
import gr.valdelor.sportsbook.foryou.ui.ForYouLayoutListener
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.viewModels.LeagueItem
import gr.valdelor.sportsbook.myBets.actions.MyBetsActions
import gr.valdelor.sportsbook.myBets.models.BetDetails
import gr.valdelor.sportsbook.myBets.models.MyBet
import gr.valdelor.sportsbook.ui.ListAction
import gr.valdelor.sportsbook.ui.widgets.HorizontalScrollViewWithGesture
import gr.valdelor.sportsbook.viewholders.EventViewHolderModel
import gr.valdelor.sportsbook.viewholders.MarketsViewHolder
import gr.valdelor.sportsbook.viewholders.events.EventRow


import kotlin.jvm.internal.Ref

import loyalty.customviews.common.optinButton.OptInButtonInfo
import loyalty.customviews.common.optinButton.OptInButtonStatus
import loyalty.customviews.common.optinButton.OptInButtonView

import social.createPost.finalizePost.presentation.FinalizePostEvent
import social.followrequests.FollowRequestsAction
import social.followrequests.presentation.models.FollowRequestUiModel
import social.onboarding.presentation.createAlias.CreateAliasAction
import social.onboarding.presentation.createAlias.CreateAliasViewModel

/**
 * b and c_4 are the captures the selected branch reads. a is fixed at construction, so one
 * instance always runs the same branch.
 */
class u(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val a: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (a) {
            2 -> {
                (b as Function1<Any?, Any?>).invoke((c_4 as Ref.ObjectRef<*>).element)
                return Unit
            }

            3 -> {
                val screenState = b as CalendarScreenState
                val onAction = c_4 as Function1<Any?, Any?>
                val selection = screenState.selection
                // Both the selection and its model must be non-null before a Select action is
                // sent. Otherwise the click does nothing.
                if (selection != null) {
                    val model = selection.model
                    if (model != null) {
                        onAction.invoke(CalendarAction.Select(model))
                    }
                }
                return Unit
            }

            4 -> {
                val state: State<*> = b as MutableState<*>
                val holder = c_4 as CategoriesViewHolder
                val category: CasinoCategory? = (state.value as CategoriesViewHolder.State).category
                if (category != null) {
                    // The category's position is overwritten with the holder's current adapter
                    // position before the category goes to the listener, so the listener sees
                    // where the item is now rather than where it was bound.
                    category.position = holder.absoluteAdapterPosition
                    val listener = holder.listener
                    val selectedPosition = holder.selectedPosition
                    listener.selectCategory(category, selectedPosition)
                }
                return Unit
            }

            5 -> {
                // Shows the opt-in as in progress and forwards the request
                val holder = b as GameOfferViewHolder
                val item = c_4 as GameOfferItem
                val button: OptInButtonView = holder.binding.buttonOptIn
                val status = OptInButtonStatus.IN_PROGRESS
                val firstProvider = ag.obraria.virtualstadium.datasdk.services.CompositionProviders(5)
                val secondProvider = ag.obraria.virtualstadium.datasdk.services.r0(4)
                // The button is set up and switched to IN_PROGRESS before onOptIn runs. onOptIn
                // then receives the offer and the holder's adapter position.
                button.setUp(OptInButtonSetup(firstProvider, secondProvider))
                holder.binding.buttonOptIn.setInfo(OptInButtonInfo(status, null))
                holder.onOptIn.invoke(item.offer, holder.absoluteAdapterPosition)
                return Unit
            }

            6 -> {
                (b as Function1<Any?, Any?>).invoke(c_4 as Filter)
                return Unit
            }

            7 -> {
                val text = b as String
                val formatter = c_4 as KdsTextFormatter
                // The formatter is wrapped in a g0 and passed to ComposeTextUtils.build. Besides
                // branch 22, this is the only branch that returns something other than Unit.
                return ComposeTextUtils.build(text, androidx.compose.foundation.pager.g0(formatter, 22))
            }

            8 -> {
                (b as Function1<Any?, Any?>).invoke(c_4 as GenericInfoItem)
                return Unit
            }

            9 -> {
                (b as Function1<Any?, Any?>).invoke((c_4 as RiskLevelInfo).quality)
                return Unit
            }

            10 -> {
                val item = b as BetslipItem
                val onAction = c_4 as Function1<Any?, Any?>
                val referenceId = item.referenceId
                // Items without a reference id are ignored, since SelectById needs one.
                if (referenceId != null) {
                    onAction.invoke(BetslipAction.SelectById(referenceId))
                }
                return Unit
            }

            11 -> {
                (b as Function1<Any?, Any?>).invoke(c_4 as BetslipMessage)
                return Unit
            }

            12 -> {
                val items = b as List<*>
                val fragment = c_4 as ForYouFragment
                // The layout listener is added only when there are items and the binding is still
                // present. Each qualifying invoke adds one more listener.
                if (!items.isEmpty()) {
                    val binding: FragmentForYouBinding? = fragment.binding
                    if (binding != null) {
                        binding.content.addOnLayoutChangeListener(ForYouLayoutListener(fragment))
                    }
                }
                return Unit
            }

            13 -> {
                val league = b as LeagueItem
                val action = c_4 as Function0<*>
                // Disabled leagues swallow the click, so the action runs only when enabled is
                // true.
                if (league.enabled) {
                    action.invoke()
                }
                return Unit
            }

            14 -> {
                val actions = b as MyBetsActions
                val bet = c_4 as MyBet
                // betAction() is read on every invoke, so whatever action MyBetsActions returns at
                // that moment receives the bet.
                actions.betAction().invoke(bet)
                return Unit
            }

            15 -> {
                (b as Function1<Any?, Any?>).invoke(c_4 as BetDetails)
                return Unit
            }

            16 -> {
                (b as Function1<Any?, Any?>).invoke(c_4 as ListAction.Click)
                return Unit
            }

            17 -> {
                val text = b as String?
                val onText = c_4 as Function1<Any?, Any?>
                // A null text is dropped instead of being forwarded.
                if (text != null) {
                    onText.invoke(text)
                }
                return Unit
            }

            18 -> {
                // Detaches the other scroll views of the market, then listens on this one
                val holder = b as MarketsViewHolder
                val view = c_4 as HorizontalScrollViewWithGesture
                val helper: ScrollingPerMarketHelper? = holder.scrollHelper
                if (helper != null) {
                    val marketId = holder.marketId
                    val sourceScrollView = holder.scrollView
                    if (marketId != null) {
                        val scrollViews = helper.scrollViewsByMarket.get(marketId) as Map<*, *>?
                        if (scrollViews != null) {
                            for (entry in scrollViews.entries) {
                                val key = entry.key as HorizontalScrollView
                                // The reference comparison keeps the holder's own scrollView
                                // listening, while the market's other scroll views lose their
                                // listeners.
                                if (key !== sourceScrollView) {
                                    key.setOnScrollChangeListener(null)
                                }
                            }
                        }
                    }
                }
                // This line runs even when the helper, the market id or the per-market map is
                // missing, so the passed view always receives the holder's listener.
                view.setOnScrollChangeListener(holder.scrollChangeListener)
                return Unit
            }

            19 -> {
                val row = b as EventRow
                val model = c_4 as EventViewHolderModel
                val onClick: androidx.compose.foundation.layout.q0? = row.onClick
                // Rows without a click handler ignore the tap, and the handler receives the
                // model's event rather than the model.
                if (onClick != null) {
                    onClick.invoke(model.event)
                }
                return Unit
            }


            21 -> {
                (b as Function1<Any?, Any?>).invoke((c_4 as NotificationUiModel).data.id)
                return Unit
            }

            22 -> {
                val message = b as ToastUtils.Message
                val type = c_4 as ToastType
                // The event is returned rather than sent, so the caller decides where it goes.
                return FinalizePostEvent.ShowToast(message, type)
            }

            23 -> {
                val onClose = b as Function0<*>
                val viewModel = c_4 as CreateAliasViewModel
                // onClose runs before the view model receives Close, so the callback's effects
                // come first.
                onClose.invoke()
                viewModel.onAction(CreateAliasAction.Close)
                return Unit
            }

            else -> {
                val onAction = b as Function1<Any?, Any?>
                val request = c_4 as FollowRequestUiModel
                // Only the request's user id is used to build the OpenProfile action.
                onAction.invoke(FollowRequestsAction.OpenProfile(request.userId))
                return Unit
            }
        }
    }
}
