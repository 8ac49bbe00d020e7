/*
 * Chooses which header to show above a smart pick card in the trending social count row. The
 * choice depends on whether an offer type is present and whether the pick type has a tooltip.
 * Every branch builds its badge from the pick type and percentageOffer. Only the offer section and
 * the info card receive onClick, label and onAction. The plain CardHeader gets the pick type's
 * icon, gradient and accent colour, plus cardPadding, and no callbacks.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.sportsbook.market.offers.MarketOfferType
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
import com.selrinix.sportsbook.socialproof.CardHeader

/**
 * Content of the trending social count row. Shows the offer section when
 * [offer] is non-null, otherwise the info card when the pick type has a
 * tooltip, otherwise the plain [CardHeader].
 */
@Composable
fun TrendingSocialCountRowContent(
    offer: MarketOfferType?,
    pickModel: SmartPickCardUiModel,
    modifier: Modifier,
    onClick: (String) -> Unit,
    label: String,
    onAction: () -> Unit,
) {
    // Branch order sets priority. An offer wins even when the pick type also has a tooltip, and
    // CardHeader shows only when neither an offer nor a tooltip exists.
    when {
        // This branch turns the badge into a String with asString(). The other two branches pass
        // the badge object unchanged. The tooltip stays nullable here because it may be absent.
        offer != null -> SmartPickOfferSection(
            offer = offer,
            badge = pickModel.type.createBadge(pickModel.percentageOffer).asString(),
            modifier = modifier,
            onClick = onClick,
            tooltipText = pickModel.type.tooltip?.asString(),
            label = label,
            onAction = onAction,
            true,
        )

        // This branch is reached only after the tooltip tested non-null. orEmpty just meets the
        // non-null String parameter and would give an empty string only if a second read returned
        // null.
        pickModel.type.tooltip != null -> SmartPickInfoCard(
            badge = pickModel.type.createBadge(pickModel.percentageOffer),
            iconRes = pickModel.type.iconRes,
            gradientBrush = pickModel.type.gradientBrush(),
            accentColor = pickModel.type.accentColor(),
            tooltipText = pickModel.type.tooltip?.asString().orEmpty(),
            modifier = modifier,
            onClick = onClick,
            label = label,
            onAction = onAction,
        )

        else -> CardHeader(
            badge = pickModel.type.createBadge(pickModel.percentageOffer),
            iconRes = pickModel.type.iconRes,
            modifier = modifier,
            gradientBrush = pickModel.type.gradientBrush(),
            accentColor = pickModel.type.accentColor(),
            padding = cardPadding,
        )
    }
}
