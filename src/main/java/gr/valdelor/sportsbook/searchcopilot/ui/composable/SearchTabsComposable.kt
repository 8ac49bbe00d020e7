/*
 * Draws the search tab panel: a full-width column with rounded top corners and the theme overlay
 * background, holding a centered handle bar above a TabRow. renderSearchTabs passes the caller's
 * tabs and selection callback straight to TabRow, so taps reach onSearchTabSelected and no state
 * is kept here. Sizes, colors and spacing all come from KdsTheme.
 */
@file:JvmName("SearchTabsComposable")

package gr.valdelor.sportsbook.searchcopilot.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp

import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.list.ListWithSelection
import gr.valdelor.sportsbook.searchcopilot.ui.model.SearchCopilotTabItem

@Composable
fun renderSearchTabs(
    tabs: ListWithSelection<SearchCopilotTabItem>,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = KdsTheme.semantics.radiusMedium,
    onSearchTabSelected: (tab: SearchCopilotTabItem) -> Unit
) {
    // Clip comes before background, so the overlay fill is cut to the rounded top corners while
    // the bottom stays square, and the bottom padding lies inside the filled area.
    Column(
        modifier = modifier
            .clip(
                shape = RoundedCornerShape(
                    topStart = cornerRadius,
                    topEnd = cornerRadius
                )
            )
            .background(
                KdsTheme.colorScheme.background.overlay,
                RectangleShape
            )
            .fillMaxWidth()
            .padding(bottom = KdsTheme.semantics.spaceLarge)
    ) {
        renderSpacer(modifier = Modifier.align(Alignment.CenterHorizontally))

        TabRow(
            modifier = Modifier.padding(
                horizontal = KdsTheme.semantics.radiusMedium
            ),
            tabs = tabs,
            onItemSelected = onSearchTabSelected
        )
    }
}

@Composable
fun renderSpacer(modifier: Modifier) {
    // Padding comes before size, so the vertical space sits outside the bar, and the CircleShape
    // background paints only the sized bar, giving it rounded ends.
    Spacer(
        modifier = modifier
            .padding(vertical = KdsTheme.semantics.spaceMedium)
            .size(
                width = KdsTheme.textSemantics.spacerWidth,
                height = KdsTheme.textSemantics.xxxxxsmall
            )
            .background(
                color = KdsTheme.colorScheme.neutral.handle.fill,
                shape = CircleShape
            )
    )
}
