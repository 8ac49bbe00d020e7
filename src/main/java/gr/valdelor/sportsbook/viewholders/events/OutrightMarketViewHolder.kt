/*
 * Binds an outright market row in a league list and toggles its selection rows when tapped.
 * bindMarketNormal fills the title, closing time, note button, offer icon, card margins and
 * background, and bet-builder indicator from the row's SimpleMarketViewModel. It also keeps that
 * model for later clicks. Tapping the card flips the market's tracked state and refreshes the row.
 * It then inserts one selection row per non-null visible selection, or removes the unbroken run of
 * selection rows that follows the market in the adapter's shared list. Tapping the note button
 * shows the market notes in a dialog.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import renlaFen.presentation.PresentationHelpers
import com.betano.sportsbook.R
import common.helpers.AppUtils
import common.helpers.extensions.setVisibleOrGone
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel
import gr.valdelor.sportsbook.views.BetBuilderMarketIndicatorView
import com.selrinix.utils.primitives.hasLength
import melveNo.presentation.applyOfferIconPadding
import common.helpers.dialogs.AlertDialogs

class OutrightMarketViewHolder(val eventAdapter: LeagueAdapter, view: FrameLayout) : RecyclerView.ViewHolder(view), View.OnClickListener {

    /**
     * This is assigned in bindMarketNormal, and both click branches do nothing while it is null.
     */
    var marketViewModel: SimpleMarketViewModel? = null

    val rootView: View = view
    val marketName: TextView = view.findViewById(R.id.market_title)
    val marketDescription: TextView = view.findViewById(R.id.tv_outright_market_desc)
    val noteButton: AppCompatImageButton = view.findViewById(R.id.ib_market_note)
    val expandCollapseButton: ImageView = view.findViewById(R.id.expand_collapse_button)
    val zeroRakeIcon: ImageView = view.findViewById(R.id.iv_zero_rake)
    val containerLayout: FrameLayout = view.findViewById(R.id.rl_container)
    val betBuilderIndicator: BetBuilderMarketIndicatorView = view.findViewById(R.id.cv_bb_indicator)

    init {
        containerLayout.setOnClickListener(this)
        noteButton.setOnClickListener(this)
    }

    fun bindMarketNormal(marketNormal: AdapterPart.ExpandablePart) {
        // The cast requires the part's model to be a SimpleMarketViewModel. The also block stores
        // the model for onClick before any view is filled.
        val market = (marketNormal.model as SimpleMarketViewModel).also { viewModel -> marketViewModel = viewModel }

        marketName.text = market.market.name
        // The label and the formatted close time are joined with no separator, so any spacing must
        // come from the string resource.
        marketDescription.text = String.format(
            "%s%s",
            itemView.context.getString(R.string.outright_closes_at),
            eventAdapter.chronos.formatDateTime(market.market.marketCloseTimeMillis)
        )

        // The note button shows only when the notes have length, the same check that guards the
        // dialog in onClick.
        setVisibleOrGone(noteButton, marketViewModel?.market?.notes.hasLength())

        expandCollapseButton.isSelected = market.isSelected

        setVisibleOrGone(zeroRakeIcon, market.hasZeroRake)
        if (market.hasZeroRake) {
            // The active-session flag picks both the icon padding variant and which offer icon is
            // drawn.
            val isInSuperLeague = PresentationHelpers.isSessionActive()
            zeroRakeIcon.applyOfferIconPadding(isInSuperLeague)
            zeroRakeIcon.setImageResource(
                if (isInSuperLeague) R.drawable.ic_market_offer_super_odds else R.drawable.zero_ganiota_v3
            )
        }

        val shouldSelect = market.isSelected
        val isCompactMode = marketNormal.isCompact
        (containerLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            val horizontalSpacing = AppUtils.getDimension2(R.dimen.generic_margin_large).toInt()

            // Compact rows get side margins only; other rows also get the large margin on top. The
            // params are changed in place.
            if (isCompactMode) {
                setMargins(horizontalSpacing, 0, horizontalSpacing, 0)
            } else {
                setMargins(horizontalSpacing, horizontalSpacing, horizontalSpacing, 0)
            }
        }
        // A selected market uses the top-rounded card background, while an unselected one uses the
        // fully rounded card.
        containerLayout.setBackgroundResource(
            if (shouldSelect) R.drawable.bg_card_top_rounded_stroke_light else R.drawable.bg_card_rounded_stoke_light
        )

        // The indicator shows only when the part asks for it and the model reports isLoaded as
        // true.
        betBuilderIndicator.visibility = if (marketNormal.showBetBuilderIndicator &&
            ((marketNormal.model as? SimpleMarketViewModel)?.isLoaded == true)
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Suppress("MagicNumber")
    override fun onClick(v: View) {
        if (v == containerLayout) {
            marketViewModel?.let { marketViewModel ->
                val shouldCollapse = !marketViewModel.isSelected
                expandCollapseButton.isSelected = shouldCollapse
                val isExpanded = marketViewModel.isSelected
                val position = adapterPosition
                // updateTracking receives the inverted old state. The branch below still uses the
                // captured isExpanded rather than re-reading the model.
                marketViewModel.updateTracking(null, !isExpanded)
                eventAdapter.notifyItemChanged(position)

                // With no visible or extra items there are no rows to add or remove, so only the
                // arrow and the row refresh change.
                if (marketViewModel.visibleItems.isNullOrEmpty() && marketViewModel.extraItems.isNullOrEmpty()) return

                if (isExpanded) {
                    val startPosition = position + 1
                    var subItemsSize = 0
                    // Counts the unbroken run of selection rows right after the market, ending at
                    // the first row of another view type.
                    for (i in startPosition until eventAdapter.mListItems.size) {
                        if ((eventAdapter.mListItems[i] as AdapterPart<*>).viewType !=
                            AdapterViewType.TYPE_MARKET_OUTRIGHT_SELECTIONS
                        ) {
                            break
                        }
                        subItemsSize++
                    }
                    // Removing from the highest index down keeps lower indices valid. For example,
                    // at position 3 with 2 selection rows, index 5 is removed first, then index 4.
                    for (i in subItemsSize downTo 1) {
                        eventAdapter.mListItems.removeAt(position + i)
                    }
                    eventAdapter.notifyItemRangeRemoved(startPosition, subItemsSize)
                } else {
                    var subItemsSize = 0

                    val lastVisibleOrOutcome = marketViewModel.visibleItems.lastIndex
                    marketViewModel.visibleItems.forEachIndexed { index, it ->
                        (it as SelectionViewModel?)?.let {
                            // The position follows the rows already inserted, so a null selection
                            // takes no slot.
                            val itemPosition = position + subItemsSize + 1
                            eventAdapter.mListItems.add(
                                itemPosition,
                                AdapterPart.SeparatorPart(
                                    AdapterViewType.TYPE_MARKET_OUTRIGHT_SELECTIONS,
                                    itemPosition,
                                    it
                                )
                                    .also { sp -> sp.isLast = index == lastVisibleOrOutcome }
                            )
                            subItemsSize++
                        }
                    }

                    // A single range notification matches subItemsSize, the number of rows
                    // inserted, starting right after the market row.
                    eventAdapter.notifyItemRangeInserted(position + 1, subItemsSize)
                }
            }
        } else {
            val model = marketViewModel
            // Any click target other than the card lands here; in this holder that is the note
            // button, and it opens the dialog only if notes are present.
            if (model != null && model.market.notes.hasLength()) {
                AlertDialogs.showOkCancelDialog(rootView.context, null, model.market.notes)
            }
        }
    }
}
