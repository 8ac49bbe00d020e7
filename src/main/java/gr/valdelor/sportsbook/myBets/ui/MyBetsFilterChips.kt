/*
 * Draws one My Bets filter chip from an AnalyticsTextItem and uses its text as the label. The
 * caller owns the selection state and passes it in through selected and onClick, so the chip only
 * reflects that state and never changes it.
 */
package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.myBets.models.AnalyticsTextItem

/**
 * Selectable chip for a single My Bets filter.
 */
internal object MyBetsFilterChips {

    /**
     * When selected, the chip gets an accent border, a check icon and the selected colors. When
     * unselected, it gets an outline border and no icon. heightIn is chained after the caller's
     * modifier, so the caller's modifiers apply first.
     */
    @Composable
    internal fun FilterChip(
        filter: AnalyticsTextItem,
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The fully qualified name is needed because an unqualified FilterChip call inside this
        // object would resolve to this member first.
        androidx.compose.material3.FilterChip(
            selected = selected,
            onClick = onClick,
            modifier = modifier.heightIn(min = 24.dp),
            border = BorderStroke(
                width = 1.dp,
                color = if (selected)
                    KdsTheme.colorScheme.accent.primary
                else
                    KdsTheme.colorScheme.outline.primary
            ),
            colors = FilterChipDefaults.filterChipColors(
                containerColor = KdsTheme.colorScheme.background.chip.unselected.enabled,
                labelColor = KdsTheme.colorScheme.text.chip.unselected,
                selectedContainerColor = KdsTheme.colorScheme.background.chipSelected,
                selectedLabelColor = KdsTheme.colorScheme.text.chip.selected,
                selectedLeadingIconColor = KdsTheme.colorScheme.icon.chip.selected,
            ),
            leadingIcon = if (selected) {
                { Icon(imageVector = Icons.Filled.Check, contentDescription = null) }
            } else null,
            label = { Text(text = filter.text) },
        )
    }
}
