/*
 * Lays out one bet selection: the given icon, the name with offer-type and settlement icons, and
 * on the right the odds, optionally preceded by struck-through original odds and followed by a
 * banker icon. Substituted players, if present and not hidden, are listed below as indented,
 * struck-through names, and showing them also greys the selection name. The substitution flags are
 * computed once and then feed the colour, the offer icons and that list.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.OfferTypeCollection
import com.selrinix.sportsbook.betting_common.presentation.common.LegDimensions
import com.selrinix.sportsbook.betting_common.presentation.leg.BankerIcon
import com.selrinix.sportsbook.betting_common.presentation.leg.OddsCell
import com.selrinix.ui.label.LabelField
import gr.valdelor.sportsbook.enums.BetPartSettlementResult
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel
import gr.valdelor.sportsbook.myBets.models.PlayerSubstitution
import gr.valdelor.sportsbook.myBets.models.PlayerSubstitutionCollection

@Composable
internal fun SimpleBetSelection(
    iconRes: Int,
    selectionName: String,
    offerTypeCollection: OfferTypeCollection,
    result: BetPartSettlementResult?,
    odds: String,
    highlighted: Boolean,
    betEnhancedOdds: BetEnhancedOddsUIModel?,
    modifier: Modifier = Modifier,
    textColor: Color,
    substitutions: PlayerSubstitutionCollection? = null,
    hideSubstitutions: Boolean = false
) {

    // True only when the collection exists and its list has at least one entry; a null collection
    // and an empty list both give false.
    val hasSubstitutions = !substitutions?.substitutions.isNullOrEmpty()
    // hideSubstitutions wins: with substitutions present but hidden, the name keeps textColor and
    // no names are listed below.
    val displaySubstitutions = hasSubstitutions && !hideSubstitutions

    // A substituted selection uses the theme colour instead of the given one
    val color = if (displaySubstitutions) KdsTheme.colorScheme.text.disabled else textColor

    // Unlike displaySubstitutions, this can be an empty list; forEach over it then draws nothing,
    // so empty and null behave alike.
    val extraData: List<PlayerSubstitution>? =
        if (hideSubstitutions) {
            null
        } else {
            substitutions?.substitutions
        }

    Column(modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(LegDimensions.iconSize).align(Alignment.Top)
            )
            Spacer(Modifier.width(LegDimensions.iconSpacing))
            // weight(1f) lets this middle section take the space left after the icon and the odds
            // row, so the odds keep their natural width.
            Row(
                modifier = Modifier.padding(end = 8.dp).weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                val hasOffers = offerTypeCollection.offerTypes.isNotEmpty()

                // weight(1f, fill = false) lets a long name shrink and ellipsize after two lines
                // while the icons after it stay visible, yet a short name does not stretch.
                LabelField(
                    text = selectionName,
                    modifier = Modifier.weight(1f, fill = false).testTag("simple_bet_selection_name"),
                    textStyle = KdsTheme.typography.body.regular,
                    color = color,
                    maxLines = 2,
                    softWrap = true,
                    overflow = TextOverflow.Ellipsis
                )
                if (hasOffers) {
                    // The raw hasSubstitutions flag is passed, so the offer icons learn of
                    // substitutions even when hideSubstitutions hides the list.
                    OfferTypeIcons(
                        offerTypes = offerTypeCollection,
                        hasSubstitution = hasSubstitutions,
                        modifier = Modifier.align(Alignment.Top)
                    )
                }
                // A settlement icon is drawn only when result is non-null and has an icon, tinted
                // with that result's colour.
                result?.icon?.let { settlementIcon ->
                    LegIcon(resource = settlementIcon, tint = result.color)
                }
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                betEnhancedOdds?.let {
                    // Original odds appear struck through before the current odds only when the
                    // model marks them visible.
                    if (it.areOriginalOddsVisible) {
                        Text(
                            text = it.originalOdds,
                            color = KdsTheme.colorScheme.text.body.primary,
                            textDecoration = TextDecoration.LineThrough,
                            style = KdsTheme.typography.body.strong,
                        )
                        Spacer(Modifier.width(KdsTheme.spacing.extraSmall))
                    }
                }
                OddsCell(odds = odds)
                // highlighted adds a banker icon after the odds, with a small gap.
                if (highlighted) {
                    Spacer(Modifier.width(KdsTheme.spacing.small))
                    BankerIcon()
                }
            }
        }

        // Each substituted player's name is indented and struck through.
        extraData?.forEach {
            Text(
                text = it.playerName,
                modifier = Modifier.padding(start = LegDimensions.substitutionIndent),
                color = KdsTheme.colorScheme.text.body.muted,
                textDecoration = TextDecoration.LineThrough,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = KdsTheme.typography.body.strong
            )
        }
    }
}
