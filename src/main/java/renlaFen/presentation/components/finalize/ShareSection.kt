/*
 * Builds a share section. ShareOptions stacks one or two ShareButton rows in a padded, full-width
 * column, and each ShareButton colours its icon and label from its enabled flag. The caller owns
 * all state: showSocial decides whether the second row exists, socialEnabled changes only its
 * look, and both callbacks are passed straight through to the rows.
 */
package renlaFen.presentation.components.finalize

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable

@Composable
fun ShareOptions(
    showSocial: Boolean,
    socialEnabled: Boolean,
    onShare: () -> Unit,
    onShareToSocial: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(KdsTheme.spacing.m)
    ) {
        // 1. Quick Share (always visible, shown as disabled)
        ShareButton(
            iconRes = R.drawable.ic_renlafen_copy_link,
            label = stringResource(R.string.ai_cards_final_quick_share),
            enabled = false,
            onClick = onShare
        )

        // 2. Social Share (only when requested)
        if (showSocial) {
            // socialEnabled feeds only this row's colour, so a tap still calls onShareToSocial
            // when it is false.
            ShareButton(
                iconRes = R.drawable.ic_social_tab,
                label = stringResource(R.string.ai_cards_final_share_social),
                enabled = socialEnabled,
                onClick = onShareToSocial
            )
        }
    }
}

/**
 * Draws one 32dp-high row with a 24dp icon and a label, spaced by the theme's m spacing.
 */
@Composable
fun ShareButton(
    iconRes: Int,
    label: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Fades between the accent and disabled text colours each time enabled flips, rather than
    // switching at once. This one value drives both the icon tint and the label colour, so the two
    // always match.
    val contentColor by animateColorAsState(
        targetValue = if (enabled) 
            KdsTheme.colorScheme.text.accent.color 
        else 
            KdsTheme.colorScheme.text.disabled
    )

    // The row stays clickable even when shown as disabled
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(KdsTheme.spacing.xxl)
            .height(32.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.m)
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the label beside it.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(contentColor)
        )
        Text(
            text = label,
            color = contentColor,
            style = KdsTheme.typography.body.regular
        )
        
        AnimatedVisibility(visible = enabled) {
        }
    }
}
