/*
 * Renders a tappable row made of an info icon, a one-line tutorials title and a chevron in a small
 * bordered box. Taps go to the caller's onClick, and a ripple shows the press. All colors, spacing
 * and sizes come from KdsTheme tokens, so the row follows the active theme.
 */
package gr.valdelor.sportsbook.myBets.ui.body

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun BettingTutorialsButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition; clickable uses it to drive
    // the ripple indication.
    val interactionSource = remember { MutableInteractionSource() }
    // Clickable comes before background and padding in the chain, so the tap area and ripple cover
    // the whole padded, colored surface rather than only the inner content.
    val clickableModifier = modifier
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(),
            onClick = onClick
        )
        .background(KdsTheme.colors.surface.action.default)
        .padding(KdsTheme.spacing.medium)

    Row(
        modifier = clickableModifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the icon out of accessibility output; the title text
        // carries the meaning.
        Icon(
            modifier = Modifier
                .size(KdsTheme.sizes.iconMedium),
            painter = painterResource(id = R.drawable.ic_info_icon),
            tint = KdsTheme.colors.icon.brand.strong,
            contentDescription = null
        )
        // weight(1f) gives the title all width left after both icons, so the chevron stays at the
        // end and a long title is cut with an ellipsis on one line.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.bets___betting_tutorials_button_title),
            style = KdsTheme.typography.body.regular,
            color = KdsTheme.colors.text.neutral.emphasis,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // One shape is shared by the border and the background so their rounded corners line up
        // exactly.
        val chevronShape = RoundedCornerShape(KdsTheme.radius.small)
        // Padding comes before size, so size sets only the glyph and the bordered box grows by the
        // padding around it; the border width reuses the tiny spacing token.
        Icon(
            modifier = Modifier
                .border(KdsTheme.spacing.tiny, KdsTheme.colors.border.neutral.default, chevronShape)
                .background(KdsTheme.colors.surface.elevated, chevronShape)
                .padding(horizontal = KdsTheme.spacing.small, vertical = KdsTheme.spacing.xSmall)
                .size(KdsTheme.sizes.iconSmall),
            painter = painterResource(id = R.drawable.ic_right),
            tint = KdsTheme.colors.icon.neutral.default,
            contentDescription = null
        )
    }
}
