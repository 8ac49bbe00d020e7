/*
 * Draws the content of a Compose flow row. It shows a localized title in the theme's medium body
 * style, then one small rounded label for each entry in betTypes. Each label is filled with
 * borderColor, uses textColor, and is padded with theme spacing. The class is a Function3 value
 * that the Compose runtime calls with the row scope, the composer and the changed flags, so
 * nothing is drawn when the composer skips.
 */
package gr.valdelor.sportsbook.fragments

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

class EligibleBetTypesContent(
    val textColor: Long,
    val borderColor: Long,
    val betTypes: List<String>
) : Function3<FlowRowScope, Composer, Int, Unit> {

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // Skip the content when the composer reports nothing to recompose
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val title = ComposerCalls.stringResource(composer, R.string.market_offers_details_eligible_bet_types)
            val titleStyle = KdsTheme.typography(composer).body.medium
            ComposerCalls.text(
                title, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 131066
            )

            for (betTypeLabel in betTypes) {
                val shape = RoundedCornerShape(16.dp)
                // The clip comes before the background so the fill is drawn inside the 16dp
                // rounded shape. The padding comes after the background so the fill also covers
                // the padded area.
                val modifier = Modifier.clip(shape)
                ComposerCalls.text(
                    betTypeLabel,
                    modifier.background(Color(borderColor.toULong()), RectangleShape).padding(horizontal = KdsTheme.spacing(composer).medium, vertical = KdsTheme.spacing(composer).extraSmall),
                    textColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    KdsTheme.typography(composer).body.small, composer, 0, 24960, 110584
                )
            }
        } else {
            // When skipping, the composer must still move past this group so its slot table stays
            // aligned with what was emitted before.
            composer.skipToGroupEnd()
        }
    }

}
