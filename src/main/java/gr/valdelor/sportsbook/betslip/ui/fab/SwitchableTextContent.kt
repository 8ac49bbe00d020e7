/*
 * Offers two text renderers. animatedText shows a string as centered, primary-color medium label
 * text for use inside AnimatedContent. textWithModifier delegates to MarketText and applies
 * whatever modifier the caller gives. The kind value passed to the constructor is not read by
 * either method.
 */
package gr.valdelor.sportsbook.betslip.ui.fab

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.market.MarketText

// kind 0 renders the animated target label, any other kind renders the market text
internal class SwitchableTextContent(private val kind: Int) {

    @Composable
    fun AnimatedContentScope.animatedText(target: String) {
        // The 1 dp bottom padding matches the label text in FlexBetShieldBadgeContent.
        val modifier = Modifier.padding(bottom = 1.dp)

        Text(
            text = target,
            modifier = modifier,
            color = KdsTheme.colorScheme.text.primary,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.label.medium
        )
    }

    /**
     * TextOverflow.Ellipsis and the line limit of 1 are passed to MarketText by position, and mod
     * is forwarded unchanged.
     */
    @Composable
    fun textWithModifier(text: String, mod: Modifier) {
        // Ellipsis overflow on a single line.
        MarketText(text, mod, TextOverflow.Ellipsis, 1)
    }
}
