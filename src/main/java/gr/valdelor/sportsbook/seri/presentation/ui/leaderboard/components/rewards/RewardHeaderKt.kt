/*
 * Renders a rounded card that shows a title and, under it, an underlined subtitle, both colored
 * from the theme's neutral and accent card semantics. The caller's modifier is applied to the
 * Surface, so the caller controls placement, width and click handling.
 */
@file:JvmName("RewardHeaderKt")

package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

@Composable
fun RewardHeader(
    modifier: Modifier,
    title: String,
    subTitle: String
) {
    with(KdsTheme.colorScheme) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(16.dp),
            color = semantic().card.neutral.background
        ) {
            Column(
                modifier = Modifier.padding(15.dp)
            ) {
                Text(
                    text = title,
                    style = KdsTheme.typography.kds_title4,
                    color = semantic().card.neutral.text
                )
                // A fixed 6.dp vertical gap separates the title from the subtitle.
                Spacer(modifier = Modifier.height(6.dp))
                // The accent color and the underline make the subtitle read as a link. The callers
                // decide whether tapping it does anything.
                Text(
                    text = subTitle,
                    style = KdsTheme.typography.kds_title1,
                    color = semantic().card.accent.text,
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}
