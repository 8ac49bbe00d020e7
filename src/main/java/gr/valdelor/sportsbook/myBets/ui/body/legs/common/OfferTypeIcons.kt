/*
 * Draws one icon for each offer type in the collection, side by side with 4dp gaps, in the
 * collection's order. A new-style icon is looked up by sport only when the collection enables new
 * icons. When one is found, it is drawn untinted with the inset. Otherwise the type's default icon
 * is tinted. An empty collection gives an empty row.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.betting_common.model.OfferTypeCollection
import com.selrinix.sportsbook.betting_common.presentation.offer.iconRes
import melveNo.presentation.findOfferId
import melveNo.presentation.standaloneNewOfferIconInset

@Composable
fun drawOfferTypeIcons(
    offerTypeCollection: OfferTypeCollection,
    displayGoldenSubAsGolden: Boolean,
    modifier: Modifier = Modifier,
    iconSize: Dp = KdsTheme.sizes.iconSize
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        offerTypeCollection.offerTypes.forEach { offerType ->
            val newOfferIcon = when {
                // findOfferId can return null, so types without a new icon still fall back to
                // iconRes below.
                offerTypeCollection.isNewIconsEnabled -> offerType.findOfferId(offerTypeCollection.sportId)
                else -> null
            }
            val icon = newOfferIcon ?: offerType.iconRes()

            val tint = when {
                newOfferIcon != null -> Color.Unspecified
                // The brand colour goes only to GOLDEN_SUB, and only when the caller asks for it.
                // A found new icon takes precedence because the branch above is checked first.
                offerType == OfferType.GOLDEN_SUB && displayGoldenSubAsGolden -> KdsTheme.colorScheme.brand.primary
                else -> KdsTheme.colorScheme.border.regular
            }
            Icon(
                modifier = Modifier
                    .size(iconSize)
                    .standaloneNewOfferIconInset(newOfferIcon != null, iconSize.value),
                painter = painterResource(id = icon),
                contentDescription = null,
                tint = tint
            )
        }
    }
}
