/*
 * Draws one profile statistic as a centered column: the value in large title type above its
 * caption in small caption type. Both use valueColor and are limited to one line. When aliasText
 * is given, it replaces what accessibility services announce for the value.
 */
package social.ui.components.profile.mainCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme

object StatItemComposables {
    @Composable
    public fun StatItem(value: String, text: String, valueColor: Color, modifier: Modifier, aliasText: String?) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The modifier starts empty, so the value Text gets no semantics override when
            // aliasText is null.
            var valueModifier: Modifier = Modifier
            // Screen readers announce the alias text instead of the raw value when one is given.
            if (aliasText != null) {
                valueModifier = valueModifier.semantics { contentDescription = aliasText }
            }
            Text(
                text = value,
                modifier = valueModifier,
                color = valueColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = KdsTheme.typography.title.large
            )
            // The caption reuses valueColor, so both lines change color together.
            Text(
                text = text,
                color = valueColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = KdsTheme.typography.caption.small
            )
        }
    }
}
