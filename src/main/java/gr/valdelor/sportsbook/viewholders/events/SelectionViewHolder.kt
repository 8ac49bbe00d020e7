/*
 * Binds one selection card in an event list and reports clicks on it. bindSelection stores the
 * item, sets padding and background by whether the card is last, then binds the button, odds text,
 * title and suspended state. onClick forwards the last bound item to the adapter's click tracking.
 * The index bounds come from a styler built from the theme.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.utils.enums.EnumsCommon
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.interfaces.SelectionPositionAnalytics
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.interfaces.IndexBounds
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class SelectionViewHolder(
    val baseEventAdapter: LeagueAdapter,
    view: ViewGroup,
    theme: EnumsCommon.Theme,
    val analyticsEngine: AnalyticsEventListener,
    val viewFactory: ViewComponentFactory
) : RecyclerView.ViewHolder(view), View.OnClickListener, IndexBounds {

    val selectionButton: SelectionButton = view.findViewById(R.id.sfl_selection)
    val titleView: TextView = view.findViewById(R.id.tv_selection_title)
    val oddsView: TextView = view.findViewById(R.id.tv_selection_odds)
    val holderLayout: FrameLayout = view.findViewById(R.id.fl_selection_holder)

    var selectedItem: SelectionViewModel? = null

    /**
     * Built once from the constructor theme; getMinIndex and getMaxIndex both defer to it.
     */
    val styler = SelectionCardStyler(theme)

    override fun getMinIndex() = styler.getMinIndex()

    override fun getMaxIndex() = styler.getMaxIndex()

    init {
        selectionButton.setOnClickListener(this)
    }

    fun bindSelection(listItem: SelectionViewModel, isBottom: Boolean) {
        selectedItem = listItem
        val sideMarginIntSmallerMargin = AppUtils.getDimension2(R.dimen.generic_margin_12dp ).toInt()
        val topMarginInt = AppUtils.getDimension2(R.dimen.generic_margin).toInt()
        val sideMarginIntSmaller = AppUtils.getDimension2(R.dimen.generic_margin_12dp).toInt()
        // Cards other than the last get generic_margin_large at the bottom, and the last card gets
        // generic_margin_12dp, matching its bottom-rounded background below.
        val bottomMarginIntBigger = AppUtils.getDimension2(if (!isBottom) { R.dimen.generic_margin_large } else { R.dimen.generic_margin_12dp }).toInt()
        holderLayout.setPadding(
            sideMarginIntSmallerMargin,
            topMarginInt,
            sideMarginIntSmaller,
            bottomMarginIntBigger
        )
        holderLayout.setBackgroundResource(
            if (isBottom) {
                R.drawable.bg_card_bottom_rounded_stroke_light
            } else {
                R.drawable.bg_card_center_round_stroke_light
            }
        )
        selectedItem?.let {
            selectionButton.bind(listItem, true, analyticsEngine, viewFactory)

            // The odds show only when the formatted price is neither null nor empty. INVISIBLE
            // keeps the view's space, so the card layout does not shift.
            val oddsVisible = !listItem.getPriceFormatted().isNullOrEmpty()
            oddsView.apply {
                visibility = if (oddsVisible) View.VISIBLE else View.INVISIBLE
                // Text is set only when visible, so a hidden view keeps the text from an earlier
                // bind.
                if (oddsVisible) text = listItem.getPriceFormatted()
            }

            val selection = listItem.selection

            titleView.text = selection?.name
            // The button is suspended if the event, the market or the selection is suspended; null
            // flags count as not suspended.
            selectionButton.setSuspended(listItem.eventSuspended == true || listItem.marketSuspended == true || selection?.isSuspended() == true)
        }
    }

    /**
     * Uses the last bound item, so a click before any bind is ignored; the position analytics
     * carry no second value.
     */
    override fun onClick(v: View) {
        selectedItem?.let {
            val positionAnalytics = SelectionPositionAnalytics(it, null)
            baseEventAdapter.trackClick(v, it, positionAnalytics, null)
        }
    }
}
