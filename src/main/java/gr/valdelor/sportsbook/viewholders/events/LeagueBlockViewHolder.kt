/*
 * Binds a LeagueBlockViewModel to a league block row. The title is shown only for regular blocks
 * that have one. An expand-markets switch appears only for non-compact rows that are open, regular
 * and not layout type 4. Taps on the switch pass the bound view model and the switch's new checked
 * state to the listener given in the constructor. Index bounds come from a SelectionCardStyler
 * built with the theme. bind must run before the first switch tap, because the tap reads the
 * lateinit view model.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.utils.enums.EnumsCommon
import common.enums.getColorFromView
import common.helpers.extensions.makeGone
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.interfaces.IndexBounds
import gr.valdelor.sportsbook.viewModels.LeagueBlockViewModel

class LeagueBlockViewHolder(
    private val isCompact: Boolean,
    view: ViewGroup,
    theme: EnumsCommon.Theme,
    showMoreMarketsTogglePressedListener: Function2<LeagueBlockViewModel?, Boolean?, Unit?>,
) : RecyclerView.ViewHolder(view), IndexBounds {
    private val leagueTitle: TextView = view.findViewById(R.id.tv_league_block)
    private val expandMarketsSwitch: SwitchCompat = view.findViewById(R.id.switch_expand_markets)
    private val expandMarketsHolder: ViewGroup = view.findViewById(R.id.ll__expand_markets_holder)
    /**
     * Only its index bounds are used here, through getMinIndex and getMaxIndex.
     */
    private val marketsAdapter: SelectionCardStyler = SelectionCardStyler(theme)
    private val toggleListener = showMoreMarketsTogglePressedListener
    internal lateinit var leagueBlockViewModel: LeagueBlockViewModel

    init {
        val extraMarketsTitle: TextView = view.findViewById(R.id.tv_extra_markets_title)

        // isChecked is read after the click has toggled it, so the listener gets the new state.
        expandMarketsSwitch.setOnClickListener {
            toggleListener.invoke(leagueBlockViewModel, expandMarketsSwitch.isChecked)
        }

        extraMarketsTitle.setTextColor(
            getColorFromView(
                R.attr.bgContainerLowestDefault,
                extraMarketsTitle
            )
        )
    }

    override fun getMinIndex(): Int = marketsAdapter.minIndex
    override fun getMaxIndex(): Int = marketsAdapter.maxIndex

    fun bind(
        leagueBlockViewModel: LeagueBlockViewModel,
        hideMarkets: Boolean
    ) {
        this.leagueBlockViewModel = leagueBlockViewModel

        // Show the league title only for regular blocks that have one
        leagueTitle.visibility =
            if (leagueBlockViewModel.block.showTitle && leagueBlockViewModel.regular) View.VISIBLE
            else View.GONE
        leagueTitle.text = leagueBlockViewModel.block.blockShortName

        // Compact rows and callers passing hideMarkets hide the whole switch holder, whatever the
        // view model says.
        if(isCompact || hideMarkets) {
            expandMarketsHolder.makeGone()
        } else {
            // For example, an open regular block with layoutType 4 still hides the switch; the
            // same block with layoutType 1 shows it.
            val shouldShowExpandMarketsSwitch = leagueBlockViewModel.let {
                it.open && it.regular && it.layoutType != 4
            }
            // Show/hide the expand markets switch based on certain conditions
            expandMarketsHolder.visibility = if (shouldShowExpandMarketsSwitch) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Resets the switch from the model because recycled holders keep the previous block's
            // checked state.
            expandMarketsSwitch.isChecked = leagueBlockViewModel.expanded
        }
    }
}
