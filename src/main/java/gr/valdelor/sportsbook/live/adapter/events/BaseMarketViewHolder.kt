/*
 * Base view holder for an event row that looks up its optional child views once by id and handles
 * taps and long presses on the row's cards. Taps on the market card or the show-more card pass the
 * bound view model's subscription and sport ids to the adapter's callbacks. A long press on the
 * market card toggles the view model's flag, updates the favourite indicator and reports the
 * change to the adapter. A subclass must set viewModel while binding: taps are ignored without
 * one, while a long press relies on it being present.
 */
package gr.valdelor.sportsbook.live.adapter.events

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.betano.sportsbook.R
import com.google.android.material.card.MaterialCardView
import com.selrinix.android_utils.adapters.BaseViewHolder
import com.selrinix.utils.enums.EnumsCommon.FavouriteClickTypes

import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.widgets.FavouriteStar

import gr.valdelor.sportsbook.adapters.StartingSoonAdapter
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

/**
 * The 0 passed to BaseViewHolder is fixed for every subclass, and the subclass chooses T as the
 * item type it binds.
 */
abstract class BaseMarketViewHolder<T>(
    val adapter: StartingSoonAdapter?,
    itemView: View,
    analyticsEngine: AnalyticsEventListener?,
    viewFactory: ViewComponentFactory?
) : BaseViewHolder<T>(itemView, 0), View.OnClickListener, View.OnLongClickListener {

    val analyticsEngine: AnalyticsEventListener?
    val viewFactory: ViewComponentFactory?

    val scoreHolder: LinearLayout? = itemView.findViewById(R.id.ll_score_holder)

    val selectionHolder: ViewGroup? = itemView.findViewById(R.id.ll_selection_holder)

    val streamIcon: ImageView? = itemView.findViewById(R.id.iv_stream_icon)
    val marketName: TextView? = itemView.findViewById(R.id.tv_market_name)
    val timeText: TextView? = itemView.findViewById(R.id.tv_time)
    val jerseysHolder: View? = itemView.findViewById(R.id.ll_jerseys_container)
    private val star: FavouriteStar? = itemView.findViewById(R.id.lt_favourite)
    val participantsText: TextView? = itemView.findViewById(R.id.tv_participants)
    val participants2Text: TextView? = itemView.findViewById(R.id.tv_participants2)
    val extraTimeText: TextView? = itemView.findViewById(R.id.tv_extra_time)
    val timeSeparator: View? = itemView.findViewById(R.id.v_time_separator)
    val marketCard: CardView? = itemView.findViewById(R.id.cv_market_holder)
    val noMarketsText: AppCompatTextView? = itemView.findViewById(R.id.tv_no_markets_available)
    val serverHomeIcon: ImageView? = itemView.findViewById(R.id.iv_server_home)
    val serverAwayIcon: ImageView? = itemView.findViewById(R.id.iv_server_away)
    val showMoreCard: MaterialCardView? = itemView.findViewById(R.id.show_more_holder)
    val statsButton: ImageView? = itemView.findViewById(R.id.cv_stats_button)
    val cardsHomeText: TextView? = itemView.findViewById(R.id.tv_cards_home)
    val cardsAwayText: TextView? = itemView.findViewById(R.id.tv_cards_away)
    val favIndicator: View? = itemView.findViewById(R.id.fav_indicator)
    val thunderLive: FrameLayout? = itemView.findViewById(R.id.thunder_live)

    /**
     * Assigned by the subclass during bind and read by both click handlers, so clicks always act
     * on the most recently bound event.
     */
    var viewModel: LiveEventViewModel? = null

    /**
     * The holder is the shared listener, and onClick tells the two cards apart by view id. Only
     * the market card gets a long-press listener.
     */
    init {
        this.analyticsEngine = analyticsEngine
        this.viewFactory = viewFactory
        if (marketCard != null) {
            marketCard.setOnClickListener(this)
            marketCard.setOnLongClickListener(this)
        }
        showMoreCard?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cv_market_holder, R.id.show_more_holder -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // The adapter is nullable in the constructor but must be present whenever a
                    // bound card is tapped, because of the non-null assertion.
                    adapter!!.callbacks.onMoreInfoClicked(viewModel.subscriptionId, viewModel.sportId)
                }
            }
        }
    }

    override fun onLongClick(v: View): Boolean {
        val favouriteClickType = FavouriteClickTypes.LONG_CLICK
        // The flag is flipped before it is read, so the indicator shows the new state. For
        // example, a row that was unflagged becomes flagged and the indicator turns VISIBLE.
        viewModel!!.flipFlag()
        favIndicator?.setVisibility(if (viewModel!!.flagged) View.VISIBLE else View.GONE)
        // Passes the row's current binding position so the adapter can find the item that changed.
        adapter!!.onFavouriteClicked(viewModel!!, bindingAdapterPosition, favouriteClickType)

        // Returning true consumes the long press, so no onClick follows it.
        return true
    }
}
