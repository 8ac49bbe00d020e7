/*
 * Copies offer ui-model fields one-to-one into the network offer DTOs, with no filtering, defaults
 * or reordering. PreEventContentMapper runs each offer and each per-type offer detail through
 * these two functions when it rebuilds an EventIdOffersDto for the pre-event offers and six-pack
 * views.
 */
package gr.valdelor.sportsbook.preevent.presentation

import com.selrinix.sportsbook.network.model.EventIdOfferDto
import com.selrinix.sportsbook.network.model.OfferDetailByTypeDto
import com.selrinix.sportsbook.preevent.presentation.model.OfferDetailUiModel
import com.selrinix.sportsbook.preevent.presentation.model.OfferUiModel

// ── Result mappers (field-by-field, no domain logic) ────────────────────────────

/** Maps presentation-owned offer ui-models to their server-driven DTOs. */
fun toEventIdOfferDto(offer: OfferUiModel): EventIdOfferDto = EventIdOfferDto(
    tx = offer.name,
    tp = offer.offerType,
    ds = offer.description,
    offerUrl = offer.offerUrl,
    offerArticleId = offer.offerArticleId,
    offerArticleTitle = offer.offerArticleTitle,
)

/**
 * Every detail field is copied across unchanged; callers apply it to each value of an
 * offerDetailsByType map, so the map keys stay as they were.
 */
fun toOfferDetailDto(detail: OfferDetailUiModel): OfferDetailByTypeDto = OfferDetailByTypeDto(
    text = detail.text,
    description = detail.description,
    articleTitle = detail.articleTitle,
    articleId = detail.articleId,
    articleUrl = detail.articleUrl,
    displayOfferLabel = detail.displayOfferLabel,
)
