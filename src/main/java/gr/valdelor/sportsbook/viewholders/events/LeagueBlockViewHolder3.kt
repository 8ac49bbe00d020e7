/*
 * Binds a league block row. The constructor looks up the title, expand arrow, market switch,
 * expand-markets holder and divider once, and uses blockType to pick the title view and set the
 * holder margins. bind then sets their visibility and state from a LeagueBlockViewModel. A title
 * tap sends the bound model's leagueId to the click listener, so bind must run before any tap,
 * because leagueBlockViewModel is lateinit. The min and max indexes come from a
 * SelectionCardStyler built from the theme.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import casino.composables.betanoJackpots.ComposableActionAdapter
import casino.viewholders.GenericClickListener
import com.betano.sportsbook.R
import com.google.android.material.divider.MaterialDivider
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView
import com.selrinix.utils.enums.EnumsCommon
import com.selrinix.utils.primitives.hasLength
import common.enums.getColorFromView
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setVisibleOrGone
import gr.valdelor.sportsbook.adapters.LeagueClickListener
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.interfaces.IndexBounds
import gr.valdelor.sportsbook.viewModels.LeagueBlockViewModel

class LeagueBlockViewHolder3(view: ViewGroup, theme: EnumsCommon.Theme, blockType: Int, clickable: Boolean, showMoreMarketsTogglePressedListener: ComposableActionAdapter, clickListener: LeagueClickListener) : RecyclerView.ViewHolder(view), IndexBounds {
    private val themeHelper: SelectionCardStyler = SelectionCardStyler(theme)
    private val blockType: Int
    private val showMoreMarketsListener: ComposableActionAdapter
    private val clickListener: (Int) -> Unit
    private val titleHolder: ViewGroup
    private val titleView: View
    private val expandArrow: ImageView
    private val expandSwitch: SwitchCompat
    private val expandMarketsHolder: ViewGroup
    private val specialDivider: MaterialDivider
    lateinit var leagueBlockViewModel: LeagueBlockViewModel
    /**
     * True only for block types 1 and 2; bind then shows the special divider while the block is
     * open.
     */
    val showExpandMarkets: Boolean

    override fun getMinIndex(): Int =
        themeHelper.minIndex

    override fun getMaxIndex(): Int =
        themeHelper.maxIndex

    fun bind(data: LeagueBlockViewModel) {
        this.leagueBlockViewModel = data

        // block type 7 is the special competition container
        val isSpecialCompetitionContainer = blockType == 7
        val leagueBlock = data.block
        // Block type 7 shows blockShortName and every other type shows blockName; the title view
        // is hidden when that text fails hasLength.
        val blockTitle = if (isSpecialCompetitionContainer) leagueBlock.blockShortName else leagueBlock.blockName

        titleView.visibility = if (blockTitle.hasLength()) View.VISIBLE else View.GONE
        // The extra-markets holder needs all three conditions: the block is open, it is regular,
        // and layoutType is not 4. A closed block or layout 4 hides it.
        expandMarketsHolder.visibility = if (leagueBlockViewModel.isOpen && leagueBlockViewModel.isRegular && leagueBlockViewModel.layoutType != 4)
            View.VISIBLE
        else
            View.GONE

        // titleView is either a plain TextView or a KDSHeadingView, depending on which id was
        // found; any other view type keeps its old text.
        if (titleView is TextView)
            titleView.text = blockTitle
        else if (titleView is KDSHeadingView)
            titleView.text = blockTitle

        titleHolder.isSelected = leagueBlockViewModel.isOpen
        expandSwitch.isChecked = leagueBlockViewModel.isExpanded

        // Only a visible model gets a clickable header and the arrow; otherwise header taps are
        // ignored even though init set a listener.
        if (leagueBlockViewModel.isVisible) {
            titleHolder.isClickable = true
            expandArrow.makeVisible()
        } else {
            titleHolder.isClickable = false
            expandArrow.makeGone()
        }

        specialDivider.setVisibleOrGone(showExpandMarkets && leagueBlockViewModel.isOpen)
    }

    init {
        this.blockType = blockType
        this.showMoreMarketsListener = showMoreMarketsTogglePressedListener
        this.clickListener = clickListener
        // Property initializers run in declaration order, so themeHelper already exists here. The
        // lookups cast their results, so a layout without one of these ids fails at construction.
        titleHolder = view.findViewById<View>(R.id.rl_league_title_holder) as ViewGroup
        titleView = view.findViewById<View>(
            if (blockType == 7) R.id.tv_special_competition_container_title else R.id.tv_league_title
        )
        if (clickable) {
            // The model is read at tap time, so the tap uses the latest bind; a null leagueId
            // makes the tap do nothing.
            titleHolder.setOnClickListener { leagueBlockViewModel.leagueId?.let { leagueId -> this.clickListener(leagueId) } }
            titleHolder.visibility = View.VISIBLE
        } else {
            // A non-clickable holder hides the header entirely, and no listener is attached.
            titleHolder.visibility = View.GONE
        }
        expandArrow = view.findViewById<View>(R.id.iv_expand_arrow) as ImageView
        expandSwitch = view.findViewById<View>(R.id.switch_expand_markets) as SwitchCompat
        expandSwitch.setOnClickListener(GenericClickListener(this, 8))
        expandMarketsHolder = view.findViewById<View>(R.id.ll__expand_markets_holder) as ViewGroup
        val expandMarketsHolderParams: ViewGroup.MarginLayoutParams = expandMarketsHolder.layoutParams as ViewGroup.MarginLayoutParams
        // Example: blockType 7 gives generic_margin on the left, top and right with 0 at the
        // bottom; every other type gets 0 on all four sides.
        val horizontalMargin = if (blockType == 7) AppUtils.getDimension2(R.dimen.generic_margin).toInt() else 0
        expandMarketsHolderParams.setMargins(
            horizontalMargin, horizontalMargin,
            horizontalMargin, 0
        )
        expandMarketsHolder.layoutParams = expandMarketsHolderParams
        val extraMarketsTitle: TextView = view.findViewById(R.id.tv_extra_markets_title)
        // The colour is resolved once from the bgContainerLowestDefault theme attribute, not on
        // each bind.
        extraMarketsTitle.setTextColor(getColorFromView(R.attr.bgContainerLowestDefault, extraMarketsTitle))
        specialDivider = view.findViewById(R.id.md_special_divider)
        showExpandMarkets = blockType == 2 || blockType == 1
    }
}
