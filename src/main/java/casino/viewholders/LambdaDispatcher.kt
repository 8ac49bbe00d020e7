/*
 * Implements one single-argument function type for several unrelated callbacks, choosing the body
 * by an integer kind. The three constructor values and the call argument are cast to the types
 * that kind expects, so any mismatch raises ClassCastException when the function is invoked. The
 * kinds open a game with a bonus context, forward a notification action, fill an analytics event
 * builder, and map top events for a market.
 */
package casino.viewholders

import android.view.View
import casino.views.bonus.InGameNotificationView
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TimestampedView
import com.selrinix.sportsbook.list.ListWithSelection
import com.selrinix.sportsbook.sportpicker.SportPickerUiTab
import common.helpers.CasinoCallbacks
import common.models.bonus.model.InGameNotification
import gr.valdelor.sportsbook.homepage.topevents.ui.TopEventsDelegate
import gr.valdelor.sportsbook.homepage.topevents.usecase.model.TopEventsState
import BranoLio.ui.models.MarketCardUtils

/* Runs one of several lambda bodies, chosen by kind. */
class LambdaDispatcher(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any?> {

    /**
     * Kind 0 and kind 2 return Unit, kind 1 returns whatever onActionClicked returns, and every
     * other kind value falls to the top-events mapping.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            // The game's bonusContext is set before the listener call, so the listener sees the
            // selected source view. The call argument is ignored in this branch.
            val game = (first as CasinoGameViewModel).apply {
                val selection = second as GameNavigationController.Selection.FromSource
                bonusContext = TimestampedView(view = selection.source)
            }
            (third as GameNavigationController).gameListener.onGameClicked(game)
            Unit
        }
        // Here the call argument is the clicked View passed through to the notification view's
        // handler.
        1 -> InGameNotificationView.onActionClicked(
                first as InGameNotificationView,
                second as kotlin.jvm.functions.Function1<in kotlin.String, kotlin.Unit>,
                third as InGameNotification.Action,
                o as android.view.View
        )
        2 -> {
            // The three constructor values are the event name, label and value, and the call
            // argument is the builder being filled.
            val eventName = first as String
            val eventLabel = second as String
            val eventValue = third as String
            val builder = o as common.helpers.CasinoCallbacks
            MarketCardUtils.fillTexts(
                builder,
                "\$this\$analyticsEventBuilder",
                "BettingCoPilot",
                "BettingCoPilot",
                eventName
            )
            builder.setEventLabel(eventLabel)
            builder.setEventValue(eventValue)
            Unit
        }
        else -> {
            // The call argument is the market id, and the mapped result is returned to the caller.
            val delegate = first as TopEventsDelegate
            val state = second as TopEventsState
            val sportTabs = third as ListWithSelection<*>
            val marketId = o as String

            // A state that is not Success makes this cast throw, and a missing selected tab passes
            // a null tab id.
            delegate.marketTabsMapper.toTopEventsListWithSelection(
                (state as TopEventsState.Success).topEvents.sportsLayout,
                (sportTabs.selectedItem as SportPickerUiTab?)?.tabId,
                marketId
            )
        }
    }
}
