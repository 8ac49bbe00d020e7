/*
 * Draws a horizontally scrollable row of date chips, one per entry in the filter model. A chip is
 * marked selected when its position equals the model's selectedIndex. Each chip animates its
 * background and border colours when its selection changes. A click hands the chip's date and
 * position back through the row's callback, leaving the choice of what becomes selected to the
 * caller.
 */
@file:JvmName("TournamentTabs")

package tournaments.shared.presentation.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickableDebounced
import tournaments.shared.presentation.models.TournamentUpcomingDateUiModel
import tournaments.shared.presentation.models.UpcomingDateFilterUiModel

@Composable
internal fun TournamentTabRow(
    uiModel: UpcomingDateFilterUiModel,
    onClick: (TournamentUpcomingDateUiModel, Int) -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().extraSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection is matched by position only. With three dates and selectedIndex 1, the middle
        // chip is highlighted; an index outside 0..2 highlights none.
        uiModel.dates.forEachIndexed { index, date ->
            TournamentTabChip(
                date = date,
                selected = index == uiModel.selectedIndex,
                onClick = { onClick(date, index) }
            )
        }
    }
}

@Composable
private fun TournamentTabChip(
    date: TournamentUpcomingDateUiModel,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because the value is animated, flipping selected fades the background rather than swapping
    // it instantly.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) KdsTheme.getColorScheme().background.highlight.defaultColor else Color.Unspecified
    )
    // When selected, the border takes the same highlight colour as the background, so it blends
    // in. Unselected chips show the subtle border colour instead.
    val borderColor by animateColorAsState(
        targetValue = if (selected) KdsTheme.getColorScheme().background.highlight.defaultColor else KdsTheme.getColorScheme().border.subtle.color
    )
    // Only the label weight changes with selection: strong for the selected chip, regular
    // otherwise.
    val textStyle = when (selected) {
        true -> KdsTheme.getTypography().label.strong
        false -> KdsTheme.getTypography().label.regular
    }
    val shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius)

    val arrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().medium)
    Column(
        modifier = modifier
            .background(backgroundColor, shape)
            .border(KdsTheme.getComponentSemantics().borderWidth, borderColor, shape)
            .safeClickableDebounced(onClick = { onClick() }),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = arrangement
    ) {
        // The month and day are stacked on two centered lines. The colour override keeps the text
        // onSurface primary whether or not the chip is selected.
        Text(
            modifier = Modifier.padding(
                KdsTheme.getSemanticsLocal().medium, KdsTheme.getSemanticsLocal().extraSmall
            ),
            text = date.month + "\n" + date.day,
            style = textStyle.copy(color = KdsTheme.getColorScheme().text.onSurface.primary),
            textAlign = TextAlign.Center
        )
    }
}
