/*
 * Draws a 32 dp circular close button: a glass-style circle sits under a centred 20 dp close icon,
 * and the whole box is clickable.
 */
package trivia.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import androidx.compose.ui.Alignment

@Composable
fun GlassCloseOverlay(modifier: Modifier = Modifier, blurEnabled: Boolean = true, onClick: () -> Unit) {
    // The size and click handler come after the caller's modifier in the chain.
    Box(
        modifier
            .size(32.dp)
            .clickable(onClick = {
                onClick()
            }),
        contentAlignment = Alignment.Center,
    ) {
        // Blur is used only when blurEnabled is true; otherwise the glass type is NONE, and the
        // highlight and outline alphas stay the same.
        GlassBox(
            modifier = Modifier.fillMaxSize(),
            shape = CircleShape,
            innerHighlightAlpha = 0.12f,
            outlineAlpha = 0.06f,
            glassType = if (blurEnabled) GlassType.BLUR else GlassType.NONE,
        )
        Icon(
            painter = painterResource(R.drawable.ic_general_close),
            contentDescription = "close",
            modifier = Modifier.size(20.dp),
            tint = KdsTheme.colorScheme.text.icon.primary,
        )
    }
}
