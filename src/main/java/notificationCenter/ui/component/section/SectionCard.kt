/*
 * Draws the card container shared by the mute toggle and the preference groups. It is a rounded,
 * bordered column with the section background and inner padding, and it stacks its content
 * vertically with medium spacing.
 */
package notificationCenter.ui.component.section

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme

@Composable
fun SectionCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier
            .border(
                width = KdsTheme.dimensions.borderWidth,
                color = KdsTheme.colors.border.card.color,
                shape = RoundedCornerShape(KdsTheme.dimensions.radiusMedium)
            )
            .background(
                color = KdsTheme.colors.background.section,
                shape = RoundedCornerShape(KdsTheme.dimensions.radiusMedium)
            )
            .padding(horizontal = KdsTheme.spacing.xLarge, vertical = KdsTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
}
