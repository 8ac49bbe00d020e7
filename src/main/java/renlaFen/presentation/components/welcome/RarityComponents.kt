/*
 * Renders the rarity-tier explanation shown in a modal: a centered title followed by one row per
 * rarity. Each row pairs the tier's icon with a shared description and that tier's odds range.
 * RarityList owns the background, padding and vertical spacing, and hands a single full-width
 * modifier to every RarityItem, which lays out one tier. The rows keep no state other than the
 * remembered icon id.
 */
package renlaFen.presentation.components.welcome

import renlaFen.domain.models.AiCardRarity
import renlaFen.domain.models.CardRarity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsTextStyles

object RarityComponents {
    /**
     * Draws the rows in the order given; an empty list leaves only the title. The column's bottom
     * padding plus spacedBy set the gap between the title and rows and between each pair of rows.
     */
    @Composable
    fun RarityList(rarities: List<AiCardRarity>) {
        val semantics = KdsTheme.semantics
        // Built once and passed to every row, so each row fills the column width and wraps its own
        // height.
        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(KdsTheme.colorScheme.background().modal.base, RectangleShape)
                .padding(horizontal = semantics.contentPadding),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = semantics.sectionSpacing),
                verticalArrangement = Arrangement.spacedBy(semantics.sectionSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This padding adds to the section spacing the column already places between its
                // children.
                Text(
                    text = stringResource(R.string.ai_cards_welcome_rarity_modal),
                    modifier = Modifier.padding(
                        top = semantics.contentPadding,
                        bottom = semantics.titleBottomPadding
                    ),
                    color = KdsTheme.colorScheme.text.base.primary,
                    textAlign = TextAlign.Center,
                    style = KdsTheme.typography.heading.title
                )
                // No key is given, so rows are matched to list entries by position.
                rarities.forEach { rarity ->
                    RarityItem(modifier, rarity)
                }
            }
        }
    }

    /**
     * Lays out one tier: the icon takes half the row width at a fixed 40 dp height, and the text
     * column takes the rest.
     */
    @Composable
    fun RarityItem(modifier: Modifier, rarity: AiCardRarity) {
        val semantics = KdsTheme.semantics
        
        // Keyed on the tier, so the icon is picked again whenever this slot is given a rarity of a
        // different tier.
        val iconRes = remember(rarity.rarity) {
            // Used as a value, this when must cover every CardRarity constant, so adding a tier
            // fails to compile until it gets an icon here.
            when (rarity.rarity) {
                CardRarity.COMMON -> R.drawable.img_aicard_rarity_common
                CardRarity.RARE -> R.drawable.img_aicard_rarity_rare
                CardRarity.EPIC -> R.drawable.img_aicard_rarity_epic
                CardRarity.LEGENDARY -> R.drawable.img_aicard_rarity_legendary
                CardRarity.UNCOMMON -> R.drawable.img_aicard_rarity_uncommon
                CardRarity.ULTIMATE -> R.drawable.img_aicard_rarity_ultimate
            }
        }

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // ContentScale.Fit keeps the whole icon visible inside the half-width, 40 dp box,
            // leaving empty space if the aspect ratio differs.
            Image(
                painter = painterResource(iconRes),
                contentDescription = "Rarity",
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .height(40.dp),
                contentScale = ContentScale.Fit
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // The same description string appears on every row; only the icon and the odds
                // below differ between tiers.
                Text(
                    text = stringResource(R.string.ai_cards_welcome_rarity_modal_desc),
                    color = KdsTheme.colorScheme.text.base.primary,
                    style = KdsTheme.typography.body.regular
                )
                Spacer(modifier = Modifier.height(semantics.itemGap))
                // Shows the bounds exactly as given, so minOdds 1.5 and maxOdds 3.0 render as "1.5
                // - 3.0", with no rounding or ordering check.
                Text(
                    text = "${rarity.minOdds} - ${rarity.maxOdds}",
                    color = KdsTheme.colorScheme.text.base.primary,
                    style = KdsTextStyles.textStyle18
                )
            }
        }
    }
}
