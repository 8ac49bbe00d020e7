/*
 * Renders the stake offer rules as a titled section whose body is HTML shown inside a rounded,
 * padded card.
 */
package telnoFen.casino.ui.composables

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
import telnoFen.casino.domain.model.CasinoStakeOfferRules

@Composable
fun CasinoStakeOfferRules(
    rules: CasinoStakeOfferRules,
    modifier: Modifier,
) {
    // The caller's modifier places and sizes the whole section, while the inner elements start
    // from fresh modifiers.
    Column(
        modifier = modifier,
    ) {
        SectionTitle(stringResource(R.string.stake_offer___rules_section_title))
        Spacer(Modifier.height(KdsTheme.spacing.sectionGap))
        // Background comes before padding in the chain, so the card fill covers the padded area
        // and the text sits inset within it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    KdsTheme.colors.surfaces().card.fill.color,
                    RoundedCornerShape(KdsTheme.radius.card)
                )
                .padding(KdsTheme.spacing.cardPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The HTML string is drawn as styled text, coloured by a theme attribute and set in a
            // text appearance style resource.
            HtmlText(
                htmlText = rules.rulesHtml,
                colorAttr = R.attr.textGraySubtle,
                textAppearance = R.style.semTypographySmallTextRegular,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
