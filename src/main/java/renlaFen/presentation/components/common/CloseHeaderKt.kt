/*
 * Draws a 56dp header row with an optional logo icon and title on the left and, at the right edge,
 * a close icon that calls onCloseClick when tapped. All text and icons are tinted white, and the
 * gaps and side padding come from KdsTheme spacing.
 */
package renlaFen.presentation.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsTextStyles
import com.selrinix.modifier.clickable

@Composable
fun closeHeader(
    showLogo: Boolean = true,
    onCloseClick: () -> Unit,
) {
    val margins = KdsTheme.spacing

    // Horizontal padding differs by side, large at the start and medium at the end. Vertical
    // padding is zero, so the fixed 56dp height sets the row's size.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = margins.large, top = 0.dp, end = margins.medium, bottom = 0.dp)
            .height(56.dp),
        horizontalArrangement = Arrangement.spacedBy(margins.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showLogo) {
            Icon(
                painter = painterResource(R.drawable.ic_ai_cards),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = Color.White,
            )

            Text(
                text = stringResource(R.string.ai_cards_title),
                style = KdsTextStyles.textStyle20,
                color = Color.White,
                textAlign = TextAlign.Center,
            )
        }

        // The weighted spacer takes all leftover width, so the close icon stays at the end whether
        // or not the logo and title are shown.
        Spacer(Modifier.weight(1f))

        Icon(
            painter = painterResource(R.drawable.ic_clear_black_24dp),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onCloseClick),
            tint = Color.White,
        )
    }
}
