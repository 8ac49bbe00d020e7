/*
 * Renders the header row for one event in a league list and the promotion markets shown under it
 * when the event is expanded. bindEvent stores the event in currentEvent and fills the name/time
 * line, the date line and the arrow state. It then rebuilds the promotion market model through the
 * mapper and hands it to the renderer inside a ComposeView. The click handler set in init reads
 * currentEvent when it fires, so bindEvent must run before header clicks have any effect.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.platform.b_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import ag.obraria.virtualstadium.datasdk.services.a2
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.viewModels.EventViewModel
import BranoLio.ui.ComposableSwitchLambda

class EventHeaderViewHolder(
    val textMeasurer: b_2?,
    val listener: LeagueAdapter,
    val dateFormatHelper: RelativeDateFormatter,
    val view: LinearLayout,
    val analyticsEngine: AnalyticsEventListener,
    viewFactory: ViewComponentFactory,
    val promotionMarketsListFactory: PromotionMarketListRenderer,
    val promotionMarketsListMapper: PromotionMarketsMapper,
    val clickListener: a2,
    val onScrollPositionChanged: ComposableSwitchLambda,
) : RecyclerView.ViewHolder(view) {

    /**
     * Holds the last bound event, or null before the first bind; the header click handler reads it
     * at click time.
     */
    var currentEvent: EventViewModel? = null

    val eventNameTime: AppCompatTextView = view.findViewById(R.id.tv_eo_event_name_time)
    val eventDate: AppCompatTextView = view.findViewById(R.id.tv_eo_event_date)
    val expandArrow: ImageView = view.findViewById(R.id.iv_expand_arrow)
    val promoMarketsCompose = view.findViewById<ComposeView>(R.id.rv_promo_markets_compose)

    init {
        view.findViewById<ConstraintLayout>(R.id.name_arrow_container).apply {
            // The listener is set once per holder, not per bind, so after recycling it reports
            // whichever event was bound last; a click before any bind does nothing.
            setOnClickListener { currentEvent?.let { listener.onEventExpandedClicked(it) } }
        }
    }

    fun bindEvent(event: EventViewModel, visibleSelectedPositions: Pair<Int, Int>?) {
        currentEvent = event

        val eventName = buildString {
            // A start time of 0 or less drops the time prefix, so the line reads just the event
            // name; otherwise it reads the short time, then " | ", then the name.
            if (event.model.startTime > 0) {
                append(dateFormatHelper.formatShortTime(event.model.startTime))
                append(" | ")
            }
            append(event.model.eventName)
        }
        eventNameTime.text = eventName

        // The date line is shown only for events flagged to show a header, but its text is set
        // either way.
        eventDate.visibility = if (event.isShouldShowHeader) View.VISIBLE else View.GONE
        eventDate.text = dateFormatHelper.formatMillis(event.model.startTime, "d MMMM", true)

        // The selected state of the arrow follows the expanded flag, so the drawable can show the
        // open or closed arrow.
        expandArrow.isSelected = event.isExpanded

        if (!event.isExpanded) {
            promoMarketsCompose.visibility = View.GONE
        } else {
            promoMarketsCompose.visibility = View.VISIBLE
        }

        // The model is rebuilt on every bind, even when collapsed, with no header, not live and no
        // selected market; visibleSelectedPositions is passed through and may be null.
        val promoMarketsListModelNew = promotionMarketsListMapper.buildListModel(
            promotionMarkets = event.model.promoMarkets,
            eventId = event.model.eventId,
            eventName = event.model.eventName,
            sportId = event.model.sportId,
            visibleSelectedPositions = visibleSelectedPositions,
            showHeader = false,
            isLive = false,
            selectedMarketId = null
        )
        promoMarketsCompose.apply {
            // setContent replaces the composition on each bind, so a recycled holder shows the
            // newly bound event's markets.
            setContent { promotionMarketsListFactory.Build(promoMarketsListModelNew) }
        }
    }
}
