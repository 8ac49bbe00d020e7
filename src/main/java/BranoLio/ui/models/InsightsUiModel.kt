/*
 * Holds the data for a block of insight cards: an id, the card models, a filter list with an
 * optional filter callback, header options, a preferred card position and a new-badge flag. Each
 * instance gets fixed resource texts for title, subtitle and tooltip, plus a lazily computed value
 * built from the instance itself. Hand-written toString, hashCode and equals use only the seven
 * constructor properties.
 */
package BranoLio.ui.models

import com.betano.sportsbook.R
import com.selrinix.casino.model.filters.FilterList
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions
import com.selrinix.casino.model.filters.Filter
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.SerializerHelpers

class InsightsUiModel(
    val cardId: String,
    val cards: List<InsightCardUiModel>,
    val filterList: FilterList,
    val actions: ((Filter) -> Unit)?,
    val options: MarketHeaderOptions?,
    val preferableCardPosition: Int,
    val shouldShowNewBadge: Boolean
) {
    val titleText: UiText.ResourceText = UiText.ResourceText(R.string.the_vibe___market_card_title)
    val subtitleText: UiText.ResourceText = UiText.ResourceText(R.string.the_vibe___market_card_subtitle)
    val tooltipText: UiText.ResourceText = UiText.ResourceText(R.string.the_vibe___market_card_info_tooltip_message)
    /**
     * InsightsLazyInitializer computes this from this instance on first access, under the default
     * synchronized lazy mode, so the initializer runs at most once per instance.
     */
    val lazyHashSeed: Lazy<*> = lazy(InsightsLazyInitializer(this, 0))

    /**
     * The defaults are an empty id, no cards, an empty filter list, no actions or options,
     * position 3 and no badge.
     */
    constructor() : this("", emptyList(), FilterList(emptyList()), null, null, 3, false)

    override fun toString(): String {
        // The callback appears under the label insightsMarketCardsActions, not actions, and the
        // resource texts and lazy value are left out of the text.
        return InsightCardsUtils.appendBooleanWith(
            SerializerHelpers.buildListString(
                "InsightsUiModel(cardId=",
                this.cardId,
                ", cards=",
                ", filterList=",
                this.cards
            ).append(this.filterList).append(", insightsMarketCardsActions=").append(actions)
                .append(", options=").append(options).append(", preferableCardPosition=")
                .append(preferableCardPosition).append(", shouldShowNewBadge="),
            shouldShowNewBadge,
            ")"
        )
    }

    override fun hashCode(): Int {
        // Hashing follows the multiply-by-31 pattern but folds in filterList.kind rather than the
        // whole filter list.
        val partial = InsetsPaddingListener.mixHash(
            InsetsPaddingListener.hashListScaled(this.cardId.hashCode() * 31, 31, this.cards),
            31,
            this.filterList.kind
        )
        // A null actions or options adds 0 before the next multiply by 31.
        val withActions = (partial + (actions?.hashCode() ?: 0)) * 31
        val withOptions = (withActions + (options?.hashCode() ?: 0)) * 31
        val withPosition = InsetsPaddingHandler.combineHash(this.preferableCardPosition, withOptions, 31)
        // The flag's hash, 1231 for true and 1237 for false, is added last with no further
        // multiply.
        return shouldShowNewBadge.hashCode() + withPosition
    }

    override fun equals(other: Any?): Boolean {
        // Fields are compared in declaration order, and the texts and lazy value are never
        // compared, so two instances with the same seven properties are equal.
        if (this === other) {
            return true
        }
        if (other !is InsightsUiModel) {
            return false
        }
        if (this.cardId != other.cardId) {
            return false
        }
        if (this.cards != other.cards) {
            return false
        }
        if (this.filterList != other.filterList) {
            return false
        }
        if (this.actions != other.actions) {
            return false
        }
        if (this.options != other.options) {
            return false
        }
        if (this.preferableCardPosition != other.preferableCardPosition) {
            return false
        }
        return this.shouldShowNewBadge == other.shouldShowNewBadge
    }
}
