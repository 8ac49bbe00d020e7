/*
 * Compose pieces for one scoring-explanation card: TournamentCard stacks a SectionTitle row above
 * the item's description text. Both take their content from one
 * SbTournamentHowScoringWorksItemUiModel, and their spacing, icon size, colours and typography
 * from KdsTheme.
 */
package tournaments.sportsbook.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.raltefen.kds.KdsTheme
import tournaments.sportsbook.presentation.models.SbTournamentHowScoringWorksItemUiModel

/**
 * The icon is a drawable resource id that is loaded with ImageVector.vectorResource, so it must
 * refer to a vector drawable. The modifier has no default, so every caller has to supply one.
 */
@Composable
fun SectionTitle(
    icon: Int,
    title: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.spacingX4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative: contentDescription is null, so accessibility services skip it
        // and announce only the title.
        Icon(
            imageVector = ImageVector.vectorResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.spacingX9),
            tint = KdsTheme.colorScheme.icon.brand.backgroundSecondary
        )

        Text(
            text = title,
            style = KdsTheme.typography.body.bold.copy(
                color = KdsTheme.colorScheme.text.surface.textPrimary,
            )
        )
    }
}

@Composable
fun TournamentCard(
    item: SbTournamentHowScoringWorksItemUiModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.spacingX4)
    ) {
        // The card's modifier is applied to the Column, while the title row always fills the
        // card's width.
        SectionTitle(icon = item.icon, title = item.title, modifier = Modifier.fillMaxWidth(1f))

        // The description uses regular weight with the same primary text colour as the bold title.
        Text(
            text = item.description,
            style = KdsTheme.typography.body.regular.copy(
                color = KdsTheme.colorScheme.text.surface.textPrimary
            )
        )
    }
}
