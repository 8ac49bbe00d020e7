/*
 * Draws the mission rules as a localized header above a full-width card with rounded corners. The
 * model's fallback flag chooses the card's body: the raw HTML rules or the formatted stake
 * condition. Only one of the two texts reaches the screen.
 */
package casino.composables.missions.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import common.composables.texts.HtmlText
import common.models.rewards.presentation.offers.SectionTitle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontFamilies
import com.selrinix.ui.extensions.annotatedStringWithStyledSubstrings
import casino.viewModels.missions.details.CasinoMissionRules

@Composable
fun RulesSection(
    rules: CasinoMissionRules,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        SectionTitle(stringResource(R.string.sb_missions___rules_header))
        // Puts a fixed section gap between the header and the card.
        Spacer(modifier = Modifier.height(KdsTheme.spacing.sectionGap))
        // The background is applied before the padding. The coloured rounded shape therefore
        // covers the whole card, and the padding insets the text inside it. Swapping the two
        // modifiers would shrink the coloured area to the text.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(KdsTheme.colors.surfaces().card.base.color, RoundedCornerShape(KdsTheme.radii.card))
                .padding(KdsTheme.spacing.cardPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // When the flag is true, the stake condition is never read. When it is false,
            // rulesHtml is ignored.
            if (rules.fallbackToHtmlRules) {
                HtmlText(
                    htmlText = rules.rulesHtml,
                    colorAttr = R.attr.textGraySubtle,
                    textAppearance = R.style.semTypographySmallTextRegular,
                    modifier = Modifier.fillMaxWidth(1f),
                )
            } else {
                val text = rules.stakeCondition
                // The format arguments are styled with the strong subtle colour and the bold font
                // family. The regular subtle colour given to Text applies wherever those span
                // styles set no colour.
                Text(
                    text = text.text.annotatedStringWithStyledSubstrings(
                        text.formatArgs,
                        KdsTheme.colors.text.subtle.strong,
                        KdsFontFamilies.boldFont,
                    ),
                    modifier = Modifier.fillMaxWidth(1f),
                    color = KdsTheme.colors.text.subtle.regular,
                    style = KdsTheme.typography.smallText.regular,
                )
            }
        }
    }
}
