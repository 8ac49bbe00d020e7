/*
 * Draws one or two 10 dp offer icons in a row and passes the whole model back when the row is
 * tapped. hasNormal adds the normal icon first, and hasHot adds the hot icon after it.
 */
package gr.valdelor.sportsbook.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PreEventOffers(
    offersModel: PreEventOffersUIModel,
    onOffersClicked: (PreEventOffersUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // maxLines = 1 keeps icons on a single line, so icons that do not fit are not wrapped. If
    // neither flag is set, the row is empty but still clickable. The remembered interaction source
    // is kept across recompositions.
    FlowRow(
        modifier = modifier.clickable(indication = ripple(), interactionSource = remember { MutableInteractionSource() }) { onOffersClicked(offersModel) },
        itemVerticalAlignment = Alignment.CenterVertically,
        maxLines = 1,
        content = {
            if (offersModel.hasNormal) {
                // An unspecified tint keeps the drawable's own colours. The null content
                // description leaves the icon out for screen readers.
                Icon(
                    painter = painterResource(id = R.drawable.ic_new_offers),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                    tint = Color.Unspecified
                )
            }
            if(offersModel.hasHot){
                Icon(
                    painter = painterResource(id = R.drawable.ic_new_hot_offers),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                    tint = Color.Unspecified
                )
            }
        },
    )
}
