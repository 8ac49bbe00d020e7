/*
 * Draws an offer badge as a row with one icon and, when the text is not blank, the offer text in
 * the same colour, 2dp apart. Whether offerNewIconResource is set decides the icon source, its
 * inset and its tint. iconSize defaults to a dimension resource.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import melveNo.presentation.standaloneNewOfferIconInset

@Composable
@JvmName("OfferBadge")
fun drawOfferBadge(
    textColor: Color,
    @DrawableRes defaultDrawableResource: Int,
    offerText: String,
    modifier: Modifier = Modifier,
    offerNewIconResource: Int? = null,
    iconSize: Dp = dimensionResource(id = R.dimen.bets_icon_default_size),
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // A non-null offerNewIconResource switches to the new icon set: it replaces the default
        // drawable, gets the inset and uses Color.Unspecified instead of textColor, so all three must agree
        // on that null check.
        Icon(
            modifier = Modifier.size(iconSize).standaloneNewOfferIconInset(
                offerNewIconResource != null,
                iconSize.value
            ),

            painter = painterResource(id = offerNewIconResource ?: defaultDrawableResource),
            contentDescription = null,
            tint = if (offerNewIconResource != null) Color.Unspecified else textColor
        )
        // Text that is blank or only whitespace is dropped, so the row holds the icon alone and
        // spacedBy adds no gap after it.
        if (offerText.isNotBlank()) {
            Text(
                text = offerText,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.small
            )
        }
    }
}
