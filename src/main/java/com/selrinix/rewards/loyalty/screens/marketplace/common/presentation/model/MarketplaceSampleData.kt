/*
 * Builds fixed, in-memory marketplace models used as sample content: labels, prices, timers,
 * status footers, filter lists, titles, and two ready lists of cards and top offers. Simple values
 * are declared first. The item() and offer() helpers then combine them with per-entry overrides to
 * build sampleItems and sampleOffers. Everything lives in one internal object, so each property is
 * created once, on first access, and shared by every caller. Across sampleItems the entries cover
 * every MarketplaceItemState value and every ItemFooter variant.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model

import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.labels.StatusLabel
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label.FreeLabel
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label.HappyHourLabel
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label.LimitedStockLabel
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label.MarketplaceLabelUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label.OutOfStockLabel
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label.SaleLabel
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.rewards.label.LabelColors
import com.selrinix.ui.utils.UiText

/**
 * Property initializers run top to bottom. Every value that item() and offer() fall back to
 * (newLabel, saleLabel, priceFrom, priceRange, saleTimer, cardImage, cyroVanIcon,
 * sportsRewardCategory) therefore sits above sampleItems and sampleOffers. Moving one of them
 * below those lists would leave it null while the lists are built.
 */
internal object MarketplaceSampleData {
    /**
     * Default label for item(), and set explicitly in offer-2, offer-3 and offer-6.
     */
    val newLabel: MarketplaceLabelUiModel =
        createLabel("NEW", LabelColors.LabelColorsSuccess.INSTANCE)

    private val seasonalLabel: MarketplaceLabelUiModel =
        createLabel("SEASONAL", LabelColors.LabelColorsPromo.INSTANCE)

    private val blackFridayLabel: MarketplaceLabelUiModel =
        createLabel("BLACK FRIDAY -70%", LabelColors.LabelColorsPromo.INSTANCE)

    /**
     * Default label list for offer(), and set explicitly on item-2 and item-3. createLabel only
     * accepts a LabelColors, so SaleLabel.INSTANCE must itself be a LabelColors.
     */
    val saleLabel: MarketplaceLabelUiModel =
        createLabel("SALE -50%", SaleLabel.INSTANCE)

    private val happyHourLabel: MarketplaceLabelUiModel =
        createLabel("HAPPY HOUR", HappyHourLabel.INSTANCE)

    private val freeLabel: MarketplaceLabelUiModel =
        createLabel("FREE", FreeLabel.INSTANCE)

    private val limitedStockLabel: MarketplaceLabelUiModel =
        createLabel("LIMITED STOCK", LimitedStockLabel.INSTANCE)

    private val outOfStockLabel: MarketplaceLabelUiModel =
        createLabel("OUT OF STOCK", OutOfStockLabel.INSTANCE)

    /**
     * Price with no original value, used as item()'s default footer. Worked case: item-1 passes
     * only id and title, so its footer becomes Price(current "200", original null).
     */
    val priceFrom: MarketplacePriceUiModel =
        MarketplacePriceUiModel(current = "200", original = null)

    /**
     * Current and original price together ("200" against "400"). It is offer()'s default footer,
     * and is passed explicitly by item-2, item-3 and offer-2.
     */
    private val priceRange: MarketplacePriceUiModel =
        MarketplacePriceUiModel(current = "200", original = "400")

    /**
     * Current "0" with original "400"; item-9 pairs it with freeLabel.
     */
    private val priceSale: MarketplacePriceUiModel =
        MarketplacePriceUiModel(current = "0", original = "400")

    private val freePrice: MarketplacePriceUiModel =
        MarketplacePriceUiModel(current = "0", original = null)

    /**
     * Timer that carries only its lead-in text. As offer()'s default, offer-1 gets it implicitly,
     * while offer-3 to offer-6 pass null to drop it.
     */
    val saleTimer: MarketplaceTimerUiModel =
        MarketplaceTimerUiModel(endsInLabel = UiText.DynamicText("Sale ends in:"))

    /**
     * Drawable from the app's R class, set as categoryIcon on every card and offer built by item()
     * and offer().
     */
    val cyroVanIcon: ImageSource.Drawable =
        ImageSource.Drawable(R.drawable.ic_welcome_offer)

    /**
     * Category name given to every top offer; MarketplaceItemCardUiModel has no category-name
     * field, only the icon.
     */
    val sportsRewardCategory: UiText.DynamicText =
        UiText.DynamicText("Sports Reward")

    /**
     * Status footer paired with the LOCKED state in item-5 and offer-4.
     */
    private val lockedFooterLabel: MarketplaceStateLabelUiModel =
        MarketplaceStateLabelUiModel(
            text = UiText.DynamicText("Locked"),
            type = StatusLabel.Void.INSTANCE,
        )

    /**
     * Status footer paired with LIMIT_REACHED in item-8 and offer-6; its text is a fixed string,
     * not computed from any count.
     */
    private val limitReachedFooterLabel: MarketplaceStateLabelUiModel =
        MarketplaceStateLabelUiModel(
            text = UiText.DynamicText("5/5 Purchased"),
            type = StatusLabel.InProgress.INSTANCE,
        )

    /**
     * Six filters, with "all" first; createFilter wraps each label in DynamicText.
     */
    val filterItems: List<MarketplaceFilterUiModel> = listOf(
        createFilter(id = "all", label = "All"),
        createFilter(id = "sale", label = "On sale"),
        createFilter(id = "new", label = "New"),
        createFilter(id = "sports", label = "Sports"),
        createFilter(id = "casino", label = "Casino"),
        createFilter(id = "free", label = "Free"),
    )

    /**
     * Shares ids with filterItems, so matching by id finds the same filter in both lists. It has
     * only four entries, because "sports" and "casino" are absent.
     */
    val filterItemsDe: List<MarketplaceFilterUiModel> = listOf(
        createFilter(id = "all", label = "Alle Angebote"),
        createFilter(id = "sale", label = "Nur reduzierte Angebote"),
        createFilter(id = "new", label = "Neu im Marktplatz"),
        createFilter(id = "free", label = "Kostenlos"),
    )

    val topOffersTitle: UiText.DynamicText = UiText.DynamicText("Top offers")

    val casinoRewardsTitle: UiText.DynamicText = UiText.DynamicText("Casino rewards")

    /**
     * This count and the subtitle below are fixed strings, not derived from sampleItems, which
     * holds 10 entries.
     */
    val countTitle: UiText.DynamicText = UiText.DynamicText("53")

    val newTitle: UiText.DynamicText = UiText.DynamicText("New")

    val subtitle: UiText.DynamicText = UiText.DynamicText("12 items")

    val countDescription: UiText.DynamicText =
        UiText.DynamicText("Exclusive sportsbook rewards for the champions league final")

    private val bulgarianSaleTimer: MarketplaceTimerUiModel =
        MarketplaceTimerUiModel(endsInLabel = UiText.DynamicText("Разпродажбата приключва след:"))

    private val GermanTitle: UiText.DynamicText =
        UiText.DynamicText("Sportwetten-Belohnung")

    private val largePrice: MarketplacePriceUiModel =
        MarketplacePriceUiModel(current = "2.000.000", original = null)

    private val longLockedFooterLabel: MarketplaceStateLabelUiModel =
        MarketplaceStateLabelUiModel(
            text = UiText.DynamicText("Lockedlockedlockedlockedlocked"),
            type = StatusLabel.Void.INSTANCE,
        )

    /**
     * Single remote image shared by every entry built by item() and offer().
     */
    val cardImage: ImageSource.Url = ImageSource.Url(
        url = "https://cdn.example.com/marketplace/card.png",
    )

    private val freeBetTitle: UiText.DynamicText = UiText.DynamicText("100€ Free Bet")

    private val longFreeBetTitle: UiText.DynamicText =
        UiText.DynamicText("100€ Free Bet Free Bet Free Bet Free Bet Free Bet Free Bet")

    /**
     * Ten cards, item-1 to item-10. Entries that pass only id and title take item()'s defaults;
     * for example, item-6 resolves to newLabel, no timer, state NONE and Price(priceFrom). item-4
     * pairs OUT_OF_STOCK with ItemFooter.None, item-5 pairs LOCKED with the locked status footer,
     * and item-8 pairs LIMIT_REACHED with the purchased-count status footer.
     */
    val sampleItems: List<MarketplaceItemCardUiModel> = listOf(
        item(
            id = "item-1",
            title = UiText.DynamicText("100 Free Spins"),
        ),
        item(
            id = "item-2",
            title = UiText.DynamicText("100 Golden Chips"),
            label = saleLabel,
            timer = saleTimer,
            footer = ItemFooter.Price(priceRange),
        ),
        item(
            id = "item-3",
            title = UiText.DynamicText("100€ Casino Free Bet"),
            label = saleLabel,
            timer = saleTimer,
            footer = ItemFooter.Price(priceRange),
        ),
        item(
            id = "item-4",
            title = UiText.DynamicText("100€ Casino Free Bet"),
            label = outOfStockLabel,
            state = MarketplaceItemState.OUT_OF_STOCK,
            footer = ItemFooter.None,
        ),
        item(
            id = "item-5",
            title = UiText.DynamicText("100 Golden Chips"),
            label = limitedStockLabel,
            state = MarketplaceItemState.LOCKED,
            footer = ItemFooter.Status(lockedFooterLabel),
        ),
        item(
            id = "item-6",
            title = UiText.DynamicText("100€ Free Games"),
        ),
        item(
            id = "item-7",
            title = UiText.DynamicText("100€ Casino Free Bet"),
        ),
        item(
            id = "item-8",
            title = UiText.DynamicText("100 Free Spins"),
            state = MarketplaceItemState.LIMIT_REACHED,
            footer = ItemFooter.Status(limitReachedFooterLabel),
        ),
        item(
            id = "item-9",
            title = UiText.DynamicText("100 Free Spins"),
            label = freeLabel,
            footer = ItemFooter.Price(priceSale),
        ),
        item(
            id = "item-10",
            title = UiText.DynamicText("100 Golden Chips"),
        ),
    )

    /**
     * Six top offers; unlike cards, each carries a list of labels, and offer-2 has three at once.
     * offer-1 passes only id and title, so it gets [saleLabel], saleTimer, state NONE and
     * Price(priceRange). offer-2 sets saleTimer explicitly, while offer-3 to offer-6 pass timer =
     * null so the default timer is not attached.
     */
    val sampleOffers: List<MarketplaceTopOfferUiModel> = listOf(
        offer(
            id = "offer-1",
            title = UiText.DynamicText("100 Free Spins"),
        ),
        offer(
            id = "offer-2",
            title = UiText.DynamicText("100 Golden Chips"),
            labels = listOf(saleLabel, limitedStockLabel, newLabel),
            timer = saleTimer,
            footer = ItemFooter.Price(priceRange),
        ),
        offer(
            id = "offer-3",
            title = UiText.DynamicText("100€ Casino Free Bet"),
            labels = listOf(newLabel),
            timer = null,
            footer = ItemFooter.Price(priceFrom),
        ),
        offer(
            id = "offer-4",
            title = UiText.DynamicText("100€ Free Games"),
            labels = listOf(limitedStockLabel),
            timer = null,
            state = MarketplaceItemState.LOCKED,
            footer = ItemFooter.Status(lockedFooterLabel),
        ),
        offer(
            id = "offer-5",
            title = UiText.DynamicText("100€ Casino Free Bet"),
            labels = listOf(outOfStockLabel),
            timer = null,
            state = MarketplaceItemState.OUT_OF_STOCK,
            footer = ItemFooter.None,
        ),
        offer(
            id = "offer-6",
            title = UiText.DynamicText("100 Free Spins"),
            labels = listOf(newLabel),
            timer = null,
            state = MarketplaceItemState.LIMIT_REACHED,
            footer = ItemFooter.Status(limitReachedFooterLabel),
        ),
    )

    /**
     * Wraps the raw label in UiText.DynamicText and keeps the id as given, with no check for
     * duplicates.
     */
    fun createFilter(id: String, label: String): MarketplaceFilterUiModel =
        MarketplaceFilterUiModel(id = id, label = UiText.DynamicText(label))

    /**
     * Wraps text as DynamicText and pairs it with a LabelColors style. Every label property above
     * calls it during object initialization, which works because it is a function rather than a
     * property declared later.
     */
    fun createLabel(text: String, style: LabelColors): MarketplaceLabelUiModel =
        MarketplaceLabelUiModel(UiText.DynamicText(text), style)

    /**
     * Builds one card with defaults of newLabel, no timer, state NONE and a priceFrom footer.
     * image and categoryIcon are always cardImage and cyroVanIcon and cannot be overridden per
     * entry.
     */
    private fun item(
        id: String,
        title: UiText.DynamicText,
        label: MarketplaceLabelUiModel? = newLabel,
        timer: MarketplaceTimerUiModel? = null,
        state: MarketplaceItemState = MarketplaceItemState.NONE,
        footer: ItemFooter = ItemFooter.Price(priceFrom),
    ) = MarketplaceItemCardUiModel(
        id = id,
        title = title,
        image = cardImage,
        categoryIcon = cyroVanIcon,
        label = label,
        timer = timer,
        state = state,
        footer = footer,
    )

    /**
     * Builds one top offer. Its defaults differ from item(): a one-element saleLabel list,
     * saleTimer and a priceRange footer. categoryName is always sportsRewardCategory.
     */
    private fun offer(
        id: String,
        title: UiText.DynamicText,
        labels: List<MarketplaceLabelUiModel> = listOf(saleLabel),
        timer: MarketplaceTimerUiModel? = saleTimer,
        state: MarketplaceItemState = MarketplaceItemState.NONE,
        footer: ItemFooter = ItemFooter.Price(priceRange),
    ) = MarketplaceTopOfferUiModel(
        id = id,
        title = title,
        image = cardImage,
        categoryName = sportsRewardCategory,
        categoryIcon = cyroVanIcon,
        labels = labels,
        timer = timer,
        state = state,
        footer = footer,
    )
}
