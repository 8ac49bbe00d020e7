/*
 * Renders the offer's rules as a titled section: a section title, a theme-sized gap, then a
 * full-width rounded card holding the rules HTML. Spacing, card colour, corner radius and padding
 * all come from KdsTheme. The card uses the same container colour as the bets section card, so the
 * two read as one set.
 */
package telnoFen.sportsbook.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.composables.texts.HtmlText
import common.models.rewards.presentation.offers.SectionTitle
import telnoFen.sportsbook.domain.model.SportsStakeOfferRules

@Composable
internal fun StakeOfferRulesSection(rules: SportsStakeOfferRules, modifier: Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        SectionTitle(
            stringResource(R.string.stake_offer___rules_section_title),
        )
        Spacer(Modifier.height(KdsTheme.semanticsLocal.sectionSpacing))
        // In the modifier chain, background comes before padding. The rounded colour therefore
        // covers the whole card, and the padding only insets the text inside it.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        KdsTheme.colorScheme.surfaceColors().container.primary.color,
                        RoundedCornerShape(KdsTheme.componentSemantics.cardCornerRadius),
                    ).padding(KdsTheme.semanticsLocal.cardPadding),
        ) {
            // Text colour and style are passed as Android attribute and style resource IDs rather
            // than Compose colour and text style values.
            HtmlText(
                htmlText = rules.rulesHtml,
                colorAttr = R.attr.textGraySubtle,
                textAppearance = R.style.semTypographySmallTextRegular,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
