/*
 * Builds the pieces of a bet card header in the Kotlin object BetCardHeaderContent. BetCardHeader
 * and ExpandableHeader both pass their content to the private wrapper, which draws a vertical
 * divider followed by a fixed-height box with rounded clipping that centres that content.
 * BetCardHeader supplies titleLambda from HeaderComposables, and ExpandableHeader supplies an
 * arrow icon that turns with the expanded flag. TypeAndAmount stands apart as a single-line row of
 * two texts.
 */
package gr.valdelor.sportsbook.myBets.ui.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

object BetCardHeaderContent {

    /**
     * Height in dp of the wrapper's content box when no spacing is passed; it is stored as a Float
     * and converted with .dp where it is used.
     */
    private val defaultSpacing: Float = 32.0f

    @Composable
    fun BetCardHeader(modifier: Modifier = Modifier) {
        BetCardHeaderWrapper(content = HeaderComposables.titleLambda)
    }

    @Composable
    fun ExpandableHeader(expanded: Boolean, modifier: Modifier = Modifier, spacing: Float = defaultSpacing) {
        BetCardHeaderWrapper(
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_toggle_up),
                    contentDescription = null,
                    modifier = modifier
                        .padding(8.dp)
                        .rotate(if (expanded) 0f else 180f),
                    tint = KdsTheme.colorScheme.elements.icon.primary
                )
            },
            spacing = spacing
        )
    }

    @Composable
    internal fun TypeAndAmount(type: String, amount: String, modifier: Modifier = Modifier) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = type,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.emphasized.copy(color = KdsTheme.colorScheme.text.label.primary),
            )
            Text(
                text = amount,
                modifier = Modifier.weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.regular.copy(color = KdsTheme.colorScheme.text.label.primary)
            )
        }
    }

    @Composable
    private fun BetCardHeaderWrapper(
        content: @Composable BoxScope.() -> Unit,
        spacing: Float = defaultSpacing
    ) {
        Row(
            modifier = Modifier.padding(start = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VerticalDivider(
                modifier = Modifier.padding(vertical = 8.dp),
                color = KdsTheme.colorScheme.elements.divider.secondary
            )
            Box(
                modifier = Modifier
                    .height(spacing.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.Center
            ) {
                content()
            }
        }
    }
}
