/*
 * Lists bet builder hero cards. Each row is a BetBuilderHeroCardsListViewHolder built from a
 * ListContentBinding and the dependencies given to the constructor. On bind, the item is copied
 * with its position as cardIndex. That copy fills the title, date, participants, separator and
 * icon, backs the card's click and touch listeners, and feeds the holder's inner adapter with its
 * selections. The logos, booster banner and promo selection are shown or hidden on every bind, so
 * a recycled holder does not carry them over from its previous card.
 */
package gr.valdelor.sportsbook.adapters.betbuilderherocards

import BranoLio.ui.OnActionClick
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.ActionClickListener
import com.betano.sportsbook.R
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.activities.OnSelectionToggle
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.ListContentBinding
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.EventSelection
import gr.valdelor.sportsbook.viewModels.betbuilderherocards.HeroCardUIModel
import gr.valdelor.sportsbook.viewholders.betbuilderherocards.BetBuilderHeroCardTouchListener
import gr.valdelor.sportsbook.viewholders.betbuilderherocards.BetBuilderHeroCardsListViewHolder
import gr.valdelor.sportsbook.viewholders.betbuilderherocards.HeroCardClickListener

class BetBuilderHeroCardAdapter<T : RecyclerItemDiff>(
    private val cardMode: Int,
    private val analyticsEngine: AnalyticsEventListener,
    private val viewFactory: ViewComponentFactory,
    private val imageUtilsIf: ImageUtilsIf,
    private val onSelectionToggle: OnSelectionToggle,
    private val onEventClick: OnActionClick,
    private val betBuilderBoosterHelper: BetBuilderBoosterHelper,
) : ListAdapter<T, RecyclerView.ViewHolder>(ItemDiffCallback<T>()) {

    /**
     * viewType is ignored, so every row gets the same holder kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BetBuilderHeroCardsListViewHolder(
            binding = binding,
            cardMode = cardMode,
            analyticsEngine = analyticsEngine,
            viewFactory = viewFactory,
            imageUtils = imageUtilsIf,
            onSelectionToggle = onSelectionToggle,
            onEventClick = onEventClick,
            boosterHelper = betBuilderBoosterHelper
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BetBuilderHeroCardsListViewHolder) {
            // The item must be a HeroCardUIModel or this cast throws. The copy stamps the adapter
            // position as cardIndex (its selections are rebuilt with it), so the copy, not the
            // list item, is what the inner list and the click and touch listeners below receive.
            val cardUiModel = (getItem(position) as HeroCardUIModel).copy(
                cardIndex = position,
            )
            // This clears the previous card's selection view model; it is set again only when this
            // card has a promoCard.
            holder.viewModel = null
            with(holder.binding) {
                val cardHeaderBinding = banner
                val cardHachToolbar = toolbar
                val betBuilderHeader = header
                val selectionBinding = incSelection
                val token = cardUiModel.eventId
                val firstParticipant = cardUiModel.firstParticipant
                val lastParticipant = cardUiModel.lastParticipant

                // The promo selection starts hidden and is shown again only in the promoCard
                // branch below.
                selectionBinding.root.makeGone()

                // An empty or null region is dropped, and so is a null league. For example,
                // "England" and "Premier League" give "England - Premier League", while "" and
                // "Premier League" give "Premier League".
                title.text = listOfNotNull(
                    cardUiModel.regionName?.takeIf { it.isNotEmpty() },
                    cardUiModel.leagueName,
                ).joinToString(separator = " - ")

                betBuilderHeader.tvDate.text = cardUiModel.date
                cardHeaderBinding.tvParticipantOne.text = firstParticipant?.name
                cardHeaderBinding.tvParticipantTwo.text = lastParticipant?.name
                // cardSeparatorText is a string resource id; when it is null the separator text is
                // set to null.
                cardHeaderBinding.tvNameSeparator.text = cardUiModel.cardSeparatorText?.let {
                    holder.itemView.context.getString(it)
                }
                betBuilderHeader.ivBetBuilderIcon.setImageResource(cardUiModel.betBuilderIcon)

                // The click listener receives the indexed copy rather than the list item.
                root.setOnClickListener(
                    ActionClickListener(
                        holder,
                        cardUiModel,
                        4,
                    )
                )

                // The copy's selections carry this card's cardIndex.
                holder.holderAdapter?.submitList(cardUiModel.selections)
                // The touch listener gets this inner RecyclerView, the holder and the same indexed
                // copy.
                list.apply {
                    setOnTouchListener(
                        BetBuilderHeroCardTouchListener(
                            recyclerView = this,
                            viewHolder = holder,
                            heroCardsUIModel = cardUiModel
                        )
                    )
                }
                // Logos load and show only when every participant has one. The name separator
                // shows when the logos are hidden, or with logos when the card is reversed. For
                // example, logos true and reversed false hide the separator.
                val logosLoaded = cardUiModel.allParticipantsHaveLogos
                logosLoaded.let {
                    if (it) {
                        holder.imageUtils.loadUrlWithContext(
                            holder.itemView.context,
                            firstParticipant?.logoUrl,
                            cardHeaderBinding.ivFirstParticipant,
                        )
                        holder.imageUtils.loadUrlWithContext(
                            holder.itemView.context,
                            lastParticipant?.logoUrl,
                            cardHeaderBinding.ivSecondParticipant,
                        )
                    }
                    cardHeaderBinding.ivFirstParticipant.visibility = if (it) View.VISIBLE else View.GONE
                    cardHeaderBinding.ivSecondParticipant.visibility = if (it) View.VISIBLE else View.GONE
                    cardHeaderBinding.tvNameSeparator.visibility = if (it.not() || cardUiModel.reversed) View.VISIBLE else View.GONE
                }

                // Booster banner is shown only when the booster applies to this event
                if (holder.boosterHelper.isBadgeEnabled(EventSelection.HeroCards(token ?: ""))) {
                    // The badge check above uses an empty token when eventId is null.
                    cardHachToolbar.root.makeVisible()
                    cardHachToolbar.textView.text = root.context.getString(R.string.bet_builder__booster_banner_text)
                } else {
                    cardHachToolbar.root.makeGone()
                }

                // With a promo card, the holder keeps the promo's selection view model, so it
                // replaces the null set at the start of the bind.
                cardUiModel.promoCard?.let { promoCard ->
                    incSelection.root.makeVisible()
                    val selectionViewModel = promoCard.selectionViewModel
                    holder.viewModel = selectionViewModel

                    // The button spans the line and shares the holder's analytics and view
                    // factory. Its click goes to HeroCardClickListener with this binding and promo
                    // card.
                    incSelection.selectionButton.apply {
                        setup(
                            viewModel = selectionViewModel,
                            shouldSpanLine = true,
                            analyticsEngine = holder.analyticsEngine,
                            viewFactory = holder.viewFactory
                        )
                        setOnClickListener(
                            HeroCardClickListener(
                                holder = holder,
                                binding = incSelection,
                                promoCard = promoCard,
                            )
                        )
                    }
                    // An empty odds label is shown as "-".
                    incSelection.oddsText.text = promoCard.promotionMarketUiModel.selectionInfo.oddsLabel.ifEmpty { "-" }
                }
            }
        }
    }
}
