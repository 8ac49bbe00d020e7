/*
 * Renders lineups as a themed, full-size scrolling list: an optional header item, lineup cards for
 * each team entry, then an optional footer item. When the caller asks to open at the lineups
 * target, a one-shot effect scrolls the shared list state past the header and then reports the
 * target as handled.
 */
package gr.valdelor.sportsbook.preevent.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsThemeProvider
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.preeventpage.PreEventScrollTarget
import gr.valdelor.sportsbook.preeventpage.TabTutorialHandler

@Composable
fun PreEventLineupsList(
    fieldUiModel: LineupsUiModel,
    dependencies: TabTutorialHandler,
    palette: ColorPalette,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState,
    bottomPadding: Float,
    customHeader: (@Composable () -> Unit)?,
    customFooter: (@Composable () -> Unit)?,
    initialScrollTarget: PreEventScrollTarget?,
    onScrollHandled: ((PreEventScrollTarget) -> Unit)?,
) {
    // The effect exists only while the target is Lineups, and it is keyed on that target, so
    // recomposing with the same target does not scroll again.
    if (initialScrollTarget == PreEventScrollTarget.Lineups) {
        val density = LocalDensity.current
        LaunchedEffect(initialScrollTarget) {
            // The lineups start after the optional header item
            val headerItems = if (customHeader != null) 1 else 0
            // Example: with a header, index 1 is the first item after it; the offset is minus 16
            // dp in pixels, the same as the list spacing.
            lazyListState.scrollToItem(
                index = headerItems,
                scrollOffset = -with(density) { 16.dp.roundToPx() }
            )
            onScrollHandled?.invoke(PreEventScrollTarget.Lineups)
        }
    }
    KdsThemeProvider(retroPalette = palette) {
        Box(modifier = modifier.fillMaxSize().background(LocalColors.current.backgroundSecondary)) {
            // bottomPadding is read as dp, so 80f pads the end of the list by 80.dp.
            LazyColumn(
                state = lazyListState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = bottomPadding.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                if (customHeader != null) {
                    item { customHeader() }
                }
                fieldUiModel.info.forEach { teamLineups ->
                    lineupsCard(fieldUiModel.formation, teamLineups, dependencies)
                }
                if (customFooter != null) {
                    item { customFooter() }
                }
            }
        }
    }
}
