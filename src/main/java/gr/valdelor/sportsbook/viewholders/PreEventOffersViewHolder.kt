/*
 * Binds a collapsible market header whose parts each show or hide according to a
 * PreEventOffersPart and its MarketViewModel. Views are looked up once, when the holder is
 * created, and bindMarket then sets them all again on every bind. Section toggles and note taps go
 * back to the adapter cast from the count listener. Offer taps go to menuState, and favourite taps
 * go to the pin callback.
 */
package gr.valdelor.sportsbook.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import renlaFen.presentation.isSessionActive
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.selrinix.android_utils.dpToPx
import com.selrinix.utils.enums.EnumsCommon
import com.selrinix.utils.primitives.hasLength
import common.enums.getColorFromView
import common.helpers.RecyclerClickHandler
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.widgets.ClickableFrameLayout
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.interfaces.IndexBounds
import gr.valdelor.sportsbook.listeners.OnCountChangedListener
import gr.valdelor.sportsbook.sealedClasses.AdapterPart.PreEventOffersPart
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.views.BetBuilderMarketIndicatorView
import melveNo.presentation.applyOfferIconPadding
import melveNo.presentation.sortNewFirst

class PreEventOffersViewHolder(view: View, countChangedListener: OnCountChangedListener?, onPinClickLister:(Int) -> Unit, val theme: EnumsCommon.Theme, val menuState: ((PreEventOffersUIModel) -> Unit)?) : RecyclerView.ViewHolder(view), IndexBounds, View.OnClickListener {

    /**
     * Set in init from the count listener: it is null if no listener is given, and a listener of
     * any other type makes construction throw ClassCastException.
     */
    private val  adapter : BaseSelectionAdapter<*>?

    private val  styleHelper = SelectionCardStyler(theme)

    private val  onPinClickListener: (Int) -> Unit
    private val  titleView: TextView = view.findViewById<TextView>(R.id.market_title).apply {
        setTextColor(getColorFromView(R.attr.textGrayEmphasis, this))
    }
    private val expandButton: ImageView = view.findViewById<ImageView>(R.id.expand_collapse_button).apply {
        makeVisible()
        setViewTag("table_layout_expand_collapse_button")
    }
    /**
     * Only in the LIVE theme is the favourite frame made visible and wired to this holder's
     * onClick; in other themes it keeps the visibility the layout gives it.
     */
    private val favouriteView: ClickableFrameLayout? = itemView.findViewById<ClickableFrameLayout?>(
        R.id.cfl_favourite
    )?.apply {
        if (theme == EnumsCommon.Theme.LIVE) {
            makeVisible()
            setOnClickListener(this@PreEventOffersViewHolder)
        }
    }

    private val zeroRakeIcon:ImageView? = itemView.findViewById<ImageView>(
        R.id.iv_zero_rake
    )

    private val noteButton: AppCompatImageButton? =
        view.findViewById<AppCompatImageButton>(R.id.ib_market_note)
    var header: PreEventOffersPart? = null
    private val outrightDescView: TextView = view.findViewById<TextView>(R.id.tv_outright_market_desc)
    private val footnoteView: TextView = view.findViewById<TextView>(R.id.footnote_text)
    private val insightView: ComposeView = view.findViewById<ComposeView>(R.id.tv_insight_compose)
        .also {
            // The insight composition is disposed when the view is detached from the window or
            // released from its pooling container, whichever applies.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        }
    private val marketContainer: ViewGroup = view.findViewById<ViewGroup>(R.id.mcv_market)
    private val indicatorView = view.findViewById<BetBuilderMarketIndicatorView>(
        R.id.cv_bb_indicator
    )
    private val offersHelper = RecyclerClickHandler(
        context = view.context,
        recyclerView = view.findViewById(R.id.rv_offers)
    )

    override fun getMinIndex(): Int =
        styleHelper.minIndex

    override fun getMaxIndex(): Int =
        styleHelper.maxIndex

    init {
        this.adapter = countChangedListener as BaseSelectionAdapter<*>?
        this.onPinClickListener = onPinClickLister
        // Taps on the market container go to the adapter's section handler, with the position read
        // at tap time.
        marketContainer.setOnClickListener {
            // it makes sense that any click in any rv item should go to expand/collapse the group
            val position = bindingAdapterPosition
            adapter?.onSectionClick(position)
        }

        view.findViewById<View>(R.id.rv_offers)?.also {
            val parent = it.parent
            // With an active session and a ConstraintLayout parent, the offers list loses its
            // start constraint and the title's e.c value is set to 0; this happens once per
            // holder, not on each bind.
            if (isSessionActive() && parent is ConstraintLayout) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(parent)
                constraintSet.clear(R.id.rv_offers, ConstraintSet.START)
                constraintSet.getConstraint(R.id.market_title).e.c = 0
                constraintSet.applyTo(parent)
            }
        }
    }

    fun bindMarket(marketHeader: PreEventOffersPart, marketClosesAt: String) {
        // isExpanded drives the expand button's selected state, the footnote, the background and
        // the insight cards.
        val isExpanded = marketHeader.isExpanded
        header = marketHeader
        titleView.text = marketHeader.title
        expandButton.isSelected = isExpanded
        val footnote =
            (marketHeader.model as MarketViewModel?)?.tutorial?.title.takeIf { isExpanded }
        if (footnote != null) {
            footnoteView.text = footnote
            footnoteView.makeVisible()
        } else {
            footnoteView.makeGone()
        }
        marketContainer.setBackgroundResource(
            styleHelper.getMarketBackgroundRes(isExpanded)
        )

        // favourites
        favouriteView?.isSelected = (marketHeader.model as MarketViewModel?)?.favourite == true

        if (marketClosesAt.hasLength()) {
            outrightDescView.makeVisible()
            val closesAtText = itemView.context.getString(R.string.outright_closes_at)
            // The label and the value are joined with no separator, so a label "A" and a value "B"
            // give "AB".
            val description = String.format("%s%s", closesAtText, marketClosesAt)
            outrightDescView.text = description
        } else {
            outrightDescView.makeGone()
        }

        val visible =
            ((marketHeader.model as MarketViewModel?)?.market?.notes?.hasLength() == true &&
                    (marketHeader.model as MarketViewModel?)?.offersState?.uiModel?.offers?.isEmpty() == true)
        noteButton?.visibility = if (visible) View.VISIBLE else View.GONE
        // Set again on each bind so the click reports the header bound now, not one from an
        // earlier bind.
        noteButton?.setOnClickListener {
            adapter?.onMarketsNoteClick(marketHeader)
        }

        val offers = marketHeader.offersModel()?.offers

        // Reads offersModel when tapped, not at bind time, and does nothing if it is null then.
        val onClick = {
            val offersModel = marketHeader.offersModel()
            if (offersModel != null) {
                menuState?.invoke(offersModel as PreEventOffersUIModel)
            }
        }

        offersHelper.bindOffersWithClick(
            offers = if (theme == EnumsCommon.Theme.PREEVENT) offers?.sortNewFirst()
            else offers,
            onClick = onClick
        )

        val insightsState = (marketHeader.model as MarketViewModel?)?.insightsState
        if (insightsState == null) {
            insightView.makeGone()
        } else {
            // Insight cards show only when the market is expanded and has at least one insight; a
            // null insightsState hides them outright.
            val isVisible = marketHeader.isExpanded && insightsState.insights.isNotEmpty()
            insightView.visibility = if (isVisible) View.VISIBLE else View.GONE
            if (isVisible) {
                val eventSummary = (marketHeader.model as MarketViewModel?)?.eventSummary
                // setContent runs again on every visible bind and replaces the earlier cards; the
                // non-null cast of model holds here because insightsState came from that same
                // model.
                insightView.setContent {
                    InsightsMarketInsightCards(
                        insightsState,
                        marketHeader.model as MarketViewModel,
                        marketHeader,
                        eventSummary
                    )
                }
            }
        }

        // A null model counts as no zero rake; either zero-rake flag is enough to show the icon.
        val showZeroRake = (marketHeader.model as MarketViewModel?)?.let {
             (it.hasZeroRake || it.hasExclusiveZeroRake)
        } ?: false

        zeroRakeIcon?.visibility = if (showZeroRake) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (showZeroRake) {

            // An active session swaps in the super-odds drawable and the matching padding;
            // otherwise the other drawable is used.
            val isMultiplyBoost = isSessionActive()

            zeroRakeIcon?.let { it.applyOfferIconPadding(isMultiplyBoost) }

            zeroRakeIcon?.setImageResource(if (isMultiplyBoost) {
                R.drawable.ic_market_offer_super_odds
            } else {
                R.drawable.zero_ganiota_v3
            })
        }

        if (marketHeader.showIndicator && (marketHeader.model as MarketViewModel?)?.isTableMarket()==true) {
            val lp = indicatorView.layoutParams as ViewGroup.MarginLayoutParams
            val context = indicatorView.context
            // PREEVENT and PREEVENT_DARK get 1dp and LIVE gets 0, and the same value is used for
            // both the top and the right margin.
            val topMargin = when (styleHelper.theme) {
                EnumsCommon.Theme.PREEVENT -> dpToPx(1, context)
                EnumsCommon.Theme.PREEVENT_DARK -> dpToPx(1, context)
                EnumsCommon.Theme.LIVE -> 0
            }
            lp.topMargin = topMargin
            lp.rightMargin = topMargin
            indicatorView.layoutParams = lp
            indicatorView.makeVisible()
        } else {
            indicatorView.makeGone()
        }
    }

    override fun onClick(view: View?) {
        // The position is read at tap time and can be NO_POSITION if the holder has just been
        // unbound.
        val x = bindingAdapterPosition
        onPinClickListener(x)
    }
}
