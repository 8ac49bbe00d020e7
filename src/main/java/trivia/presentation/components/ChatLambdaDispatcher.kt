/*
 * Routes three unrelated callbacks through one function object: taking a TextureView from a pool
 * or creating one, drawing a rounded-corner outline in black, and sending chat analytics events.
 * The kind fixed at construction decides which branch every invoke runs. The owner and argument
 * are cast to the types that branch expects, so a mismatch throws ClassCastException when the call
 * happens. The analytics branch either builds a Virtual_Stadium_Chat event through chatClickEvent
 * and sends it with the tracker's analytics, or hands the work to one of the tracker's own
 * methods.
 */
package trivia.presentation.components

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import android.content.Context
import android.view.TextureView
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.logging.Logger3
import common.helpers.analytics.screenview.PageType
import social.core.presentation.helpers.pools.PoolHelper
import telroTec.analytics.TelroTecTracker
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color

/** Function object shared by several lambdas; [kind] selects the body and [owner] is its captured value. */
class ChatLambdaDispatcher(private val owner: Any, private val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * Any kind other than 0 or 1 goes to the analytics branch, so kind 2 and every other value
     * behave the same way.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val outer = owner as PoolHelper
                val context = p1 as Context

                Logger3.logWarn("Acquiring view of type ${TextureView::class.qualifiedName}")
                val viewType = TextureView::class.qualifiedName
                // Pooled views are keyed by the TextureView qualified class name; a missing entry
                // yields null, which leads to creating a new view.
                val availableViews = outer.viewsByType[viewType]
                val iterator = availableViews?.iterator()

                if (iterator != null && iterator.hasNext()) {
                    val view = iterator.next()
                    // Removing the view through the iterator takes it out of the pool collection,
                    // so a later call does not receive the same view.
                    iterator.remove()
                    Logger3.logWarn("Reusing view of type ${TextureView::class.qualifiedName}")
                    view as TextureView
                } else {
                    Logger3.logWarn("Creating new view of type ${TextureView::class.qualifiedName}")
                    // A newly created view is not added to the pool here.
                    TextureView(context)
                }
            }

            1 -> {
                val shape = owner as RoundedCornerShape
                val receiver = p1 as ContentDrawScope

                // Only the shape's outline is drawn; the content itself is not
                receiver.drawOutline(
                    shape.createOutline(receiver.size, receiver.layoutDirection, receiver),
                    Color.Black,
                )
                // Returning Unit keeps the drawing branch an expression that yields a value for
                // invoke.
                Unit
            }

            else -> dispatchSecondary(owner as TelroTecTracker, p1)
        }

    private fun dispatchSecondary(tracker: TelroTecTracker, p1: Any?): Unit {
        val analytics = tracker.analytics
        // An argument that is not an AnalyticEventType throws here; enum values not listed below
        // fall to the empty else branch and are ignored.
        val type = p1 as AnalyticEventType
        when (type) {
            AnalyticEventType.CloseBetSlipShareListClick -> {
                val pageType = tracker.getPageType()
                // The close click uses the fixed label BETSLIP SHARE, while the open click below
                // uses the tracker's event name as its label.
                analytics.track(
                    chatClickEvent(
                        "closeBetSlipShareListClick",
                        "BETSLIP SHARE",
                        pageType,
                        tracker.eventName,
                        tracker.sportId,
                    )
                )
            }

            AnalyticEventType.OpenBetSlipShareListClick ->
                analytics.track(
                    chatClickEvent(
                        "openBetSlipShareListClick",
                        tracker.eventName,
                        tracker.getPageType(),
                        tracker.eventName,
                        tracker.sportId,
                    )
                )

            // These events are recorded by the tracker's own methods instead of by an event built
            // with chatClickEvent.
            AnalyticEventType.ScrollToBottomButtonClick -> tracker.trackScrollToBottomButtonClick()
            AnalyticEventType.OpenReportMessageClick -> tracker.trackOpenReportMessageClick()
            AnalyticEventType.CloseReportMessageClick -> tracker.trackCloseReportMessageClick()
            AnalyticEventType.OpenQuoteMessageClick -> tracker.trackOpenQuoteMessageClick()
            AnalyticEventType.CloseQuoteMessageClick -> tracker.trackCloseQuoteMessageClick()
            AnalyticEventType.OpenMessageDrawerClick -> tracker.trackOpenMessageDrawerClick()
            AnalyticEventType.CloseMessageDrawerClick -> tracker.trackCloseMessageDrawerClick()

            // Expand and collapse share the action Flash Bet and differ only in label, Main Opened
            // versus Main Closed.
            AnalyticEventType.ExpandFlashBetClick -> {
                val eventName = tracker.eventName
                val sportId = tracker.sportId
                analytics.track(chatClickEvent("Flash Bet", "Main Opened", tracker.getPageType(), eventName, sportId))
            }

            AnalyticEventType.CollapseFlashBetClick -> {
                val eventName = tracker.eventName
                val sportId = tracker.sportId
                analytics.track(chatClickEvent("Flash Bet", "Main Closed", tracker.getPageType(), eventName, sportId))
            }

            else -> {}
        }
    }

    /**
     * Sets both the event name and the event_category property to Virtual_Stadium_Chat; for
     * ExpandFlashBetClick, for example, this gives action Flash Bet and label Main Opened, plus
     * the page type, event name and sport id taken from the tracker.
     */
    private fun chatClickEvent(
        action: String,
        label: String,
        pageType: PageType,
        eventName: String,
        sportId: String,
    ): AnalyticsEvent {
        val pageTypeValue = pageType.value
        val event = AnalyticsEvent()
        event.eventName = "Virtual_Stadium_Chat"
        val params = event.properties
        params.putString("event_label", label)
        params.putString("event_action", action)
        params.putString("event_category", "Virtual_Stadium_Chat")
        params.putString("pageType", pageTypeValue)
        params.putString("eventName", eventName)
        // The sport id is stored under the key sportType.
        params.putString("sportType", sportId)
        return event
    }
}
